/*
 * Binds the shake-order wait-driver layout, which exposes no views by reference, to a single
 * ShakeWaitResponseViewModel variable. Static factories inflate or bind
 * R.layout.special_car_activity_shake_order_wait_driver. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones. Assigning the view model goes
 * through the abstract setViewModel, so a subclass decides how a new value reaches the views;
 * getViewModel only returns the field.
 */
package cn.seldenor.privitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.shake.ShakeWaitResponseViewModel;

public abstract class PriviTroActivityShakeOrderWaitDriverBinding extends ViewDataBinding {
  /**
   * getViewModel reads this field back. It is null until something assigns it.
   */
  @Bindable
  public ShakeWaitResponseViewModel viewModel;

  public PriviTroActivityShakeOrderWaitDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the local field count through unchanged; this class registers nothing for observation
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ShakeWaitResponseViewModel viewModel);

  @Nullable
  public ShakeWaitResponseViewModel getViewModel() {
    return this.viewModel;
  }

  @NonNull
  public static PriviTroActivityShakeOrderWaitDriverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriviTroActivityShakeOrderWaitDriverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriviTroActivityShakeOrderWaitDriverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<PriviTroActivityShakeOrderWaitDriverBinding>inflateInternal(inflater, R.layout.special_car_activity_shake_order_wait_driver, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PriviTroActivityShakeOrderWaitDriverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PriviTroActivityShakeOrderWaitDriverBinding>inflateInternal(inflater, R.layout.special_car_activity_shake_order_wait_driver, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of an inflated wait-driver layout; the result is cast to
   * this type.
   */
  public static PriviTroActivityShakeOrderWaitDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriviTroActivityShakeOrderWaitDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PriviTroActivityShakeOrderWaitDriverBinding)bind(component, view, R.layout.special_car_activity_shake_order_wait_driver);
  }
}
