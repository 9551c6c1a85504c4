/*
 * Exposes the three views of the order-price-total header row as typed fields and offers static
 * factories that either inflate the layout or bind a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.order_recycler_header_order_price_total. The concrete class returned is therefore
 * chosen by the data binding lookup for that layout id, not here.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;

/**
 * Typed holder for order_recycler_header_order_price_total: the order total and the link to the pricing rules.
 */
public abstract class OrderRecyclerHeaderOrderPriceTotalBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1 by the subclass and never reassigned, like the other two view
   * fields.
   */
  @NonNull
  public final AppCompatTextView tvRecyclerHeaderOrderPriceTotalAmount;

  @NonNull
  public final AppCompatTextView tvRecyclerHeaderOrderPriceCheckPricingRule;

  @NonNull
  public final AppCompatImageView ivHighwayEvaluateInfoRightArrow;

  /**
   * Stores the three views in the order the subclass passes them; _localFieldCount is the number
   * of observables the binding tracks, which the subclass gives as zero.
   */
  protected OrderRecyclerHeaderOrderPriceTotalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvRecyclerHeaderOrderPriceTotalAmount, AppCompatTextView tvRecyclerHeaderOrderPriceCheckPricingRule, AppCompatImageView ivHighwayEvaluateInfoRightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecyclerHeaderOrderPriceTotalAmount = tvRecyclerHeaderOrderPriceTotalAmount;
    this.tvRecyclerHeaderOrderPriceCheckPricingRule = tvRecyclerHeaderOrderPriceCheckPricingRule;
    this.ivHighwayEvaluateInfoRightArrow = ivHighwayEvaluateInfoRightArrow;
  }

  /**
   * Uses the process-wide default component, so it behaves like the deprecated overload called
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static OrderRecyclerHeaderOrderPriceTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated view; with attachToRoot true the view is also
   * added to it.
   */
  @NonNull
  @Deprecated
  public static OrderRecyclerHeaderOrderPriceTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderRecyclerHeaderOrderPriceTotalBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_recycler_header_order_price_total, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static OrderRecyclerHeaderOrderPriceTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRecyclerHeaderOrderPriceTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderRecyclerHeaderOrderPriceTotalBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_recycler_header_order_price_total, null, false, component);
  }

  /**
   * The lookup is by this layout id, so the view must have been inflated from
   * order_recycler_header_order_price_total.
   */
  public static OrderRecyclerHeaderOrderPriceTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRecyclerHeaderOrderPriceTotalBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderRecyclerHeaderOrderPriceTotalBinding) bind(component, view, cn.seldenor.modulecommorder.R.layout.order_recycler_header_order_price_total);
  }
}
