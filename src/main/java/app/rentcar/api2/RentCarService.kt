/*
 * Declares the car rental operations as RxJava Maybe streams, each giving at most one value. They
 * cover price valuation, the three payment requests, order submission, detail loading and the
 * order steps of cancel, pick-up, return and comment. They also cover the owner's car actions
 * (confirm, delete, put on or take off sale, price info) and the car type, brand and model
 * lookups. Defaults such as page = 1, sortType = 1, scope = 0 and the payType values live here, so
 * callers going through this interface get them, while an implementing class cannot declare
 * defaults of its own on these overrides.
 */
package app.rentcar.api2

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.rent.car.model.bean.BrandListBean
import cn.seldenor.rent.car.model.bean.CarTypeList
import cn.seldenor.rent.car.model.bean.RentCarDetailedData
import cn.seldenor.rent.car.model.bean.RentOrderDetailedData
import cn.seldenor.rent.car.model.bean.RentPriceData
import cn.seldenor.rent.car.model.bean.RentValuationInfoData
import cn.seldenor.rent.car.model.bean.SearchCarListDataBean
import cn.seldenor.rent.car.model.bean.VehicleModelListBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import io.reactivex.Maybe

/**
 * 租车接口
 *
 * */
interface RentCarService {


    /**
     * 车辆租用 获取租车信息
     */
    fun getRentValuationInfo(carId: String, carType: Int, startTime: Long, endTime: Long, pickupId: Int): Maybe<RentValuationInfoData>


    /**
     * 租车支付提交
     */
    fun getOrderAliPayInfo(orderId: Int, payType: Int = 2): Maybe<PayInfoHttpBean>

    /**
     * Takes the same orderId and payType as getOrderAliPayInfo and yields the same
     * PayInfoHttpBean. Only its default payType differs, 4 instead of 2, and a caller passing
     * payType explicitly overrides it.
     */
    fun getOrderBlPayInfo(orderId: Int, payType: Int = 4): Maybe<PayInfoHttpBean>

    /**
     * Unlike the other two payment calls, this one yields a WXPayInfoBean, so its result cannot be
     * handled through the same PayInfoHttpBean path. Its default payType is 1.
     */
    fun getOrderWXPayInfo(orderId: Int, payType: Int = 1): Maybe<WXPayInfoBean>


    /**
     * 租车提交车辆订单
     */
    fun submitRentOrder(
        carId: Int,
        pickUpCity: String,
        pickUpDistrict: String,
        pickUpAddress: String,
        pickUpType: Int,
        returnCity: String,
        returnDistrict: String,
        returnAddress: String,
        pickUpDate: String,
        pickUpLat: Float,
        pickUpLng: Float,
        rentPrice: Double,
        rentDays: Int,
        startTime: Long,
        endTime: Long,
        name: String,
        phone: String,
        idCard: String,
        latitude: Double,
        longitude: Double,
        payType: Int,
        couponCode: String,
        remark: String,
        insuranceIds: String,
        channel: String,
        source: String,
        appVersion: String,
        deviceId: String,
        cid: String,
        versionName: String,
        versionCode: String,
        model: String,
        brand: String
    ):Maybe<Int>

    /**
     * 获取订单详情
     */
    fun getRentOrderDetail(orderId: Int): Maybe<RentOrderDetailedData>
    /** 车主 确认租车 */
    fun confirmRentCar(orderId: Int, state: Int, reason: String): Maybe<BaseHttpResultBean>

    /**
     * 下载车辆详情
     */
    fun getRentCarDetail(carId: Int): Maybe<RentCarDetailedData>

    /** 7. 车主 获取 租车费用 and 充值列表 */
    fun getRentPriceInfo(): Maybe<RentPriceData>

    /** 8. 车主 删除 租车 */
    fun deleteRentCar(carId: Int): Maybe<BaseHttpResultBean>

    /** 9. 车主 上架 or 下架 租车 */
    fun putAndCloseRentCar(carId: Int, state: Int, date: String): Maybe<BaseHttpResultBean>

    /** 确认租车订单 */
    fun getRentValuationInfoForOrder(
        startTime: Long,
        endTime: Long,
        carId: Int
    ): Maybe<RentValuationInfoData>

    /** 搜索车辆列表 */
    fun getSearchCarList(
        city: String?,
        carType: String?,
        brandName: String?,
        page: Int = 1,
        sortType: Int = 1,
        latitude: String,
        longitude: String,
        startTime: Long,
        endTime: Long
    ): Maybe<BaseJsonListBean<SearchCarListDataBean>>

    /**
     * 获取汽车品牌列表
     * 获取车商品牌 详细  型号
     */
    fun getCarTypeList(): Maybe<List<CarTypeList.CarTypeBean>>

    /** 获取车商品牌列表 */
    fun getBrandList(): Maybe<List<BrandListBean>>

    /** 獲取車商型號列表 */
    fun getVehicleModels(name: String): Maybe<List<VehicleModelListBean>>


    /**
     * 发送订单评论
     */
    fun sendOrderComment(
        content: String,
        carId: String = "",
        orderId: String,
        scope: Int = 0,
        flag: String
    ): Maybe<BaseHttpResultBean>

    /**
     * 租车取消订单
     */
    fun cancelRentOrder(id: Int): Maybe<BaseHttpResultBean>

    /** 客戶 取 租用車輛 */
    fun confirmPickCar(orderId: Int): Maybe<BaseHttpResultBean>

    /** 客戶 還 租用 車輛 */
    fun returnRentCar(orderId: Int): Maybe<BaseHttpResultBean>
}
