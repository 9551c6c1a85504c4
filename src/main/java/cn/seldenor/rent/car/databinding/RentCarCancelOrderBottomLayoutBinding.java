/*
 * Declares the bound views and the two binding variables of the cancel-order bottom layout, and
 * leaves their setters to a subclass that also triggers the rebind. The static inflate and bind
 * overloads all funnel into inflateInternal or ViewDataBinding.bind for
 * R.layout.rent_car_cancel_order_bottom_layout. When no binding component is passed, they use the
 * default one, and they cast the result to this type.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.irental.cancelorder.CommonCancelBottomFragment;
import cn.seldenor.rent.car.ui.fragment.irental.cancelorder.CommonCancelViewModel;

public abstract class RentCarCancelOrderBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button ruleButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final View ruleClickView;

  /**
   * Written only by the subclass setters; the getters return whatever was last set, which may be
   * null.
   */
  @Bindable
  public CommonCancelViewModel mViewModel;

  @Bindable
  public CommonCancelBottomFragment.CancelActions mListener;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners on; the
   * view arguments arrive already cast from the subclass's mapped bindings array.
   */
  public RentCarCancelOrderBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button ruleButton, Button closeButton, ImageView imageView,
      TextView confirmText, TextView titleText, TextView ruleText, View ruleClickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleButton = ruleButton;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.ruleText = ruleText;
    this.ruleClickView = ruleClickView;
  }

  /**
   * Implementations store the model and request a rebind so the title text follows it.
   */
  public abstract void setViewModel(@Nullable CommonCancelViewModel viewModel);

  @Nullable
  public CommonCancelViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable CommonCancelBottomFragment.CancelActions listener);

  @Nullable
  public CommonCancelBottomFragment.CancelActions getListener() {
    return mListener;
  }

  @NonNull
  public static RentCarCancelOrderBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentCarCancelOrderBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentCarCancelOrderBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters for inflation.
    return ViewDataBinding.<RentCarCancelOrderBottomLayoutBinding>inflateInternal(inflater, R.layout.rent_car_cancel_order_bottom_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RentCarCancelOrderBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RentCarCancelOrderBottomLayoutBinding>inflateInternal(inflater, R.layout.rent_car_cancel_order_bottom_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static RentCarCancelOrderBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarCancelOrderBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RentCarCancelOrderBottomLayoutBinding)bind(component, view, R.layout.rent_car_cancel_order_bottom_layout);
  }
}
