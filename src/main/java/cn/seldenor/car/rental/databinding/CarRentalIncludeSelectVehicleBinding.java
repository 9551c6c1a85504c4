/*
 * Declares the typed binding for car_rental_include_select_vehicle. The layout's views are final
 * public fields, alongside two nullable variables: a click handler and a main view model. Both
 * setters are abstract and the getters return the stored fields, so only a concrete subclass
 * writes the variables. Every inflate and bind path ends in inflateInternal or bind with this
 * layout's id and either the default or the given component.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment.ClickHandler;
import cn.seldenor.car.rental.ui.fragment.main.ICarRentalMainViewModel;

/**
 * Binding for car_rental_include_select_vehicle: pick-up and return city and shop, the rental
 * period and the service switches of the shop rental form.
 */
public abstract class CarRentalIncludeSelectVehicleBinding extends ViewDataBinding {
  /**
   * This and every other view field is given once to the constructor and is final, so it lives as
   * long as the binding.
   */
  @NonNull
  public final CheckBox depositSwitch;

  @NonNull
  public final CheckBox depositFreeService;

  @NonNull
  public final CheckBox doorSentOut;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupMainHostSelectEndCity;

  @NonNull
  public final AppCompatImageView imageViewEndCity;

  @NonNull
  public final TextView textViewServiceType;

  @NonNull
  public final TextView textViewEndCity;

  @NonNull
  public final TextView textViewPickupTime;

  @NonNull
  public final AppCompatImageView imageViewStartCity;

  @NonNull
  public final AppCompatImageView textViewPickupDate;

  @NonNull
  public final AppCompatImageView ivMainHostTimeLine;

  @NonNull
  public final TextView labelPickup;

  @NonNull
  public final TextView textViewReturnTime;

  @NonNull
  public final TextView textViewReturnDate;

  @NonNull
  public final TextView textViewStartCity;

  @NonNull
  public final TextView tvMainHostLongDistanceCar;

  @NonNull
  public final TextView textViewPlace;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView textViewEndCityName;

  /**
   * This and the two fields below are plain Views, typed with no text or image of their own.
   */
  @NonNull
  public final View viewMainHostLeftLine;

  @NonNull
  public final View viewMainHostLine;

  @NonNull
  public final View viewMainHostRightLine;

  /**
   * Null until a subclass's setCallback stores one; getCallback returns it unchanged.
   */
  @Bindable
  protected ClickHandler mCallback;

  /**
   * Typed by the interface, so any implementation of ICarRentalMainViewModel can back the layout.
   */
  @Bindable
  protected ICarRentalMainViewModel mViewModel;

  /**
   * The views must arrive in parameter order. The local field count goes to the base class, which
   * sizes its table of observed values from it.
   */
  protected CarRentalIncludeSelectVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox depositSwitch, CheckBox depositFreeService, CheckBox doorSentOut, Group groupMainHostSelectEndCity, AppCompatImageView imageViewEndCity, TextView textViewServiceType, TextView textViewEndCity, TextView textViewPickupTime, AppCompatImageView imageViewStartCity, AppCompatImageView textViewPickupDate, AppCompatImageView ivMainHostTimeLine, TextView labelPickup, TextView textViewReturnTime, TextView textViewReturnDate, TextView textViewStartCity, TextView tvMainHostLongDistanceCar, TextView textViewPlace, TextView labelTime, TextView textViewEndCityName, View viewMainHostLeftLine, View viewMainHostLine, View viewMainHostRightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depositSwitch = depositSwitch;
    this.depositFreeService = depositFreeService;
    this.doorSentOut = doorSentOut;
    this.groupMainHostSelectEndCity = groupMainHostSelectEndCity;
    this.imageViewEndCity = imageViewEndCity;
    this.textViewServiceType = textViewServiceType;
    this.textViewEndCity = textViewEndCity;
    this.textViewPickupTime = textViewPickupTime;
    this.imageViewStartCity = imageViewStartCity;
    this.textViewPickupDate = textViewPickupDate;
    this.ivMainHostTimeLine = ivMainHostTimeLine;
    this.labelPickup = labelPickup;
    this.textViewReturnTime = textViewReturnTime;
    this.textViewReturnDate = textViewReturnDate;
    this.textViewStartCity = textViewStartCity;
    this.tvMainHostLongDistanceCar = tvMainHostLongDistanceCar;
    this.textViewPlace = textViewPlace;
    this.labelTime = labelTime;
    this.textViewEndCityName = textViewEndCityName;
    this.viewMainHostLeftLine = viewMainHostLeftLine;
    this.viewMainHostLine = viewMainHostLine;
    this.viewMainHostRightLine = viewMainHostRightLine;
  }

  /**
   * Abstract, so each concrete binding decides how the handler reaches the views.
   */
  public abstract void setCallback(@Nullable ClickHandler callback);

  @Nullable
  public ClickHandler getCallback() {
    return mCallback;
  }

  /**
   * Abstract like setCallback; getViewModel only returns what a subclass stored.
   */
  public abstract void setViewModel(@Nullable ICarRentalMainViewModel viewModel);

  @Nullable
  public ICarRentalMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarRentalIncludeSelectVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalIncludeSelectVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalIncludeSelectVehicleBinding>inflateInternal(inflater, R.layout.car_rental_include_select_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalIncludeSelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static CarRentalIncludeSelectVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalIncludeSelectVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarRentalIncludeSelectVehicleBinding)bind(component, view, R.layout.car_rental_include_select_vehicle);
  }
}
