/*
 * Abstract binding for the vehicle price screen. It holds the three price inputs, the labels
 * beside them, the back and save texts, and the click handler variable. Static inflate and bind
 * methods create it from the rent_car_rental_fragment_set_vehicle_price layout. The concrete
 * subclass supplies setClickHandler and wires the back and save clicks to the handler.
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
import cn.seldenor.rent.car.ui.fragment.rental.price.RentCarRentalSetVehiclePriceFragment;

/**
 * Setting a listed car's weekend price and its weekday and holiday multiples.
 */
public abstract class RentCarRentalFragmentSetVehiclePriceBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor. They are non-null because each view
   * has an id that the subclass maps to a fixed slot.
   */
  @NonNull
  public final EditText etSetVehiclePriceDailyPriceMultipleMultiple;

  @NonNull
  public final EditText etSetVehiclePriceHolidayPriceMultipleMultiple;

  @NonNull
  public final EditText etSetVehiclePriceOnTheWeekendPrice;

  @NonNull
  public final TextView tvSetVehiclePriceBack;

  @NonNull
  public final TextView tvSetVehiclePriceDailyPriceMultipleOriginalCost;

  @NonNull
  public final TextView tvSetVehiclePriceDailyPriceMultipleRemark;

  @NonNull
  public final TextView tvSetVehiclePriceDailyPriceMultipleUnit;

  @NonNull
  public final TextView tvSetVehiclePriceHolidayPriceMultipleOriginalCost;

  @NonNull
  public final TextView tvSetVehiclePriceHolidayPriceMultipleRemark;

  @NonNull
  public final TextView tvSetVehiclePriceHolidayPriceMultipleUnit;

  @NonNull
  public final TextView tvSetVehiclePriceOnTheWeekendRemark;

  @NonNull
  public final TextView tvSetVehiclePriceSave;

  /**
   * The subclass reads this at click time rather than at bind time, so a handler set after
   * inflation still receives later clicks. While it is null, clicks are ignored.
   */
  @Bindable
  protected RentCarRentalSetVehiclePriceFragment.ClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the price
   * subclass passes 0. The views arrive in the same order as the slots the subclass assigns to
   * their ids.
   */
  protected RentCarRentalFragmentSetVehiclePriceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSetVehiclePriceDailyPriceMultipleMultiple, EditText etSetVehiclePriceHolidayPriceMultipleMultiple, EditText etSetVehiclePriceOnTheWeekendPrice, TextView tvSetVehiclePriceBack, TextView tvSetVehiclePriceDailyPriceMultipleOriginalCost, TextView tvSetVehiclePriceDailyPriceMultipleRemark, TextView tvSetVehiclePriceDailyPriceMultipleUnit, TextView tvSetVehiclePriceHolidayPriceMultipleOriginalCost, TextView tvSetVehiclePriceHolidayPriceMultipleRemark, TextView tvSetVehiclePriceHolidayPriceMultipleUnit, TextView tvSetVehiclePriceOnTheWeekendRemark, TextView tvSetVehiclePriceSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSetVehiclePriceDailyPriceMultipleMultiple = etSetVehiclePriceDailyPriceMultipleMultiple;
    this.etSetVehiclePriceHolidayPriceMultipleMultiple = etSetVehiclePriceHolidayPriceMultipleMultiple;
    this.etSetVehiclePriceOnTheWeekendPrice = etSetVehiclePriceOnTheWeekendPrice;
    this.tvSetVehiclePriceBack = tvSetVehiclePriceBack;
    this.tvSetVehiclePriceDailyPriceMultipleOriginalCost = tvSetVehiclePriceDailyPriceMultipleOriginalCost;
    this.tvSetVehiclePriceDailyPriceMultipleRemark = tvSetVehiclePriceDailyPriceMultipleRemark;
    this.tvSetVehiclePriceDailyPriceMultipleUnit = tvSetVehiclePriceDailyPriceMultipleUnit;
    this.tvSetVehiclePriceHolidayPriceMultipleOriginalCost = tvSetVehiclePriceHolidayPriceMultipleOriginalCost;
    this.tvSetVehiclePriceHolidayPriceMultipleRemark = tvSetVehiclePriceHolidayPriceMultipleRemark;
    this.tvSetVehiclePriceHolidayPriceMultipleUnit = tvSetVehiclePriceHolidayPriceMultipleUnit;
    this.tvSetVehiclePriceOnTheWeekendRemark = tvSetVehiclePriceOnTheWeekendRemark;
    this.tvSetVehiclePriceSave = tvSetVehiclePriceSave;
  }

  /**
   * Implementations store the handler, mark it dirty and notify observers of BR.clickHandler.
   */
  public abstract void setClickHandler(@Nullable RentCarRentalSetVehiclePriceFragment.ClickHandler clickHandler);

  @Nullable
  public RentCarRentalSetVehiclePriceFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * This form uses the default component set through DataBindingUtil. attachToRoot follows
   * LayoutInflater rules, so when it is true the inflated view is added to root.
   */
  @NonNull
  public static RentCarRentalFragmentSetVehiclePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout id through inflateInternal with the given component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static RentCarRentalFragmentSetVehiclePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalFragmentSetVehiclePriceBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_set_vehicle_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters of the XML root are not applied until the
   * caller adds the view to a container.
   */
  @NonNull
  public static RentCarRentalFragmentSetVehiclePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalFragmentSetVehiclePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalFragmentSetVehiclePriceBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_set_vehicle_price, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast
   * assumes the view really came from this layout.
   */
  public static RentCarRentalFragmentSetVehiclePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalFragmentSetVehiclePriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarRentalFragmentSetVehiclePriceBinding)bind(component, view, R.layout.rent_car_rental_fragment_set_vehicle_price);
  }
}
