/*
 * Declares the views and entry points for the car_rental_include_vehicle_information layout, which
 * binds to an order-detail view model and click handler. The constructor only stores the views
 * passed to it. Subclasses implement setViewModel and setCallback, and the getters return
 * mViewModel and mCallback. The static inflate and bind methods use the default binding component
 * when none is given and hand creation to ViewDataBinding.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedActivity;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedViewModel;

public abstract class CarRentalIncludeVehicleInformationBinding extends ViewDataBinding {

    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final RadioButton radioButtonOne;
    @NonNull
    public final RadioButton radioButtonTwo;
    @NonNull
    public final RadioButton radioButtonThree;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatImageView ivVehicleFetchPointBtn;
    @NonNull
    public final AppCompatImageView ivVehicleReturnPointBtn;
    @NonNull
    public final AppCompatImageView imageViewThree;
    @NonNull
    public final AppCompatImageView imageViewFour;
    @NonNull
    public final AppCompatImageView imageViewFive;
    @NonNull
    public final RadioGroup radioGroupPickup;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final TextView textViewFour;
    @NonNull
    public final TextView textViewFive;
    @NonNull
    public final TextView textViewSix;
    @NonNull
    public final TextView textViewSeven;
    @NonNull
    public final TextView textViewEight;
    @NonNull
    public final TextView textViewNine;
    @NonNull
    public final TextView textViewTen;
    @NonNull
    public final TextView textViewEleven;
    @NonNull
    public final TextView textViewTwelve;
    @NonNull
    public final TextView textViewThirteen;

    /**
     * Subclasses assign this field in setViewModel, and getViewModel returns it as is.
     */
    @Bindable
    public CarRentalOrderDetailedViewModel mViewModel;

    /**
     * Subclasses assign this field in setCallback, and getCallback returns it.
     */
    @Bindable
    public CarRentalOrderDetailedActivity.ClickHandler mCallback;

    /**
     * Several parameter names differ from the fields they fill: imageViewOne goes to
     * ivVehicleFetchPointBtn, imageViewTwo to ivVehicleReturnPointBtn and radioGroup to
     * radioGroupPickup. The two dividers come last in the parameter list, so callers must pass
     * views in exactly this order.
     */
    public CarRentalIncludeVehicleInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton radioButtonOne, RadioButton radioButtonTwo, RadioButton radioButtonThree,
        ConstraintLayout containerLayout, AppCompatImageView imageViewOne, AppCompatImageView imageViewTwo,
        AppCompatImageView imageViewThree, AppCompatImageView imageViewFour, AppCompatImageView imageViewFive,
        RadioGroup radioGroup, TextView textViewOne, TextView textViewTwo, TextView textViewThree,
        TextView textViewFour, TextView textViewFive, TextView textViewSix, TextView textViewSeven,
        TextView textViewEight, TextView textViewNine, TextView textViewTen, TextView textViewEleven,
        TextView textViewTwelve, TextView textViewThirteen, View dividerOne, View dividerTwo) {
        // _localFieldCount tells the base class how many observable slots to track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.radioButtonThree = radioButtonThree;
        this.containerLayout = containerLayout;
        this.ivVehicleFetchPointBtn = imageViewOne;
        this.ivVehicleReturnPointBtn = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.imageViewFour = imageViewFour;
        this.imageViewFive = imageViewFive;
        this.radioGroupPickup = radioGroup;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.textViewSeven = textViewSeven;
        this.textViewEight = textViewEight;
        this.textViewNine = textViewNine;
        this.textViewTen = textViewTen;
        this.textViewEleven = textViewEleven;
        this.textViewTwelve = textViewTwelve;
        this.textViewThirteen = textViewThirteen;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    /**
     * Implemented by a subclass, which stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CarRentalOrderDetailedViewModel viewModel);
    @Nullable
    public CarRentalOrderDetailedViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCallback(@Nullable CarRentalOrderDetailedActivity.ClickHandler callback);
    @Nullable
    public CarRentalOrderDetailedActivity.ClickHandler getCallback() {
        return mCallback;
    }

    /**
     * Inflates without a parent view, using the default binding component.
     */
    @NonNull
    public static cn.seldenor.car.rental.databinding.CarRentalIncludeVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static cn.seldenor.car.rental.databinding.CarRentalIncludeVehicleInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new root view is not attached anywhere.
        return ViewDataBinding.<cn.seldenor.car.rental.databinding.CarRentalIncludeVehicleInformationBinding>inflateInternal(inflater, R.layout.car_rental_include_vehicle_information, null, false, component);
    }
    @NonNull
    public static cn.seldenor.car.rental.databinding.CarRentalIncludeVehicleInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static cn.seldenor.car.rental.databinding.CarRentalIncludeVehicleInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<cn.seldenor.car.rental.databinding.CarRentalIncludeVehicleInformationBinding>inflateInternal(inflater, R.layout.car_rental_include_vehicle_information, root, attachToRoot, component);
    }
    /**
     * Binds a view that has already been inflated; the view is expected to be the root of this
     * layout.
     */
    public static cn.seldenor.car.rental.databinding.CarRentalIncludeVehicleInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static cn.seldenor.car.rental.databinding.CarRentalIncludeVehicleInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning the binding class for this layout's id.
        return (cn.seldenor.car.rental.databinding.CarRentalIncludeVehicleInformationBinding)ViewDataBinding.bind(component, view, R.layout.car_rental_include_vehicle_information);
    }
}
