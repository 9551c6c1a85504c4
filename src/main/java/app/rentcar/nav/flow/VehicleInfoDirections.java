/*
 * Supplies navigation directions for the vehicle-information screens. Five local actions wrap
 * their own R ids in ActionOnlyNavDirections, and the three global rent-car actions delegate to
 * RentCarDirections. Each method returns a new object with no arguments.
 */
package app.rentcar.nav.flow;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.nav.base.RentCarDirections;
import cn.seldenor.rent.car.R;

public class VehicleInfoDirections {
  /**
   * Each local action resolves only if the current destination declares it in the navigation
   * graph, so these five can only be used from a destination that does.
   */
  @NonNull
  public static NavDirections toBasicVehicleInformationMain() {
    return new ActionOnlyNavDirections(R.id.action_basic_vehicle_information_main);
  }

  @NonNull
  public static NavDirections toInsurancePolicyPhotoMain() {
    return new ActionOnlyNavDirections(R.id.action_insurance_policy_photo_main);
  }

  @NonNull
  public static NavDirections toUploadPhotosOfIdMain() {
    return new ActionOnlyNavDirections(R.id.action_upload_photos_of_id_main);
  }

  @NonNull
  public static NavDirections toUploadVehiclePhotosMain() {
    return new ActionOnlyNavDirections(R.id.action_upload_vehicle_photos_main);
  }

  @NonNull
  public static NavDirections toVehicleDescriptionMain() {
    return new ActionOnlyNavDirections(R.id.action_vehicle_description_main);
  }

  /**
   * The global actions are reused from RentCarDirections rather than redeclared, so all direction
   * classes stay on the same ids.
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
