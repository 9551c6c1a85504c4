/*
 * Holds typed references to the views of the dialog_setting_gps layout, plus the bindable Actions
 * listener, and provides static factories that produce a binding for that layout. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_setting_gps, and the result is cast to this type. A caller obtains a binding,
 * passes a listener to setListener, and the subclass connects the two buttons to that listener.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.widget.SettingGpsDialogFragment;

public abstract class DialogSettingGpsBinding extends ViewDataBinding {
    /**
     * Layout guideline, kept so callers can reach the view; the click wiring in the subclass does
     * not use it.
     */
    @NonNull
    public final Guideline guideline;
    /**
     * May be null, in which case button clicks call nothing.
     */
    @Bindable
    public SettingGpsDialogFragment.Actions mListener;
    @NonNull
    public final AppCompatTextView primaryButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final AppCompatTextView secondaryButton;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setListener(@Nullable SettingGpsDialogFragment.Actions actions);

    /**
     * Receives views the subclass has already located; the implementation passes 0 for
     * _localFieldCount because it observes no fields.
     */
    public DialogSettingGpsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView primaryButton, AppCompatTextView secondaryButton, Guideline guideline, TextView contentText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.guideline = guideline;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    /**
     * Returns null until a non-null listener has been set.
     */
    @Nullable
    public SettingGpsDialogFragment.Actions getListener() {
        return this.mListener;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static DialogSettingGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with a caller-supplied binding component in place of the
     * default one.
     */
    @Deprecated
    @NonNull
    public static DialogSettingGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSettingGpsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_setting_gps, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element gets no layout parameters from a container.
     */
    @NonNull
    public static DialogSettingGpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSettingGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSettingGpsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_setting_gps, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_setting_gps, using the default component.
     */
    public static DialogSettingGpsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSettingGpsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSettingGpsBinding) ViewDataBinding.bind(component, view, R.layout.dialog_setting_gps);
    }
}
