/*
 * Same fields as HomeToHomeServiceVO, but the fare is text and not Parcelable.
 */
package cn.seldenor.car.rental.model.bean

data class HomeToHomeServiceVOText(
    var gradeName: String = "",
    var homeToHomeFare: String = ""
)
