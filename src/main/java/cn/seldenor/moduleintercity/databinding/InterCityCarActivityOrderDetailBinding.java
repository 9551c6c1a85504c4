/*
 * Declares the order-detail screen binding. It holds final references to the screen's two fragment
 * containers, two guidelines, header image and status-tip views, plus two bindable variables: a
 * shared view model and a back-press handler. The static inflate and bind factories resolve the
 * order-detail layout through ViewDataBinding and cast the result to this type. The getters only
 * return what the last setter stored; the subclass decides when a stored value reaches the views.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.detail.OrderDetailActivity;
import cn.seldenor.moduleintercity.ui.order.detail.OrderDetailSharedViewModel;

public abstract class InterCityCarActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView bottomOrderInfoGroup;
    @NonNull
    public final FragmentContainerView orderDetailMapGroup;
    @NonNull
    public final Guideline titleBarTopGuideline;
    @NonNull
    public final Guideline statusTipsWidthGuideline;
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final AppCompatImageView statusTipsIcon;
    @NonNull
    public final AppCompatTextView statusTipsText;
    @NonNull
    public final View statusTipsBackground;
    /**
     * Written only by the subclass setter; the subclass reads it during binding to get the
     * status-tip observables.
     */
    @Bindable
    public OrderDetailSharedViewModel mSharedViewModel;

    /**
     * Not read here; the subclass reads it when the header image is clicked.
     */
    @Bindable
    public OrderDetailActivity.BackPressHandler mActivityHandler;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed fields. The
     * subclass passes the number of observables it watches.
     */
    public InterCityCarActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView bottomOrderInfoGroup,
            FragmentContainerView orderDetailMapGroup, Guideline titleBarTopGuideline, Guideline statusTipsWidthGuideline,
            AppCompatImageView headerImage, AppCompatImageView statusTipsIcon, AppCompatTextView statusTipsText,
            View statusTipsBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomOrderInfoGroup = bottomOrderInfoGroup;
        this.orderDetailMapGroup = orderDetailMapGroup;
        this.titleBarTopGuideline = titleBarTopGuideline;
        this.statusTipsWidthGuideline = statusTipsWidthGuideline;
        this.headerImage = headerImage;
        this.statusTipsIcon = statusTipsIcon;
        this.statusTipsText = statusTipsText;
        this.statusTipsBackground = statusTipsBackground;
    }

    /**
     * Implemented by the subclass, which stores the value, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setSharedViewModel(@Nullable OrderDetailSharedViewModel sharedViewModel);

    @Nullable
    public OrderDetailSharedViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    /**
     * Implemented by the subclass, which stores the handler and sets a dirty bit.
     */
    public abstract void setActivityHandler(@Nullable OrderDetailActivity.BackPressHandler activityHandler);

    @Nullable
    public OrderDetailActivity.BackPressHandler getActivityHandler() {
        return mActivityHandler;
    }

    /**
     * Inflates with the default binding component and no parent view.
     */
    @NonNull
    public static InterCityCarActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InterCityCarActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component; when attachToRoot is true
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InterCityCarActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit binding component instead of the default one.
        return (InterCityCarActivityOrderDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.inter_city_car_activity_order_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InterCityCarActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Deprecated overload with an explicit component and no parent, so the inflated view is
        // not attached anywhere.
        return (InterCityCarActivityOrderDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.inter_city_car_activity_order_detail, null, false, component);
    }

    /**
     * Binds a view already inflated from the order-detail layout instead of inflating a new one.
     */
    public static InterCityCarActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InterCityCarActivityOrderDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (InterCityCarActivityOrderDetailBinding) ViewDataBinding.bind(component, view,
                R.layout.inter_city_car_activity_order_detail);
    }
}
