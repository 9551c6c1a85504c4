/*
 * Declares the three view handles of one calendar day cell: the day text, the price text and a
 * round background image. The binding declares no variables, so whatever fills these views sets
 * them directly through the fields. inflate creates a new cell from the day layout, and bind wraps
 * a view already inflated from it.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;

/**
 * One day cell of the P2P calendar: the day, its selection mark and its price.
 */
public abstract class RentCarCalendarDayBinding extends ViewDataBinding {
  /**
   * Text view for the day; this binding never writes to it.
   */
  @NonNull
  public final TextView rentCarCalendarDayText;

  /**
   * Text view for the price; it is written only by code that holds this binding.
   */
  @NonNull
  public final TextView rentCarCalendarPrice;

  /**
   * Background image behind the day; its visibility or drawable is set outside this binding.
   */
  @NonNull
  public final AppCompatImageView rentCarCalendarRoundBg;

  /**
   * The subclass passes 0 for _localFieldCount because the cell observes no fields.
   */
  protected RentCarCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rentCarCalendarDayText, TextView rentCarCalendarPrice, AppCompatImageView rentCarCalendarRoundBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rentCarCalendarDayText = rentCarCalendarDayText;
    this.rentCarCalendarPrice = rentCarCalendarPrice;
    this.rentCarCalendarRoundBg = rentCarCalendarRoundBg;
  }

  @NonNull
  public static RentCarCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the day-cell layout; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RentCarCalendarDayBinding>inflateInternal(inflater, R.layout.rent_car_calendar_day, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached cell, which the caller must add to a parent itself.
    return ViewDataBinding.<RentCarCalendarDayBinding>inflateInternal(inflater, R.layout.rent_car_calendar_day, null, false, component);
  }

  public static RentCarCalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarCalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the day-cell layout.
    return (RentCarCalendarDayBinding)bind(component, view, R.layout.rent_car_calendar_day);
  }
}
