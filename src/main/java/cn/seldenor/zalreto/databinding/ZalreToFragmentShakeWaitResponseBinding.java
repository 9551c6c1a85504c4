/*
 * Declares the typed view holder for the shake wait-response screen. It is a data-binding base
 * whose final fields keep the views found in the layout, and whose two bindable slots keep a
 * ShakeWaitResponseViewModel and a WaitClickHandler. The static inflate and bind factories all
 * resolve the same layout and return the generated subclass, and the overloads without a component
 * fill in DataBindingUtil's default component. Setting either variable through the abstract
 * setters is what makes the subclass rebind.
 */
package cn.seldenor.zalreto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.shake.ShakeWaitResponseViewModel;
import cn.seldenor.zalreto.ui.shake.wait.ShakeWaitResponseFragment;

/**
 * Typed holder for taxi_car_fragment_shake_wait_response: the radar with up to ten car icons, the waiting time and the cancel action.
 */
public abstract class ZalreToFragmentShakeWaitResponseBinding extends ViewDataBinding {
  /**
   * Slot 0 of the bindings array, which is the inflated root itself; the subclass also keeps this
   * same object as mboundView0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from slot 1, which the subclass maps to the radar_center_image id, so the field name
   * and the id differ.
   */
  @NonNull
  public final AppCompatImageView scanImage;

  /**
   * Its text is replaced on every rebind with the view model's wait-time value, or with null when
   * there is no view model.
   */
  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Receives the single-click listener whose press calls the tip handler's onCancelClick.
   */
  @NonNull
  public final AppCompatTextView actionText;

  /**
   * The ten car icons fill slots 4 to 13 in order, and the binding pass never sets anything on
   * them.
   */
  @NonNull
  public final AppCompatImageView ivShakeWaitResponseOrderCar1;

  @NonNull
  public final AppCompatImageView ivShakeWaitResponseOrderCar2;

  @NonNull
  public final AppCompatImageView ivShakeWaitResponseOrderCar3;

  @NonNull
  public final AppCompatImageView ivShakeWaitResponseOrderCar4;

  @NonNull
  public final AppCompatImageView ivShakeWaitResponseOrderCar5;

  @NonNull
  public final AppCompatImageView ivShakeWaitResponseOrderCar6;

  @NonNull
  public final AppCompatImageView ivShakeWaitResponseOrderCar7;

  @NonNull
  public final AppCompatImageView ivShakeWaitResponseOrderCar8;

  @NonNull
  public final AppCompatImageView ivShakeWaitResponseOrderCar9;

  @NonNull
  public final AppCompatImageView ivShakeWaitResponseOrderCar10;

  /**
   * Null until setViewModel runs; while it is null the status text is bound to null.
   */
  @Bindable
  protected ShakeWaitResponseViewModel mViewModel;

  /**
   * Read when the cancel click arrives rather than during binding, so with a null handler the
   * click does nothing.
   */
  @Bindable
  protected ShakeWaitResponseFragment.WaitClickHandler mTipHandler;

  /**
   * Parameters must stay in the order the subclass reads them from its bindings array, slots 0 to
   * 13. The subclass passes 1 as _localFieldCount, for the one watched wait-time observable.
   */
  protected ZalreToFragmentShakeWaitResponseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView scanImage, AppCompatTextView statusText, AppCompatTextView actionText, AppCompatImageView ivShakeWaitResponseOrderCar1, AppCompatImageView ivShakeWaitResponseOrderCar2, AppCompatImageView ivShakeWaitResponseOrderCar3, AppCompatImageView ivShakeWaitResponseOrderCar4, AppCompatImageView ivShakeWaitResponseOrderCar5, AppCompatImageView ivShakeWaitResponseOrderCar6, AppCompatImageView ivShakeWaitResponseOrderCar7, AppCompatImageView ivShakeWaitResponseOrderCar8, AppCompatImageView ivShakeWaitResponseOrderCar9, AppCompatImageView ivShakeWaitResponseOrderCar10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scanImage = scanImage;
    this.statusText = statusText;
    this.actionText = actionText;
    this.ivShakeWaitResponseOrderCar1 = ivShakeWaitResponseOrderCar1;
    this.ivShakeWaitResponseOrderCar2 = ivShakeWaitResponseOrderCar2;
    this.ivShakeWaitResponseOrderCar3 = ivShakeWaitResponseOrderCar3;
    this.ivShakeWaitResponseOrderCar4 = ivShakeWaitResponseOrderCar4;
    this.ivShakeWaitResponseOrderCar5 = ivShakeWaitResponseOrderCar5;
    this.ivShakeWaitResponseOrderCar6 = ivShakeWaitResponseOrderCar6;
    this.ivShakeWaitResponseOrderCar7 = ivShakeWaitResponseOrderCar7;
    this.ivShakeWaitResponseOrderCar8 = ivShakeWaitResponseOrderCar8;
    this.ivShakeWaitResponseOrderCar9 = ivShakeWaitResponseOrderCar9;
    this.ivShakeWaitResponseOrderCar10 = ivShakeWaitResponseOrderCar10;
  }

  public abstract void setViewModel(@Nullable ShakeWaitResponseViewModel viewModel);

  @Nullable
  public ShakeWaitResponseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTipHandler(@Nullable ShakeWaitResponseFragment.WaitClickHandler tipHandler);

  @Nullable
  public ShakeWaitResponseFragment.WaitClickHandler getTipHandler() {
    return mTipHandler;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static ZalreToFragmentShakeWaitResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToFragmentShakeWaitResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZalreToFragmentShakeWaitResponseBinding>inflateInternal(inflater, cn.seldenor.zalreto.R.layout.taxi_car_fragment_shake_wait_response, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root.
   */
  @NonNull
  public static ZalreToFragmentShakeWaitResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalreToFragmentShakeWaitResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZalreToFragmentShakeWaitResponseBinding>inflateInternal(inflater, cn.seldenor.zalreto.R.layout.taxi_car_fragment_shake_wait_response, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ZalreToFragmentShakeWaitResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZalreToFragmentShakeWaitResponseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZalreToFragmentShakeWaitResponseBinding) bind(component, view, cn.seldenor.zalreto.R.layout.taxi_car_fragment_shake_wait_response);
  }
}
