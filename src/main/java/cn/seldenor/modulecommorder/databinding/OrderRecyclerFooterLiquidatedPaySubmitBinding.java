/*
 * Holds the submit button of the liquidated-payment footer layout and offers static inflate and
 * bind helpers for R.layout.order_recycler_footer_liquidated_pay_submit. The overloads without a
 * component argument use DataBindingUtil's default component and delegate to the ones that take
 * it, which call ViewDataBinding directly.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommorder.R;

public abstract class OrderRecyclerFooterLiquidatedPaySubmitBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;

    /**
     * The subclass supplies the button located in the inflated tree and its observable slot count.
     */
    public OrderRecyclerFooterLiquidatedPaySubmitBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
    }

    @NonNull
    public static OrderRecyclerFooterLiquidatedPaySubmitBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the footer view is inflated detached for the caller to
        // place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderRecyclerFooterLiquidatedPaySubmitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, layout params come from it; attachToRoot decides whether the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderRecyclerFooterLiquidatedPaySubmitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate path for this footer ends here or in the overload below, keyed by the same
        // layout id.
        return ViewDataBinding.<OrderRecyclerFooterLiquidatedPaySubmitBinding>inflateInternal(inflater, R.layout.order_recycler_footer_liquidated_pay_submit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderRecyclerFooterLiquidatedPaySubmitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false yields a detached root.
        return ViewDataBinding.<OrderRecyclerFooterLiquidatedPaySubmitBinding>inflateInternal(inflater, R.layout.order_recycler_footer_liquidated_pay_submit, null, false, component);
    }

    public static OrderRecyclerFooterLiquidatedPaySubmitBinding bind(@NonNull View view) {
        // Uses the default component; the view must already be inflated from this footer layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderRecyclerFooterLiquidatedPaySubmitBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for views whose tree was inflated from this layout; any other view
        // makes it throw ClassCastException.
        return (OrderRecyclerFooterLiquidatedPaySubmitBinding) ViewDataBinding.bind(component, view, R.layout.order_recycler_footer_liquidated_pay_submit);
    }
}
