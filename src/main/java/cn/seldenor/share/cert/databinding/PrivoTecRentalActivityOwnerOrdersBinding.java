/*
 * Declares the binding type for the owner orders screen: two included sub-layout bindings, a
 * swipe-menu recycler view, a swipe refresh layout and a custom tab layout. The constructor stores
 * each reference and registers both included bindings with this one. The static bind and inflate
 * overloads resolve to ViewDataBinding.bind or inflateInternal for
 * share_car_rental_activity_owner_orders and cast the result. Overloads that take no component use
 * DataBindingUtil's default. This class declares no bindable variable or listener.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.share.cert.R;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

public abstract class PrivoTecRentalActivityOwnerOrdersBinding extends ViewDataBinding {
    /**
     * This is the binding of the included empty-data layout, so its views are reached through this
     * object.
     */
    @NonNull
    public final IncludeCommonEmptyDataViewBinding emptyDataView;
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding headerTitleBar;
    @NonNull
    public final SwipeMenuRecyclerView orderList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final CustomTabLayout tabLayout;

    /**
     * The included bindings arrive already created, so the constructor only stores and registers
     * them.
     */
    public PrivoTecRentalActivityOwnerOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeCommonEmptyDataViewBinding emptyDataView
        , IncludeCommonHeaderTitleBarBinding headerTitleBar
        , SwipeMenuRecyclerView orderList
        , SwipeRefreshLayout refreshLayout
        , CustomTabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDataView = emptyDataView;
        // Links the included binding to this one, so that its rebind requests are forwarded
        // through this binding.
        setContainedBinding(this.emptyDataView);
        this.headerTitleBar = headerTitleBar;
        setContainedBinding(this.headerTitleBar);
        // Plain views need no registration; only the two included bindings do.
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }

    public static PrivoTecRentalActivityOwnerOrdersBinding bind(@NonNull View view) {
        // Forwards to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivoTecRentalActivityOwnerOrdersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind for this layout ID.
        return (PrivoTecRentalActivityOwnerOrdersBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.share_car_rental_activity_owner_orders);
    }

    @NonNull
    public static PrivoTecRentalActivityOwnerOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivoTecRentalActivityOwnerOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and attachToRoot decides whether the inflated root view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrivoTecRentalActivityOwnerOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PrivoTecRentalActivityOwnerOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_car_rental_activity_owner_orders, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PrivoTecRentalActivityOwnerOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller must add the returned root view itself.
        return (PrivoTecRentalActivityOwnerOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_car_rental_activity_owner_orders, null, false, bindingComponent);
    }
}
