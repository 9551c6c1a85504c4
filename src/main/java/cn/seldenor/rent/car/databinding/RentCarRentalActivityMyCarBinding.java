/*
 * Gives typed access to the views of the my-car screen layout: a tab strip, a pager and the
 * binding of the included header bar. An instance comes from an inflate overload, which inflates
 * the layout, or from bind, which wraps a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the one that
 * takes it. The three fields are set once in the constructor and never change.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.rent.car.R;

/**
 * The owner's cars: tabs by audit state over a pager of car lists.
 */
public abstract class RentCarRentalActivityMyCarBinding extends ViewDataBinding {
  /**
   * Nothing in this class links the tab strip to the pager, so pairing tabs with pages is left to
   * the code that holds the binding.
   */
  @NonNull
  public final CustomTabLayout carTypeTabLayout;

  @NonNull
  public final ViewPager2 viewPagerMyOrderListContent;

  /**
   * A child binding, not a view: the header's own views are reached through its fields.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding includeMyCarListTitleBar;

  protected RentCarRentalActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTabLayout carTypeTabLayout, ViewPager2 viewPagerMyOrderListContent, IncludeCommonHeaderTitleBarBinding includeMyCarListTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeTabLayout = carTypeTabLayout;
    this.viewPagerMyOrderListContent = viewPagerMyOrderListContent;
    this.includeMyCarListTitleBar = includeMyCarListTitleBar;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static RentCarRentalActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalActivityMyCarBinding>inflateInternal(inflater, R.layout.rent_car_rental_activity_my_car, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is inflated without parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static RentCarRentalActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalActivityMyCarBinding>inflateInternal(inflater, R.layout.rent_car_rental_activity_my_car, null, false, component);
  }

  /**
   * The view should be the root of this same layout, because that layout id is the one the lookup
   * is made with.
   */
  public static RentCarRentalActivityMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalActivityMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarRentalActivityMyCarBinding)bind(component, view, R.layout.rent_car_rental_activity_my_car);
  }
}
