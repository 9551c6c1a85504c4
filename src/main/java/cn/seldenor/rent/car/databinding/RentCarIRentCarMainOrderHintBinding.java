/*
 * Declares the abstract binding for the rent_car_i_rent_car_main_order_hint layout. It holds that
 * layout's four views and its view model, and offers static factories that inflate or bind the
 * layout and cast the result to this type.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel;

public abstract class RentCarIRentCarMainOrderHintBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.ImageView rightArrow;
    @NonNull
    public final android.view.View verticalLine;
    @Bindable
    public IRentCarMainViewModel mViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding and sizes the observable registration
     * slots the subclass uses.
     */
    public RentCarIRentCarMainOrderHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.ImageView rightArrow
        , android.view.View verticalLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.icon = icon;
        this.rightArrow = rightArrow;
        this.verticalLine = verticalLine;
    }

    public abstract void setViewModel(@Nullable IRentCarMainViewModel viewModel);

    @Nullable
    public IRentCarMainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. This resolves to the component overload below, which
     * inflates with no parent and does not attach.
     */
    @NonNull
    public static RentCarIRentCarMainOrderHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentCarIRentCarMainOrderHintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each inflate variant ends here or in the next overload, and each calls inflateInternal with
     * this layout id.
     */
    @Deprecated
    @NonNull
    public static RentCarIRentCarMainOrderHintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RentCarIRentCarMainOrderHintBinding) ViewDataBinding.inflateInternal(inflater, cn.seldenor.rent.car.R.layout.rent_car_i_rent_car_main_order_hint, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RentCarIRentCarMainOrderHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RentCarIRentCarMainOrderHintBinding) ViewDataBinding.inflateInternal(inflater, cn.seldenor.rent.car.R.layout.rent_car_i_rent_car_main_order_hint, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static RentCarIRentCarMainOrderHintBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentCarIRentCarMainOrderHintBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentCarIRentCarMainOrderHintBinding)bind(component, view, cn.seldenor.rent.car.R.layout.rent_car_i_rent_car_main_order_hint);
    }
}
