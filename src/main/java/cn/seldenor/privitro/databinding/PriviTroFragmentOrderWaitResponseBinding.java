/*
 * Declares the view fields, factory methods and one bindable OrderDetailViewModel for the
 * wait-response layout's binding. The five view fields are final and are set once by the
 * constructor from views that a concrete subclass maps; setViewModel is left abstract for that
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource. The bind overloads attach to a view already inflated from that layout. The shorter
 * forms fill in DataBindingUtil's default component.
 */
package cn.seldenor.privitro.databinding;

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

import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.orderdetail.OrderDetailViewModel;

public abstract class PriviTroFragmentOrderWaitResponseBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelOrderButton;
    @NonNull
    public final TextView downCountText;
    @NonNull
    public final TextView downCountUnitText;
    @NonNull
    public final AppCompatTextView tipText;
    @NonNull
    public final TextView titleText;
    /**
     * Held here so getViewModel can return it; assigning it is left to the concrete setViewModel.
     */
    @Bindable
    public OrderDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the wait-response
     * implementation passes 0.
     */
    public PriviTroFragmentOrderWaitResponseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelOrderButton, TextView downCountText, TextView downCountUnitText, AppCompatTextView tipText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelOrderButton = cancelOrderButton;
        this.downCountText = downCountText;
        this.downCountUnitText = downCountUnitText;
        this.tipText = tipText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

    @Nullable
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PriviTroFragmentOrderWaitResponseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which also means no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviTroFragmentOrderWaitResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriviTroFragmentOrderWaitResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed to
        // this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.special_car_fragment_order_wait_response, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PriviTroFragmentOrderWaitResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.special_car_fragment_order_wait_response, null, false, component);
    }

    public static PriviTroFragmentOrderWaitResponseBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriviTroFragmentOrderWaitResponseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, so that the binding found or created for it is
        // of this class.
        return (PriviTroFragmentOrderWaitResponseBinding)bind(component, view, R.layout.special_car_fragment_order_wait_response);
    }
}
