/*
 * Declares the typed binding for the address search input layout. It holds the included search
 * input bar binding, a RecyclerView, and two bindable variables: a view model and a click handler.
 * The setters are abstract, so the concrete class can record dirty bits and request a rebind. The
 * getters return the stored fields directly. All the static inflate and bind overloads reach
 * inflateInternal or bind with this layout id, filling in the default component when none is
 * passed.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulepersonal.R;
import cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity;
import cn.seldenor.modulepersonal.ui.search.SearchAddressSelectViewModel;

public abstract class PersonalActivityAddressSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final PersonalIncludeSearchAddressInputBarBinding inputBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Forwarded to the input bar during a binding pass; null is allowed and passed on as is.
   */
  @Bindable
  public SearchAddressSelectViewModel mViewModel;

  /**
   * Forwarded to the input bar as its listener during a binding pass; null is allowed.
   */
  @Bindable
  public SearchAddressSelectActivity.ClickHandler mHandler;

  public PersonalActivityAddressSearchInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonalIncludeSearchAddressInputBarBinding inputBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputBar = inputBar;
    // Only the input bar is an included binding, so it alone is registered as contained; the
    // recycler view is a plain view.
    setContainedBinding(this.inputBar);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind; writing mViewModel
   * directly would skip the rebind, and the input bar would keep the old model.
   */
  public abstract void setViewModel(@Nullable SearchAddressSelectViewModel viewModel);

  @Nullable
  public SearchAddressSelectViewModel getViewModel() {
    // Returns the last stored value, possibly null, even before a pending pass has pushed it into
    // the input bar.
    return mViewModel;
  }

  public abstract void setHandler(@Nullable SearchAddressSelectActivity.ClickHandler handler);

  @Nullable
  public SearchAddressSelectActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static PersonalActivityAddressSearchInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAddressSearchInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static PersonalActivityAddressSearchInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAddressSearchInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityAddressSearchInputBinding>inflateInternal(inflater, R.layout.personal_activity_address_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityAddressSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityAddressSearchInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (PersonalActivityAddressSearchInputBinding)bind(component, view, R.layout.personal_activity_address_search_input);
  }
}
