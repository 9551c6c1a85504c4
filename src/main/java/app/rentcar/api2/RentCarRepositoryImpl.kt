/*
 * Implements RentCarService as one shared instance that turns each car-rental call into a request
 * on a single RentCarHttpApi proxy. Each method builds its arguments as plain parameters, a
 * String-keyed map or a Gson-encoded JSON body, then calls one API method. The result goes through
 * GlobalHttpErrorHelper's result transformer. Most methods then map the response wrapper to its
 * data field; a few return the whole result bean. Besides the proxy, the only outside state is
 * read at call time from UserCache and LocationCache.
 */
package app.rentcar.api2

import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.http.error.GlobalHttpErrorHelper
import app.rentcar.api.retrofit.RentCarHttpApi
import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.baselibrary.model.http.createService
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
import com.google.gson.Gson
import io.reactivex.Maybe
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 租车
 */
class RentCarRepositoryImpl private constructor() : RentCarService {

    companion object {
        @JvmStatic
        val instance: RentCarRepositoryImpl
            get() = InstanceHolder.instance
    }

    /**
     * A Kotlin object is initialised on first access, so the repository is only built the first
     * time instance is read, and JVM class initialisation keeps that construction to one thread.
     */
    object InstanceHolder {
        val instance = RentCarRepositoryImpl()
    }

    /**
     * Created once, when the singleton is constructed, and reused by every method below.
     */
    private val apiService = createService(RentCarHttpApi::class.java)

    /**
     * Unwraps the response to its data field, so subscribers get the order detail bean rather than
     * the HTTP wrapper.
     */
    override fun getRentOrderDetail(orderId: Int): Maybe<RentOrderDetailedData> {
        return apiService.getRentOrderDetails(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    /**
     * Returns the whole result bean without unwrapping data, so callers only learn whether the
     * server accepted the confirmation.
     */
    override fun confirmRentCar(orderId: Int, type: Int, reason: String): Maybe<BaseHttpResultBean> {
        return apiService.confirmRentCarOwner(orderId, type, reason)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    override fun getRentCarDetail(carId: Int): Maybe<RentCarDetailedData> {
        return apiService.getRentCarDetails(carId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    // 获取租车定价
    override fun getRentPriceInfo(): Maybe<RentPriceData> {
        // Takes no arguments; the pricing data comes only from the server response's data field.
        return apiService.getRentPriceInfo()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    // 下架车辆
    override fun deleteRentCar(carId: Int): Maybe<BaseHttpResultBean> {
        // The identity map passes the result bean through unchanged.
        return apiService.deleteCar(carId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it }
    }

    // 暂停或开启车辆
    override fun putAndCloseRentCar(carId: Int, type: Int, date: String): Maybe<BaseHttpResultBean> {
        // Parameters are passed straight through to putAndCloseCar.
        return apiService.putAndCloseCar(carId, type, date)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    override fun getRentValuationInfo(
        cityCode: String,
        couponId: Int,
        startTime: Long,
        endTime: Long,
        id: Int
    ): Maybe<RentValuationInfoData> {
        // The map's values mix String, Int and Long, so it is typed as a map of Any. The coupon id
        // and city code are sent together with the time range and car id.
        val map = mutableMapOf(
            "startTime" to startTime,
            "endTime" to endTime,
            "id" to id,
            "couponId" to couponId,
            "cityCode" to cityCode
        )
        // Posts to the confirmRentOrder endpoint, unlike getRentValuationInfoForOrder, which posts
        // to getRentValuationInfo without a coupon or city.
        return apiService.confirmRentOrder(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    override fun getSearchCarList(
        search: String?,
        brandName: String?,
        carType: String?,
        complexSort: Int,
        current: Int,
        lat: String,
        lng: String,
        pickCarTime: Long,
        returnCarTime: Long
    ): Maybe<BaseJsonListBean<SearchCarListDataBean>> {
        // These five keys are always sent; the optional filters are added below only when set.
        val map = mutableMapOf(
            "current" to current,
            "lat" to lat,
            "lng" to lng,
            "pickCarTime" to pickCarTime,
            "returnCarTime" to returnCarTime
        )
        // A sort value of 0 is left out of the request entirely, so for example complexSort = 2
        // adds "complexSort" to 2, while 0 sends no sort key.
        if (complexSort != 0) map["complexSort"] = complexSort
        // Null filter strings add no key; an empty string is still sent as a key with an empty
        // value.
        search?.let { map["search"] = it }
        brandName?.let { map["brandName"] = it }
        carType?.let { map["carType"] = it }
        return apiService.getRentCarIndex(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    override fun getOrderAliPayInfo(orderId: Int, payCode: Int): Maybe<PayInfoHttpBean> {
        // Longitude, latitude and user id are read from the caches when the call is made, not when
        // the Maybe is subscribed.
        val map = mutableMapOf("payCode" to payCode, "lon" to LocationCache.getLon(), "lat" to LocationCache.getLat(), "orderId" to orderId, "uid" to UserCache.userId)
        // The map is serialised by Gson into a JSON request body, so numeric values go out as JSON
        // numbers.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        return apiService.payRentCarByOrder(body).compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    // 提车
    override fun cancelRentOrder(orderId: Int): Maybe<BaseHttpResultBean> {
        // Wraps the single order id in a map so it is sent to the confirmPickCar endpoint.
        val map = mutableMapOf("orderId" to orderId)
        return apiService.confirmPickCar(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    // 还车
    override fun returnRentCar(orderId: Int): Maybe<BaseHttpResultBean> {
        // The order id goes to the returnRentCar endpoint in the same one-entry map form.
        val map = mutableMapOf("orderId" to orderId)
        return apiService.returnRentCar(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    // 租车车型
    override fun getCarTypeList(): Maybe<List<CarTypeList.CarTypeBean>> {
        // Maps the response to its data list of car types.
        return apiService.getCarTypeList()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    //获取租车金额
    override fun getRentValuationInfoForOrder(
        startTime: Long, endTime: Long, id: Int
    ): Maybe<RentValuationInfoData> {
        // Only the time range and car id are sent here, with no coupon or city code.
        val map = mutableMapOf(
            "startTime" to startTime,
            "endTime" to endTime,
            "id" to id
        )
        return apiService.getRentValuationInfo(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }//租车金额


    /**
     * Emits the brand list taken from the response's data field.
     */
    override fun getBrandList(): Maybe<List<BrandListBean>> {
        return apiService.getBrandList()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    /**
     * The name is passed unchanged as the lookup key for vehicle models.
     */
    override fun getVehicleModels(name: String): Maybe<List<VehicleModelListBean>> {
        return apiService.getVehicleModelByName(name)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    /**
     * Submits one section of the car listing per call, chosen by type; fields that belong to other
     * sections are ignored.
     */
    override fun submitRentOrder(
        type: Int,
        brandName: String,
        carModel: String,
        carColour: String,
        carAge: Int,
        displacement: String,
        emissionStandards: String,
        fuelType: String,
        gearboxType: String,
        holidaysMultiple: Float,
        weekdaysMultiple: Float,
        weekendPrice: Double,
        id: Int,
        drivingLicenseRegistrationTime: Long,

        insuranceExpiresTime: Long,
        otherConfig: String,
        plateNumber: String,
        returnCarAddress: String,
        returnCarLat: Double,
        returnCarLng: Double,
        seatsNumber: Int,//基础信息
        carPositive45DegreeImgUrl: String,
        carBodyImgUrl: String,
        carHeadImgUrl: String,
        carTailImgUrl: String,
        carBackSeatImgUrl: String,
        carCenterControlImgUrl: String,//车辆照片
        drivingLicenseFrontAndBackImgUrl: String,
        vehiclePowerOfAttorneyImgUrl: String,//所有权证明
        compulsoryTrafficInsuranceImgUrl: String,
        commercialInsuranceImgUrl: String,
        annualInspectionImgUrl: String,//车辆证明
        description: String//确定
    ): Maybe<Int> {
        // The type selects the group of fields to send: 1 sends basic vehicle info plus the
        // owner's real name from UserCache, 2 sends six vehicle photo URLs, 3 sends licence and
        // authorisation images, 4 sends insurance and inspection images, and 5 sends the
        // description.
        val map: MutableMap<String, Any>? = when (type) {
            1 -> {
                mutableMapOf(
                    "type" to type,
                    "brandName" to brandName,
                    "carModel" to carModel,
                    "carColour" to carColour,
                    "carAge" to carAge,
                    "displacement" to displacement,
                    "emissionStandards" to emissionStandards,
                    "fuelType" to fuelType,
                    "gearboxType" to gearboxType,
                    "weekdaysMultiple" to weekdaysMultiple,
                    "holidaysMultiple" to holidaysMultiple,
                    "weekendPrice" to weekendPrice,
                    "drivingLicenseRegistrationTime" to drivingLicenseRegistrationTime,
                    "otherConfig" to otherConfig,
                    "plateNumber" to plateNumber,
                    "returnCarAddress" to returnCarAddress,
                    "returnCarLat" to returnCarLat,
                    "returnCarLng" to returnCarLng,
                    "seatsNumber" to seatsNumber,
                    "carOwnerName" to UserCache.realName,
                    "insuranceExpiresTime" to insuranceExpiresTime
                )
            }
            2 -> {
                mutableMapOf(
                    "type" to type,
                    "carPositive45DegreeImgUrl" to carPositive45DegreeImgUrl,
                    "carBodyImgUrl" to carBodyImgUrl,
                    "carHeadImgUrl" to carHeadImgUrl,
                    "carTailImgUrl" to carTailImgUrl,
                    "carBackSeatImgUrl" to carBackSeatImgUrl,
                    "carCenterControlImgUrl" to carCenterControlImgUrl
                )
            }
            3 -> {
                mutableMapOf(
                    "type" to type,
                    "drivingLicenseFrontAndBackImgUrl" to drivingLicenseFrontAndBackImgUrl,
                    "vehiclePowerOfAttorneyImgUrl" to vehiclePowerOfAttorneyImgUrl
                )
            }
            4 -> {
                mutableMapOf(
                    "type" to type,
                    "compulsoryTrafficInsuranceImgUrl" to compulsoryTrafficInsuranceImgUrl,
                    "commercialInsuranceImgUrl" to commercialInsuranceImgUrl,
                    "annualInspectionImgUrl" to annualInspectionImgUrl
                )
            }
            5 -> {
                mutableMapOf(
                    "type" to type,
                    "description" to description
                )
            }
            else -> null
        }
        // The id is added only when it is non-zero, so with id = 0 the body has no "id" key.
        if (id != 0 && map != null) {
            map["id"] = id
        }
        // If data is null, throwing inside map turns the Maybe into an error carrying
        // RestAPIDataEmptyException instead of emitting a value.
        return apiService.addRentCar(map!!)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }

    /**
     * Builds the same body as getOrderAliPayInfo and calls the same payRentCarByOrder endpoint. It
     * returns the whole PayInfoHttpBean through an identity map.
     */
    override fun getOrderBlPayInfo(orderId: Int, payCode: Int): Maybe<PayInfoHttpBean> {
        val map = mutableMapOf("payCode" to payCode, "lon" to LocationCache.getLon(), "lat" to LocationCache.getLat(), "orderId" to orderId, "uid" to UserCache.userId)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        return apiService.payRentCarByOrder(body)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map{ it}
    }

    /**
     * The body fields match the other payment methods, but this one calls payRentCarByWx and
     * unwraps data to a WXPayInfoBean.
     */
    override fun getOrderWXPayInfo(orderId: Int, payCode: Int): Maybe<WXPayInfoBean> {
        val map = mutableMapOf("payCode" to payCode, "lon" to LocationCache.getLon(), "lat" to LocationCache.getLat(), "orderId" to orderId, "uid" to UserCache.userId)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        return apiService.payRentCarByWx(body)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map { it -> it.data }
    }

    // 提交评论
    override fun sendOrderComment(
        content: String, flag: String, orderId: String,
        score: Int, carId: String
    ): Maybe<BaseHttpResultBean> {
        // The arguments are passed by position in the order content, carId, flag, orderId, score
        // and then the cached user id converted to Int. This differs from this method's own
        // parameter order.
        return apiService.sendOrderComment(content, carId, flag, orderId, score, UserCache.userId.toInt())
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    // 取消订单
    override fun confirmPickCar(orderId: Int): Maybe<BaseHttpResultBean> {
        // Wraps the order id in a one-entry map and posts it to the cancelRentOrder endpoint.
        val map = mutableMapOf("orderId" to orderId)
        return apiService.cancelRentOrder(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }
}
