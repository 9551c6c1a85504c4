/*
 * Holds the details of one ride order: status, booking mode, service times, pickup and drop-off
 * addresses, vehicle, contact numbers, rating and fee. @Parcelize generates the Parcelable code,
 * so an instance can be passed through an Intent or Bundle and rebuilt on the other side.
 */
package cn.seldenor.zalreto.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so the class can be built with no arguments. Only
 * rank, passengersReport, cancelFreeTime and userPay are var and can change after construction.
 */
@Parcelize
data class OrderDetailBean(
        val orderStatus: Int? = 0,
        /**
         * 是否
         * 1：预约
         * 0：即时
         */
        val isAppointment: Int = 0,
        /**
         * 服务开始时间
         */
        val startTime: Long = 0,
        /**
         * 服务结束时间
         */
        val endTime: Long = 0,
        /**
         * 上车点
         */
        val origin: OrderAddressBean? = null,
        /**
         * 下车点
         */
        val destination: OrderAddressBean? = null,
        /**
         * 车牌号
         */
        val licencePlate: String? = null,
        /**
         * 车辆颜色
         */
        val vehicleColor: String? = null,
        /**
         * 车辆品牌
         */
        val vehicleBrand: String? = null,
        /**
         * 车型
         */
        val vehicleModel: String? = null,
        /**
         * 对方手机电话
         */
        val mobile: String? = null,
        val driverMobile: String? = null,

        /**
         * 订单编号
         */
        val orderNum: String? = "",
        /**
         * 头像
         */
        val avatar: String? = "",
        /**
         * 评级
         */
        val point: Double = 0.0,
        /**
         * 乘客/司机 姓名
         */
        val name: String? = "",
        /**
         * 费用
         */
        val price: Double = 0.0,
        val strokeStatus: Int = 0,
        var rank: Int = 5,
        var passengersReport: Int = 0,
        var cancelFreeTime: String? = "",

        var userPay: Double = 0.0,
        val carType:Int = 1
) : Parcelable
