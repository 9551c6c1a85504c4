/*
 * Declares the views of the order price-detail footer layout (a Group, six text views and two
 * divider views) and a bindable InterCityOrderPriceDetailViewModel. It also provides static
 * helpers to inflate the layout or bind an existing view. A subclass passes the views in and
 * implements setViewModel; getViewModel returns the stored field. Helpers without a component
 * argument use DataBindingUtil's default component.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.pricedetail.InterCityOrderPriceDetailViewModel;

public abstract class InterCityCarRecyclerFooterOrderPriceDetailBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
     * hides those views together.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView fareText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView couponText;
    @NonNull
    public final AppCompatTextView serviceFeeText;
    @NonNull
    public final AppCompatTextView tollText;
    /**
     * Filled from the constructor's divideTop and divideBottom arguments.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    // 绑定的viewModel
    @Bindable
    protected InterCityOrderPriceDetailViewModel mViewModel;

    /**
     * Arguments are stored in the order given, so a subclass must pass the views in exactly this
     * sequence; swapping two AppCompatTextView arguments would still compile but bind the wrong
     * view.
     */
    public InterCityCarRecyclerFooterOrderPriceDetailBinding(Object bindingComponent, View root, int localFieldCount
            , Group group, AppCompatTextView priceText, AppCompatTextView fareText, AppCompatTextView discountText
            , AppCompatTextView couponText, AppCompatTextView serviceFeeText, AppCompatTextView tollText
            , View divideTop, View divideBottom) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.priceText = priceText;
        this.fareText = fareText;
        this.discountText = discountText;
        this.couponText = couponText;
        this.serviceFeeText = serviceFeeText;
        this.tollText = tollText;
        this.dividerTop = divideTop;
        this.dividerBottom = divideBottom;
    }
    public static InterCityCarRecyclerFooterOrderPriceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InterCityCarRecyclerFooterOrderPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from
        // inter_city_car_recycler_footer_order_price_detail.
        return (InterCityCarRecyclerFooterOrderPriceDetailBinding)bind(component, view, R.layout.inter_city_car_recycler_footer_order_price_detail);
    }
    @NonNull
    public static InterCityCarRecyclerFooterOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InterCityCarRecyclerFooterOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root takes its layout params from that parent
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InterCityCarRecyclerFooterOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InterCityCarRecyclerFooterOrderPriceDetailBinding>inflateInternal(inflater, R.layout.inter_city_car_recycler_footer_order_price_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static InterCityCarRecyclerFooterOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout attributes are not applied until it is added to
        // one.
        return ViewDataBinding.<InterCityCarRecyclerFooterOrderPriceDetailBinding>inflateInternal(inflater, R.layout.inter_city_car_recycler_footer_order_price_detail, null, false, component);
    }
    @Nullable
    public InterCityOrderPriceDetailViewModel getViewModel() {
        // Null until setViewModel stores a view model.
        return mViewModel;
    }
    /**
     * mViewModel is protected so the implementing subclass can store the value here and read it
     * while binding.
     */
    public abstract void setViewModel(@Nullable InterCityOrderPriceDetailViewModel viewModel);
}
