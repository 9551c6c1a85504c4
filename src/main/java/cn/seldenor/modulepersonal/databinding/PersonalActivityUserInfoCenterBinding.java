/*
 * Base binding for the user info center layout. It holds the included header title bar binding and
 * offers static factories that either inflate the layout or bind to an already inflated view. The
 * concrete subclass supplies the view mapping and the rebinding logic.
 */
package cn.seldenor.modulepersonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulepersonal.R;

public abstract class PersonalActivityUserInfoCenterBinding extends ViewDataBinding {
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding headerTitleBar;
    public PersonalActivityUserInfoCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeCommonHeaderTitleBarBinding headerTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitleBar = headerTitleBar;
        // Links the header include to this binding as its container; the subclass observes it in
        // local field slot 0.
        setContainedBinding(this.headerTitleBar);
    }

    @NonNull
    public static PersonalActivityUserInfoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; attachToRoot decides whether the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalActivityUserInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no root layout params apply and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonalActivityUserInfoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return   (PersonalActivityUserInfoCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_activity_user_info_center, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PersonalActivityUserInfoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return   (PersonalActivityUserInfoCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_activity_user_info_center, root, attachToRoot, component);
    }


    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static PersonalActivityUserInfoCenterBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalActivityUserInfoCenterBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on the given view.
        return   (PersonalActivityUserInfoCenterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.personal_activity_user_info_center);
    }
}
