/*
 * Declares the handles for the recharge record screen, which is made only of two included layouts:
 * a header bar and a refresh list. It exposes no bindable variables. The static factories inflate
 * or bind the recharge record layout. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding;

/**
 * Holds only the two nested bindings. Other views inside them are reached through those bindings.
 */
public abstract class PersonalActivityRechargeRecordBinding extends ViewDataBinding {
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding headerBinding;
    @NonNull
    public final IncludeCommonRefreshListBinding refreshListBinding;

    public PersonalActivityRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeCommonHeaderTitleBarBinding headerBinding
        , IncludeCommonRefreshListBinding refreshListBinding
    ) {
        // _localFieldCount is the number of observables the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Each nested binding is registered as contained so it is rebound and given a lifecycle
        // owner through this one.
        setContainedBinding(this.headerBinding);
        this.refreshListBinding = refreshListBinding;
        setContainedBinding(this.refreshListBinding);
    }
    @NonNull
    public static PersonalActivityRechargeRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and uses the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalActivityRechargeRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonalActivityRechargeRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the recharge record layout and returns the binding for its
        // root.
        return androidx.databinding.ViewDataBinding.<PersonalActivityRechargeRecordBinding>inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_recharge_record, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PersonalActivityRechargeRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach. The result is cast to this binding type.
        return (PersonalActivityRechargeRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.seldenor.modulepersonal.R.layout.personal_activity_recharge_record, null, false, component);
    }
    public static PersonalActivityRechargeRecordBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalActivityRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the recharge record layout on the given view. The cast assumes
        // the view came from that layout.
        return (PersonalActivityRechargeRecordBinding)bind(component, view, cn.seldenor.modulepersonal.R.layout.personal_activity_recharge_record);
    }
}
