/*
 * Declares the views and the view model of the wait-for-response info window layout, along with
 * the static ways to inflate or bind it. A subclass supplies setViewModel and the binding logic.
 * Each factory here goes through ViewDataBinding, using either the default component or a given
 * one, and casts the result to this type.
 */
package cn.seldenor.zalreto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zalreto.R;

public abstract class ZalreToInfoWindowOrderWaitResponseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineInfoWindowOrderWaitResponseBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView primaryTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderInfoOrderWaitResponseContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderWaitResponseInfoWindowTip;
    @NonNull
    public final android.widget.TextView secondaryTextView;
    @NonNull
    public final android.widget.TextView tvOrderWaitResponseInfoWindowVer;
    /**
     * Set by the subclass's setViewModel and read back by getViewModel. It is null until a model
     * is given.
     */
    @Bindable
    public cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The views arrive
     * already found, in the order the subclass reads them from its bindings array.
     */
    public ZalreToInfoWindowOrderWaitResponseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout orderInfoOrderWaitResponseContent
        , androidx.constraintlayout.widget.Guideline guidelineInfoWindowOrderWaitResponseBottom
        , androidx.appcompat.widget.AppCompatTextView primaryTextView
        , androidx.appcompat.widget.AppCompatTextView tvOrderWaitResponseInfoWindowTip
        , android.widget.TextView secondaryTextView
        , android.widget.TextView tvOrderWaitResponseInfoWindowVer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderInfoOrderWaitResponseContent = orderInfoOrderWaitResponseContent;
        this.guidelineInfoWindowOrderWaitResponseBottom = guidelineInfoWindowOrderWaitResponseBottom;
        this.primaryTextView = primaryTextView;
        this.tvOrderWaitResponseInfoWindowTip = tvOrderWaitResponseInfoWindowTip;
        this.secondaryTextView = secondaryTextView;
        this.tvOrderWaitResponseInfoWindowVer = tvOrderWaitResponseInfoWindowVer;
    }
    /**
     * The implementation below stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel viewModel);
    @Nullable
    public cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ZalreToInfoWindowOrderWaitResponseBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZalreToInfoWindowOrderWaitResponseBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
    @Nullable Object _bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the root view itself.
        // Layout parameters from a parent are not applied.
        return (ZalreToInfoWindowOrderWaitResponseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxi_car_info_window_order_wait_response,
                    null, false, _bindingComponent);
    }
    @NonNull
    public static ZalreToInfoWindowOrderWaitResponseBinding inflateAttachedView(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root at
        // once.
        return inflateAttachedViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZalreToInfoWindowOrderWaitResponseBinding inflateAttachedViewWithComponent(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object _bindingComponent) {
        return (ZalreToInfoWindowOrderWaitResponseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxi_car_info_window_order_wait_response, root, attachToRoot, _bindingComponent);
    }
    public static ZalreToInfoWindowOrderWaitResponseBinding bindView(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZalreToInfoWindowOrderWaitResponseBinding bindViewWithComponent(@NonNull View view,
    @Nullable Object _bindingComponent) {
        // The view must have been inflated from taxi_car_info_window_order_wait_response.
        return (ZalreToInfoWindowOrderWaitResponseBinding)bind(_bindingComponent, view, R.layout.taxi_car_info_window_order_wait_response);
    }
}
