/*
 * Holds the included header, a CustomTabLayout and a ViewPager2 for the layout
 * share_car_advance_deposits_detailed, and offers inflate and bind entry points for it. No
 * variables or setters are declared, so nothing is bound into these views; the class only exposes
 * them. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and the
 * two-argument inflate uses a null parent without attaching.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.share.cert.R;

/**
 * <p>押金明细</p>
 */
public abstract class PrivoTecAdvanceDepositsDetailedBinding extends ViewDataBinding {

    @NonNull
    public final IncludeCommonHeaderTitleBarBinding includedHeader;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The header is registered as a contained binding before the other views are assigned; from
     * then on its rebind requests go through this binding.
     */
    public PrivoTecAdvanceDepositsDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  IncludeCommonHeaderTitleBarBinding includedHeader, CustomTabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        setContainedBinding(this.includedHeader);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static PrivoTecAdvanceDepositsDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivoTecAdvanceDepositsDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrivoTecAdvanceDepositsDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates share_car_advance_deposits_detailed into root, attaching only when attachToRoot
        // is true, and returns the binding as this type.
        return ViewDataBinding.<PrivoTecAdvanceDepositsDetailedBinding>inflateInternal(inflater, R.layout.share_car_advance_deposits_detailed, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PrivoTecAdvanceDepositsDetailedBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        return ViewDataBinding.<PrivoTecAdvanceDepositsDetailedBinding>inflateInternal(inflater, R.layout.share_car_advance_deposits_detailed, null, false, bindingComponent);
    }

    public static PrivoTecAdvanceDepositsDetailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivoTecAdvanceDepositsDetailedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from share_car_advance_deposits_detailed, using the given
        // component.
        return (PrivoTecAdvanceDepositsDetailedBinding) bind(bindingComponent, view, R.layout.share_car_advance_deposits_detailed);
    }
}
