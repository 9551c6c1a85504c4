/*
 * Declares view handles and two bindable slots, a view model and a click handler, for the classes
 * selection layout, and provides inflate and bind entry points tied to that layout's resource id.
 * Alongside the screen's own views, it holds three included layout bindings (date bar, header and
 * empty data view) and two constraint Groups. The concrete subclass supplies both setters and the
 * binding logic, while the getters return the stored fields. The constructor assigns each view
 * once.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.classes.ClassesSelectActivity;
import cn.seldenor.moduleintercity.ui.classes.ClassesSelectViewModel;

public abstract class InterCityCarActivityClassesSelectBinding extends ViewDataBinding {
  /**
   * contentGroup and emptyStateGroup are separate Groups; setting a Group's visibility applies it
   * to every view that Group references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final InterCityCarIncludeClassesDateBarBinding dateBar;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @NonNull
  public final InterCityCarIncludeCommonEmptyDataViewBinding emptyDataView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final RecyclerView classesList;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView classNameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView seatText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Assigned through the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  public ClassesSelectViewModel mViewModel;

  /**
   * The handler type is nested in the activity; the field stays null until setListener is called.
   */
  @Bindable
  public ClassesSelectActivity.ClickHandler mListener;

  public InterCityCarActivityClassesSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group contentGroup, Group emptyStateGroup,
      InterCityCarIncludeClassesDateBarBinding dateBar, IncludeCommonHeaderTitleBarBinding titleBar,
      InterCityCarIncludeCommonEmptyDataViewBinding emptyDataView, AppCompatImageView leftIcon,
      RecyclerView classesList, AppCompatTextView headerText, TextView startDateText,
      TextView endDateText, AppCompatImageView rightIcon, AppCompatTextView classNameText,
      AppCompatTextView priceText, AppCompatTextView seatText, AppCompatTextView timeText) {
    // The base class receives the observable slot count before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.emptyStateGroup = emptyStateGroup;
    this.dateBar = dateBar;
    // Each of the three includes is linked right after it is assigned, so this binding tracks its
    // pending work; plain views need no such call.
    setContainedBinding(this.dateBar);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.emptyDataView = emptyDataView;
    setContainedBinding(this.emptyDataView);
    this.leftIcon = leftIcon;
    this.classesList = classesList;
    this.headerText = headerText;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.rightIcon = rightIcon;
    this.classNameText = classNameText;
    this.priceText = priceText;
    this.seatText = seatText;
    this.timeText = timeText;
  }

  /**
   * The concrete subclass implements this and holds the binding logic that uses the model.
   */
  public abstract void setViewModel(@Nullable ClassesSelectViewModel viewModel);

  @Nullable
  public ClassesSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, this is implemented by the concrete subclass.
   */
  public abstract void setListener(@Nullable ClassesSelectActivity.ClickHandler listener);

  @Nullable
  public ClassesSelectActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static InterCityCarActivityClassesSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarActivityClassesSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<InterCityCarActivityClassesSelectBinding>inflateInternal(inflater, R.layout.inter_city_car_activity_classes_select, null, false, component);  }

  @NonNull
  public static InterCityCarActivityClassesSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterCityCarActivityClassesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent and attach flag; either way, the returned binding wraps the inflated
    // layout root.
    return ViewDataBinding.<InterCityCarActivityClassesSelectBinding>inflateInternal(inflater, R.layout.inter_city_car_activity_classes_select, root, attachToRoot, component);  }

  public static InterCityCarActivityClassesSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarActivityClassesSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an existing view; the cast expects that view to come from this layout.
    return (InterCityCarActivityClassesSelectBinding)bind(component, view, R.layout.inter_city_car_activity_classes_select);
  }
}
