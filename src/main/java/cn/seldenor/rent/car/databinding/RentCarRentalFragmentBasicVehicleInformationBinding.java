/*
 * Declares the typed handle to the vehicle-information form layout: one public final reference for
 * each view the code works with, plus a bindable click handler. The static inflate and bind
 * methods all end in ViewDataBinding, which builds or attaches the layout by its resource id and
 * returns the concrete subclass, so callers only deal with this abstract type. The handler is
 * stored here but set through the abstract setClick, which the subclass implements so that it can
 * also mark the binding dirty and schedule a rebind.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment;

/**
 * Step 1 of listing a car: brand, plate, age, dates, gearbox, emission, fuel, displacement, seats, configuration, place and price.
 */
public abstract class RentCarRentalFragmentBasicVehicleInformationBinding extends ViewDataBinding {
  /**
   * Two of the fields are EditText rather than TextView: this one and tvLicensePlateNumber. They
   * take typed input, and the subclass attaches no click listener to them.
   */
  @NonNull
  public final EditText etAutoAgeYear;

  @NonNull
  public final TextView tvBrandModels;

  @NonNull
  public final TextView tvDailyRentPrice;

  @NonNull
  public final TextView tvDateOfRegistrationOfDrivingLicence;

  @NonNull
  public final TextView tvDisplacement;

  @NonNull
  public final TextView tvEffluentStandard;

  @NonNull
  public final TextView tvFuelType;

  @NonNull
  public final TextView tvHighlightTheConfiguration;

  @NonNull
  public final TextView tvInsuranceIsDue;

  @NonNull
  public final EditText tvLicensePlateNumber;

  @NonNull
  public final TextView tvLicensePlateNumberQu;

  @NonNull
  public final TextView tvPayTheCarLocation;

  @NonNull
  public final TextView tvSeatsNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTransmissionType;

  /**
   * The subclass reads this at click time rather than at bind time. Null is allowed and makes
   * every click do nothing.
   */
  @Bindable
  protected RentCarRentalBasicVehicleInformationFragment.ClickHandler mClick;

  /**
   * Receives the views the subclass has already found in the inflated layout. _localFieldCount is
   * the number of observable fields the subclass watches, and the subclass passes zero for this
   * layout.
   */
  protected RentCarRentalFragmentBasicVehicleInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAutoAgeYear, TextView tvBrandModels, TextView tvDailyRentPrice, TextView tvDateOfRegistrationOfDrivingLicence, TextView tvDisplacement, TextView tvEffluentStandard, TextView tvFuelType, TextView tvHighlightTheConfiguration, TextView tvInsuranceIsDue, EditText tvLicensePlateNumber, TextView tvLicensePlateNumberQu, TextView tvPayTheCarLocation, TextView tvSeatsNumber, TextView tvSubmit, TextView tvTransmissionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAutoAgeYear = etAutoAgeYear;
    this.tvBrandModels = tvBrandModels;
    this.tvDailyRentPrice = tvDailyRentPrice;
    this.tvDateOfRegistrationOfDrivingLicence = tvDateOfRegistrationOfDrivingLicence;
    this.tvDisplacement = tvDisplacement;
    this.tvEffluentStandard = tvEffluentStandard;
    this.tvFuelType = tvFuelType;
    this.tvHighlightTheConfiguration = tvHighlightTheConfiguration;
    this.tvInsuranceIsDue = tvInsuranceIsDue;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvLicensePlateNumberQu = tvLicensePlateNumberQu;
    this.tvPayTheCarLocation = tvPayTheCarLocation;
    this.tvSeatsNumber = tvSeatsNumber;
    this.tvSubmit = tvSubmit;
    this.tvTransmissionType = tvTransmissionType;
  }

  /**
   * Abstract so that the implementation can flag the change and request a rebind as well as
   * storing the handler.
   */
  public abstract void setClick(@Nullable RentCarRentalBasicVehicleInformationFragment.ClickHandler click);

  @Nullable
  public RentCarRentalBasicVehicleInformationFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static RentCarRentalFragmentBasicVehicleInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalFragmentBasicVehicleInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by resource id and returns its binding, cast to this
    // type.
    return ViewDataBinding.<RentCarRentalFragmentBasicVehicleInformationBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_basic_vehicle_information, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarRentalFragmentBasicVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalFragmentBasicVehicleInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalFragmentBasicVehicleInformationBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_basic_vehicle_information, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static RentCarRentalFragmentBasicVehicleInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalFragmentBasicVehicleInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast holds for
    // views inflated from this layout.
    return (RentCarRentalFragmentBasicVehicleInformationBinding)bind(component, view, R.layout.rent_car_rental_fragment_basic_vehicle_information);
  }
}
