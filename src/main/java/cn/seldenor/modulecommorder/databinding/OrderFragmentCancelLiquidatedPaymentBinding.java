/*
 * Holds the RecyclerView of the cancel-liquidated-payment layout and provides static entry points
 * that inflate that layout or bind an existing view to it. Every inflate and bind overload ends in
 * a ViewDataBinding call keyed by R.layout.order_fragment_cancel_liquidated_payment. The overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take it.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommorder.R;

public abstract class OrderFragmentCancelLiquidatedPaymentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the inflated root and the RecyclerView found in it; _localFieldCount is how
     * many observable slots the subclass can register.
     */
    public OrderFragmentCancelLiquidatedPaymentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static OrderFragmentCancelLiquidatedPaymentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent, so the view comes
        // back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderFragmentCancelLiquidatedPaymentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with an optional parent; attachToRoot decides whether the new view is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderFragmentCancelLiquidatedPaymentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<OrderFragmentCancelLiquidatedPaymentBinding>inflateInternal(inflater, R.layout.order_fragment_cancel_liquidated_payment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderFragmentCancelLiquidatedPaymentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach always yield a detached root.
        return ViewDataBinding.<OrderFragmentCancelLiquidatedPaymentBinding>inflateInternal(inflater, R.layout.order_fragment_cancel_liquidated_payment, null, false, component);
    }

    public static OrderFragmentCancelLiquidatedPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderFragmentCancelLiquidatedPaymentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout; a view from another layout
        // yields a binding of another type and the cast throws ClassCastException.
        return (OrderFragmentCancelLiquidatedPaymentBinding) ViewDataBinding.bind(component, view, R.layout.order_fragment_cancel_liquidated_payment);
    }
}
