package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;

/**
 * Binding for personal_activity_privacy_number_protect. It has no bindable variables: only view
 * references and the included header bar.
 */
public abstract class PersonalActivityPrivacyNumberProtectBinding extends ViewDataBinding {
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding headerBar;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatTextView protectSwitchText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView noticeText;
    @NonNull
    public final AppCompatTextView actionText;

    /**
     * _localFieldCount is passed through unchanged. The view arguments are stored as given.
     */
    public PersonalActivityPrivacyNumberProtectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeCommonHeaderTitleBarBinding headerBar
        , AppCompatImageView logoImage
        , AppCompatTextView phoneText
        , AppCompatTextView protectSwitchText
        , AppCompatTextView descriptionText
        , AppCompatTextView noticeText
        , AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        // Registers the included header as a child of this binding, so it follows this binding's
        // rebinds and lifecycle.
        setContainedBinding(this.headerBar);
        this.logoImage = logoImage;
        this.phoneText = phoneText;
        this.protectSwitchText = protectSwitchText;
        this.descriptionText = descriptionText;
        this.noticeText = noticeText;
        this.actionText = actionText;
    }

    @NonNull
    public static PersonalActivityPrivacyNumberProtectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @NonNull
    public static PersonalActivityPrivacyNumberProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach. The caller must add the root view.
        return (PersonalActivityPrivacyNumberProtectBinding) ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_privacy_number_protect, null, false, bindingComponent);
    }

    @NonNull
    public static PersonalActivityPrivacyNumberProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root ViewGroup for the layout.
     * @param attachToRoot Whether to attach the inflated layout to the passed in root
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @NonNull
    public static PersonalActivityPrivacyNumberProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return (PersonalActivityPrivacyNumberProtectBinding) ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_privacy_number_protect, root, attachToRoot, bindingComponent);
    }

    public static PersonalActivityPrivacyNumberProtectBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     * @param view The view elements of the layout file
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding of the given view.
     */
    @Deprecated
    public static PersonalActivityPrivacyNumberProtectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views from personal_activity_privacy_number_protect.
        return (PersonalActivityPrivacyNumberProtectBinding)bind(bindingComponent, view, cn.seldenor.modulepersonal.R.layout.personal_activity_privacy_number_protect);
    }
}
