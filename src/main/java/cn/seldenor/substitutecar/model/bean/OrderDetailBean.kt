package cn.seldenor.substitutecar.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property into the parcel, so OrderAddressBean must itself be
 * parcelable. orderStatus defaults to 0, which matches none of the listed statuses. startTime and
 * endTime stay 0 unless the status conditions noted on them hold.
 */
@Parcelize
data class OrderDetailBean(
    // 订单状态:1=待接单,2=待出发,3=待开始,4=订单进行中,5=订单结束,6=用户取消,7=系统取消,8=平台接管,15=订单关闭
    val orderStatus: Int? = 0,
    /**
     * 预约情况,0=非预约
     */
    val isAppointment: Int = 0,
    /**
     * 开始时间 请判断 orderStatus != 1 ？true : false
     */
    val startTime: Long = 0,
    /**
     * 结束时间 请判断 orderStatus != 6,7 ？true : false
     */
    val endTime: Long = 0,
    val origin: OrderAddressBean? = null,
    val destination: OrderAddressBean? = null,
    val licencePlate: String? = null,
    val vehicleColor: String? = null,
    val vehicleBrand: String? = null,
    val vehicleModel: String? = null,

    val mobile: String? = null,
    val driverMobile: String? = null,
    // 订单编号
    val orderNum: String? = "",
    val avatar: String? = "",
    val point: Double = 0.0,
    // 司机昵称
    val name: String? = "",

    // 出车价(元)
    val offerPrice: Double = 0.0,
    // 结算价(元)
    val price: Double = 0.0,
    // 行程状态: 1=进行中,2=等待中
    val strokeStatus: Int = 0,
    // 用户点击星星后
    var rank: Int = 5,
    // 0=非好友顺风, 1=好友顺风
    val isFriendshake: Int = 0,
    // 0=非一口价, 1=是一口价
    val isOnePrice: Int = 0,
    // 拉黑标识 0否、 1是
    var passengersReport: Int = 0,
    // 取消免费订单分钟数（暂定）
    var cancelFreeTime: String? = "",
    // 当天限制撤销笔数
    var dayCancelMax :String? ="0"

) : Parcelable
