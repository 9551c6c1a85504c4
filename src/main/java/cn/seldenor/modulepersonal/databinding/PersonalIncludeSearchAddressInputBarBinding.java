/*
 * Holds the data binding for the search-address input bar. It keeps final references to its layout
 * pieces: the root, the search field, two guidelines, the clear button, the city views, a divider
 * and the cancel view. It also has two bindable variables shared with the address-select screen: a
 * SearchAddressSelectViewModel and the activity's ClickHandler. The static inflate and bind
 * methods load or attach the layout through ViewDataBinding and cast the result to this type, and
 * the short overloads supply DataBindingUtil's default component. Setters are abstract; the
 * subclass stores the value and schedules the rebind.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity;
import cn.seldenor.modulepersonal.ui.search.SearchAddressSelectViewModel;

public abstract class PersonalIncludeSearchAddressInputBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline cityNameGuideline;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatTextView cityNameView;

  @NonNull
  public final AppCompatTextView cityNameText;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final View cancelView;

  /**
   * Source of the bar's bound data; stays null until setViewModel or setVariable stores it, and
   * the getter returns it unchanged.
   */
  @Bindable
  public SearchAddressSelectViewModel viewModel;

  /**
   * Receives the bar's click actions; null until setListener or setVariable stores one.
   */
  @Bindable
  public SearchAddressSelectActivity.ClickHandler listener;

  /**
   * The nine views come from the subclass's mapped view array in a fixed slot order and are stored
   * without checks; _localFieldCount counts the observable fields the subclass watches.
   */
  public PersonalIncludeSearchAddressInputBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatEditText searchInput,
      Guideline topGuideline, Guideline cityNameGuideline, AppCompatImageView clearButton,
      AppCompatTextView cityNameView, AppCompatTextView cityNameText, View topDividerView,
      View cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.topGuideline = topGuideline;
    this.cityNameGuideline = cityNameGuideline;
    this.clearButton = clearButton;
    this.cityNameView = cityNameView;
    this.cityNameText = cityNameText;
    this.topDividerView = topDividerView;
    this.cancelView = cancelView;
  }

  public abstract void setViewModel(@Nullable SearchAddressSelectViewModel viewModel);

  @Nullable
  public SearchAddressSelectViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implementations must store the listener; the getter returns only this field.
   */
  public abstract void setListener(@Nullable SearchAddressSelectActivity.ClickHandler listener);

  @Nullable
  public SearchAddressSelectActivity.ClickHandler getListener() {
    return listener;
  }

  @NonNull
  public static PersonalIncludeSearchAddressInputBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated bar is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalIncludeSearchAddressInputBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a bar that is already inflated; the cast in the component overload expects the
   * view to come from this layout.
   */
  public static PersonalIncludeSearchAddressInputBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalIncludeSearchAddressInputBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The inflated root is cast to this type, so the layout resource must be the one bound by this
    // class.
    return (PersonalIncludeSearchAddressInputBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_include_search_address_input_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalIncludeSearchAddressInputBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PersonalIncludeSearchAddressInputBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_include_search_address_input_bar, null, false, component);
  }

  @Deprecated
  public static PersonalIncludeSearchAddressInputBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalIncludeSearchAddressInputBarBinding)bind(component, view, R.layout.personal_include_search_address_input_bar);
  }
}
