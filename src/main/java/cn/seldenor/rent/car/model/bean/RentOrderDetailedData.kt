package cn.seldenor.rent.car.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

// 租车订单详情（租车人与车主共用）
@Parcelize
data class RentOrderDetailedData(
    val id: Int, // 订单id
    val orderId: Int, // 订单id
    val orderSn: String, // 订单编号
    val orderStatus: Int, // 订单状态
    val reason: String, // 车主拒绝原因
    val carId: Int, // 车辆id
    val brandName: String, // 品牌
    val carModel: String, // 车型
    val carType: Int, // 车辆类型
    val carColour: String?, // 车身颜色
    val carAge: Int, // 车龄
    val displacement: String, // 排量
    val seatsNumber: Int, // 座位数
    val plateNumber: String?, // 车牌号
    val carBodyImgUrl: String?, // 车身照片
    val returnCarAddress: String, // 取还车地址
    val returnCarLat: Double,
    val returnCarLng: Double,
    val startTime: Long, // 取车时间（秒）
    val endTime: Long, // 还车时间（秒）
    val orderCreateTime: String, // 下单时间
    val returnCarTime: String?, // 实际还车时间
    val carPrice: Double, // 租金
    val insurancePrice: Double, // 保险费
    val couponAmount: Double?, // 优惠金额
    val totalPrice: Double, // 总价
    val deposit: Double, // 押金
    val userName: String?, // 租车人
    val userPhone: String,
    val userAvatar: String?,
    val carOwnerName: String?, // 车主
    val ownerPhone: String,
    val ownerAvatar: String?,
    val ownerOrderRate: Int, // 车主接单率（%）
    val reply: Reply? // 评价
) : Parcelable
