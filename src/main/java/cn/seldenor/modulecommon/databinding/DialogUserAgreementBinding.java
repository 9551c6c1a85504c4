/*
 * Holds typed references to the views of the dialog_user_agreement layout, plus the bindable
 * ClickHandler, and provides static factories that produce a binding for that layout. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_user_agreement, and the result is cast to this type. Callers set a ClickHandler
 * through setListener, and the subclass routes the two button clicks to it.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.widget.UserAgreementDialogFragment;

public abstract class DialogUserAgreementBinding extends ViewDataBinding {
    /**
     * Layout guideline, kept for access only; the subclass's click wiring does not touch it.
     */
    @NonNull
    public final Guideline guideline;
    /**
     * May be null, and then the buttons call nothing when clicked.
     */
    @Bindable
    public UserAgreementDialogFragment.ClickHandler mListener;
    @NonNull
    public final AppCompatTextView primaryButton;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView secondaryButton;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The subclass stores the handler, marks it dirty, notifies observers and requests a rebind.
     */
    public abstract void setListener(@Nullable UserAgreementDialogFragment.ClickHandler clickHandler);

    /**
     * Views arrive already located by the subclass; the implementation passes 0 observed local
     * fields.
     */
    public DialogUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView primaryButton, AppCompatTextView secondaryButton, Guideline guideline, AppCompatTextView contentText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.guideline = guideline;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    /**
     * Returns null until a non-null handler has been set.
     */
    @Nullable
    public UserAgreementDialogFragment.ClickHandler getListener() {
        return this.mListener;
    }

    /**
     * If attachToRoot is false, root only provides layout parameters and does not receive the
     * view.
     */
    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but takes an explicit binding component in place of the default
     * one.
     */
    @Deprecated
    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogUserAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_agreement, root, attachToRoot, component);
    }

    /**
     * Inflates with no container, so the root element gets no layout parameters from a parent.
     */
    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogUserAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_agreement, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_user_agreement, using the default component.
     */
    public static DialogUserAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUserAgreementBinding) ViewDataBinding.bind(component, view, R.layout.dialog_user_agreement);
    }
}
