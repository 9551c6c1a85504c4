/*
 * Exposes the three global rent-car actions by delegating each method to RentCarDirections.
 * Callers in this package therefore get the same argument-free directions without referring to the
 * base class.
 */
package app.rentcar.nav;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.nav.base.RentCarDirections;

public class RentCarNavigation {
  @NonNull
  public static NavDirections toForTheAddressFragment() {
    return RentCarDirections.toForTheAddressFragment();
  }

  @NonNull
  public static NavDirections toSelectBrandFragment() {
    return RentCarDirections.toSelectBrandFragment();
  }

  @NonNull
  public static NavDirections toRentCarFragment() {
    return RentCarDirections.toRentCarFragment();
  }
}
