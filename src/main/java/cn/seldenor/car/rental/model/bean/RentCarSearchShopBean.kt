/*
 * Groups rental car owners under one area code and name, with a distance value dis.
 */
package cn.seldenor.car.rental.model.bean

data class RentCarSearchShopBean(
    val adCode: String,
    val adName: String,
    val dis: Double,
    val seldenorRentcarOwners: List<SeldenorRentcarOwner>
)
