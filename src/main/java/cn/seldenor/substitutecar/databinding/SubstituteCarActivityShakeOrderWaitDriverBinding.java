/*
 * Declares the binding for the shake-order waiting layout. It exposes no child views and one
 * bindable variable, a ShakeWaitResponseViewModel held in mViewModel. Static factories inflate the
 * layout or bind an existing view, and each short form adds DataBindingUtil's default component
 * before forwarding. The concrete class decides what setViewModel does, and getViewModel returns
 * whatever value was last stored.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.R;
import cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel;

public abstract class SubstituteCarActivityShakeOrderWaitDriverBinding extends ViewDataBinding {

  @Bindable
  public ShakeWaitResponseViewModel mViewModel;

  /**
   * No views are passed here; only the root is held, by ViewDataBinding.
   */
  public SubstituteCarActivityShakeOrderWaitDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubstituteCarActivityShakeOrderWaitDriverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubstituteCarActivityShakeOrderWaitDriverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies the layout params and the root stays
    // detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstituteCarActivityShakeOrderWaitDriverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<SubstituteCarActivityShakeOrderWaitDriverBinding>inflateInternal(inflater, R.layout.substitute_car_activity_shake_order_wait_driver, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SubstituteCarActivityShakeOrderWaitDriverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag make this the detached form used by the one-argument inflate.
    return ViewDataBinding.<SubstituteCarActivityShakeOrderWaitDriverBinding>inflateInternal(inflater, R.layout.substitute_car_activity_shake_order_wait_driver, null, false, component);
  }

  public static SubstituteCarActivityShakeOrderWaitDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCarActivityShakeOrderWaitDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the cast relies on it being
    // this layout.
    return (SubstituteCarActivityShakeOrderWaitDriverBinding)bind(component, view, R.layout.substitute_car_activity_shake_order_wait_driver);
  }

  @Nullable
  public ShakeWaitResponseViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ShakeWaitResponseViewModel viewModel);
}
