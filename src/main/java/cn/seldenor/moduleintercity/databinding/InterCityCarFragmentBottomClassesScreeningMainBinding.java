/*
 * Binds the classes screening bottom-sheet layout to Java fields that hold its reset, confirm and
 * close buttons, its recycler, its two title views and its two split lines. It also holds one
 * bindable variable, a ScreeningActions listener. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and any overload given no component uses
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view tree that is already
 * inflated. The concrete subclass implements setListener, and getListener only returns the stored
 * field.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.classes.ClassesScreeningBottomFragment;

public abstract class InterCityCarFragmentBottomClassesScreeningMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView screeningRecycler;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView secondTitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View footerSplitLine;

  @NonNull
  public final View titleSplitLine;

  /**
   * Written only through setListener. The click callbacks read it at click time, so while it is
   * null, button taps have no effect.
   */
  @Bindable
  public ClassesScreeningBottomFragment.ScreeningActions mListener;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount is the number of
   * observable slots the base binding tracks.
   */
  public InterCityCarFragmentBottomClassesScreeningMainBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton resetButton,
      AppCompatButton confirmButton, RecyclerView screeningRecycler,
      AppCompatImageView closeButton, AppCompatTextView secondTitleView,
      AppCompatTextView titleView, View footerSplitLine, View titleSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
    this.screeningRecycler = screeningRecycler;
    this.closeButton = closeButton;
    this.secondTitleView = secondTitleView;
    this.titleView = titleView;
    this.footerSplitLine = footerSplitLine;
    this.titleSplitLine = titleSplitLine;
  }

  /**
   * Implementations store the listener and schedule a rebind. The layout's listener variable can
   * also be set by id through setVariable.
   */
  public abstract void setListener(@Nullable ClassesScreeningBottomFragment.ScreeningActions listener);

  @Nullable
  public ClassesScreeningBottomFragment.ScreeningActions getListener() {
    return mListener;
  }

  @NonNull
  public static InterCityCarFragmentBottomClassesScreeningMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the overload with no parent, so the layout is inflated detached and without parent
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterCityCarFragmentBottomClassesScreeningMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterCityCarFragmentBottomClassesScreeningMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root, as
    // with LayoutInflater.inflate.
    return ViewDataBinding.<InterCityCarFragmentBottomClassesScreeningMainBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_bottom_classes_screening_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InterCityCarFragmentBottomClassesScreeningMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is fixed at null and attachToRoot at false, so the caller must add the returned
    // root view to a parent.
    return ViewDataBinding.<InterCityCarFragmentBottomClassesScreeningMainBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_bottom_classes_screening_main, null, false, component);
  }

  public static InterCityCarFragmentBottomClassesScreeningMainBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarFragmentBottomClassesScreeningMainBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated copy of this layout, and the result of
    // the base bind is cast to this type.
    return (InterCityCarFragmentBottomClassesScreeningMainBinding) bind(component, view, R.layout.inter_city_car_fragment_bottom_classes_screening_main);
  }
}
