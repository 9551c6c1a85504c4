/*
 * Binds the get-on address selection layout to Java fields that hold its fragment container, a
 * guideline, an address recycler, a confirm text view and a divider. It also holds two bindable
 * variables, a GetOnAddressSelectViewModel and a ClickProxy listener. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout, and overloads given no component use the
 * default component. The bind overloads wrap a view tree that is already inflated. Both setters
 * are abstract and left to a concrete subclass, and the getters only return the stored fields.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.confirm.address.GetOnAddressSelectFragment;
import cn.seldenor.moduleintercity.ui.order.confirm.address.GetOnAddressSelectViewModel;

public abstract class InterCityCarFragmentGetOnAddressSelectBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView, so this view hosts a fragment rather than plain child views.
   */
  @NonNull
  public final FragmentContainerView addressContainer;

  /**
   * A ConstraintLayout Guideline that positions sibling views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final View divider;

  /**
   * Written only through setViewModel and may be null until that is called.
   */
  @Bindable
  public GetOnAddressSelectViewModel mViewModel;

  /**
   * Written only through setListener and may be null until that is called.
   */
  @Bindable
  public GetOnAddressSelectFragment.ClickProxy mListener;

  /**
   * The views arrive already located in the inflated tree, and _localFieldCount sizes the base
   * binding's observer slots.
   */
  public InterCityCarFragmentGetOnAddressSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView addressContainer, Guideline guideline,
      RecyclerView addressRecycler, AppCompatTextView confirmText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.guideline = guideline;
    this.addressRecycler = addressRecycler;
    this.confirmText = confirmText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable GetOnAddressSelectViewModel viewModel);

  @Nullable
  public GetOnAddressSelectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable GetOnAddressSelectFragment.ClickProxy listener);

  @Nullable
  public GetOnAddressSelectFragment.ClickProxy getListener() {
    return mListener;
  }

  @NonNull
  public static InterCityCarFragmentGetOnAddressSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the overload with no parent, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterCityCarFragmentGetOnAddressSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterCityCarFragmentGetOnAddressSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<InterCityCarFragmentGetOnAddressSelectBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_get_on_address_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InterCityCarFragmentGetOnAddressSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed at null and attachToRoot at false, so the caller must add the returned
    // root view.
    return ViewDataBinding.<InterCityCarFragmentGetOnAddressSelectBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_get_on_address_select, null, false, component);
  }

  public static InterCityCarFragmentGetOnAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarFragmentGetOnAddressSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an inflated copy of this layout and casts the result of the base bind.
    return (InterCityCarFragmentGetOnAddressSelectBinding) bind(component, view, R.layout.inter_city_car_fragment_get_on_address_select);
  }
}
