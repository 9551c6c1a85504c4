/*
 * Declares the typed holder for the wait-for-driver-pickup info window, keeping the content
 * layout, the bottom guideline, the title view and one bindable OrderMapViewModel. Its static
 * factories inflate or bind the taxi_car_info_window_order_wait_driver_pickup layout. The plain
 * variants supply DataBindingUtil's default component and the deprecated variants take it
 * explicitly. The Impl subclass does the binding, reading text, size and colour observables from
 * the view model.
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

/**
 * Typed holder for the waiting-for-driver-pickup info window. It holds the views that have ids and
 * the bound OrderMapViewModel, while the subclass does the binding.
 */
public abstract class ZalreToInfoWindowOrderWaitDriverPickupBinding extends ViewDataBinding {
    /**
     * Filled from slot 3 of the subclass bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineInfoWindowOrderWaitDriverPickupBottom;
    /**
     * Filled from slot 0, so it is the layout root itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderWaitDrverPickupInfoContent;
    /**
     * Filled from slot 2, and the binding pass never sets its text.
     */
    @NonNull
    public final android.widget.TextView tvInfoWindowOrderWaitDriverTitle;
    /**
     * Public and assigned by the subclass setter; assigning it directly marks nothing dirty, so no
     * rebind follows.
     */
    @Bindable
    public cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches.
     */
    public ZalreToInfoWindowOrderWaitDriverPickupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout orderWaitDrverPickupInfoContent
        , androidx.constraintlayout.widget.Guideline guidelineInfoWindowOrderWaitDriverPickupBottom
        , android.widget.TextView tvInfoWindowOrderWaitDriverTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are set from parameters whose order differs from the subclass slots: content is
        // slot 0, guideline is slot 3 and title is slot 2.
        this.orderWaitDrverPickupInfoContent = orderWaitDrverPickupInfoContent;
        this.guidelineInfoWindowOrderWaitDriverPickupBottom = guidelineInfoWindowOrderWaitDriverPickupBottom;
        this.tvInfoWindowOrderWaitDriverTitle = tvInfoWindowOrderWaitDriverTitle;
    }
    /**
     * Implementations store the model and schedule a rebind, and null is accepted.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel viewModel);
    @Nullable
    public cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel getViewModel() {
        // Null until a view model is set.
        return mViewModel;
    }
    @NonNull
    public static ZalreToInfoWindowOrderWaitDriverPickupBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root to a
        // container itself.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZalreToInfoWindowOrderWaitDriverPickupBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
    @Nullable Object _bindingComponent) {
        return (ZalreToInfoWindowOrderWaitDriverPickupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxi_car_info_window_order_wait_driver_pickup,
                    null, false, _bindingComponent);
    }
    @NonNull
    public static ZalreToInfoWindowOrderWaitDriverPickupBinding inflateAttachedView(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the attached variant; with attachToRoot true the root is added
        // to root.
        return inflateAttachedViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZalreToInfoWindowOrderWaitDriverPickupBinding inflateAttachedViewWithComponent(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object _bindingComponent) {
        // Passes root even when not attaching, so the layout params come from that parent.
        return (ZalreToInfoWindowOrderWaitDriverPickupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxi_car_info_window_order_wait_driver_pickup, root, attachToRoot, _bindingComponent);
    }
    /**
     * The view must have been inflated from taxi_car_info_window_order_wait_driver_pickup.
     */
    public static ZalreToInfoWindowOrderWaitDriverPickupBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZalreToInfoWindowOrderWaitDriverPickupBinding bindViewWithComponent(@NonNull View view,
    @Nullable Object _bindingComponent) {
        // Hands the view and this layout id to the library's bind and casts the result to this
        // type.
        return (ZalreToInfoWindowOrderWaitDriverPickupBinding)bind(_bindingComponent, view, R.layout.taxi_car_info_window_order_wait_driver_pickup);
    }
}
