/*
 * Declares the typed view references for the car outlets layout, a fragment container plus an
 * included header title bar, and the static entry points that create them. The inflate overloads
 * without a binding component fill in the default component and delegate to the forms that take
 * one, which inflate share_car_activity_car_outlets. bind attaches to an already inflated view of
 * that layout.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.modulesharecar.R;

public abstract class PrivoTecActivityCarOutletsBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainerView;
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding headerTitleBar;
    public PrivoTecActivityCarOutletsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FragmentContainerView fragmentContainerView,
        IncludeCommonHeaderTitleBarBinding headerTitleBar) {
        // _localFieldCount tells the base class how many observed local fields the concrete
        // binding uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.headerTitleBar = headerTitleBar;
        // Registers the header as a contained binding, so this binding can drive the header's
        // rebinding.
        setContainedBinding(this.headerTitleBar);
    }
    @NonNull
    public static PrivoTecActivityCarOutletsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivoTecActivityCarOutletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrivoTecActivityCarOutletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent no parent layout params are applied and the view is not attached; the
        // caller adds the root view itself.
        return (PrivoTecActivityCarOutletsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_activity_car_outlets, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PrivoTecActivityCarOutletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return (PrivoTecActivityCarOutletsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_car_activity_car_outlets, root, attachToRoot, bindingComponent);
    }
    public static PrivoTecActivityCarOutletsBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrivoTecActivityCarOutletsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the binding class matching this layout is chosen for the view.
        return (PrivoTecActivityCarOutletsBinding)bind(bindingComponent, view, cn.seldenor.modulesharecar.R.layout.share_car_activity_car_outlets);
    }
}
