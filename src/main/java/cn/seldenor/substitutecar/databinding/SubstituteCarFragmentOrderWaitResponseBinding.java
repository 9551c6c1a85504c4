/*
 * Declares the views and the view model slot for the waiting-for-response order screen. Five views
 * from the inflated layout are stored as final fields, and an OrderDetailViewModel is held in
 * mViewModel. The static inflateView and bindView methods end in inflateInternal or bind with the
 * substitute_car_fragment_order_wait_response layout and cast the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component. setViewModel is
 * left to the concrete subclass.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.ui.orderdetail.OrderDetailViewModel;

/**
 * 等待有人响应
 *
 */
public abstract class SubstituteCarFragmentOrderWaitResponseBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null
     * until a view model is set.
     */
    @Bindable
    public OrderDetailViewModel mViewModel;
    @NonNull
    public final Button btnSubstituteCarWaitResponseCancelOrder;

    @NonNull
    public final TextView tvOrderWaitResponseInfoDownCount;

    @NonNull
    public final TextView tvOrderWaitResponseInfoDownCountUnit;

    @NonNull
    public final AppCompatTextView tipText;

    @NonNull
    public final TextView titleText;

    /**
     * localFieldCount is passed straight to ViewDataBinding. Each view argument is stored
     * unchanged in the field of the same name.
     */
    public SubstituteCarFragmentOrderWaitResponseBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnSubstituteCarWaitResponseCancelOrder
        , TextView tvOrderWaitResponseInfoDownCount
        , TextView tvOrderWaitResponseInfoDownCountUnit
        , AppCompatTextView tipText
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubstituteCarWaitResponseCancelOrder = btnSubstituteCarWaitResponseCancelOrder;
        this.tvOrderWaitResponseInfoDownCount = tvOrderWaitResponseInfoDownCount;
        this.tvOrderWaitResponseInfoDownCountUnit = tvOrderWaitResponseInfoDownCountUnit;
        this.tipText = tipText;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable cn.seldenor.substitutecar.ui.orderdetail.OrderDetailViewModel viewModel);

    @Nullable
    public cn.seldenor.substitutecar.ui.orderdetail.OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderWaitResponseBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, then inflates into the given parent
        // through the four-argument overload.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderWaitResponseBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderWaitResponseBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return (cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderWaitResponseBinding)inflateInternal(inflater, cn.seldenor.substitutecar.R.layout.substitute_car_fragment_order_wait_response, null, false, component);
    }
    @NonNull
    @Deprecated
    public static cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderWaitResponseBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderWaitResponseBinding)inflateInternal(inflater, cn.seldenor.substitutecar.R.layout.substitute_car_fragment_order_wait_response, root, attachToRoot, component);
    }
    public static cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderWaitResponseBinding bindView(@NonNull View view) {
        // Binds a view already inflated from this layout, again with the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderWaitResponseBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that came from
        // substitute_car_fragment_order_wait_response.
        return (cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderWaitResponseBinding)bind(component, view, cn.seldenor.substitutecar.R.layout.substitute_car_fragment_order_wait_response);
    }
}
