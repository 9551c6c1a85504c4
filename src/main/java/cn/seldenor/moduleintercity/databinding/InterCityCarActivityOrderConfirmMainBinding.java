/*
 * Declares the binding type for the order-confirm main layout. It holds the included header title
 * bar and a click-listener slot, and offers static inflate and bind entry points for that layout.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.moduleintercity.R;

public abstract class InterCityCarActivityOrderConfirmMainBinding extends ViewDataBinding {
    /**
     * Returned by getClickListener; it holds null until something assigns it.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding headerTitleBar;

    /**
     * The header is registered with setContainedBinding so it is tied to this binding.
     */
    public InterCityCarActivityOrderConfirmMainBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeCommonHeaderTitleBarBinding headerTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitleBar = headerTitleBar;
        setContainedBinding(this.headerTitleBar);
    }

    /**
     * Left abstract; the subclass decides how the listener is stored and applied.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * All four inflate overloads end in inflateInternal with
     * inter_city_car_activity_order_confirm_main. The shorter ones supply the default component,
     * and this one inflates with no parent, unattached.
     */
    @NonNull
    public static InterCityCarActivityOrderConfirmMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InterCityCarActivityOrderConfirmMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InterCityCarActivityOrderConfirmMainBinding>inflateInternal(inflater, R.layout.inter_city_car_activity_order_confirm_main, null, false, bindingComponent);
    }

    @NonNull
    public static InterCityCarActivityOrderConfirmMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InterCityCarActivityOrderConfirmMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InterCityCarActivityOrderConfirmMainBinding>inflateInternal(inflater, R.layout.inter_city_car_activity_order_confirm_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from that layout, using the default component.
     */
    public static InterCityCarActivityOrderConfirmMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InterCityCarActivityOrderConfirmMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InterCityCarActivityOrderConfirmMainBinding)bind(bindingComponent, view, R.layout.inter_city_car_activity_order_confirm_main);
    }
}
