/*
 * Declares the typed references for the payment confirmation layout: a Group, an included header
 * title bar, an icon, fourteen text labels, six divider views and the root ConstraintLayout. It
 * also declares two bindable variables, a view model and a payment click handler. The constructor
 * only stores the references it is handed and registers the header as a contained binding. Callers
 * set the variables through the abstract setters that a concrete binding implements, and read them
 * back through the getters. The static inflate and bind methods create or attach a binding for
 * share_car_activity_confirm_payment, filling in the default binding component when none is given.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulesharecar.R;
import cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedAty;
import cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedViewModel;

public abstract class PrivoTecActivityConfirmPaymentBinding extends ViewDataBinding {
    @NonNull
    public final Group paymentGroup;
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding headerTitleBar;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView textLabel1;
    @NonNull
    public final TextView textLabel2;
    @NonNull
    public final TextView textLabel3;
    @NonNull
    public final TextView textLabel4;
    @NonNull
    public final TextView textLabel5;
    @NonNull
    public final TextView textLabel6;
    @NonNull
    public final TextView textLabel7;
    @NonNull
    public final TextView textLabel8;
    @NonNull
    public final TextView textLabel9;
    @NonNull
    public final TextView textLabel10;
    @NonNull
    public final TextView textLabel11;
    @NonNull
    public final TextView textLabel12;
    @NonNull
    public final TextView textLabel13;
    @NonNull
    public final TextView textLabel14;
    @NonNull
    public final View dividerView1;
    @NonNull
    public final View dividerView2;
    @NonNull
    public final View dividerView3;
    @NonNull
    public final View dividerView4;
    @NonNull
    public final View dividerView5;
    @NonNull
    public final View dividerView6;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public PrivoTecPaymentDetailedViewModel mViewModel;
    @Bindable
    public PrivoTecPaymentDetailedAty.ClickHandler mPaymentHandler;
    public PrivoTecActivityConfirmPaymentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Group paymentGroup, IncludeCommonHeaderTitleBarBinding headerTitleBar,
        AppCompatImageView iconImage, TextView textLabel1, TextView textLabel2,
        TextView textLabel3, TextView textLabel4, TextView textLabel5, TextView textLabel6,
        TextView textLabel7, TextView textLabel8, TextView textLabel9, TextView textLabel10,
        TextView textLabel11, TextView textLabel12, TextView textLabel13, TextView textLabel14,
        View dividerView1, View dividerView2, View dividerView3, View dividerView4,
        View dividerView5, View dividerView6, ConstraintLayout rootLayout) {
        // _localFieldCount is the number of observed local fields the concrete binding declares.
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentGroup = paymentGroup;
        this.headerTitleBar = headerTitleBar;
        // Registers the header as contained in this binding so it can be rebound from here.
        setContainedBinding(this.headerTitleBar);
        this.iconImage = iconImage;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.textLabel9 = textLabel9;
        this.textLabel10 = textLabel10;
        this.textLabel11 = textLabel11;
        this.textLabel12 = textLabel12;
        this.textLabel13 = textLabel13;
        this.textLabel14 = textLabel14;
        this.dividerView1 = dividerView1;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
        this.dividerView4 = dividerView4;
        this.dividerView5 = dividerView5;
        this.dividerView6 = dividerView6;
        this.rootLayout = rootLayout;
    }
    /**
     * Implemented by the concrete binding; getViewModel only returns whatever mViewModel holds,
     * which defaults to null.
     */
    public abstract void setViewModel(@Nullable PrivoTecPaymentDetailedViewModel viewModel);
    @Nullable
    public PrivoTecPaymentDetailedViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same pattern as setViewModel, applied to the payment click handler.
     */
    public abstract void setPaymentHandler(@Nullable PrivoTecPaymentDetailedAty.ClickHandler PaymentHandler);
    @Nullable
    public PrivoTecPaymentDetailedAty.ClickHandler getPaymentHandler() {
        return mPaymentHandler;
    }
    @NonNull
    public static PrivoTecActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, delegating to the deprecated
        // two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivoTecActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrivoTecActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means no parent layout params are applied and nothing is attached.
        return (PrivoTecActivityConfirmPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_activity_confirm_payment, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PrivoTecActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PrivoTecActivityConfirmPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_activity_confirm_payment, root, attachToRoot, bindingComponent);
    }
    public static PrivoTecActivityConfirmPaymentBinding bind(@NonNull View view) {
        // Resolves the binding for an already inflated view of this layout using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrivoTecActivityConfirmPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class, and the cast expects the view to come from
        // share_car_activity_confirm_payment.
        return (PrivoTecActivityConfirmPaymentBinding)bind(bindingComponent, view, cn.seldenor.modulesharecar.R.layout.share_car_activity_confirm_payment);
    }
}
