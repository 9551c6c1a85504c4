/*
 * Declares the views of the cash pay hint dialog layout and its click-handler property, with
 * static inflate and bind methods for the dialog_cash_pay_hint layout. The subclass implements
 * setListener and binds the two buttons.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public abstract class DialogCashPayHintBinding extends ViewDataBinding {

    /**
     * The subclass gives click listeners to both text buttons; the image, content text and
     * guideline are only exposed.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnDialogSettingGpsCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnDialogSettingGpsOpen;
    @NonNull
    public final Guideline guidelineDialogSettingGpsCenterVertical;
    @NonNull
    public final ImageView ivDialogCashHint;
    @NonNull
    public final TextView tvDialogSettingGpsContent;
    /**
     * Handler that the subclass reads on each button tap; it is set through setListener.
     */
    @Bindable
    public cn.seldenor.modulecommon.widget.CashPayOrderHintDialogFragment.CashPayClickHandler mListener;

    /**
     * Fields are assigned in the order in which the subclass passes them from its bindings array.
     */
    public DialogCashPayHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       androidx.appcompat.widget.AppCompatTextView btnDialogSettingGpsCancel,
                                       androidx.appcompat.widget.AppCompatTextView btnDialogSettingGpsOpen,
                                       Guideline guidelineDialogSettingGpsCenterVertical,
                                       ImageView ivDialogCashHint,
                                       TextView tvDialogSettingGpsContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogSettingGpsCancel = btnDialogSettingGpsCancel;
        this.btnDialogSettingGpsOpen = btnDialogSettingGpsOpen;
        this.guidelineDialogSettingGpsCenterVertical = guidelineDialogSettingGpsCenterVertical;
        this.ivDialogCashHint = ivDialogCashHint;
        this.tvDialogSettingGpsContent = tvDialogSettingGpsContent;
    }

    public abstract void setListener(@Nullable cn.seldenor.modulecommon.widget.CashPayOrderHintDialogFragment.CashPayClickHandler listener);

    @Nullable
    public cn.seldenor.modulecommon.widget.CashPayOrderHintDialogFragment.CashPayClickHandler getListener() {
        return mListener;
    }

    /**
     * Uses the default component with no parent view, so the inflated view is not attached.
     */
    @NonNull
    public static DialogCashPayHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Three-argument form, with the default component filled in.
     */
    @NonNull
    public static DialogCashPayHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCashPayHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload reaches this call with the dialog_cash_pay_hint layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cash_pay_hint, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static DialogCashPayHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCashPayHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCashPayHintBinding>inflateInternal(inflater, R.layout.dialog_cash_pay_hint, null, false, component);
    }

    @Deprecated
    public static DialogCashPayHintBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the static bind of ViewDataBinding with this layout id and casts the result.
        return (DialogCashPayHintBinding)bind(component, view, R.layout.dialog_cash_pay_hint);
    }

}
