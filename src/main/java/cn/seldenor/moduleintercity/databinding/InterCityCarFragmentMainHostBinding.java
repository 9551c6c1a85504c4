/*
 * Describes the binding for the inter_city_car_fragment_main_host layout: typed, non-null
 * references to its views plus two bindable variables, a host view model and a click handler.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in ViewDataBinding.bind. The subclass implements the two abstract setters,
 * which store the value in mViewModel or mCallback and schedule a rebind. The getters here only
 * read those fields back.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.main.InterCityCarHostFragment;
import cn.seldenor.moduleintercity.ui.main.InterCityCarHostViewModel;

/**
 * All view fields are final and set once in the constructor, so each reference stays fixed for the
 * life of the binding.
 */
public abstract class InterCityCarFragmentMainHostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView bottomPartContainer;

  @NonNull
  public final FragmentContainerView mapGroupContainer;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView tipIcon;

  @NonNull
  public final AppCompatImageView tipView;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final View clickArea;

  /**
   * Written only by the subclass setter and read by its binding pass; it may be null until
   * setViewModel is called.
   */
  @Bindable
  public InterCityCarHostViewModel mViewModel;

  /**
   * The subclass reads it when a bound view is clicked; while it is null, clicks do nothing.
   */
  @Bindable
  public InterCityCarHostFragment.ClickHandler mCallback;

  public InterCityCarFragmentMainHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FragmentContainerView bottomPartContainer,
      FragmentContainerView mapGroupContainer, Group group, Guideline guideline,
      AppCompatImageView arrowIcon, AppCompatImageView tipIcon, AppCompatImageView tipView,
      AppCompatTextView tipText, View clickArea) {
    // _localFieldCount tells the base class how many observable slots the subclass may register
    // listeners in; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomPartContainer = bottomPartContainer;
    this.mapGroupContainer = mapGroupContainer;
    this.group = group;
    this.guideline = guideline;
    this.arrowIcon = arrowIcon;
    this.tipIcon = tipIcon;
    this.tipView = tipView;
    this.tipText = tipText;
    this.clickArea = clickArea;
  }

  public abstract void setViewModel(@Nullable InterCityCarHostViewModel viewModel);

  @Nullable
  public InterCityCarHostViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable InterCityCarHostFragment.ClickHandler callback);

  @Nullable
  public InterCityCarHostFragment.ClickHandler getCallback() {
    return mCallback;
  }

  @NonNull
  public static InterCityCarFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterCityCarFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterCityCarFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<InterCityCarFragmentMainHostBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_main_host, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InterCityCarFragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InterCityCarFragmentMainHostBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_main_host, null, false, component);
  }

  public static InterCityCarFragmentMainHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarFragmentMainHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from inter_city_car_fragment_main_host.
    return (InterCityCarFragmentMainHostBinding)bind(component, view, R.layout.inter_city_car_fragment_main_host);
  }
}
