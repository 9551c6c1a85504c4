/*
 * Exposes two text views of the cancellation-fee header, one for the amount and one for the rule
 * link, together with the factory methods that create the binding. The inflate overloads pass this
 * layout id to inflateInternal and the bind overloads pass it to the base bind. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;

/**
 * Typed holder for order_recycler_header_liquidated_amount: the cancellation fee and the link to the cancellation rules.
 */
public abstract class OrderRecyclerHeaderLiquidatedAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOrderLiquidatedAmount;

  @NonNull
  public final AppCompatTextView tvOrderCancelRule;

  /**
   * Both view parameters are AppCompatTextView, so passing them swapped would still compile but
   * would bind each field to the other view.
   */
  protected OrderRecyclerHeaderLiquidatedAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvOrderLiquidatedAmount, AppCompatTextView tvOrderCancelRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderLiquidatedAmount = tvOrderLiquidatedAmount;
    this.tvOrderCancelRule = tvOrderCancelRule;
  }

  @NonNull
  public static OrderRecyclerHeaderLiquidatedAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRecyclerHeaderLiquidatedAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // root is also added to it.
    return ViewDataBinding.<OrderRecyclerHeaderLiquidatedAmountBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_recycler_header_liquidated_amount, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRecyclerHeaderLiquidatedAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRecyclerHeaderLiquidatedAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout parameters.
    return ViewDataBinding.<OrderRecyclerHeaderLiquidatedAmountBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_recycler_header_liquidated_amount, null, false, component);
  }

  public static OrderRecyclerHeaderLiquidatedAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRecyclerHeaderLiquidatedAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the base bind producing a binding for this layout id, so the view should be the
    // root of that layout.
    return (OrderRecyclerHeaderLiquidatedAmountBinding) bind(component, view, cn.seldenor.modulecommorder.R.layout.order_recycler_header_liquidated_amount);
  }
}
