/*
 * Declares the binding for the renter's calendar header. It exposes the pick-up time text, its
 * title, the return title and a divider view as typed fields, and holds one bindable view model.
 * The model is read through getViewModel and written only through the abstract setViewModel.
 * Instances come from the static inflate methods for a new layout, or from bind for a view that is
 * already inflated.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarViewModel;

/**
 * The renter's calendar header: the chosen pick-up and return times under their titles.
 */
public abstract class RentCarCalendarPassengerTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView takeTimeText;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final AppCompatTextView returnTitleText;

  @NonNull
  public final AppCompatTextView takeTitleText;

  @Bindable
  protected RentCarCalendarViewModel mViewModel;

  /**
   * The views arrive in the order the concrete binding pulls them from its mapped array, and each
   * is stored in the public field of the same name.
   */
  protected RentCarCalendarPassengerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView takeTimeText, View verticalLine, AppCompatTextView returnTitleText, AppCompatTextView takeTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takeTimeText = takeTimeText;
    this.verticalLine = verticalLine;
    this.returnTitleText = returnTitleText;
    this.takeTitleText = takeTitleText;
  }

  /**
   * Callers should set the model here rather than on the field, so that the concrete binding can
   * mark it changed and rebind.
   */
  public abstract void setViewModel(@Nullable RentCarCalendarViewModel viewModel);

  @Nullable
  public RentCarCalendarViewModel getViewModel() {
    // Returns the model last stored, or null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static RentCarCalendarPassengerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so binding adapters registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarCalendarPassengerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the calendar header layout under the given parent; the component is passed through
    // as an untyped Object.
    return ViewDataBinding.<RentCarCalendarPassengerTitleBinding>inflateInternal(inflater, R.layout.rent_car_calendar_passenger_title, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarCalendarPassengerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarCalendarPassengerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the header gets no layout parameters until a container adds it.
    return ViewDataBinding.<RentCarCalendarPassengerTitleBinding>inflateInternal(inflater, R.layout.rent_car_calendar_passenger_title, null, false, component);
  }

  public static RentCarCalendarPassengerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarCalendarPassengerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build; the cast relies on the view coming
    // from the header layout.
    return (RentCarCalendarPassengerTitleBinding)bind(component, view, R.layout.rent_car_calendar_passenger_title);
  }
}
