/*
 * Describes the binding for the inter_city_car_fragment_new_main_host layout: typed view
 * references, a nested binding for the included select-address part, and two bindable variables, a
 * new-host view model and a click handler. The constructor registers the nested binding as
 * contained, so the subclass can forward variables and the lifecycle owner to it and run its
 * bindings inside its own pass. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding.bind. The getters only read
 * the fields that the subclass setters store.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.newmain.InterCityCarNewHostFragment;
import cn.seldenor.moduleintercity.ui.newmain.InterCityNewHostViewModel;

public abstract class InterCityCarFragmentNewMainHostBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included layout rather than a view, so the included views are reached
   * through it.
   */
  @NonNull
  public final InterCityCarIncludeMainSelectAddressPartBinding selectAddressPart;

  @NonNull
  public final AppCompatImageView topBanner;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final AppCompatImageView bottomBanner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerHotLineList;

  @NonNull
  public final AppCompatTextView lineText;

  /**
   * Null until setViewModel runs; the subclass forwards it to selectAddressPart.
   */
  @Bindable
  public InterCityNewHostViewModel mViewModel;

  /**
   * The subclass forwards it to selectAddressPart as its select listener.
   */
  @Bindable
  public InterCityCarNewHostFragment.ClickHandler mCallback;

  public InterCityCarFragmentNewMainHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InterCityCarIncludeMainSelectAddressPartBinding selectAddressPart,
      AppCompatImageView topBanner, Space topSpace, AppCompatImageView bottomBanner,
      NestedScrollView scrollView, RecyclerView recyclerHotLineList, AppCompatTextView lineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAddressPart = selectAddressPart;
    // Makes this binding the container of the included one, so rebind requests from the child are
    // handled through this binding.
    setContainedBinding(this.selectAddressPart);
    this.topBanner = topBanner;
    this.topSpace = topSpace;
    this.bottomBanner = bottomBanner;
    this.scrollView = scrollView;
    this.recyclerHotLineList = recyclerHotLineList;
    this.lineText = lineText;
  }

  public abstract void setViewModel(@Nullable InterCityNewHostViewModel viewModel);

  @Nullable
  public InterCityNewHostViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable InterCityCarNewHostFragment.ClickHandler callback);

  @Nullable
  public InterCityCarNewHostFragment.ClickHandler getCallback() {
    return mCallback;
  }

  @NonNull
  public static InterCityCarFragmentNewMainHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterCityCarFragmentNewMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterCityCarFragmentNewMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<InterCityCarFragmentNewMainHostBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_new_main_host, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InterCityCarFragmentNewMainHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InterCityCarFragmentNewMainHostBinding>inflateInternal(inflater, R.layout.inter_city_car_fragment_new_main_host, null, false, component);
  }

  public static InterCityCarFragmentNewMainHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterCityCarFragmentNewMainHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from inter_city_car_fragment_new_main_host.
    return (InterCityCarFragmentNewMainHostBinding)bind(component, view, R.layout.inter_city_car_fragment_new_main_host);
  }
}
