/*
 * Declares the owner's calendar footer: a confirm text view and a click-handler variable that the
 * subclass wires to it. The calendar screen binding passes its own listener in on each rebind, so
 * this footer and the screen share one handler. The inflate and bind overloads all use the footer
 * layout resource.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity;

/**
 * The owner's calendar footer: confirms the chosen date ranges.
 */
public abstract class RentCarCalendarDriverSubmitBottomBinding extends ViewDataBinding {
  /**
   * The confirm view. Any click wiring on it comes from the subclass, based on mListener.
   */
  @NonNull
  public final TextView tvDriverConfirm;

  /**
   * Receives the calendar screen's listener on every rebind of that screen; until then it may be
   * null.
   */
  @Bindable
  protected RentCarCalendarActivity.ClickHandler mListener;

  /**
   * The only view field, passed in by the subclass after it finds the view in the inflated layout.
   */
  protected RentCarCalendarDriverSubmitBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDriverConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDriverConfirm = tvDriverConfirm;
  }

  /**
   * Called by the calendar screen's executeBindings on every pass with its current listener, so a
   * value set here directly is replaced on the next rebind.
   */
  public abstract void setListener(@Nullable RentCarCalendarActivity.ClickHandler listener);

  @Nullable
  public RentCarCalendarActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static RentCarCalendarDriverSubmitBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so this footer resolves adapters the same way as the
    // screen that includes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarCalendarDriverSubmitBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the footer layout; when attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<RentCarCalendarDriverSubmitBottomBinding>inflateInternal(inflater, R.layout.rent_car_calendar_driver_submit_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarCalendarDriverSubmitBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarCalendarDriverSubmitBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a footer with no parent, which the caller must attach.
    return ViewDataBinding.<RentCarCalendarDriverSubmitBottomBinding>inflateInternal(inflater, R.layout.rent_car_calendar_driver_submit_bottom, null, false, component);
  }

  public static RentCarCalendarDriverSubmitBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarCalendarDriverSubmitBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the footer layout.
    return (RentCarCalendarDriverSubmitBottomBinding)bind(component, view, R.layout.rent_car_calendar_driver_submit_bottom);
  }
}
