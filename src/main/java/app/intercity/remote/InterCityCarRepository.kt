/*
 * A singleton repository that implements IntercityApi by calling one endpoint of a single
 * IntercityService instance per method and returning the reply as an RxJava 2 Maybe, so no request
 * is sent until something subscribes. Each method first builds its parameters, as a string map or
 * as a JSON body encoded with Gson. It then composes GlobalHttpErrorHelper's result transformer
 * and usually maps the reply through one of the nested stateless Function objects, most of which
 * return the reply's data field. Apart from the service instance, the only outside state is
 * UserCache.userId, which is read when a contact body is built. getClassesDetailByScan chains a
 * local lookup into getClassesDetail, and getOpenCities reshapes the city list between two
 * scheduler switches.
 */
package app.intercity.remote

import app.util.DateUtils
import app.rx.schedulers.downToBackThread
import app.rx.schedulers.downToMainThread
import app.data.cache.UserCache
import app.http.error.GlobalHttpErrorHelper
import intercity.service.IntercityService
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.baselibrary.model.http.createService
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailHttpBean
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.ChartedBusSeatsBean
import cn.seldenor.moduleintercity.model.bean.ClassesCouponPriceHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesDetailHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesFencePriceBean
import cn.seldenor.moduleintercity.model.bean.ClassesFencePriceHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesPassengerPriceHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesServiceHttpBean
import cn.seldenor.moduleintercity.model.bean.ContainLocationBean
import cn.seldenor.moduleintercity.model.bean.DriverHttpBean
import cn.seldenor.moduleintercity.model.bean.EmergencyListHttpBean
import cn.seldenor.moduleintercity.model.bean.FenceAreaHttpBean
import cn.seldenor.moduleintercity.model.bean.HasRouterOrderHttpBean
import cn.seldenor.moduleintercity.model.bean.HotRouterHttpBean
import cn.seldenor.moduleintercity.model.bean.HotRouterHttpListBean
import cn.seldenor.moduleintercity.model.bean.OpenCityHttpBean
import cn.seldenor.moduleintercity.model.bean.OrderDetailHttpBean
import cn.seldenor.moduleintercity.model.bean.OrderListHttpBean
import cn.seldenor.moduleintercity.model.bean.OriginCityHttpBean
import cn.seldenor.moduleintercity.model.bean.PassengerListHttpBean
import cn.seldenor.moduleintercity.model.bean.PublishOrderHttpBean
import cn.seldenor.moduleintercity.model.bean.RefundDetailHttpBean
import cn.seldenor.moduleintercity.model.local.InterCityLocalDataSource
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoHttpBean
import com.google.gson.Gson
import io.reactivex.Maybe
import io.reactivex.functions.Function
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * InterCityCarRepository（仓库）
 */
class InterCityCarRepository private constructor() : IntercityApi {

    /**
     * The service is built once, when the single instance is constructed, and every method below
     * shares it.
     */
    private val api = createService(IntercityService::class.java)


    /**
     * PayInfoIdentityMapper returns its input, so subscribers get the whole PayInfoHttpBean after
     * the result transformer, not an unwrapped data field.
     */
    override fun getPayInfo(orderId: String): Maybe<PayInfoHttpBean> =
        api.getOrderAliPayInfo(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(PayInfoIdentityMapper)

    /**
     * The coordinates and shift id are forwarded exactly as the caller formatted them.
     * ContainLocationDataMapper declares a non-null data result, unlike most of the other
     * unwrapping mappers.
     */
    override fun getContainLocation(lat: String, lon: String, shiftId: String): Maybe<ContainLocationBean.DataBean> =
        api.getContainsLocation(
            mutableMapOf(
                "lat" to lat,
                "lon" to lon,
                "shiftId" to shiftId
            )
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ContainLocationDataMapper)

    /**
     * Page numbers are passed through unchecked, so zero or negative values reach the server as
     * given.
     */
    override fun getOrderList(page: Int, pageSize: Int): Maybe<BaseJsonListBean<OrderListHttpBean.DataBean>> =
        api.getOrderList(page, pageSize)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(OrderListDataMapper)

    /**
     * No map step follows the transformer, so the subscriber gets the PayInfoHttpBean itself, the
     * same type that getPayInfo returns but from the getOrderBlPayInfo endpoint.
     */
    override fun getOrderPayInfo(orderId: String): Maybe<PayInfoHttpBean> {
        return api.getOrderBlPayInfo(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    /**
     * The shift id is sent under the key "id". The coordinates go through Double.toString, so 30.5
     * becomes "30.5" and very small magnitudes come out in exponent form such as "1.0E-4".
     */
    override fun getFencePrice(
        classesId: String,
        fenceId: String,
        lat: Double,
        lon: Double
    ): Maybe<ClassesFencePriceHttpBean.DataBean> =
        api.chooseFence(
            mapOf(
                "id" to classesId,
                "fenceId" to fenceId,
                "lat" to lat.toString(),
                "lon" to lon.toString()
            )
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ClassesFencePriceDataMapper)

    /**
     * Cancelling goes through the refundOrder endpoint, and the transformed result is returned
     * without a mapper.
     */
    override fun cancelOrder(orderId: String): Maybe<BaseHttpResultBean> {
        return api.refundOrder(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    /**
     * Builds a JSON order body in which a fixed set of fields is always present and the optional
     * fields are added only when they carry a value. The server therefore sees those keys as
     * missing rather than as empty or zero.
     */
    override fun submitOrderData(
        useDriver: Boolean,
        driverId: String,
        contactIds: String?,
        contactName: String,
        contactPhone: String,
        couponId: String?,
        couponPrice: Double,
        topFencePrice: Double,
        downFencePrice: Double,
        outAddress: String,
        outFenceId: String,
        outLatLngPoint: LatLngPoint,
        offAddress: String,
        offFenceId: String,
        offLatLngPoint: LatLngPoint,
        peoplePrice: Double?,
        remark: String,
        serviceFee: Double,
        nightFee: Double,
        classesId: String,
        passengersNum: Int,
        isCharter: Boolean,
        charterType: Int,
        driverMobile: String
    ): Maybe<PublishOrderHttpBean.DataBean> {
        // The value types are mixed, so this is a MutableMap<String, Any?> and the later puts may
        // add Ints and Strings. The three toInt calls run eagerly in the method body, so an empty
        // or non-numeric fence or shift id throws NumberFormatException from this call before any
        // Maybe exists. For example, with isCharter false and charterType 3, the body gets
        // charterType 0 and isCharter 0.
        val mapOf = mutableMapOf(
            "peoplePrice" to peoplePrice,
            "topFencePrice" to topFencePrice,
            "outAddress" to outAddress,
            "outFenceId" to outFenceId.toInt(),
            "outLat" to outLatLngPoint.latitude,
            "outLon" to outLatLngPoint.longitude,
            "offFenceId" to offFenceId.toInt(),
            "offAddress" to offAddress,
            "offLat" to offLatLngPoint.latitude,
            "offLon" to offLatLngPoint.longitude,
            "contactName" to contactName,
            "contactPhone" to contactPhone,
            "serviceFee" to serviceFee,
            "nightFee" to nightFee,
            "shiftId" to classesId.toInt(),
            "downFencePrice" to downFencePrice,
            "charterType" to if (isCharter) charterType else 0,
            "isCharter" to if (isCharter) 1 else 0
        )

        // An empty driverMobile leaves the key out entirely.
        if (driverMobile.isNotEmpty()) {
            mapOf.put("driverMobile", driverMobile)
        }

        // useDriver alone decides whether driverId is sent, even when driverId holds a value.
        if (useDriver) {
            mapOf.put("driverId", driverId)
        }

        // A passenger count of 0 is left out rather than sent as zero.
        if (passengersNum != 0) {
            mapOf.put("passengersNum", passengersNum)
        }

        // A null or empty contactIds string is left out.
        if (contactIds?.isNotEmpty() == true) {
            mapOf.put("contactIds", contactIds)
        }

        // couponPrice is sent only together with a coupon, and it is sent as a string while the
        // other prices are numbers. A non-numeric couponId is sent as 0 instead of failing. For
        // example, couponId "12" with couponPrice 5.0 adds couponId 12 and couponPrice "5.0".
        if (couponId?.isNotEmpty() == true) {
            mapOf.put("couponId", couponId.toIntOrNull() ?: 0)
            mapOf.put("couponPrice", couponPrice.toString())
        }

        if (remark.isNotEmpty()) {
            mapOf.put("remark", remark)
        }

        // A new Gson encodes the finished map, so nothing can be added after this point. The
        // okhttp3 media type marks the body as UTF-8 JSON.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(mapOf)
        )

        // PublishOrderDataMapper passes on only the data field of the reply.
        return api.sureOrder(requestBody)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(PublishOrderDataMapper)
    }

    /**
     * The status value is passed to submitEvaluation as its score argument, and the result is
     * returned without a mapper.
     */
    override fun setOrderStatus(orderId: String, status: Int): Maybe<BaseHttpResultBean> =
        api.submitEvaluation(
            orderId,
            score = status
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())

    /**
     * The adcode and coordinates go into a query map unchanged, and only the data field of the
     * reply is passed on.
     */
    override fun getOriginCity(adCode: String, lat: String, lon: String): Maybe<OriginCityHttpBean.DataBean> =
        api.getOriginAddrRoute(
            mutableMapOf(
                "adCode" to adCode,
                "lat" to lat,
                "lon" to lon
            )
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(OriginCityDataMapper)

    /**
     * Saves a new contact as a JSON body. Unlike sendOrderOperation, it sends no contact id.
     */
    override fun editContact(
        passengerName: String,
        passengersType: Int,
        idCardNum: String,
        isMaster: Boolean,
        phone: String
    ): Maybe<BaseHttpResultBean> {
        // isMaster is encoded as "1" or "0" and the passenger type as its decimal string. uid is
        // read from UserCache when this map is built, not when the Maybe is subscribed.
        val mapOf = mutableMapOf(
            "identityCard" to idCardNum,
            "passengersName" to passengerName,
            "passengersType" to passengersType.toString(),
            "isMaster" to if (isMaster) "1" else "0",
            "uid" to UserCache.userId
        )
        // phone is the only optional key here, and it is left out when empty.
        if (phone.isNotEmpty()) {
            mapOf.put("phone", phone)
        }
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(mapOf)
        )
        // The result comes back after the transformer with no mapper.
        return api.saveContact(requestBody).compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    /**
     * The result is the list under data, or null if data is null.
     */
    override fun getContactList(): Maybe<List<PassengerListHttpBean.DataBean>> =
        api.getContactList()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(PassengerListDataMapper)

    /**
     * ChartedBusSeatsIdentityMapper returns the whole seat bean unchanged.
     */
    override fun getCharteredBusSeats(shiftId: String): Maybe<ChartedBusSeatsBean> {
        return api.getCarSeating(shiftId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ChartedBusSeatsIdentityMapper)
    }

    /**
     * Uses the getOrderDetailNoDriver endpoint and unwraps data.
     */
    override fun getOrderDetail(orderId: String): Maybe<OrderDetailHttpBean.DataBean> =
        api.getOrderDetailNoDriver(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(OrderDetailDataMapper)

    /**
     * EmergencyListIdentityMapper hands back the whole response object.
     */
    override fun getEmergencyList(): Maybe<EmergencyListHttpBean> =
        api.getEmergencyPage()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(EmergencyListIdentityMapper)

    /**
     * The OrderPriceDetailHttpBean reply is unwrapped to its OrderPriceDetailBean data.
     */
    override fun getOrderPriceDetail(orderId: String): Maybe<OrderPriceDetailBean> =
        api.getPriceDetail(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(OrderPriceDetailDataMapper)

    /**
     * The refund detail is unwrapped from the data field.
     */
    override fun getRefundDetail(orderId: String): Maybe<RefundDetailHttpBean.DataBean> =
        api.getRefundOrderDetail(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(RefundDetailDataMapper)

    /**
     * time is forwarded as a raw Long with no unit conversion, unlike getClassesList, which
     * divides its date by 1000. ClassesIdentityMapper keeps the whole ClassesHttpBean rather than
     * its data.
     */
    override fun getClassesObtainShift(
        time: Long,
        originAdCode: String,
        routeOrigin: String,
        destinationAdCode: String,
        routeDestination: String
    ): Maybe<ClassesHttpBean> =
        api.chooseObtainShift(
            time,
            originAdCode,
            routeOrigin,
            destinationAdCode,
            routeDestination
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ClassesIdentityMapper)

    /**
     * Looks up the assigned driver by shift id and unwraps data.
     */
    override fun getDriverInfo(classesId: String): Maybe<DriverHttpBean.DataBean> =
        api.getAssignDriverInfo(classesId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(DriverDataMapper)

    /**
     * The identity mapper leaves the BaseHttpResultBean unchanged.
     */
    override fun deleteContact(id: Int): Maybe<BaseHttpResultBean> =
        api.deleteContact(
            id
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(BaseHttpResultIdentityMapper)

    /**
     * Every parameter is sent as a string in one query map, and the reply's ClassesFencePriceBean
     * is returned whole.
     */
    override fun getFenceServicePrice(
        isUp: Boolean,
        lat: Double,
        lon: Double,
        originAdCode: String,
        originName: String,
        destinationAdCode: String,
        destinationName: String
    ): Maybe<ClassesFencePriceBean> {
        // isUp true is encoded as "0" and false as "1", the same encoding that getFenceArea uses.
        val mapOf = mutableMapOf(
            "isUp" to if (isUp) "0" else "1",
            "lat" to lat.toString(),
            "lon" to lon.toString()
        )

        // All four route keys are always added, including empty strings.
        mapOf.put("destinationAdCode", destinationAdCode)
        mapOf.put("routeDestination", destinationName)
        mapOf.put("originAdCode", originAdCode)
        mapOf.put("routeOrigin", originName)

        return api.getFenceServicePrice(mapOf)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ClassesFencePriceIdentityMapper)
    }

    /**
     * Sends one parameter map to one of two fence endpoints, chosen by byId. The keys depend on
     * byId and isUp.
     */
    override fun getFenceArea(
        byId: Boolean,
        id: String,
        isUp: Boolean,
        lat: Double,
        lon: Double,
        originAdCode: String,
        originName: String,
        areaAdCode: String,
        areaName: String
    ): Maybe<FenceAreaHttpBean.DataBean> {
        // isUp true becomes "0" and false becomes "1", matching getFenceServicePrice.
        val mapOf = mutableMapOf(
            "isUp" to if (isUp) "0" else "1",
            "lat" to lat.toString(),
            "lon" to lon.toString()
        )

        // The id key is present only on the by-id path, so the other endpoint never receives it.
        if (byId) {
            mapOf.put("id", id)
        }

        // The place keys are sent only when isUp is false, which is encoded "1". For example,
        // isUp=false adds placeAdCode and placeName, while isUp=true sends only the origin and
        // coordinate keys.
        if (!isUp) {
            mapOf.put("placeAdCode", areaAdCode)
            mapOf.put("placeName", areaName)
        }

        mapOf.put("originAdCode", originAdCode)
        mapOf.put("originName", originName)

        // Both branches unwrap data in the same way and differ only in the endpoint they call.
        return if (byId) {
            api.getFenceList(mapOf)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(FenceAreaByIdDataMapper)
        } else {
            api.chooseOriginAndPlaceFence(mapOf)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map(FenceAreaDataMapper)
        }
    }

    /**
     * After the transformer, the flattening mapper runs between downToBackThread and
     * downToMainThread. Moving it outside that pair changes which scheduler does the list
     * rebuilding.
     */
    override fun getOpenCities(
        originCity: String,
        originAdCode: String,
        lat: Double,
        lon: Double
    ): Maybe<List<OpenCityHttpBean.DataBean>> =
        api.choosePlace(
            originCity,
            originAdCode,
            lat,
            lon
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .downToBackThread()
            .map(OpenCityFlattenMapper)
            .downToMainThread()

    /**
     * Only type 1 drops originAdCode. Every other value, including 0, sends both keys.
     */
    override fun getHotRoutes(
        type: Int,
        originAdCode: String,
        originName: String
    ): Maybe<List<HotRouterHttpListBean.DataBean>> {
        val map =
            if (type == 1) {
                mutableMapOf("originName" to originName)
            } else {
                mutableMapOf("originAdCode" to originAdCode, "originName" to originName)
            }
        return api.getHotRoute(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(HotRouterListDataMapper)
    }

    /**
     * Despite its name, this calls the driverOperation endpoint with the order id, and
     * CancelOrderResultMapper returns the result unchanged.
     */
    override fun chooseOriginAndPlaceFence(orderId: String): Maybe<BaseHttpResultBean> =
        api.driverOperation(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(CancelOrderResultMapper)

    /**
     * Unwraps the data field of the hot-router reply.
     */
    override fun getHotRouter(): Maybe<HotRouterHttpBean.DataBean> =
        api.getHotRouterList()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(HotRouterDataMapper)

    /**
     * Joins the contact ids into one string and sends it together with the shift id.
     */
    override fun getPassengerPrice(
        classesId: String,
        contactIds: List<String>
    ): Maybe<ClassesPassengerPriceHttpBean.DataBean> {
        // Every id is followed by a comma, so ["3", "7"] builds "3,7,". An empty list builds the
        // empty string.
        val sb = StringBuilder()
        contactIds.forEach {
            sb.append("$it,")
        }
        val ids = sb.substring(0, sb.length)
        // The endpoint takes the joined ids first and the shift id second.
        return api.chooseContacts(ids, classesId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ClassesPassengerPriceDataMapper)
    }

    /**
     * Updates an existing contact, using the same field encoding as editContact plus the contact's
     * id.
     */
    override fun sendOrderOperation(
        passengerId: String,
        passengerName: String,
        passengersType: Int,
        idCardNum: String,
        isMaster: Boolean,
        phone: String
    ): Maybe<BaseHttpResultBean> {
        // phone is already part of the base map here, so even an empty phone is sent. uid is read
        // from UserCache when the map is built.
        val mapOf = mutableMapOf(
            "id" to passengerId,
            "identityCard" to idCardNum,
            "passengersName" to passengerName,
            "passengersType" to passengersType.toString(),
            "phone" to phone,
            "isMaster" to if (isMaster) "1" else "0",
            "uid" to UserCache.userId
        )
        if (phone.isNotEmpty()) {
            mapOf.put("phone", phone)
        }
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(mapOf)
        )
        // No mapper follows the transformer.
        return api.updateContact(requestBody).compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    /**
     * The mapper turns the HTML paragraph details into newline-separated plain text.
     */
    override fun getServiceDetailText(classesId: String, type: Int): Maybe<String> =
        api.getServiceDetailText(classesId, type)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ClassesServiceDetailsTextMapper)

    /**
     * Uses the getCKShiftDetail endpoint. getClassesDetailByScan also reaches this method.
     */
    override fun getClassesDetail(classesId: String): Maybe<ClassesDetailHttpBean.DataBean> =
        api.getCKShiftDetail(classesId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ClassesDetailDataMapper)

    /**
     * Normalises the filter and date, then sends every parameter as a string in one query map.
     */
    override fun getClassesList(
        screeningCondition: String,
        date: Long,
        originAdCode: String,
        destinationAdCode: String,
        routeOrigin: String,
        routeDestination: String,
        seeTicket: Int,
        driverId: String
    ): Maybe<List<ClassesListHttpBean.DataBean>> {
        /**
         * 筛选条件
         * 没有筛选条件传 0
         * 只有 1 时传 0,1
         */
        var sc = screeningCondition
        // Only a filter of exactly "1" is widened to "0,1". A single "2" and longer values such as
        // "1,2" are sent unchanged.
        if (screeningCondition.isEmpty()) {
            sc = "0"
        } else if (screeningCondition.length == 1) {
            if (screeningCondition.contains("1")) {
                sc = "0,1"
            }
        }
        /**
         * time时间戳处理
         * 当前时间向下取零点
         */
        val d = if (date <= 0) {
            // A missing or non-positive date is replaced by the start of the current day from
            // DateUtils, converted to seconds.
            val time = System.currentTimeMillis()
            DateUtils.getStartOfDayMillis(time) / 1000
        } else {
            // A positive date is only divided by 1000, not rounded to the start of its day.
            // Integer division truncates, so 90500 ms is sent as "90".
            date / 1000
        }.toString()

        // The driver id "0" is sent as an empty string, and every other value is sent as given.
        val map = mutableMapOf(
            "screeningCondition" to sc,
            "date" to d,
            "routeOrigin" to routeOrigin,
            "originAdCode" to originAdCode,
            "routeDestination" to routeDestination,
            "destinationAdCode" to destinationAdCode,
            "seeTicket" to seeTicket.toString(),
            "driverId" to (if (driverId == "0") "" else driverId)
        )
        return api.filtrateObtainShift(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ClassesListDataMapper)
    }

    /** The scanned code carries the shift id; the shift's detail is then fetched by that id. */
    fun getClassesDetailByScan(scanResult: String): Maybe<ClassesDetailHttpBean.DataBean> =
        InterCityLocalDataSource.getInstance().requestString(scanResult).flatMap { getClassesDetail(it) }

    /**
     * Unwraps the ongoing-order data.
     */
    override fun getRouterOrder(): Maybe<HasRouterOrderHttpBean.DataBean> =
        api.getOnGoingOrder()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(HasRouterOrderDataMapper)

    /**
     * WXPayInfoDataMapper turns the reply into its WXPayInfoBean data.
     */
    override fun getWxPayInfo(orderId: String): Maybe<WXPayInfoBean> =
        api.getOrderWXPayInfo(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(WXPayInfoDataMapper)


    /**
     * The coupon id and four coordinates are forwarded as typed arguments rather than as a map.
     */
    override fun getCouponPrice(
        couponId: String,
        originLat: Double,
        originLon: Double,
        destinationLat: Double,
        destinationLon: Double
    ): Maybe<ClassesCouponPriceHttpBean.DataBean> =
        api.chooseCoupon(
            couponId,
            originLat,
            originLon,
            destinationLat,
            destinationLon
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ClassesCouponPriceDataMapper)

    /**
     * This list goes through OpenCityDataMapper, so no local-city entries are added, unlike
     * getOpenCities.
     */
    override fun getOpenCityList(): Maybe<List<OpenCityHttpBean.DataBean>> {
        return api.getChooseOrigin()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(OpenCityDataMapper)
    }

    /**
     * Returns the data list as it is, with no flattening.
     */
    object OpenCityDataMapper : Function<OpenCityHttpBean, List<OpenCityHttpBean.DataBean>> {
        override fun apply(it: OpenCityHttpBean): List<OpenCityHttpBean.DataBean> {
            return it.data
        }
    }

    /**
     * Like most mappers below, this declares a nullable result. In RxJava 2, map rejects a null
     * return, so a reply with null data ends the Maybe with a NullPointerException instead of
     * completing empty.
     */
    object ClassesCouponPriceDataMapper :
        Function<ClassesCouponPriceHttpBean, ClassesCouponPriceHttpBean.DataBean?> {
        override fun apply(it: ClassesCouponPriceHttpBean): ClassesCouponPriceHttpBean.DataBean? {
            return it.data
        }
    }

    /**
     * Unwraps data, subject to the same null rule.
     */
    object HasRouterOrderDataMapper : Function<HasRouterOrderHttpBean, HasRouterOrderHttpBean.DataBean?> {
        override fun apply(it: HasRouterOrderHttpBean): HasRouterOrderHttpBean.DataBean? {
            return it.data
        }
    }

    /**
     * Expression-bodied variant of the same unwrapping.
     */
    object WXPayInfoDataMapper : Function<WXPayInfoHttpBean, WXPayInfoBean?> {
        override fun apply(it: WXPayInfoHttpBean) = it.data
    }

    /**
     * Returns the shift list under data.
     */
    object ClassesListDataMapper : Function<ClassesListHttpBean, List<ClassesListHttpBean.DataBean>?> {
        override fun apply(it: ClassesListHttpBean): List<ClassesListHttpBean.DataBean>? {
            return it.data
        }
    }

    /**
     * Returns the shift detail under data.
     */
    object ClassesDetailDataMapper : Function<ClassesDetailHttpBean, ClassesDetailHttpBean.DataBean?> {
        override fun apply(it: ClassesDetailHttpBean): ClassesDetailHttpBean.DataBean? {
            return it.data
        }
    }

    /**
     * A null data or details field yields the empty string.
     */
    object ClassesServiceDetailsTextMapper : Function<ClassesServiceHttpBean, String> {
        override fun apply(it: ClassesServiceHttpBean): String {
            // The order of replacements matters. "<p>A</p><p>B</p>" loses its first "<p>", then
            // every "</p>", then the remaining "<p>" becomes a newline, which gives "A\nB" with no
            // leading newline.
            return (it.data?.details ?: "")
                .replaceFirst("<p>", "")
                .replace("</p>", "")
                .replace("<p>", "\n")
        }
    }

    /**
     * Returns the passenger price data.
     */
    object ClassesPassengerPriceDataMapper :
        Function<ClassesPassengerPriceHttpBean, ClassesPassengerPriceHttpBean.DataBean?> {
        override fun apply(it: ClassesPassengerPriceHttpBean): ClassesPassengerPriceHttpBean.DataBean? {
            return it.data
        }
    }

    /**
     * Returns the hot-router data.
     */
    object HotRouterDataMapper : Function<HotRouterHttpBean, HotRouterHttpBean.DataBean?> {
        override fun apply(it: HotRouterHttpBean): HotRouterHttpBean.DataBean? {
            return it.data
        }
    }

    /**
     * Identity mapper written with the fully qualified Function type.
     */
    object CancelOrderResultMapper : io.reactivex.functions.Function<BaseHttpResultBean, BaseHttpResultBean> {
        override fun apply(it: BaseHttpResultBean): BaseHttpResultBean {
            return it
        }
    }

    /**
     * FenceAreaDataMapper and FenceAreaByIdDataMapper have identical bodies, and each returns
     * data.
     */
    object FenceAreaDataMapper : Function<FenceAreaHttpBean, FenceAreaHttpBean.DataBean?> {
        override fun apply(it: FenceAreaHttpBean): FenceAreaHttpBean.DataBean? {
            return it.data
        }
    }

    object FenceAreaByIdDataMapper : Function<FenceAreaHttpBean, FenceAreaHttpBean.DataBean?> {
        override fun apply(it: FenceAreaHttpBean): FenceAreaHttpBean.DataBean? {
            return it.data
        }
    }

    /**
     * Returns the fence price data.
     */
    object ClassesFencePriceDataMapper : Function<ClassesFencePriceHttpBean, ClassesFencePriceHttpBean.DataBean?> {
        override fun apply(it: ClassesFencePriceHttpBean): ClassesFencePriceHttpBean.DataBean? {
            return it.data
        }
    }

    /**
     * Identity mapper, because the fence service endpoint already yields ClassesFencePriceBean.
     */
    object ClassesFencePriceIdentityMapper : Function<ClassesFencePriceBean, ClassesFencePriceBean> {
        override fun apply(it: ClassesFencePriceBean): ClassesFencePriceBean {
            return it
        }
    }

    /**
     * Returns the hot-route list under data.
     */
    object HotRouterListDataMapper : Function<HotRouterHttpListBean, List<HotRouterHttpListBean.DataBean>?> {
        override fun apply(it: HotRouterHttpListBean): List<HotRouterHttpListBean.DataBean>? {
            return it.data
        }
    }

    /**
     * Identity mapper used by deleteContact.
     */
    object BaseHttpResultIdentityMapper : Function<BaseHttpResultBean, BaseHttpResultBean> {
        override fun apply(it: BaseHttpResultBean): BaseHttpResultBean {
            return it
        }
    }

    /**
     * Returns the driver data.
     */
    object DriverDataMapper : Function<DriverHttpBean, DriverHttpBean.DataBean?> {
        override fun apply(it: DriverHttpBean): DriverHttpBean.DataBean? {
            return it.data
        }
    }

    /**
     * Identity mapper that keeps the whole shift reply.
     */
    object ClassesIdentityMapper : Function<ClassesHttpBean, ClassesHttpBean> {
        override fun apply(it: ClassesHttpBean): ClassesHttpBean {
            return it
        }
    }

    /**
     * Returns the refund detail data.
     */
    object RefundDetailDataMapper : Function<RefundDetailHttpBean, RefundDetailHttpBean.DataBean?> {
        override fun apply(it: RefundDetailHttpBean): RefundDetailHttpBean.DataBean? {
            return it.data
        }
    }

    /**
     * Returns the price-detail data.
     */
    object OrderPriceDetailDataMapper : Function<OrderPriceDetailHttpBean, OrderPriceDetailBean?> {
        override fun apply(it: OrderPriceDetailHttpBean): OrderPriceDetailBean? {
            return it.data
        }
    }

    object EmergencyListIdentityMapper : Function<EmergencyListHttpBean, EmergencyListHttpBean> {
        override fun apply(it: EmergencyListHttpBean): EmergencyListHttpBean {
            // 只读取 code，结果不使用
            it.code
            return it
        }
    }

    /**
     * Identity mapper for the seat reply.
     */
    object ChartedBusSeatsIdentityMapper : Function<ChartedBusSeatsBean, ChartedBusSeatsBean> {
        override fun apply(it: ChartedBusSeatsBean) = it
    }

    /**
     * Returns the origin-city data.
     */
    object OriginCityDataMapper : Function<OriginCityHttpBean, OriginCityHttpBean.DataBean?> {
        override fun apply(it: OriginCityHttpBean): OriginCityHttpBean.DataBean? {
            return it.data
        }
    }

    /**
     * Returns the order detail data.
     */
    object OrderDetailDataMapper : Function<OrderDetailHttpBean, OrderDetailHttpBean.DataBean?> {
        override fun apply(it: OrderDetailHttpBean): OrderDetailHttpBean.DataBean? {
            return it.data
        }
    }

    /**
     * Returns the passenger list under data.
     */
    object PassengerListDataMapper : Function<PassengerListHttpBean, List<PassengerListHttpBean.DataBean>?> {
        override fun apply(it: PassengerListHttpBean): List<PassengerListHttpBean.DataBean>? {
            return it.data
        }
    }

    /**
     * Returns the published-order data.
     */
    object PublishOrderDataMapper : Function<PublishOrderHttpBean, PublishOrderHttpBean.DataBean?> {
        override fun apply(it: PublishOrderHttpBean): PublishOrderHttpBean.DataBean? {
            return it.data
        }
    }

    /**
     * Returns the paged list wrapper under data.
     */
    object OrderListDataMapper : Function<OrderListHttpBean, BaseJsonListBean<OrderListHttpBean.DataBean>?> {
        override fun apply(it: OrderListHttpBean): BaseJsonListBean<OrderListHttpBean.DataBean>? {
            return it.data
        }
    }

    /**
     * Builds a new list in which each city without destinations is kept in order at the back, and
     * each usable destination becomes a local-city entry at the front. A city that has
     * destinations never appears itself. For example, A with [d0, d1], then B with none, then C
     * with [e0] gives [e0, d0, d1, B].
     */
    object OpenCityFlattenMapper : Function<OpenCityHttpBean, List<OpenCityHttpBean.DataBean>> {
        override fun apply(it: OpenCityHttpBean): List<OpenCityHttpBean.DataBean> {
            val list = arrayListOf<OpenCityHttpBean.DataBean>()
            it.data.forEach { city ->
                if (city.destinationVO.isNullOrEmpty()) {
                    list.add(city)
                } else {
                    // Walking backwards while inserting at index 0 keeps one city's entries in
                    // their original order, while later cities' entries land ahead of earlier
                    // ones.
                    for (i in city.destinationVO.indices.reversed()) {
                        val destination = city.destinationVO[i]
                        // Destinations without a fence scope are skipped. If every destination of
                        // a city is skipped, that city contributes nothing to the result.
                        if (destination.fenceScope.isNullOrEmpty()) {
                            continue
                        }
                        // fenceScope must contain the arrow. Without it, split() returns one
                        // element and scopeNames[1] throws, which fails the whole Observable.
                        val scopeNames = destination.fenceScope.split("→")
                        // The title is the city name plus a string resource suffix. Scope segments
                        // after a second arrow are ignored.
                        val localCity = OpenCityHttpBean.DataBean(
                            city.name + BaseApplication.INSTANCE.getString(R.string.inter_city_car_text_local_city_title_suffix),
                            localCityOriginName = scopeNames[0],
                            localCityDestinationName = scopeNames[1],
                            localCityOriginAdCode = destination.originAdCode,
                            localCityDestinationAdCode = destination.destinationAdCode
                        )
                        list.add(0, localCity)
                    }
                }
            }
            // Returns a read-only copy of the working list.
            return list.toList()
        }
    }

    /**
     * Non-null variant that returns data directly.
     */
    object ContainLocationDataMapper : Function<ContainLocationBean, ContainLocationBean.DataBean> {
        override fun apply(it: ContainLocationBean): ContainLocationBean.DataBean {
            return it.data
        }
    }

    /**
     * Identity mapper used by getPayInfo.
     */
    object PayInfoIdentityMapper : Function<PayInfoHttpBean, PayInfoHttpBean> {
        override fun apply(it: PayInfoHttpBean): PayInfoHttpBean {
            return it
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): InterCityCarRepository {
            return SingletonHolder.instance
        }
    }

    /**
     * A Kotlin object is initialised on first access under JVM class-initialisation locking, so
     * the repository is created lazily and exactly once.
     */
    private object SingletonHolder {
        val instance: InterCityCarRepository = InterCityCarRepository()
    }

}
