/*
 * Declares the typed binding for the wait-for-driver pickup info window layout, exposing its root
 * ConstraintLayout, one TextView and the bound OrderMapViewModel. Instances come from the inflate
 * overloads, which pass this layout's resource id to ViewDataBinding.inflateInternal, or from bind
 * on an already inflated view. Both fall back to DataBindingUtil's default component when none is
 * given. The concrete subclass implements setViewModel and keeps any further bound views of its
 * own.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.ui.orderdetail.map.OrderMapViewModel;

public abstract class SubstituteCarInfoWindowOrderWaitDriverPickupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Exposed by getViewModel and written only by the subclass's setViewModel, so it stays null
   * until that is called.
   */
  @Bindable
  public OrderMapViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  public SubstituteCarInfoWindowOrderWaitDriverPickupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * getViewModel reads mViewModel, so implementations must store the model there.
   */
  public abstract void setViewModel(@Nullable OrderMapViewModel viewModel);

  @Nullable
  public OrderMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubstituteCarInfoWindowOrderWaitDriverPickupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubstituteCarInfoWindowOrderWaitDriverPickupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstituteCarInfoWindowOrderWaitDriverPickupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SubstituteCarInfoWindowOrderWaitDriverPickupBinding>inflateInternal(inflater, cn.seldenor.substitutecar.R.layout.substitute_car_info_window_order_wait_driver_pickup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubstituteCarInfoWindowOrderWaitDriverPickupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<SubstituteCarInfoWindowOrderWaitDriverPickupBinding>inflateInternal(inflater, cn.seldenor.substitutecar.R.layout.substitute_car_info_window_order_wait_driver_pickup, null, false, component);
  }

  public static SubstituteCarInfoWindowOrderWaitDriverPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCarInfoWindowOrderWaitDriverPickupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds using this layout's resource id and casts the result to this type.
    return (SubstituteCarInfoWindowOrderWaitDriverPickupBinding)bind(component, view, cn.seldenor.substitutecar.R.layout.substitute_car_info_window_order_wait_driver_pickup);
  }
}
