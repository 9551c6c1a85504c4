/*
 * Builds argument-free navigation directions for three global rent-car actions. Each method wraps
 * one action id from R in an ActionOnlyNavDirections, and the other direction classes in this code
 * delegate here.
 */
package app.nav.base;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cn.seldenor.rent.car.R;

public class RentCarDirections {
  @NonNull
  public static NavDirections toForTheAddressFragment() {
    // A new object is returned on every call, carrying only the action id and an empty argument
    // bundle.
    return new ActionOnlyNavDirections(R.id.rent_carAction_global_rent_car_for_the_addressfragment);
  }

  @NonNull
  public static NavDirections toSelectBrandFragment() {
    return new ActionOnlyNavDirections(R.id.rent_carAction_global_rent_car_select_brandfragment);
  }

  @NonNull
  public static NavDirections toRentCarFragment() {
    return new ActionOnlyNavDirections(R.id.rent_carAction_global_rent_carrentcarirentcarfragment);
  }
}
