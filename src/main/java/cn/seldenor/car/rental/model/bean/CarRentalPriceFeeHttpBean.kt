/*
 * Wraps the price-fee payload in the shared HTTP result type; data is nullable and needs checking.
 */
package cn.seldenor.car.rental.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class CarRentalPriceFeeHttpBean(val data: CarRentalPriceFeeBean?) : BaseHttpResultBean()
