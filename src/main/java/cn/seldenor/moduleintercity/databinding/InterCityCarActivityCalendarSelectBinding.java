/*
 * Declares the typed view handles and the view model slot for the calendar selection layout, and
 * offers static inflate and bind entry points that all pass that layout's resource id to the data
 * binding base class. The constructor fills each field once, and the fields are final. A concrete
 * subclass supplies setViewModel and the logic that pushes values into views. Callers normally
 * inflate or bind first and then set the view model.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.classes.calendar.CalendarSelectViewModel;

public abstract class InterCityCarActivityCalendarSelectBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @NonNull
  public final RecyclerView recyclerCalendarList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tipWeekFriday;

  @NonNull
  public final AppCompatTextView tipWeekMonday;

  @NonNull
  public final AppCompatTextView tipWeekSaturday;

  @NonNull
  public final AppCompatTextView tipWeekSunday;

  @NonNull
  public final AppCompatTextView tipWeekThursday;

  @NonNull
  public final AppCompatTextView tipWeekTuesday;

  @NonNull
  public final AppCompatTextView tipWeekWednesday;

  @NonNull
  public final View topWeekBarBg;

  /**
   * Read by getViewModel and assigned by the subclass's setViewModel, which also marks the binding
   * dirty; assigning the field directly would skip that rebind.
   */
  @Bindable
  public CalendarSelectViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes to the base
   * class before any view field is stored.
   */
  public InterCityCarActivityCalendarSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonHeaderTitleBarBinding titleBar,
      RecyclerView recyclerCalendarList, AppCompatTextView titleText,
      AppCompatTextView tipWeekFriday, AppCompatTextView tipWeekMonday,
      AppCompatTextView tipWeekSaturday, AppCompatTextView tipWeekSunday,
      AppCompatTextView tipWeekThursday, AppCompatTextView tipWeekTuesday,
      AppCompatTextView tipWeekWednesday, View topWeekBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Links the included header binding to this one, so its pending work is tracked together with
    // this binding's.
    setContainedBinding(this.titleBar);
    this.recyclerCalendarList = recyclerCalendarList;
    this.titleText = titleText;
    this.tipWeekFriday = tipWeekFriday;
    this.tipWeekMonday = tipWeekMonday;
    this.tipWeekSaturday = tipWeekSaturday;
    this.tipWeekSunday = tipWeekSunday;
    this.tipWeekThursday = tipWeekThursday;
    this.tipWeekTuesday = tipWeekTuesday;
    this.tipWeekWednesday = tipWeekWednesday;
    this.topWeekBarBg = topWeekBarBg;
  }

  public abstract void setViewModel(@Nullable CalendarSelectViewModel viewModel);

  @Nullable
  public CalendarSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InterCityCarActivityCalendarSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent, so the returned root is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarActivityCalendarSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InterCityCarActivityCalendarSelectBinding>inflateInternal(inflater, R.layout.inter_city_car_activity_calendar_select, null, false, component);  }

  @NonNull
  public static InterCityCarActivityCalendarSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarActivityCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InterCityCarActivityCalendarSelectBinding>inflateInternal(inflater, R.layout.inter_city_car_activity_calendar_select, root, attachToRoot, component);  }

  public static InterCityCarActivityCalendarSelectBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast in the overload below assumes the view came
    // from the calendar selection layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarActivityCalendarSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InterCityCarActivityCalendarSelectBinding)bind(component, view, R.layout.inter_city_car_activity_calendar_select);
  }
}
