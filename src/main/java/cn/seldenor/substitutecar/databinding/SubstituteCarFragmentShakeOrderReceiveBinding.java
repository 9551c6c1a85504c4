/*
 * Declares the views and two bindable variables for the shake order receive tip layout. A
 * guideline, two images and four text views are stored as final fields, alongside an
 * OrderClickHandler listener and a ShakeWaitResponseViewModel. setListener and setViewModel are
 * abstract, and the getters return the stored fields as they are. The static inflateView and
 * bindView overloads route to inflateInternal or bind with
 * R.layout.substitute_car_fragment_shake_order_receive, supplying DataBindingUtil's default
 * component when none is given.
 */
package cn.seldenor.substitutecar.databinding;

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

import cn.seldenor.substitutecar.R;
import cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel;
import cn.seldenor.substitutecar.ui.shake.receive.ShakeOrderReceiveTipFragment;

public abstract class SubstituteCarFragmentShakeOrderReceiveBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageBottom;

  @NonNull
  public final AppCompatImageView imageTop;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textFourth;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  /**
   * Null until setListener runs in the concrete subclass. getListener returns it unchanged.
   */
  @Bindable
  public ShakeOrderReceiveTipFragment.OrderClickHandler mListener;

  /**
   * Null until setViewModel runs in the concrete subclass. getViewModel returns it unchanged.
   */
  @Bindable
  public ShakeWaitResponseViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The seven views are kept in the fields
   * of the same name.
   */
  public SubstituteCarFragmentShakeOrderReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatImageView imageBottom,
      AppCompatImageView imageTop, AppCompatTextView textFirst, AppCompatTextView textFourth,
      AppCompatTextView textSecond, AppCompatTextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageBottom = imageBottom;
    this.imageTop = imageTop;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  public abstract void setListener(@Nullable ShakeOrderReceiveTipFragment.OrderClickHandler listener);

  @Nullable
  public ShakeOrderReceiveTipFragment.OrderClickHandler getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ShakeWaitResponseViewModel viewModel);

  @Nullable
  public ShakeWaitResponseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubstituteCarFragmentShakeOrderReceiveBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the four-argument overload.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubstituteCarFragmentShakeOrderReceiveBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubstituteCarFragmentShakeOrderReceiveBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return (SubstituteCarFragmentShakeOrderReceiveBinding)inflateInternal(inflater, R.layout.substitute_car_fragment_shake_order_receive, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SubstituteCarFragmentShakeOrderReceiveBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (SubstituteCarFragmentShakeOrderReceiveBinding)inflateInternal(inflater, R.layout.substitute_car_fragment_shake_order_receive, root, attachToRoot, component);
  }

  public static SubstituteCarFragmentShakeOrderReceiveBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCarFragmentShakeOrderReceiveBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (SubstituteCarFragmentShakeOrderReceiveBinding)bind(component, view, R.layout.substitute_car_fragment_shake_order_receive);
  }
}
