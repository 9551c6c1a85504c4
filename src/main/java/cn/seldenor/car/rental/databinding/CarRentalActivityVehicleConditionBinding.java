/*
 * Declares the abstract binding for the vehicle condition screen layout, which exposes its views,
 * an included header title bar binding, and one bindable view model variable. The static inflate
 * and bind methods all target the car_rental_activity_vehicle_condition layout, using
 * DataBindingUtil's default component when none is given. The constructor stores each view and
 * registers the title bar as a contained binding; a subclass supplies setViewModel and does the
 * actual binding work.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.car.rental.ui.activity.condition.CarRentalVehicleConditionViewModel;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;

public abstract class CarRentalActivityVehicleConditionBinding extends ViewDataBinding {

    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewLine;

    /**
     * A binding for the included title bar rather than a view; the constructor registers it with
     * this one.
     */
    @NonNull
    public final IncludeCommonHeaderTitleBarBinding titleBarBinding;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final TextView takeConditionText;

    @NonNull
    public final TextView returnConditionText;

    @NonNull
    public final TextView takeMileageText;

    @NonNull
    public final TextView takeRemarkText;

    @NonNull
    public final TextView returnStatusText;

    @NonNull
    public final TextView returnMileageText;

    @NonNull
    public final TextView returnRemarkText;

    @NonNull
    public final TextView takePhotosText;

    @NonNull
    public final TextView returnPhotosText;

    @NonNull
    public final TextView submitText;

    /**
     * Public here, but the abstract setViewModel is the path that also lets a subclass mark it
     * dirty and rebind.
     */
    @Bindable
    public CarRentalVehicleConditionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; views must be
     * passed in the exact order of the parameters.
     */
    public CarRentalActivityVehicleConditionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View viewTop, View viewLine,
        IncludeCommonHeaderTitleBarBinding titleBarBinding, RecyclerView recyclerFirst,
        RecyclerView recyclerSecond, TextView takeConditionText, TextView returnConditionText,
        TextView takeMileageText, TextView takeRemarkText, TextView returnStatusText,
        TextView returnMileageText, TextView returnRemarkText, TextView takePhotosText,
        TextView returnPhotosText, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTop = viewTop;
        this.viewLine = viewLine;
        this.titleBarBinding = titleBarBinding;
        // Makes the title bar's rebind requests go through this binding.
        setContainedBinding(this.titleBarBinding);
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.takeConditionText = takeConditionText;
        this.returnConditionText = returnConditionText;
        this.takeMileageText = takeMileageText;
        this.takeRemarkText = takeRemarkText;
        this.returnStatusText = returnStatusText;
        this.returnMileageText = returnMileageText;
        this.returnRemarkText = returnRemarkText;
        this.takePhotosText = takePhotosText;
        this.returnPhotosText = returnPhotosText;
        this.submitText = submitText;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable CarRentalVehicleConditionViewModel viewModel);

    @Nullable
    public CarRentalVehicleConditionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CarRentalActivityVehicleConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent with attachToRoot false, so the inflated root has no parent.
     */
    @NonNull
    public static CarRentalActivityVehicleConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CarRentalActivityVehicleConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CarRentalActivityVehicleConditionBinding>inflateInternal(inflater, cn.seldenor.car.rental.R.layout.car_rental_activity_vehicle_condition, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CarRentalActivityVehicleConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CarRentalActivityVehicleConditionBinding>inflateInternal(inflater, cn.seldenor.car.rental.R.layout.car_rental_activity_vehicle_condition, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static CarRentalActivityVehicleConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarRentalActivityVehicleConditionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id decides which binding class is created for the
        // view.
        return (CarRentalActivityVehicleConditionBinding)bind(component, view, cn.seldenor.car.rental.R.layout.car_rental_activity_vehicle_condition);
    }
}
