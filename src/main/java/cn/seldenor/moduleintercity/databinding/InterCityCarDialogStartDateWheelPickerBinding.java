/*
 * Declares the typed handle for the start-date wheel picker dialog layout. It holds five view
 * references, the picker view model and a click handler, and has static factories that inflate or
 * bind that layout. The concrete subclass supplies the two setters and all binding logic. Callers
 * get an instance through inflate or bind, then set the view model and listener before the pending
 * rebind runs. The getters return whatever the setters last stored and never read from the views.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.widget.datepicker.ClassesDatePickerDialogFragment;
import cn.seldenor.moduleintercity.widget.datepicker.ClassesDatePickerViewModel;

import com.contrarywind.view.WheelView;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class InterCityCarDialogStartDateWheelPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final WheelView wheelView;

  /**
   * Stored by setViewModel in the subclass. Each rebind that sees a new value reads the loading
   * flag and title text again from it.
   */
  @Bindable
  public ClassesDatePickerViewModel mViewModel;

  /**
   * Read only when a click arrives, not while views are rebound, so assigning it changes the next
   * click without redrawing anything.
   */
  @Bindable
  public ClassesDatePickerDialogFragment.ClickHandler mPickerListener;

  /**
   * The view arguments come from fixed indices of the subclass's bindings array. _localFieldCount
   * is the number of observable slots the subclass can watch, which is 2 for this layout.
   */
  public InterCityCarDialogStartDateWheelPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeImage, SpinKitView loadingView,
      AppCompatTextView confirmText, AppCompatTextView dateText, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.loadingView = loadingView;
    this.confirmText = confirmText;
    this.dateText = dateText;
    this.wheelView = wheelView;
  }

  public abstract void setViewModel(@Nullable ClassesDatePickerViewModel viewModel);

  @Nullable
  public ClassesDatePickerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPickerListener(@Nullable ClassesDatePickerDialogFragment.ClickHandler pickerListener);

  @Nullable
  public ClassesDatePickerDialogFragment.ClickHandler getPickerListener() {
    return mPickerListener;
  }

  @NonNull
  public static InterCityCarDialogStartDateWheelPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarDialogStartDateWheelPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent
    // layout params and the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inter_city_car_dialog_start_date_wheel_picker, null, false, component);
  }

  @NonNull
  public static InterCityCarDialogStartDateWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root during inflation; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarDialogStartDateWheelPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InterCityCarDialogStartDateWheelPickerBinding>inflateInternal(inflater, R.layout.inter_city_car_dialog_start_date_wheel_picker, root, attachToRoot, component);
  }

  public static InterCityCarDialogStartDateWheelPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarDialogStartDateWheelPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, because the superclass
    // bind picks the binding class from that layout constant.
    return (InterCityCarDialogStartDateWheelPickerBinding)bind(component, view, R.layout.inter_city_car_dialog_start_date_wheel_picker);
  }
}
