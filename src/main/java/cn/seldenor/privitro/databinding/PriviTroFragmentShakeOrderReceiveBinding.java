/*
 * Declares the views and two bindable variables for the shake order-receive layout's binding: a
 * ShakeWaitResponseViewModel and a ReceiveTipClickHandler from ShakeOrderReceiveTipFragment. The
 * seven view fields are final and are assigned once by the constructor. Both setters are abstract,
 * so a concrete subclass decides how a new value is bound. The getters return the stored fields
 * directly. The inflate and bind overloads all resolve to the
 * special_car_fragment_shake_order_receive layout, and the shorter forms use DataBindingUtil's
 * default component.
 */
package cn.seldenor.privitro.databinding;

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

import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.shake.ShakeWaitResponseViewModel;
import cn.seldenor.privitro.ui.shake.receive.ShakeOrderReceiveTipFragment;

public abstract class PriviTroFragmentShakeOrderReceiveBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView tipText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView unitText;
    /**
     * Returned by getWaitResponseViewModel; assigning it is left to the subclass's setter.
     */
    @Bindable
    public ShakeWaitResponseViewModel mWaitResponseViewModel;
    /**
     * Stored for getReceiveTipHandler and, like the view model, assigned through the abstract
     * setter.
     */
    @Bindable
    public ShakeOrderReceiveTipFragment.ReceiveTipClickHandler mReceiveTipHandler;

    /**
     * Each view argument goes into the final field of the same name. _localFieldCount goes to
     * ViewDataBinding as the number of observable slots.
     */
    public PriviTroFragmentShakeOrderReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, AppCompatImageView iconView, AppCompatImageView arrowIcon, AppCompatTextView titleText, AppCompatTextView tipText, AppCompatTextView countText, AppCompatTextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iconView = iconView;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.tipText = tipText;
        this.countText = countText;
        this.unitText = unitText;
    }

    public abstract void setWaitResponseViewModel(@Nullable ShakeWaitResponseViewModel waitResponseViewModel);

    @Nullable
    public ShakeWaitResponseViewModel getWaitResponseViewModel() {
        return mWaitResponseViewModel;
    }

    public abstract void setReceiveTipHandler(@Nullable ShakeOrderReceiveTipFragment.ReceiveTipClickHandler receiveTipHandler);

    @Nullable
    public ShakeOrderReceiveTipFragment.ReceiveTipClickHandler getReceiveTipHandler() {
        return mReceiveTipHandler;
    }

    @NonNull
    public static PriviTroFragmentShakeOrderReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviTroFragmentShakeOrderReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriviTroFragmentShakeOrderReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which views the binding maps; every inflate overload
        // reaches one of these two calls.
        return ViewDataBinding.inflateInternal(inflater, R.layout.special_car_fragment_shake_order_receive, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PriviTroFragmentShakeOrderReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.special_car_fragment_shake_order_receive, null, false, component);
    }

    public static PriviTroFragmentShakeOrderReceiveBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriviTroFragmentShakeOrderReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, so that the binding found or created for it is
        // of this class.
        return (PriviTroFragmentShakeOrderReceiveBinding)bind(component, view, R.layout.special_car_fragment_shake_order_receive);
    }
}
