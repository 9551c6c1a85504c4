/*
 * Holds one car entry for a list, covering vehicle, device, location, energy and price details,
 * and can be handed between Android components as a Parcelable.
 */
package cn.seldenor.modulesharecar.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CarListBean(
        /**
         * 车辆品牌
         */
        val brand: String,

        val carImg: String,
        /**
         * 车辆型号
         */
        val carModel: String,
        /**
         * 设备id
         */
        val deviceId: String,
        /**
         * 设备类型
         */
        val deviceType: String,
        val distance: Long,
        /**
         * 剩余电量
         */
        val dumpEnergy: String,
        val lat: String,
        /**
         * 剩余续航
         */
        val lifeMileage: String,
        val lng: String,
        /**
         * 车牌号
         */
        val plateNumber: String,
        /**
         * 价格
         */
        val price: Price,
        val seatsNumber: Int,
        /**
         * 车的对应 id
         */
        val siteId: Int,
        val type: Int,//1为秒租车 2 为 正常出租车

        var priceType:Int=1//默认1 为按次付费，2位按时间
) : Parcelable
