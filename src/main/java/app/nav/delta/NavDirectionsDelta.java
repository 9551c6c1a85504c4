/*
 * Holds no state and adds no logic: each of the three static methods forwards to the same-named
 * RentCarDirections method and returns its NavDirections as given.
 */
package app.nav.delta;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.nav.base.RentCarDirections;

public class NavDirectionsDelta {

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
