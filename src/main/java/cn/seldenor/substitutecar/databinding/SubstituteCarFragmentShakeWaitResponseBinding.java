/*
 * Declares the bound views and the two bindable variables of the shake wait response layout, plus
 * static inflate and bind helpers for it. Subclasses must implement the two setters, while the
 * getters here return the stored fields directly. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that call ViewDataBinding.
 * Each of those calls names the layout substitute_car_fragment_shake_wait_response.
 */
package cn.seldenor.substitutecar.databinding;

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

import cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel;
import cn.seldenor.substitutecar.ui.shake.wait.ShakeWaitResponseFragment;

/**
 * Abstract base; SubstituteCarFragmentShakeWaitResponseBindingImpl maps the views from the layout
 * and does the rebinding.
 */
public abstract class SubstituteCarFragmentShakeWaitResponseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivShakeWaitResponseOrderCar1;

  @NonNull
  public final AppCompatImageView ivShakeWaitResponseOrderCar10;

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
  public final AppCompatImageView radarCenterImage;

  @NonNull
  public final AppCompatImageView radarBackground;

  @NonNull
  public final AppCompatImageView radarLine;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Written by the subclass setter and read at click time by the subclass click callback, not
   * during binds.
   */
  @Bindable
  public ShakeWaitResponseFragment.ClickHandler mResponseListener;

  /**
   * Source of the observable theme color and two texts the subclass reads on each bind.
   */
  @Bindable
  public ShakeWaitResponseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 3. Each view is stored exactly as given.
   */
  public SubstituteCarFragmentShakeWaitResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView ivShakeWaitResponseOrderCar1,
      AppCompatImageView ivShakeWaitResponseOrderCar10, AppCompatImageView ivShakeWaitResponseOrderCar2, AppCompatImageView ivShakeWaitResponseOrderCar3,
      AppCompatImageView ivShakeWaitResponseOrderCar4, AppCompatImageView ivShakeWaitResponseOrderCar5, AppCompatImageView ivShakeWaitResponseOrderCar6,
      AppCompatImageView ivShakeWaitResponseOrderCar7, AppCompatImageView ivShakeWaitResponseOrderCar8, AppCompatImageView ivShakeWaitResponseOrderCar9,
      AppCompatImageView radarCenterImage, AppCompatImageView radarBackground,
      AppCompatImageView radarLine, AppCompatTextView actionText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivShakeWaitResponseOrderCar1 = ivShakeWaitResponseOrderCar1;
    this.ivShakeWaitResponseOrderCar10 = ivShakeWaitResponseOrderCar10;
    this.ivShakeWaitResponseOrderCar2 = ivShakeWaitResponseOrderCar2;
    this.ivShakeWaitResponseOrderCar3 = ivShakeWaitResponseOrderCar3;
    this.ivShakeWaitResponseOrderCar4 = ivShakeWaitResponseOrderCar4;
    this.ivShakeWaitResponseOrderCar5 = ivShakeWaitResponseOrderCar5;
    this.ivShakeWaitResponseOrderCar6 = ivShakeWaitResponseOrderCar6;
    this.ivShakeWaitResponseOrderCar7 = ivShakeWaitResponseOrderCar7;
    this.ivShakeWaitResponseOrderCar8 = ivShakeWaitResponseOrderCar8;
    this.ivShakeWaitResponseOrderCar9 = ivShakeWaitResponseOrderCar9;
    this.radarCenterImage = radarCenterImage;
    this.radarBackground = radarBackground;
    this.radarLine = radarLine;
    this.actionText = actionText;
    this.statusText = statusText;
  }

  /**
   * The subclass stores the handler, sets its dirty bit and requests a rebind.
   */
  public abstract void setResponseListener(
      @Nullable ShakeWaitResponseFragment.ClickHandler responseListener);

  @Nullable
  public ShakeWaitResponseFragment.ClickHandler getResponseListener() {
    return mResponseListener;
  }

  /**
   * The subclass stores the model, sets a dirty bit that causes all its observables to be re-read,
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ShakeWaitResponseViewModel viewModel);

  @Nullable
  public ShakeWaitResponseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubstituteCarFragmentShakeWaitResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the component overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubstituteCarFragmentShakeWaitResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstituteCarFragmentShakeWaitResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate overload with a parent ends here, handing the layout id, parent and attach
    // flag to inflateInternal.
    return ViewDataBinding.<SubstituteCarFragmentShakeWaitResponseBinding>inflateInternal(inflater, cn.seldenor.substitutecar.R.layout.substitute_car_fragment_shake_wait_response, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SubstituteCarFragmentShakeWaitResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Hard-codes a null parent and false, so the view is inflated detached.
    return ViewDataBinding.<SubstituteCarFragmentShakeWaitResponseBinding>inflateInternal(inflater, cn.seldenor.substitutecar.R.layout.substitute_car_fragment_shake_wait_response, null, false, bindingComponent);
  }

  @Deprecated
  public static SubstituteCarFragmentShakeWaitResponseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view using this layout's id and casts the result to this type.
    return (SubstituteCarFragmentShakeWaitResponseBinding)ViewDataBinding.bind(bindingComponent, view, cn.seldenor.substitutecar.R.layout.substitute_car_fragment_shake_wait_response);
  }

  public static SubstituteCarFragmentShakeWaitResponseBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
