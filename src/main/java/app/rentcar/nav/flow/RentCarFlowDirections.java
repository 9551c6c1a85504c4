/*
 * Supplies navigation directions for the rent-car flow. Four local actions are built here from
 * their own R ids, and the three global actions are handed on to RentCarDirections. Each method
 * returns a new NavDirections that carries no arguments.
 */
package app.rentcar.nav.flow;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.nav.base.RentCarDirections;
import cn.seldenor.rent.car.R;

public class RentCarFlowDirections {
  /**
   * A local action id only resolves when the current destination in the navigation graph defines
   * that action. Otherwise the Navigation library rejects the navigate call.
   */
  @NonNull
  public static NavDirections toForTheAddress() {
    return new ActionOnlyNavDirections(R.id.action_for_the_address);
  }

  @NonNull
  public static NavDirections toHighlightTheConfiguration() {
    return new ActionOnlyNavDirections(R.id.action_highlight_the_configuration);
  }

  @NonNull
  public static NavDirections toSelectBrand() {
    return new ActionOnlyNavDirections(R.id.action_select_brand);
  }

  @NonNull
  public static NavDirections toSetVehiclePrice() {
    return new ActionOnlyNavDirections(R.id.action_set_vehicle_price);
  }

  /**
   * Global actions are passed through unchanged, so each of their ids is defined in a single
   * place.
   */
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
