/*
 * Typed holder for the order_activity_order_price_detail layout, exposing the included header
 * binding, a RecyclerView and a plain background view. Callers reach an instance through the
 * inflate overloads or bind. Each ends in ViewDataBinding.inflateInternal or bind with this layout
 * id and the default DataBindingUtil component when none is supplied. The constructor stores the
 * views it is given and links the header as a contained binding.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;

public abstract class OrderActivityOrderPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding headerTitleBar;

  @NonNull
  public final RecyclerView priceDetailList;

  @NonNull
  public final View background;

  public OrderActivityOrderPriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonHeaderTitleBarBinding headerTitleBar,
      RecyclerView priceDetailList, View background) {
    // ViewDataBinding receives the component, root and count of observed fields before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleBar = headerTitleBar;
    setContainedBinding(this.headerTitleBar);
    // Stored as given; no adapter or layout manager is set here.
    this.priceDetailList = priceDetailList;
    this.background = background;
  }

  @NonNull
  public static OrderActivityOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is where inflation happens; the non-deprecated overloads only fill in
    // defaults before reaching it.
    return ViewDataBinding.<OrderActivityOrderPriceDetailBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_activity_order_price_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderActivityOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityOrderPriceDetailBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_activity_order_price_detail, null, false, component);
  }

  /**
   * view must be the root of order_activity_order_price_detail.
   */
  public static OrderActivityOrderPriceDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityOrderPriceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (OrderActivityOrderPriceDetailBinding)bind(component, view, cn.seldenor.modulecommorder.R.layout.order_activity_order_price_detail);
  }
}
