/*
 * Declares the view fields and the inflate and bind entry points for the wait-response fragment
 * layout, taxi_car_fragment_order_wait_response. Every factory method goes through ViewDataBinding
 * and casts the result to this type. The shorter overloads fill in DataBindingUtil's default
 * component. The view references are handed to the constructor once and stay final. The single
 * bindable variable, an OrderDetailViewModel, is assigned through the abstract setViewModel.
 */
package cn.seldenor.zalreto.databinding;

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

import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailViewModel;

public abstract class ZalreToFragmentOrderWaitResponseBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView downCountText;
    @NonNull
    public final TextView downCountUnitText;
    @NonNull
    public final AppCompatTextView tipText;
    @NonNull
    public final TextView titleText;
    /**
     * Returned by getViewModel; only a subclass's setViewModel writes it.
     */
    @Bindable
    public OrderDetailViewModel viewModel;
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields the
     * subclass will watch.
     */
    public ZalreToFragmentOrderWaitResponseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, TextView downCountText, TextView downCountUnitText, AppCompatTextView tipText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.downCountText = downCountText;
        this.downCountUnitText = downCountUnitText;
        this.tipText = tipText;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable cn.seldenor.zalreto.ui.orderdetail.OrderDetailViewModel viewModel);
    @Nullable
    public cn.seldenor.zalreto.ui.orderdetail.OrderDetailViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ZalreToFragmentOrderWaitResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZalreToFragmentOrderWaitResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ZalreToFragmentOrderWaitResponseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxi_car_fragment_order_wait_response, null, false, component);
    }
    @NonNull
    public static ZalreToFragmentOrderWaitResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZalreToFragmentOrderWaitResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZalreToFragmentOrderWaitResponseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxi_car_fragment_order_wait_response, root, attachToRoot, component);
    }
    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static ZalreToFragmentOrderWaitResponseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZalreToFragmentOrderWaitResponseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the bind to taxi_car_fragment_order_wait_response.
        return (ZalreToFragmentOrderWaitResponseBinding)bind(component, view, R.layout.taxi_car_fragment_order_wait_response);
    }
}
