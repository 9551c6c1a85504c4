/*
 * Declares the view fields and the inflate and bind entry points for the layout
 * share_car_activity_vehicle_certification; the concrete binding is left to a subclass that
 * implements setViewModel. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads call
 * inflateInternal or bind with the layout id and return the result as this type.
 */
package cn.seldenor.share.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel;

/**
 * <p>车辆认证</p>
 */
public abstract class PrivoTecActivityVehicleCertificationBinding extends ViewDataBinding {

    @NonNull
    public final GridLayout gdText;

    @NonNull
    public final GridLayout glAuthLine;

    @NonNull
    public final IncludeCommonHeaderTitleBarBinding includedHeader;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    public ShareCertAuthViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 8.
     */
    public PrivoTecActivityVehicleCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       GridLayout gdText, GridLayout glAuthLine, IncludeCommonHeaderTitleBarBinding includedHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gdText = gdText;
        this.glAuthLine = glAuthLine;
        this.includedHeader = includedHeader;
        // Links the header binding to this one, so the header's rebind requests are routed through
        // this binding.
        setContainedBinding(this.includedHeader);
    }

    @NonNull
    public static PrivoTecActivityVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivoTecActivityVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrivoTecActivityVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates share_car_activity_vehicle_certification into root, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<PrivoTecActivityVehicleCertificationBinding>inflateInternal(inflater, R.layout.share_car_activity_vehicle_certification, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PrivoTecActivityVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.<PrivoTecActivityVehicleCertificationBinding>inflateInternal(inflater, R.layout.share_car_activity_vehicle_certification, null, false, bindingComponent);
    }

    public static PrivoTecActivityVehicleCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivoTecActivityVehicleCertificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from share_car_activity_vehicle_certification, using the
        // given component.
        return (PrivoTecActivityVehicleCertificationBinding) bind(bindingComponent, view, R.layout.share_car_activity_vehicle_certification);
    }

    @Nullable
    public ShareCertAuthViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ShareCertAuthViewModel viewModel);

}
