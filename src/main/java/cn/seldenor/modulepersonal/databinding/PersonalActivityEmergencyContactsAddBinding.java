/*
 * Holds the views and bindable variables of the emergency-contact add screen, plus the static ways
 * to inflate or attach its binding; the setters are implemented by the subclass. Each inflate or
 * bind overload ends in a ViewDataBinding call for the personal_activity_emergency_contacts_add
 * layout, and the shorter forms pass DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;

public abstract class PersonalActivityEmergencyContactsAddBinding extends ViewDataBinding {

    @NonNull
    public final Button contactsSubmit;

    @NonNull
    public final IncludeCommonHeaderTitleBarBinding headerTitleBar;

    @NonNull
    public final RelativeLayout locationSetup;

    @NonNull
    public final Switch locationSwitch;

    @NonNull
    public final TextView textViewLb;

    @NonNull
    public final TextView textViewV;

    /**
     * The getters read these fields directly; changes go through the abstract setters, so any
     * dirty marking is up to the subclass.
     */
    @Bindable
    public cn.seldenor.modulepersonal.ui.safety.add.PersonalContactAddVModel mViewModel;

    @Bindable
    public android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the count of observable slots; every
     * view is passed in already found.
     */
    public PersonalActivityEmergencyContactsAddBinding(Object _bindingComponent, View _root, int _localFieldCount, Button contactsSubmit, IncludeCommonHeaderTitleBarBinding headerTitleBar, RelativeLayout locationSetup, Switch locationSwitch, TextView textViewLb, TextView textViewV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactsSubmit = contactsSubmit;
        this.headerTitleBar = headerTitleBar;
        // Registers the header as a child binding, so a rebind it asks for is forwarded to this
        // one.
        setContainedBinding(this.headerTitleBar);
        this.locationSetup = locationSetup;
        this.locationSwitch = locationSwitch;
        this.textViewLb = textViewLb;
        this.textViewV = textViewV;
    }

    @androidx.annotation.Nullable
    public cn.seldenor.modulepersonal.ui.safety.add.PersonalContactAddVModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable cn.seldenor.modulepersonal.ui.safety.add.PersonalContactAddVModel ViewModel);

    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener);

    /**
     * Uses the component set on DataBindingUtil as the default, which is null if none was set.
     */
    @NonNull
    public static PersonalActivityEmergencyContactsAddBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalActivityEmergencyContactsAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated view is also added to root; otherwise root only
     * provides layout params.
     */
    @Deprecated
    @NonNull
    public static PersonalActivityEmergencyContactsAddBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (PersonalActivityEmergencyContactsAddBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_emergency_contacts_add, root, attachToRoot, component);
    }

    /**
     * No parent is given, so no container layout params apply.
     */
    @Deprecated
    @NonNull
    public static PersonalActivityEmergencyContactsAddBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (PersonalActivityEmergencyContactsAddBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_emergency_contacts_add, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout rather than creating a new one.
     */
    public static PersonalActivityEmergencyContactsAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The untyped component is passed on; ViewDataBinding's bind resolves the binding for the
     * layout id, and the cast narrows it.
     */
    @Deprecated
    public static PersonalActivityEmergencyContactsAddBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        return (PersonalActivityEmergencyContactsAddBinding)bind(component, view, cn.seldenor.modulepersonal.R.layout.personal_activity_emergency_contacts_add);
    }
}
