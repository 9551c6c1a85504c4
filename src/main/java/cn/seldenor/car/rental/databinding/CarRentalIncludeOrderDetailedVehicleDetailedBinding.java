/*
 * Holds the photo and four text views of car_rental_include_order_detailed_vehicle_detailed along
 * with the order view model they are bound to. The concrete subclass fills the views from the
 * model during its binding pass. This class stores the model for getViewModel and provides
 * factories that inflate the layout or bind an existing view. Each factory goes through
 * ViewDataBinding with this layout's id and with DataBindingUtil's default component unless a
 * component is given.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedViewModel;

/**
 * Binding for car_rental_include_order_detailed_vehicle_detailed: the car's photo, model, gearbox and
 * engine, seats and plate.
 */
public abstract class CarRentalIncludeOrderDetailedVehicleDetailedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivVehiclePhoto;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvVehicleSeat;

  @NonNull
  public final TextView tvVehiclePlate;

  @Bindable
  protected CarRentalOrderDetailedViewModel mViewModel;

  /**
   * Views arrive already resolved, in the order photo, model, info, seat, plate; that order must
   * match the subclass's casts of the bindings array.
   */
  protected CarRentalIncludeOrderDetailedVehicleDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivVehiclePhoto, TextView tvVehicleModel, TextView tvVehicleInfo, TextView tvVehicleSeat, TextView tvVehiclePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVehiclePhoto = ivVehiclePhoto;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvVehicleSeat = tvVehicleSeat;
    this.tvVehiclePlate = tvVehiclePlate;
  }

  /**
   * The only way to change the bound model; implementations also schedule the rebind.
   */
  public abstract void setViewModel(@Nullable CarRentalOrderDetailedViewModel viewModel);

  @Nullable
  public CarRentalOrderDetailedViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static CarRentalIncludeOrderDetailedVehicleDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalIncludeOrderDetailedVehicleDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects the view tree to inflate and the binding class built for it.
    return ViewDataBinding.<CarRentalIncludeOrderDetailedVehicleDetailedBinding>inflateInternal(inflater, R.layout.car_rental_include_order_detailed_vehicle_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalIncludeOrderDetailedVehicleDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalIncludeOrderDetailedVehicleDetailedBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalIncludeOrderDetailedVehicleDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarRentalIncludeOrderDetailedVehicleDetailedBinding)bind(component, view, R.layout.car_rental_include_order_detailed_vehicle_detailed);
  }
}
