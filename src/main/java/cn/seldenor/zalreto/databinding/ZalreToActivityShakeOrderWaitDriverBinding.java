/*
 * Gives typed access to the shake-order wait-driver layout, which exposes no child views and one
 * bindable variable, a ShakeWaitResponseViewModel. The setter is abstract and left to the concrete
 * binding, while the getter returns the stored field. Every inflate and bind overload resolves to
 * the same layout resource. The shorter overloads supply the default binding component, and the
 * deprecated ones pass a given component through.
 */
package cn.seldenor.zalreto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.shake.ShakeWaitResponseViewModel;

public abstract class ZalreToActivityShakeOrderWaitDriverBinding extends ViewDataBinding {
  /**
   * Holds whatever setViewModel last stored; it is null until a value is set.
   */
  @Bindable
  public ShakeWaitResponseViewModel mViewModel;

  /**
   * Takes no view arguments, because this binding references no child views.
   */
  public ZalreToActivityShakeOrderWaitDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ShakeWaitResponseViewModel viewModel);

  @Nullable
  public ShakeWaitResponseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZalreToActivityShakeOrderWaitDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZalreToActivityShakeOrderWaitDriverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToActivityShakeOrderWaitDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZalreToActivityShakeOrderWaitDriverBinding>inflateInternal(inflater, R.layout.taxi_car_activity_shake_order_wait_driver, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZalreToActivityShakeOrderWaitDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZalreToActivityShakeOrderWaitDriverBinding>inflateInternal(inflater, R.layout.taxi_car_activity_shake_order_wait_driver, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  public static ZalreToActivityShakeOrderWaitDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZalreToActivityShakeOrderWaitDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZalreToActivityShakeOrderWaitDriverBinding)bind(component, view, R.layout.taxi_car_activity_shake_order_wait_driver);
  }
}
