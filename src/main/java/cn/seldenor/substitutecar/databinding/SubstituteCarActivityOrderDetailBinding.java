/*
 * Declares the order-detail layout's binding: four child views kept as final fields, plus static
 * factories that either inflate the layout or bind a view that already exists. Each short factory
 * fills in DataBindingUtil's default component and forwards to a longer one. The longer ones pass
 * the layout id to ViewDataBinding.inflateInternal or bind. The layout has no bindable variables,
 * so the binding carries no state beyond the view fields.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.substitutecar.R;

public abstract class SubstituteCarActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerBottomOrderInfoGroup;

  @NonNull
  public final FragmentContainerView fragmentContainerViewOrderDetailMapGroup;

  @NonNull
  public final Guideline titleBarTopGuideline;

  @NonNull
  public final AppCompatImageView ivSubstituteCarOrderUnderwayBack;

  /**
   * Subclasses pass views they have already found in the inflated layout; this class only keeps
   * references to them.
   */
  public SubstituteCarActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerBottomOrderInfoGroup,
      FragmentContainerView fragmentContainerViewOrderDetailMapGroup, Guideline titleBarTopGuideline,
      AppCompatImageView ivSubstituteCarOrderUnderwayBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerBottomOrderInfoGroup = fragmentContainerBottomOrderInfoGroup;
    this.fragmentContainerViewOrderDetailMapGroup = fragmentContainerViewOrderDetailMapGroup;
    this.titleBarTopGuideline = titleBarTopGuideline;
    this.ivSubstituteCarOrderUnderwayBack = ivSubstituteCarOrderUnderwayBack;
  }

  @NonNull
  public static SubstituteCarActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubstituteCarActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent. With false, parent still supplies the
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstituteCarActivityOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<SubstituteCarActivityOrderDetailBinding>inflateInternal(inflater, R.layout.substitute_car_activity_order_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SubstituteCarActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag make this the detached form used by the one-argument inflate.
    return ViewDataBinding.<SubstituteCarActivityOrderDetailBinding>inflateInternal(inflater, R.layout.substitute_car_activity_order_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static SubstituteCarActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCarActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the cast relies on it being
    // this layout.
    return (SubstituteCarActivityOrderDetailBinding)bind(component, view, R.layout.substitute_car_activity_order_detail);
  }
}
