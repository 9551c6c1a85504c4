/*
 * Declares the typed binding for the order-canceled dialog layout, exposing its confirm button,
 * top icon and tip text as final fields. Static factories either inflate that layout or wrap a
 * view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to deprecated overloads, which pass the layout
 * id to ViewDataBinding. No layout variables exist, so the class binds nothing beyond view access.
 */
package cn.seldenor.privitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.privitro.R;

/**
 * 订单已取消dialog的binding
 */
public abstract class PriviTroDialogFragmentOrderCanceledBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final AppCompatImageView topIconImage;

    @NonNull
    public final AppCompatTextView tipText;

    /**
     * Views arrive already cast by the concrete subclass, in the order confirm button, icon, tip
     * text.
     */
    public PriviTroDialogFragmentOrderCanceledBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, AppCompatImageView topIconImage, AppCompatTextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.topIconImage = topIconImage;
        this.tipText = tipText;
    }

    @NonNull
    public static PriviTroDialogFragmentOrderCanceledBinding inflateLayout(
        @NonNull LayoutInflater inflater) {
        // Ends in the (inflater, component) overload, so the view is inflated without a parent and
        // left unattached.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviTroDialogFragmentOrderCanceledBinding inflateLayout(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriviTroDialogFragmentOrderCanceledBinding inflateLayout(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot true also adds the inflated
        // view to it.
        return ViewDataBinding.<PriviTroDialogFragmentOrderCanceledBinding>inflateInternal(
            inflater, R.layout.special_car_dialog_fragment_order_canceled, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PriviTroDialogFragmentOrderCanceledBinding inflateLayout(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PriviTroDialogFragmentOrderCanceledBinding>inflateInternal(
            inflater, R.layout.special_car_dialog_fragment_order_canceled, null, false, component);
    }

    public static PriviTroDialogFragmentOrderCanceledBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriviTroDialogFragmentOrderCanceledBinding bindLayout(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on this layout id being bound by a subclass of this type.
        return (PriviTroDialogFragmentOrderCanceledBinding)bind(component, view, R.layout.special_car_dialog_fragment_order_canceled);
    }
}
