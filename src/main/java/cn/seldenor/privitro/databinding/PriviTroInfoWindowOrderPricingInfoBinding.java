/*
 * Typed handle on the special_car_info_window_order_pricing_info layout: it holds final references
 * to its root ConstraintLayout, one Guideline and six TextViews, plus a @Bindable
 * OrderMapViewModel slot. The static inflate and bind methods pass that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 * setViewModel is abstract, so storing the model and filling any text is left to a subclass.
 */
package cn.seldenor.privitro.databinding;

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

import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.orderdetail.map.OrderMapViewModel;

public abstract class PriviTroInfoWindowOrderPricingInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView baseFareText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView extraFareText;
    @NonNull
    public final Guideline horizontalGuideline;
    @NonNull
    public final TextView mileageText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView totalFareText;
    /**
     * Holds the model from the last setViewModel call in a subclass; it is null until then.
     */
    @Bindable
    public OrderMapViewModel mViewModel;

    public abstract void setViewModel(@Nullable OrderMapViewModel orderMapViewModel);

    /**
     * i is passed to ViewDataBinding as the number of observable-field slots. After the root and
     * guideline, the six TextViews arrive in the order baseFareText, durationText, extraFareText,
     * mileageText, priceText, totalFareText. Because all six share one type, a swapped argument
     * still compiles but wires the wrong view.
     */
    public PriviTroInfoWindowOrderPricingInfoBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, Guideline guideline, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.horizontalGuideline = guideline;
        this.baseFareText = textView;
        this.durationText = textView2;
        this.extraFareText = textView3;
        this.mileageText = textView4;
        this.priceText = textView5;
        this.totalFareText = textView6;
    }

    /**
     * Returns the stored field directly, with no binding pass involved.
     */
    @Nullable
    public OrderMapViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Inflates without a parent and without attaching, using the default binding component.
     */
    @NonNull
    public static PriviTroInfoWindowOrderPricingInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriviTroInfoWindowOrderPricingInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        return (PriviTroInfoWindowOrderPricingInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.special_car_info_window_order_pricing_info, null, false, dataBindingComponent);
    }

    /**
     * z is the attach flag; when it is false, viewGroup only supplies the root's layout params.
     */
    @NonNull
    public static PriviTroInfoWindowOrderPricingInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriviTroInfoWindowOrderPricingInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        return (PriviTroInfoWindowOrderPricingInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.special_car_info_window_order_pricing_info, viewGroup, z, dataBindingComponent);
    }

    /**
     * The given view should be the root of special_car_info_window_order_pricing_info, the layout
     * id passed to ViewDataBinding.bind.
     */
    public static PriviTroInfoWindowOrderPricingInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriviTroInfoWindowOrderPricingInfoBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (PriviTroInfoWindowOrderPricingInfoBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.special_car_info_window_order_pricing_info);
    }
}
