/*
 * Declares typed references to the cost-breakdown layout's title and close text views and a
 * bindable close handler. It also provides static factories that inflate the layout or attach to
 * an already inflated view. Each factory resolves through ViewDataBinding with this layout's id. A
 * subclass implements setHandler and attaches the close listener.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalCostBreakdownDialog.CloseHandler;

/**
 * Binding for car_rental_dialog_cost_breakdown: the fee note and its close button.
 */
public abstract class CarRentalDialogCostBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogCostBreakdownTitle;

  @NonNull
  public final TextView tvDialogClose;

  /**
   * Holds whatever setHandler last stored, null before the first call; the subclass reads it when
   * rebinding.
   */
  @Bindable
  protected CloseHandler mHandler;

  /**
   * The subclass supplies the two views from its mapBindings array at indices 1 and 2.
   */
  protected CarRentalDialogCostBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDialogCostBreakdownTitle, TextView tvDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogCostBreakdownTitle = tvDialogCostBreakdownTitle;
    this.tvDialogClose = tvDialogClose;
  }

  /**
   * The subclass stores the handler, sets a dirty bit and schedules a rebind, so the close button
   * changes only after that pass.
   */
  public abstract void setHandler(@Nullable CloseHandler handler);

  @Nullable
  public CloseHandler getHandler() {
    // Returns the stored handler, which may be null.
    return mHandler;
  }

  @NonNull
  public static CarRentalDialogCostBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalDialogCostBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the parent supplies layout params, and
    // attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<CarRentalDialogCostBreakdownBinding>inflateInternal(inflater, R.layout.car_rental_dialog_cost_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalDialogCostBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalDialogCostBreakdownBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalDialogCostBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to this binding's implementation.
    return (CarRentalDialogCostBreakdownBinding)bind(component, view, R.layout.car_rental_dialog_cost_breakdown);
  }
}
