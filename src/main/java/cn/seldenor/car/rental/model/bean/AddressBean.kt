package cn.seldenor.car.rental.model.bean

/**
 * 常用的下单地址
 */
data class AddressBean(
    var lat: String,
    var lon: String,
    var addressDetails: String
)
