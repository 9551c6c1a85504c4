/*
 * Declares the binding for the month-header layout, which exposes one TextView for the month title
 * and has no bound variables. Callers build it with the static inflate methods, which pass the
 * layout resource to ViewDataBinding's inflation, or attach it to a view that is already inflated
 * with bind. The shorter overloads use DataBindingUtil's default component.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;

/**
 * The month title above each month of the P2P calendar.
 */
public abstract class RentCarCalendarMonthHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView rentCarCalendarMonthHeader;

  /**
   * The local field count tells ViewDataBinding how many observable fields the concrete binding
   * may register.
   */
  protected RentCarCalendarMonthHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rentCarCalendarMonthHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rentCarCalendarMonthHeader = rentCarCalendarMonthHeader;
  }

  @NonNull
  public static RentCarCalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater's rule: with attachToRoot false, root only supplies layout
    // parameters, and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarCalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects which layout is inflated and which binding class wraps it.
    return ViewDataBinding.<RentCarCalendarMonthHeaderBinding>inflateInternal(inflater, R.layout.rent_car_calendar_month_header, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarCalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarCalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the header gets no layout parameters until a container adds it.
    return ViewDataBinding.<RentCarCalendarMonthHeaderBinding>inflateInternal(inflater, R.layout.rent_car_calendar_month_header, null, false, component);
  }

  public static RentCarCalendarMonthHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarCalendarMonthHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for the view; the cast relies on the
    // view coming from this header layout.
    return (RentCarCalendarMonthHeaderBinding)bind(component, view, R.layout.rent_car_calendar_month_header);
  }
}
