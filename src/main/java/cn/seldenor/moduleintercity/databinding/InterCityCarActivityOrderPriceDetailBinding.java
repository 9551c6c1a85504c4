/*
 * Declares the order price-detail screen binding. It holds a guideline, an included header title
 * bar binding, the content RecyclerView, two text buttons and a bottom background view, plus one
 * bindable toggle handler. The static inflate and bind factories resolve the price-detail layout
 * through ViewDataBinding and cast the result to this type. The handler setter is abstract so the
 * subclass can record the change before requesting a rebind.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.pricedetail.InterCityOrderPriceDetailActivity;

public abstract class InterCityCarActivityOrderPriceDetailBinding extends ViewDataBinding {
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding titleBar;
    @NonNull
    public final RecyclerView recyclerOrderPriceDetailContent;
    @NonNull
    public final AppCompatTextView secondaryButton;
    @NonNull
    public final AppCompatTextView primaryButton;
    @NonNull
    public final View bottomBackground;
    /**
     * Holds the last value passed to setHandler; the subclass reads it when either button is
     * clicked.
     */
    @Bindable
    public InterCityOrderPriceDetailActivity.DetailToggle mHandler;

    /**
     * contentRecycler is stored as recyclerOrderPriceDetailContent, while the other arguments keep
     * their field names.
     */
    public InterCityCarActivityOrderPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline centerGuideline,
            IncludeCommonHeaderTitleBarBinding titleBar, RecyclerView contentRecycler,
            AppCompatTextView secondaryButton, AppCompatTextView primaryButton, View bottomBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideline = centerGuideline;
        this.titleBar = titleBar;
        // Links the included title bar to this binding so that its rebind requests go through this
        // parent.
        setContainedBinding(this.titleBar);
        this.recyclerOrderPriceDetailContent = contentRecycler;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.bottomBackground = bottomBackground;
    }

    /**
     * Implemented by the subclass, which stores the handler, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setHandler(@Nullable InterCityOrderPriceDetailActivity.DetailToggle handler);

    @Nullable
    public InterCityOrderPriceDetailActivity.DetailToggle getHandler() {
        return mHandler;
    }

    @NonNull
    public static InterCityCarActivityOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default binding component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InterCityCarActivityOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InterCityCarActivityOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit binding component.
        return (InterCityCarActivityOrderPriceDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.inter_city_car_activity_order_price_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InterCityCarActivityOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Deprecated overload with an explicit component and no parent, so nothing is attached.
        return (InterCityCarActivityOrderPriceDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.inter_city_car_activity_order_price_detail, null, false, component);
    }

    /**
     * Binds a view already inflated from the price-detail layout.
     */
    public static InterCityCarActivityOrderPriceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InterCityCarActivityOrderPriceDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (InterCityCarActivityOrderPriceDetailBinding) ViewDataBinding.bind(component, view,
                R.layout.inter_city_car_activity_order_price_detail);
    }
}
