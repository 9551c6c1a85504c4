/*
 * Holds the complete detail of one car rental order: times, statuses, price breakdowns, addresses,
 * inspection records, and the car, owner and user records. The class is Parcelable through
 * @Parcelize, so a whole order can be passed between Android components in one object.
 */
package cn.seldenor.car.rental.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RentOrderDetailedData(
        val alsoTime: Long?,
        val applyDepositState: Int,        //申请退押金状态
        val applyIllegalState: Int, //申请违章处理状态
        val carId: String,               //车id
        val carStatus: Int,              // 车状态
        val couponId: String?,           //优惠券
        val depositModel: Int,           //是否半押金模式
        val drivingUserJson: DrivingUserJson?,         //驾驶人信息
        val endTime: Long,               //  结束时间
        val illegalSituationJson: IllegalSituationJson?,
        val isCoupon: Int,      //是否有优惠券价格
        val orderId: String,             // 订单id
        val orderSn: String,             // 订单编号
        val orderStatus: Int,            // 状态
        val ownerId: String,             //车主id
        val ownerUid: String,            //车主用户id
        val firstPayDetailsArray: String,
        val payFirstPrice: Double,       // 支付首款金额
        val payFirstPriceDetailJson: PayFirstPriceDetailJson,//首付金额明细
        val paySecondPriceDetailJson: PaySecondPriceDetailJson?,//尾付金额明细
        val paySencondPrice: Double,     //支付尾款金额
        val payStatus: Int,              // 支付状态
        val createdAt: String,           //创建时间
        val seldenorRentcarCar: SeldenorRentcarCar,   //车辆信息
        val quadraticCostJson: String?,   //附加费用
        val returnCarAddressJson: ReturnCarAddressJson, //还车地址
        val returnCarConditionJson: ReturnCarConditionJson?,   //还车验车
        val returnDefaultFeeJson: ReturnDefaultFeeJson?,     //默认还车相关费用
        val startTime: Long,             // 开始时间
        val takeAndReturnUserJson: TakeAndReturnUserJson?, //取车和还车人信息
        val takeCarAddressJson: TakeCarAddressJson,   //取车地址
        val takeCarConditionJson: TakeCarConditionJson?,   //取车验车
        val takeCarWay: Int,             //取车方式
        val totalTime: String,           // 总时长
        val tpOrderSn: String,           //支付订单号
        val userId: Long,                //用户id
        val userJson: UserJson,          //用户信息
        val cancelRule: CancelRule,      //取消规则
        val valuationMethod: Int   //计价方式
): Parcelable
