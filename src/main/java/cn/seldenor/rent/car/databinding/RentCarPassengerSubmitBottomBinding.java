/*
 * Declares the views and the bindable click listener of the renter's calendar footer, along with
 * static entry points that either inflate the footer layout or bind a view that is already
 * inflated.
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
import app.widget.SubsectionSeekBar;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity;

/**
 * The renter's calendar footer: pick-up and return hours, reset and confirm.
 */
public abstract class RentCarPassengerSubmitBottomBinding extends ViewDataBinding {
  @NonNull
  public final SubsectionSeekBar endTimeSeekBar;

  @NonNull
  public final SubsectionSeekBar startTimeSeekBar;

  @NonNull
  public final TextView tvSubmitConfirm;

  @NonNull
  public final TextView tvSubmitReset;

  /**
   * Read by the implementation at click time; set only through setListener, so the change is
   * reported and a rebind is requested.
   */
  @Bindable
  protected RentCarCalendarActivity.ClickHandler mListener;

  protected RentCarPassengerSubmitBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, SubsectionSeekBar endTimeSeekBar, SubsectionSeekBar startTimeSeekBar, TextView tvSubmitConfirm, TextView tvSubmitReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeSeekBar = endTimeSeekBar;
    this.startTimeSeekBar = startTimeSeekBar;
    this.tvSubmitConfirm = tvSubmitConfirm;
    this.tvSubmitReset = tvSubmitReset;
  }

  public abstract void setListener(@Nullable RentCarCalendarActivity.ClickHandler listener);

  @Nullable
  public RentCarCalendarActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static RentCarPassengerSubmitBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarPassengerSubmitBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays out of root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<RentCarPassengerSubmitBottomBinding>inflateInternal(inflater, R.layout.rent_car_passenger_submit_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarPassengerSubmitBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarPassengerSubmitBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so no container layout parameters apply.
    return ViewDataBinding.<RentCarPassengerSubmitBottomBinding>inflateInternal(inflater, R.layout.rent_car_passenger_submit_bottom, null, false, component);
  }

  public static RentCarPassengerSubmitBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarPassengerSubmitBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the footer layout.
    return (RentCarPassengerSubmitBottomBinding)bind(component, view, R.layout.rent_car_passenger_submit_bottom);
  }
}
