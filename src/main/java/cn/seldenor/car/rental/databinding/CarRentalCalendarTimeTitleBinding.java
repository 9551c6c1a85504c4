/*
 * Declares the two date text views and the view model slot for car_rental_calendar_time_title, and
 * leaves setViewModel to the concrete binding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. When no component is
 * given, they use DataBindingUtil's default component.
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
import cn.seldenor.car.rental.ui.activity.calendarView.CarRentalCalendarViewModel;

/**
 * Binding for car_rental_calendar_time_title: the chosen pick-up and return dates.
 */
public abstract class CarRentalCalendarTimeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvEndDate;

  @Bindable
  protected CarRentalCalendarViewModel mViewModel;

  /**
   * The views arrive already mapped from the layout. _localFieldCount tells the base class how
   * many observables the subclass registers.
   */
  protected CarRentalCalendarTimeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStartDate, TextView tvEndDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStartDate = tvStartDate;
    this.tvEndDate = tvEndDate;
  }

  /**
   * The implementation stores the model and schedules a rebind; getViewModel returns the stored
   * value, which is null until set.
   */
  public abstract void setViewModel(@Nullable CarRentalCalendarViewModel viewModel);

  @Nullable
  public CarRentalCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarRentalCalendarTimeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalCalendarTimeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalCalendarTimeTitleBinding>inflateInternal(inflater, R.layout.car_rental_calendar_time_title, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static CarRentalCalendarTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalCalendarTimeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalCalendarTimeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from car_rental_calendar_time_title.
    return (CarRentalCalendarTimeTitleBinding)bind(component, view, R.layout.car_rental_calendar_time_title);
  }
}
