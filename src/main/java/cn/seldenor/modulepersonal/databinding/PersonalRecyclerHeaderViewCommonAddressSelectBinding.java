/*
 * Holds the data binding for the header view of the common-address select list. It keeps final
 * references to a guideline, back and search images, the title, subtitle, address and action
 * texts, and two dividers. Its bindable variables are the same SearchAddressSelectViewModel and
 * ClickHandler types used by the search input bar. The static inflate and bind methods load or
 * attach the layout through ViewDataBinding and cast the result to this type. The short overloads
 * supply DataBindingUtil's default component. Setters are abstract and left to a subclass; the
 * getters return the stored fields.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity;
import cn.seldenor.modulepersonal.ui.search.SearchAddressSelectViewModel;

public abstract class PersonalRecyclerHeaderViewCommonAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppCompatTextView actionView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View bottomDividerView;

  /**
   * Null until setViewModel or setVariable stores a value; the getter returns the field as is.
   */
  @Bindable
  public SearchAddressSelectViewModel viewModel;

  /**
   * Click handler of the SearchAddressSelectActivity type; null until a subclass setter stores it.
   */
  @Bindable
  public SearchAddressSelectActivity.ClickHandler listener;

  /**
   * The nine views arrive from the subclass's mapped view array and are stored without checks;
   * _localFieldCount counts the observable fields the subclass watches.
   */
  public PersonalRecyclerHeaderViewCommonAddressSelectBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Guideline topGuideline, AppCompatImageView backImage,
      AppCompatImageView searchImage, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView addressView, AppCompatTextView actionView, View dividerView,
      View bottomDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.addressView = addressView;
    this.actionView = actionView;
    this.dividerView = dividerView;
    this.bottomDividerView = bottomDividerView;
  }

  /**
   * Implementations must store the view model and schedule a rebind, since the getter only reads
   * the field.
   */
  public abstract void setViewModel(@Nullable SearchAddressSelectViewModel viewModel);

  @Nullable
  public SearchAddressSelectViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implementations must store the listener; getListener returns only this field.
   */
  public abstract void setListener(@Nullable SearchAddressSelectActivity.ClickHandler listener);

  @Nullable
  public SearchAddressSelectActivity.ClickHandler getListener() {
    return listener;
  }

  @NonNull
  public static PersonalRecyclerHeaderViewCommonAddressSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, so a list adapter can add the
    // header itself later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalRecyclerHeaderViewCommonAddressSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a header view that is already inflated; the cast expects the view to come from
   * this layout.
   */
  public static PersonalRecyclerHeaderViewCommonAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalRecyclerHeaderViewCommonAddressSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The inflated root is cast to this type, so the resource must be the layout this class binds.
    return (PersonalRecyclerHeaderViewCommonAddressSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_recycler_header_view_common_address_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalRecyclerHeaderViewCommonAddressSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PersonalRecyclerHeaderViewCommonAddressSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_recycler_header_view_common_address_select, null, false, component);
  }

  @Deprecated
  public static PersonalRecyclerHeaderViewCommonAddressSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalRecyclerHeaderViewCommonAddressSelectBinding)bind(component, view, R.layout.personal_recycler_header_view_common_address_select);
  }
}
