/*
 * Holds fixed option lists for the vehicle information form, each read from string resources the
 * first time it is accessed. The entries keep the order listed here, so any code that stores a
 * chosen index relies on that order. LazyThreadSafetyMode.NONE adds no locking, so each list
 * should first be read from a single thread. After that first read, the same array instance is
 * returned on every access.
 */
package cn.seldenor.rent.car.ui.fragment.rental.viewmodel

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.rent.car.R

class RentCarRentalBasicVehicleInformationViewModel : BaseViewModel() {

    /**
     * Two entries: the manual option comes first, then the other transmission type.
     */
    val transmissionArrays: Array<String> by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(
            getString(R.string.rent_car_transmission_type_manual_operation),
            getString(R.string.rent_car_transmission_type_voluntarily)
        )
    }
    /**
     * Six emission standards, from the first resource to the sixth.
     */
    val emissionArrays: Array<String> by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(
            getString(R.string.rent_car_emission_standard_one),
            getString(R.string.rent_car_emission_standard_two),
            getString(R.string.rent_car_emission_standard_three),
            getString(R.string.rent_car_emission_standard_four),
            getString(R.string.rent_car_emission_standard_five),
            getString(R.string.rent_car_emission_standard_six)
        )
    }
    /**
     * Three fuel types: electric first, then the two oil-based ones.
     */
    val fuelTypeArrays: Array<String> by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(
            getString(R.string.rent_car_fuel_type_electromotor),
            getString(R.string.rent_car_fuel_type_fuel_oil),
            getString(R.string.rent_car_fuel_type_diesel)
        )
    }
    /**
     * Five displacement options in resource order.
     */
    val displacementArrays: Array<String> by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(
            getString(R.string.rent_car_displacement_one),
            getString(R.string.rent_car_displacement_two),
            getString(R.string.rent_car_displacement_three),
            getString(R.string.rent_car_displacement_four),
            getString(R.string.rent_car_displacement_five)
        )
    }

    /**
     * Five seats at index 0, seven seats at index 1.
     */
    val seatsArrays: Array<String> by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(
            getString(R.string.rent_car_five_seats),
            getString(R.string.rent_car_seven_seats)
        )
    }
}
