/*
 * Declares the typed view handles of the calendar screen layout, plus two variables: a click
 * handler and a calendar view model. The subclass implements both setters and pushes them into the
 * three included layouts. The header is the included passenger title together with a Group and
 * TextView for the owner's title. The footers are two included submit bars. As in the other
 * bindings, every inflate overload ends at inflateInternal for one layout, and bind wraps views
 * already inflated from it.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity;
import cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarViewModel;
import com.kizitonwose.calendarview.CalendarView;

/**
 * The P2P calendar: renter's times or owner's title above the months, and the matching footer.
 */
public abstract class RentCarActivityCalendarLayoutBinding extends ViewDataBinding {
  /**
   * Calendar widget from the kizitonwose calendarview library. This binding only holds the
   * reference; filling in days and months is left to the code using it.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group groupCalendarDriverTitle;

  @NonNull
  public final AppCompatImageView ivCalendarClose;

  /**
   * The root of the layout itself; the subclass takes it from bindings slot 0 instead of keeping a
   * separate root field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCalendarDriverTitle;

  /**
   * Included title binding that receives mViewModel on every rebind.
   */
  @NonNull
  public final RentCarCalendarPassengerTitleBinding rentCarCalendarPassengerTitle;

  /**
   * Included footer that receives mListener on every rebind.
   */
  @NonNull
  public final RentCarCalendarDriverSubmitBottomBinding includeRentCarDriverCalendarBottom;

  /**
   * Second included footer that also receives mListener, so both footers report to the same
   * handler whichever one is visible.
   */
  @NonNull
  public final RentCarPassengerSubmitBottomBinding inlcudeRentCarPassengerSubmitBottom;

  /**
   * Serves three places: the close icon and both footers. While it is null, taps on those views do
   * nothing.
   */
  @Bindable
  protected RentCarCalendarActivity.ClickHandler mListener;

  /**
   * Not read by this layout's own views; it is only forwarded to the passenger title include.
   */
  @Bindable
  protected RentCarCalendarViewModel mViewModel;

  /**
   * The parameter order must match the casts of bindings slots in the subclass constructor, or the
   * fields would hold the wrong views.
   */
  protected RentCarActivityCalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, Group groupCalendarDriverTitle, AppCompatImageView ivCalendarClose, ConstraintLayout rootLayout, TextView tvCalendarDriverTitle, RentCarCalendarPassengerTitleBinding rentCarCalendarPassengerTitle, RentCarCalendarDriverSubmitBottomBinding includeRentCarDriverCalendarBottom, RentCarPassengerSubmitBottomBinding inlcudeRentCarPassengerSubmitBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.groupCalendarDriverTitle = groupCalendarDriverTitle;
    this.ivCalendarClose = ivCalendarClose;
    this.rootLayout = rootLayout;
    this.tvCalendarDriverTitle = tvCalendarDriverTitle;
    this.rentCarCalendarPassengerTitle = rentCarCalendarPassengerTitle;
    this.includeRentCarDriverCalendarBottom = includeRentCarDriverCalendarBottom;
    this.inlcudeRentCarPassengerSubmitBottom = inlcudeRentCarPassengerSubmitBottom;
  }

  public abstract void setListener(@Nullable RentCarCalendarActivity.ClickHandler listener);

  @Nullable
  public RentCarCalendarActivity.ClickHandler getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable RentCarCalendarViewModel viewModel);

  @Nullable
  public RentCarCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RentCarActivityCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarActivityCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves to the calendar layout resource, so the returned object is the subclass bound to
    // the newly inflated views.
    return ViewDataBinding.<RentCarActivityCalendarLayoutBinding>inflateInternal(inflater, R.layout.rent_car_activity_calendar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarActivityCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarActivityCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the layout without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<RentCarActivityCalendarLayoutBinding>inflateInternal(inflater, R.layout.rent_car_activity_calendar_layout, null, false, component);
  }

  public static RentCarActivityCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarActivityCalendarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from the calendar layout; any other view gives a binding
    // of another type.
    return (RentCarActivityCalendarLayoutBinding)bind(component, view, R.layout.rent_car_activity_calendar_layout);
  }
}
