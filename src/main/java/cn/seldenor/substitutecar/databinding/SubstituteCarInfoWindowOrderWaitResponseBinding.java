/*
 * Declares the typed binding for the wait-for-response info window layout. It holds a root
 * ConstraintLayout, a guideline, two AppCompatTextViews, two plain TextViews and the bound
 * OrderMapViewModel. The inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout's resource id, and the bind overloads wrap a view already inflated from it.
 * DataBindingUtil's default component is used when none is passed. The constructor stores the
 * views it is handed once, and a subclass must implement setViewModel.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.ui.orderdetail.map.OrderMapViewModel;

public abstract class SubstituteCarInfoWindowOrderWaitResponseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel just returns it.
   */
  @Bindable
  public OrderMapViewModel mViewModel;

  /**
   * The subclass finds the six views in the inflated hierarchy and passes them here, along with
   * its count of observable slots.
   */
  public SubstituteCarInfoWindowOrderWaitResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Guideline guideline,
      AppCompatTextView titleText, AppCompatTextView subtitleText, TextView leftText,
      TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the model there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable OrderMapViewModel viewModel);

  @Nullable
  public OrderMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubstituteCarInfoWindowOrderWaitResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubstituteCarInfoWindowOrderWaitResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstituteCarInfoWindowOrderWaitResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SubstituteCarInfoWindowOrderWaitResponseBinding>inflateInternal(inflater, cn.seldenor.substitutecar.R.layout.substitute_car_info_window_order_wait_response, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubstituteCarInfoWindowOrderWaitResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<SubstituteCarInfoWindowOrderWaitResponseBinding>inflateInternal(inflater, cn.seldenor.substitutecar.R.layout.substitute_car_info_window_order_wait_response, null, false, component);
  }

  public static SubstituteCarInfoWindowOrderWaitResponseBinding bind(@NonNull View view) {
    // Uses the default component through the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCarInfoWindowOrderWaitResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds using this layout's resource id and casts the result to this type.
    return (SubstituteCarInfoWindowOrderWaitResponseBinding)bind(component, view, cn.seldenor.substitutecar.R.layout.substitute_car_info_window_order_wait_response);
  }
}
