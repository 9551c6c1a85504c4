/*
 * Binds the taxi_car_info_window_order_pricing_info layout, holding its root, one guideline, two
 * text views, and a bindable OrderMapViewModel whose setter a subclass implements. The static
 * helpers inflate that layout, or wrap a view already inflated from it, using the default binding
 * component unless one is given.
 */
package cn.seldenor.zalreto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zalreto.R;
import cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel;

public abstract class ZalreToInfoWindowOrderPricingInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A Guideline is an invisible ConstraintLayout position marker and draws nothing.
     */
    @NonNull
    public final Guideline horizontalGuideline;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView distanceText;
    
    /**
     * setOrderMapViewModel is abstract here, and this field is only the stored value that
     * getOrderMapViewModel returns.
     */
    @Bindable
    public OrderMapViewModel orderMapViewModel;
    
    /**
     * A subclass must pass the views in the order rootLayout, horizontalGuideline, priceText,
     * distanceText, because they are assigned positionally.
     */
    public ZalreToInfoWindowOrderPricingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Guideline horizontalGuideline, TextView priceText, TextView distanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.horizontalGuideline = horizontalGuideline;
        this.priceText = priceText;
        this.distanceText = distanceText;
    }
    
    public abstract void setOrderMapViewModel(@Nullable OrderMapViewModel orderMapViewModel);
    
    @Nullable
    public OrderMapViewModel getOrderMapViewModel() {
        return orderMapViewModel;
    }
    
    /**
     * This inflates detached, with no parent and attachToRoot false.
     */
    @NonNull
    public static ZalreToInfoWindowOrderPricingInfoBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ZalreToInfoWindowOrderPricingInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ZalreToInfoWindowOrderPricingInfoBinding>inflateInternal(inflater, R.layout.taxi_car_info_window_order_pricing_info, null, false, _bindingComponent);
    }
    
    /**
     * When attachToRoot is true, the new root is also added to root. When it is false, root only
     * supplies layout params.
     */
    @NonNull
    public static ZalreToInfoWindowOrderPricingInfoBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ZalreToInfoWindowOrderPricingInfoBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ZalreToInfoWindowOrderPricingInfoBinding>inflateInternal(inflater, R.layout.taxi_car_info_window_order_pricing_info, root, attachToRoot, _bindingComponent);
    }
    
    /**
     * This wraps an existing view inflated from this layout rather than inflating a new one.
     */
    public static ZalreToInfoWindowOrderPricingInfoBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ZalreToInfoWindowOrderPricingInfoBinding bindViewWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ZalreToInfoWindowOrderPricingInfoBinding)bind(_bindingComponent, view, R.layout.taxi_car_info_window_order_pricing_info);
    }
}
