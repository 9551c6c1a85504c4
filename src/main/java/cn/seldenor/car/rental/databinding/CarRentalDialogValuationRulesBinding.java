/*
 * Declares typed references to the valuation-rules layout's five text views, a ConstraintLayout
 * Group and a close text view, plus a bindable dismiss handler. Static factories inflate the
 * layout or bind to a view already inflated from it, resolving through ViewDataBinding with this
 * layout's id. A subclass implements setClickHandler, and its executeBindings touches only the
 * close view. The five text views and the Group receive no values from this binding.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalValuationRulesDialog.DismissClickHandler;

/**
 * Binding for car_rental_dialog_valuation_rules: service fee, workday, weekend and holiday fares
 * (half day and day) and the mileage limits.
 */
public abstract class CarRentalDialogValuationRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValuationRulesServiceCharge;

  @NonNull
  public final TextView tvValuationRulesWorkingDayStartingPrice;

  @NonNull
  public final TextView tvValuationRulesWeekendStarter;

  @NonNull
  public final TextView tvValuationRulesHolidayFare;

  @NonNull
  public final TextView tvValuationRulesLimitRange;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view the layout lists as its
   * members.
   */
  @NonNull
  public final Group groupLimit;

  /**
   * The only view whose click behaviour this binding sets.
   */
  @NonNull
  public final TextView tvDialogClose;

  /**
   * The handler from the last setClickHandler call, null before any call; the subclass reads it on
   * rebind.
   */
  @Bindable
  protected DismissClickHandler mClickHandler;

  /**
   * The subclass passes these seven views from indices 1 to 7 of its mapBindings array, in this
   * parameter order.
   */
  protected CarRentalDialogValuationRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvValuationRulesServiceCharge, TextView tvValuationRulesWorkingDayStartingPrice, TextView tvValuationRulesWeekendStarter, TextView tvValuationRulesHolidayFare, TextView tvValuationRulesLimitRange, Group groupLimit, TextView tvDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValuationRulesServiceCharge = tvValuationRulesServiceCharge;
    this.tvValuationRulesWorkingDayStartingPrice = tvValuationRulesWorkingDayStartingPrice;
    this.tvValuationRulesWeekendStarter = tvValuationRulesWeekendStarter;
    this.tvValuationRulesHolidayFare = tvValuationRulesHolidayFare;
    this.tvValuationRulesLimitRange = tvValuationRulesLimitRange;
    this.groupLimit = groupLimit;
    this.tvDialogClose = tvDialogClose;
  }

  /**
   * The subclass stores the handler, sets a dirty bit and schedules a rebind, so the close button
   * changes only after that pass.
   */
  public abstract void setClickHandler(@Nullable DismissClickHandler clickHandler);

  @Nullable
  public DismissClickHandler getClickHandler() {
    // Returns the stored handler, possibly null.
    return mClickHandler;
  }

  @NonNull
  public static CarRentalDialogValuationRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalDialogValuationRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the root is added
    // to the parent or only takes layout params from it.
    return ViewDataBinding.<CarRentalDialogValuationRulesBinding>inflateInternal(inflater, R.layout.car_rental_dialog_valuation_rules, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalDialogValuationRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalDialogValuationRulesBinding bind(@NonNull View view) {
    // Expects the root view of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalDialogValuationRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id maps to this binding's implementation.
    return (CarRentalDialogValuationRulesBinding)bind(component, view, R.layout.car_rental_dialog_valuation_rules);
  }
}
