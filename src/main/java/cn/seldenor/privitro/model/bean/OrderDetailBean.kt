package cn.seldenor.privitro.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderDetailBean(
        /**
         * 1.等待接单
         * 2.司机已接单
         * 3.司机已到达.
         * 4.行程开始
         * 5未付款
         * 6付款未评价
         * 7付款评价
         *
         *
         *
         * 8.订单已取消
         * 9.订单过期
         * 10.订单支付失败
         * 11.订单支付成功
         * 12.订单退款拒绝
         * 13.订单退款同意
         * 14.订单申请退款
         * 15等待平台接入
         */
        val orderStatus: Int? = 0,

        /**
         * 订单类型 是否是预约订单 0立即用车 1预约
         */
        val isAppointment: Int = 0,
        /**
         * 预约订单时间
         */
        val startTime: Long = 0,
        val carType: Int = 1,
        val endTime: Long = 0,
        val origin: OrderAddressBean? = null,
        val destination: OrderAddressBean? = null,
        val licencePlate: String? = null,
        val vehicleColor: String? = null,
        val vehicleBrand: String? = null,
        val vehicleModel: String? = null,

        val mobile: String? = null,
        val driverMobile: String? = null,
        val orderNum: String? = "",
        val avatar: String? = "",
        val point: Double = 0.0,
        val name: String? = "",
        val offerPrice: Double = 0.0,
        val price: Double = 0.0,//费用.
        val strokeStatus: Int = 0,//1未开始2进行中 3已完成
        var rank: Int = 5,
        val isFriendshake: Int = 0, //1微信握手 0 车牌号握手
        val isOnePrice: Int = 0,//一口价单1是 0不是
        var passengersReport: Int = 0,//网约车：刷单或不打表 拒载1 多绕路 99行程有异常
        var cancelFreeTime: String? = "",//网约车：乘客免费取消剩余时间 计算出剩余时间
        var dayCancelMax: String? = ""//网约车：乘客每日取消达上限4
) : Parcelable
