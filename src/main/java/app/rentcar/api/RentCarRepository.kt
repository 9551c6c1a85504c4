/*
 * Implements RentCarApi by forwarding each call to a service created from
 * app.rental.api.RentCarApi and running the reply through GlobalHttpErrorHelper's result
 * transformer. Every method except getPayInfo then maps the reply with a stateless function
 * object. Most mappers pull the data field out of a reply bean, while the four BaseHttpResultBean
 * mappers return their input unchanged. A single repository is held by SingletonHolder and reached
 * through getInstance, so the service is built once and shared. The two payment calls also read
 * the cached location and user id when they are invoked.
 */
package app.rentcar.api

import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.http.error.GlobalHttpErrorHelper
import app.rental.api.RentCarApi as RentCarApiService
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.http.createService
import cn.seldenor.car.rental.model.bean.CarRentalOrderDetailedBean
import cn.seldenor.car.rental.model.bean.CarRentalPriceFeeBean
import cn.seldenor.car.rental.model.bean.CarRentalPriceFeeHttpBean
import cn.seldenor.car.rental.model.bean.PriceDetailed
import cn.seldenor.car.rental.model.bean.PriceDetailedHttpBean
import cn.seldenor.car.rental.model.bean.PublishOrderBean
import cn.seldenor.car.rental.model.bean.PublishOrderHttpBean
import cn.seldenor.car.rental.model.bean.RentCarSearchShopBean
import cn.seldenor.car.rental.model.bean.RentCarSearchShopListBean
import cn.seldenor.car.rental.model.bean.RentOrderDetailedData
import cn.seldenor.car.rental.model.bean.VehicleBrandBean
import cn.seldenor.car.rental.model.bean.VehicleBrandListBean
import cn.seldenor.car.rental.model.bean.VehicleInfoBean
import cn.seldenor.car.rental.model.bean.VehicleInfoListBean
import cn.seldenor.car.rental.model.bean.VehicleModelBean
import cn.seldenor.car.rental.model.bean.VehicleModelListBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoHttpBean
import io.reactivex.Maybe
import io.reactivex.functions.Function

/**
 * The private constructor leaves SingletonHolder as the only creator, so every caller shares one
 * instance and one apiService.
 */
class RentCarRepository private constructor() : RentCarApi {
    /**
     * Built once when the repository is constructed. The service interface is imported under the
     * alias RentCarApiService so that it does not clash with this package's RentCarApi.
     */
    private val apiService = createService(RentCarApiService::class.java)

    /**
     * The transformer is composed before map, so the mapper only sees what the transformer lets
     * through. AlsoCallResultMapper then hands that bean on as it is.
     */
    override fun alsoCallOwner(orderId: String): Maybe<BaseHttpResultBean> =
        apiService.alsoCar(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(AlsoCallResultMapper)

    /**
     * Arguments are forwarded to selectCars by position, and five of them are Strings. Reordering
     * parameters here or in selectCars would therefore silently swap price bounds or ids without
     * any compile error.
     */
    override fun selectVehicleInfo(
        ownerId: String,
        gradeId: String,
        leftPrice: String,
        rightPrice: String,
        page: Int,
        modelIds: String
    ): Maybe<VehicleInfoListBean> =
            apiService.selectCars(
                ownerId,
                gradeId,
                leftPrice,
                rightPrice,
                page,
                modelIds
            )
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(VehicleInfoListMapper)

    override fun queryVehicleBrands(cityName: String): Maybe<List<VehicleBrandBean>?> =
            apiService.getVehicleBrands(cityName)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(VehicleBrandsMapper)

    override fun userTakeCar(orderId: String): Maybe<BaseHttpResultBean> =
            apiService.userTakeTheCar(orderId)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(UserTakeCarResultMapper)

    override fun getCarModels(name: String): Maybe<List<VehicleModelBean>?> =
            apiService.getVehicleModels(name)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(VehicleModelsMapper)

    override fun cancelOrder(orderId: String): Maybe<BaseHttpResultBean> =
            apiService.cancelOrder(orderId)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(CancelOrderResultMapper)

    /**
     * Latitude, longitude and UserCache.userId are read when this method is called, not when the
     * Maybe is subscribed. A Maybe built earlier and subscribed later therefore carries the values
     * cached at build time.
     */
    override fun getWxPayInfo(orderId: String, type: Int): Maybe<WXPayInfoBean?> =
            apiService.firstPayWx(
                LocationCache.getLat(),
                LocationCache.getLon(),
                orderId,
                type,
                UserCache.userId
            )
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(WxPayInfoMapper)

    override fun getFirstFeeInfo(carId: String): Maybe<CarRentalPriceFeeBean?> =
            apiService.getFirstFeeDetail(carId)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(FirstFeeInfoMapper)

    /**
     * Unlike the payment calls, the coordinates come from the caller as strings rather than from
     * LocationCache.
     */
    override fun selectShops(
        cityName: String,
        lat: String,
        lon: String,
        page: Int,
        pageSize: Int
    ): Maybe<List<RentCarSearchShopBean>?> =
            apiService.getShops(cityName, lat, lon, page, pageSize)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(RentCarShopsMapper)

    /**
     * PriceDetailMapper returns the data field of the reply to getOrderFirstDetail.
     */
    override fun getPriceDetail(
        carId: String,
        startTime: Long,
        endTime: Long,
        useTime: Int
    ): Maybe<PriceDetailed?> =
            apiService.getOrderFirstDetail(carId, startTime, endTime, useTime)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(PriceDetailMapper)

    override fun getOrderDetail(orderId: String): Maybe<RentOrderDetailedData> =
            apiService.getOrderInfo(orderId)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(RentOrderDetailMapper)

    /**
     * @param carId 车辆id
     * @param ownerId 车主id
     * @param ownerUid 车主uid
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param payFirstPrice 订单首次支付金额
     * @param returnCarAddressJson 还车地址Json
     * @param takeCarAddressJson 取车地址Json
     * @param userId 租客用户id
     * @param userJson 用户json
     */
    override fun confirmOrder(
        carId: String,
        depositModel: Int,
        ownerId: String,
        ownerUid: String,
        startTime: Long,
        endTime: Long,
        payFirstPrice: String,
        returnCarAddressJson: String,
        takeCarAddressJson: String,
        takeCarWay: Int,
        userId: String,
        userJson: String
    ): Maybe<PublishOrderBean?> {
        // Packs the twelve arguments into one map whose keys equal the parameter names. Values
        // keep their Kotlin types, so depositModel and takeCarWay stay Int and the two times stay
        // Long. mapOf keeps insertion order, and renaming a key changes what sureOrder receives.
        val data = mapOf(
            "carId" to carId,
            "depositModel" to depositModel,
            "ownerId" to ownerId,
            "ownerUid" to ownerUid,
            "startTime" to startTime,
            "endTime" to endTime,
            "payFirstPrice" to payFirstPrice,
            "returnCarAddressJson" to returnCarAddressJson,
            "takeCarAddressJson" to takeCarAddressJson,
            "takeCarWay" to takeCarWay,
            "userId" to userId,
            "userJson" to userJson
        )
        return apiService.sureOrder(data)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(PublishOrderMapper)
    }

    /**
     * submitDeposit takes privacyType first and orderId second, the reverse of this method's
     * parameter order. Keep that order when editing either side.
     */
    override fun submitOrder(
        orderId: String,
        privacyType: Int
    ): Maybe<BaseHttpResultBean> =
            apiService.submitDeposit(privacyType, orderId)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(SubmitOrderResultMapper)

    /**
     * No mapper is applied, so the caller gets the whole PayInfoHttpBean after the transformer.
     * The coordinates and user id are read at call time, as in getWxPayInfo.
     */
    override fun getPayInfo(orderId: String, type: Int): Maybe<PayInfoHttpBean> =
            apiService.firstPay(
                LocationCache.getLat(),
                LocationCache.getLon(),
                orderId,
                type,
                UserCache.userId
            )
                .compose(GlobalHttpErrorHelper.createResultTransformer())

    companion object {
        // @JvmStatic lets Java code call getInstance as a static method on RentCarRepository.
        @JvmStatic
        fun getInstance() = SingletonHolder.getInstance()
    }

    /**
     * The JVM initialises this holder object on its first access. The repository and its service
     * are therefore created lazily, when getInstance first runs, and only once.
     */
    private object SingletonHolder {
        val repository = RentCarRepository()

        fun getInstance() = repository
    }

    /**
     * Mappers are stateless objects, so one instance is reused by every call. This one returns the
     * data field of the vehicle list reply.
     */
    private object VehicleInfoListMapper : Function<VehicleInfoBean, VehicleInfoListBean> {
        override fun apply(it: VehicleInfoBean) = it.data
    }

    private object VehicleBrandsMapper :
        Function<VehicleBrandListBean, List<VehicleBrandBean>?> {
        override fun apply(it: VehicleBrandListBean) = it.data
    }

    private object VehicleModelsMapper :
        Function<VehicleModelListBean, List<VehicleModelBean>?> {
        override fun apply(it: VehicleModelListBean) = it.data
    }

    /**
     * This mapper and the next three return the bean unchanged. They keep every BaseHttpResultBean
     * call in the same compose-then-map shape as the calls that unwrap data.
     */
    private object AlsoCallResultMapper : Function<BaseHttpResultBean, BaseHttpResultBean> {
        override fun apply(it: BaseHttpResultBean) = it
    }

    private object CancelOrderResultMapper : Function<BaseHttpResultBean, BaseHttpResultBean> {
        override fun apply(it: BaseHttpResultBean) = it
    }

    private object UserTakeCarResultMapper : Function<BaseHttpResultBean, BaseHttpResultBean> {
        override fun apply(it: BaseHttpResultBean) = it
    }

    private object SubmitOrderResultMapper : Function<BaseHttpResultBean, BaseHttpResultBean> {
        override fun apply(it: BaseHttpResultBean) = it
    }

    /**
     * Unwraps the WeChat pay reply to its data field for getWxPayInfo.
     */
    private object WxPayInfoMapper : Function<WXPayInfoHttpBean, WXPayInfoBean?> {
        override fun apply(it: WXPayInfoHttpBean) = it.data
    }

    /**
     * Returns the shop list from the reply's data field, typed nullable to match selectShops.
     */
    private object RentCarShopsMapper :
        Function<RentCarSearchShopListBean, List<RentCarSearchShopBean>?> {
        override fun apply(it: RentCarSearchShopListBean): List<RentCarSearchShopBean>? {
            return it.data
        }
    }

    /**
     * Hands confirmOrder the data field of the sureOrder reply.
     */
    private object PublishOrderMapper :
        Function<PublishOrderHttpBean, PublishOrderBean?> {
        override fun apply(it: PublishOrderHttpBean): PublishOrderBean? {
            return it.data
        }
    }

    private object PriceDetailMapper :
        Function<PriceDetailedHttpBean, PriceDetailed?> {
        override fun apply(it: PriceDetailedHttpBean): PriceDetailed? {
            return it.data
        }
    }

    private object FirstFeeInfoMapper :
        Function<CarRentalPriceFeeHttpBean, CarRentalPriceFeeBean?> {
        override fun apply(it: CarRentalPriceFeeHttpBean): CarRentalPriceFeeBean? {
            return it.data
        }
    }

    /**
     * Declared non-null, unlike the other data mappers, which matches the non-null Maybe type of
     * getOrderDetail.
     */
    private object RentOrderDetailMapper :
        Function<CarRentalOrderDetailedBean, RentOrderDetailedData> {
        override fun apply(it: CarRentalOrderDetailedBean): RentOrderDetailedData {
            return it.data
        }
    }
}
