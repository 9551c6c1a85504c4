/*
 * Declares the typed binding for the cancel-order dialog layout, with six views held in final
 * fields. Static factories either inflate the layout or wrap a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload. Those overloads pass the layout id to ViewDataBinding, which builds
 * the concrete subclass. No layout variables are declared, so the class only gives direct typed
 * access to views.
 */
package cn.seldenor.privitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.privitro.R;

public abstract class PriviTroDialogCancelOrderBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button keepWaitingButton;

    @NonNull
    public final Guideline horizontalCenterGuideline;

    @NonNull
    public final ImageView topIconImage;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView tip2Text;

    /**
     * Called by the concrete subclass with views already cast from the array that mapBindings
     * fills; the local field count goes straight to ViewDataBinding.
     */
    public PriviTroDialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, Button keepWaitingButton, Guideline horizontalCenterGuideline, ImageView topIconImage, TextView tipText, TextView tip2Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.keepWaitingButton = keepWaitingButton;
        this.horizontalCenterGuideline = horizontalCenterGuideline;
        this.topIconImage = topIconImage;
        this.tipText = tipText;
        this.tip2Text = tip2Text;
    }

    @NonNull
    public static PriviTroDialogCancelOrderBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Resolves to the (inflater, component) overload, which inflates with no parent and does
        // not attach the result.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviTroDialogCancelOrderBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriviTroDialogCancelOrderBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, its layout params are applied to the inflated view, and with
        // attachToRoot true the view is also added to root.
        return ViewDataBinding.<PriviTroDialogCancelOrderBinding>inflateInternal(
            inflater, R.layout.special_car_dialog_cancel_order, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PriviTroDialogCancelOrderBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent the layout_ attributes on the layout's root element are not applied,
        // so the caller must size the view itself when adding it.
        return ViewDataBinding.<PriviTroDialogCancelOrderBinding>inflateInternal(
            inflater, R.layout.special_car_dialog_cancel_order, null, false, component);
    }

    public static PriviTroDialogCancelOrderBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriviTroDialogCancelOrderBinding bindLayout(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on this layout id being bound by a subclass of this type.
        return (PriviTroDialogCancelOrderBinding)bind(component, view, R.layout.special_car_dialog_cancel_order);
    }
}
