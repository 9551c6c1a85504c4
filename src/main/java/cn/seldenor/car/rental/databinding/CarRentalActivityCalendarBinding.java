/*
 * Declares the typed view holder for the rental calendar screen: the calendar widget, a week-title
 * view, the root layout and three included layouts, plus a bindable click handler and view model.
 * The constructor stores the views and registers each included binding as a child. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.car_rental_activity_calendar. The concrete subclass supplies
 * the setters, which pass the handler and the view model down to the included layouts.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.calendarView.CarRentalCalendarActivity;
import cn.seldenor.car.rental.ui.activity.calendarView.CarRentalCalendarViewModel;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;

import com.kizitonwose.calendarview.CalendarView;

public abstract class CarRentalActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * An included layout that receives mViewModel from the implementation's executeBindings.
   */
  @NonNull
  public final CarRentalCalendarTimeTitleBinding timeTitleBinding;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBarBinding;

  /**
   * Typed as a plain View, so only View members can be used on it here.
   */
  @NonNull
  public final View weekTitleView;

  /**
   * Passed to submitBottomBinding as its presenter; this layout itself does not bind it to any
   * view.
   */
  @Bindable
  public CarRentalCalendarActivity.ClickHandler mHandler;

  /**
   * Passed to timeTitleBinding; no view in this layout reads it directly.
   */
  @Bindable
  public CarRentalCalendarViewModel mViewModel;

  @NonNull
  public final CarRentalCalendarTimeSubmitBottomBinding submitBottomBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  public CarRentalActivityCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView,
      CarRentalCalendarTimeTitleBinding timeTitleBinding,
      IncludeCommonHeaderTitleBarBinding titleBarBinding, View weekTitleView,
      CarRentalCalendarTimeSubmitBottomBinding submitBottomBinding,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.timeTitleBinding = timeTitleBinding;
    // Each included binding is registered as a child, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.timeTitleBinding);
    this.titleBarBinding = titleBarBinding;
    setContainedBinding(this.titleBarBinding);
    this.weekTitleView = weekTitleView;
    this.submitBottomBinding = submitBottomBinding;
    setContainedBinding(this.submitBottomBinding);
    this.rootLayout = rootLayout;
  }

  public abstract void setHandler(@Nullable CarRentalCalendarActivity.ClickHandler handler);

  @Nullable
  public CarRentalCalendarActivity.ClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable CarRentalCalendarViewModel viewModel);

  @Nullable
  public CarRentalCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarRentalActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view, so the result is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarRentalActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalActivityCalendarBinding>inflateInternal(inflater, R.layout.car_rental_activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarRentalActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarRentalActivityCalendarBinding>inflateInternal(inflater, R.layout.car_rental_activity_calendar, null, false, component);
  }

  public static CarRentalActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects the view to come from
    // car_rental_activity_calendar.
    return (CarRentalActivityCalendarBinding)bind(component, view, R.layout.car_rental_activity_calendar);
  }
}
