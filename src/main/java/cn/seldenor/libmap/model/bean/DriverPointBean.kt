/*
 * One driver's map point: position, heading, service type, plate and visibility.
 */
package cn.seldenor.libmap.model.bean

data class DriverPointBean(
    var serviceType: Int = 0,
    var tag: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    val distance: Int? = 0,
    val plateNumber: String? = "",
    var direction: Float = 0f,
    var isVisible: Boolean = false
)
