/*
 * Vehicle info payload pairing a CarVO list with a SeldenorRentcarGrade list.
 */
package cn.seldenor.car.rental.model.bean

data class VehicleInfoListBean(
    val carVOList: List<CarVO>,
    val seldenorRentcarGrade: List<SeldenorRentcarGrade>
)
