/*
 * Holds the draft of an intercity order and turns each seat, price and publish request into a
 * stream of OrderState for the page. Each load method returns null when its inputs are missing.
 * Otherwise it wraps a repository call that emits loading first, then one mapped state, and any
 * error becomes a failure state instead of ending the stream with an error. Several mappers write
 * results back into the draft's fields, so call order matters. loadPriceDetail sets totalPrice,
 * which loadCouponPrice requires and publishOrder sends. loadCouponPrice sets couponPrice, which
 * is also sent on publish.
 */
package app.intercity.order.draft

import app.paging.PagingBase
import app.log.logError
import app.data.cache.GlobalSettings
import app.data.cache.LocationCache
import app.intercity.remote.InterCityCarRepository
import app.order.state2.OrderState
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.ChartedBusSeatsBean
import cn.seldenor.moduleintercity.model.bean.ContainLocationBean
import cn.seldenor.moduleintercity.model.bean.PassengerSeatPriceSuccess
import cn.seldenor.moduleintercity.model.bean.PublishOrderHttpBean
import cn.seldenor.moduleintercity.model.local.InterCityLocalDataSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.functions.Function

/**
 * 城际发单页的下单数据及相关价格请求。
 */
class OrderDraft : PagingBase() {

    var originCityId: String? = null

    var startName: String? = null

    var startAddress: String? = null

    var startPoint: LatLngPoint? = null

    /**
     * Raw coordinate text; publishOrder combines it with endCoordinate into the single coordinates
     * string it submits.
     */
    var startCoordinate: String? = null

    var endAddress: String? = null

    var endName: String? = null

    var endPoint: LatLngPoint? = null

    var endCoordinate: String? = null

    /** 选中的优惠券 id。 */
    var couponId: String? = null

    /**
     * Passed as the first argument of submitOrderData when publishing.
     */
    var chartedBus: Boolean = false

    /**
     * Written by loadStartFencePrice, or by loadFencePriceByAddress when startEnd is true.
     */
    var startFencePrice: Double = 0.0

    /**
     * Written by loadEndFencePrice, or by loadFencePriceByAddress when startEnd is false.
     */
    var endFencePrice: Double = 0.0

    /**
     * Set only by loadPriceDetail; loadCouponPrice returns null while this is zero or negative, so
     * price detail must finish first.
     */
    var totalPrice: Double = 0.0

    /**
     * Set by loadCouponPrice and sent unchanged by publishOrder; stays 0.0 if no coupon lookup has
     * completed.
     */
    var couponPrice: Double = 0.0

    var insuranceFee: Double = 0.0

    var extraFee: Double = 0.0

    var priceConfirmed: Boolean = false

    /**
     * Sent as the passenger count only when GlobalSettings.isPushAllowed() is false; when it is
     * true, publishOrder sends 0 instead.
     */
    var adultCount: Int = 0

    /**
     * publishOrder sends both this count and the flag seatNum > 0, so zero means no seat count was
     * chosen.
     */
    var seatNum: Int = 0

    /** 选中的座位，发单时以逗号拼接。 */
    var selectedSeats: List<String>? = null

    var remark: String? = null

    var passengerNote: String? = null

    var driverMobile: String = ""

    /**
     * 校验是否能够发布订单。
     */
    fun canPublish(): Boolean {
        // Logs every field and setting the check reads before any early return, so a rejected
        // draft can be traced.
        logError("-\u6821\u9a8c\u662f\u5426\u80fd\u591f\u53d1\u5e03\u8ba2\u5355---$startName----------$endName----$seatNum------$adultCount------${GlobalSettings.isPushAllowed()}-----$selectedSeats-------$remark------$passengerNote--------")
        if (startName.isNullOrEmpty()) return false
        if (endName.isNullOrEmpty()) return false
        if (startAddress.isNullOrEmpty()) return false
        if (endAddress.isNullOrEmpty()) return false
        // With seatNum zero, push mode needs selected seats and non-push mode needs a nonzero
        // adultCount. With seatNum set, only push mode needs seats, and non-push passes without
        // checking seats or adults.
        if (seatNum == 0) {
            if (GlobalSettings.isPushAllowed()) {
                if (selectedSeats.isNullOrEmpty()) return false
            } else if (adultCount == 0) {
                return false
            }
        } else if (GlobalSettings.isPushAllowed()) {
            if (selectedSeats.isNullOrEmpty()) return false
        }
        // At least one of remark or passengerNote must be non-empty; both empty fails even when
        // every other check passed.
        if (remark.isNullOrEmpty() && passengerNote.isNullOrEmpty()) return false
        return true
    }

    /**
     * 按选中的座位查询乘客票价，并更新总价。
     */
    fun loadPriceDetail(classesId: String): Flowable<OrderState>? {
        // Without selected seats there is nothing to price, so no request is made and totalPrice
        // keeps its old value.
        if (!(!selectedSeats.isNullOrEmpty())) return null
        return InterCityCarRepository.getInstance()
            .getPassengerPrice(classesId, selectedSeats ?: emptyList())
            .toFlowable()
            .map { data ->
            val classTotal = data.childrenNum * data.childrenPrice + data.adultNum * data.adultPrice
            // The total is children times child price plus adults times adult price. For example,
            // 2 adults at 50 and 1 child at 30 give 130.
            totalPrice = classTotal
            // Each label is empty when its count is zero; the seat count comes from the local
            // selection and a null shiftId becomes "0".
            OrderState.passengerPrice(
                if (data.adultNum > 0) "${data.adultNum} * ${data.adultPrice}" else "",
                if (data.childrenNum > 0) "${data.childrenNum} * ${data.childrenPrice}" else "",
                selectedSeats?.size ?: 0,
                data.shiftId ?: "0"
            )
        }.onErrorReturn(PriceDetailErrorMapper).startWith(OrderState.loading())
    }

    /**
     * 查询包车座位列表。
     */
    fun loadChartedBusSeats(seatNum: Int, classesId: String): Flowable<OrderState>? {
        // An empty classesId yields null instead of a request.
        if (classesId.isEmpty()) return null
        return InterCityCarRepository.getInstance()
            .getCharteredBusSeats(classesId)
            .toFlowable()
            .map(ChartedSeatsMapper(seatNum))
            .onErrorReturn(ChartedSeatsErrorMapper)
            .startWith(OrderState.loading())
    }

    /**
     * 查询班次的文本信息。
     */
    fun loadChartedSeats(classesId: String, seatNum: Int): Flowable<OrderState>? {
        // The returned text is paired with the requested seatNum by SeatCountMapper.
        if (classesId.isEmpty()) return null
        return InterCityCarRepository.getInstance()
            .getServiceDetailText(classesId, seatNum)
            .toFlowable()
            .map(SeatCountMapper(seatNum))
            .onErrorReturn(SeatCountErrorMapper)
            .startWith(OrderState.loading())
    }

    /**
     * 查询始发站的围栏价格。
     */
    fun loadStartFencePrice(classesId: String): Flowable<OrderState>? {
        // Both the name and the point are required; the empty-string and 0.0 fallbacks below are
        // not reached after this check.
        if (startName.isNullOrEmpty() || startPoint == null) return null
        return InterCityCarRepository.getInstance()
            .getFencePrice(classesId, startName ?: "", startPoint?.latitude ?: 0.0,
                startPoint?.longitude ?: 0.0)
            .toFlowable()
            .map { data ->
                startFencePrice = data.fencePrice
                // The price is stored in startFencePrice before the state is emitted, so the field
                // already holds it when the page receives the state.
                OrderState.fencePrice(data.fencePrice)
            }
            .onErrorReturn(EndFenceErrorMapper)
            .startWith(OrderState.loading())
    }

    /**
     * 查询目的站的围栏价格。
     */
    fun loadEndFencePrice(classesId: String): Flowable<OrderState>? {
        // Mirrors loadStartFencePrice for the destination and stores into endFencePrice.
        if (endName.isNullOrEmpty() || endPoint == null) return null
        return InterCityCarRepository.getInstance()
            .getFencePrice(classesId, endName ?: "", endPoint?.latitude ?: 0.0,
                endPoint?.longitude ?: 0.0)
            .toFlowable()
            .map { data ->
                endFencePrice = data.fencePrice
                OrderState.fenceGetOffPrice(data.fencePrice)
            }
            .onErrorReturn(FencePriceErrorMapper)
            .startWith(OrderState.loading())
    }

    /**
     * 按行政区编码查询始发站或目的站的围栏价格。
     */
    fun loadFencePriceByAddress(startEnd: Boolean, originAdCode: String,
                                originName: String, destinationAdCode: String, destinationName: String): Flowable<OrderState>? {
        // Both points are required even though only one is sent, so a missing end point also
        // blocks a start lookup.
        val s = startPoint ?: return null
        val e = endPoint ?: return null
        // startEnd true picks the start point and fencePrice state; false picks the end point and
        // fenceGetOffPrice state.
        val latitude = if (startEnd) s.latitude else e.latitude
        val longitude = if (startEnd) s.longitude else e.longitude
        return InterCityCarRepository.getInstance()
            .getFenceServicePrice(startEnd, latitude, longitude, originAdCode, originName, destinationAdCode, destinationName)
            .toFlowable()
            .map { bean ->
                if (startEnd) {
                    startFencePrice = bean.data
                    OrderState.fencePrice(bean.data)
                } else {
                    endFencePrice = bean.data
                    OrderState.fenceGetOffPrice(bean.data)
                }
            }
            .onErrorReturn(FenceAmountErrorMapper)
            .startWith(OrderState.loading())
    }

    /**
     * 查询优惠券抵扣金额。
     */
    fun loadCouponPrice(startName1: Double, startName2: Double, endName1: Double) : Flowable<OrderState>? {
        // Needs a positive totalPrice and a chosen coupon; the three Double parameters are passed
        // through in order, followed by totalPrice.
        if (totalPrice <= 0 || couponId.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance()
            .getCouponPrice(couponId ?: "", startName1, startName2, endName1, totalPrice)
            .toFlowable()
            .map { bean ->
                couponPrice = bean.couponPrice
                OrderState.couponPrice(bean.couponPrice)
            }
            .onErrorReturn(CouponErrorMapper)
            .startWith(OrderState.loading())
    }

    /**
     * 校验输入后发布订单。
     */
    fun publishOrder(classesId: String, originCityName: String?,
                     destCityName: String?, orderType: Int, adultPrice: Double,
                     childPrice: Double, ticketPrice: Double,
                     driverMobile: String): Flowable<OrderState>? {
        // joinSeats and the coordinates string are built from the draft's current fields at call
        // time.
        if (classesId.isEmpty()) return null
        val seatsStr = joinSeats()
        // Start only gives start, end only gives end, and both give "start,end". For example,
        // "1,2" and "3,4" become "1,2,3,4". Neither set gives an empty string.
        val coordinates = when {
            !(!startCoordinate.isNullOrEmpty() && !endCoordinate.isNullOrEmpty()) &&
                    startCoordinate.isNullOrEmpty() && !endCoordinate.isNullOrEmpty() ->
                endCoordinate ?: ""
            !(!startCoordinate.isNullOrEmpty() && !endCoordinate.isNullOrEmpty()) && !startCoordinate.isNullOrEmpty() && endCoordinate.isNullOrEmpty() ->
                startCoordinate ?: ""
            (!startCoordinate.isNullOrEmpty() && !endCoordinate.isNullOrEmpty()) ->
                "$startCoordinate,$endCoordinate"
            else -> ""
        }
        // The driverMobile parameter, not the field of the same name, is checked and submitted.
        val checkSource = InterCityLocalDataSource.getInstance().checkInput(
            orderType, startName, endName, seatsStr, remark, passengerNote, driverMobile)
        // When orderType is 1, the adult, child and ticket prices are sent as 0.0. A missing point
        // falls back to the cached location, with 0.0 for any part that fails to parse.
        val publishOrders = InterCityCarRepository.getInstance().submitOrderData(
            chartedBus,
            originCityId ?: "",
            seatsStr,
            remark ?: "",
            passengerNote ?: "",
            couponId, couponPrice,
            if (orderType == 1) 0.0 else adultPrice,
            if (orderType == 1) 0.0 else childPrice,
            originCityName ?: "",
            startName ?: "",
            startPoint ?: LatLngPoint(LocationCache.getLat().toDoubleOrNull() ?: 0.0,
                LocationCache.getLon().toDoubleOrNull() ?: 0.0),
            destCityName ?: "",
            endName ?: "",
            endPoint ?: LatLngPoint(LocationCache.getLat().toDoubleOrNull() ?: 0.0,
                LocationCache.getLon().toDoubleOrNull() ?: 0.0),
            totalPrice, coordinates, insuranceFee,
            if (orderType == 1) 0.0 else ticketPrice,
            classesId,
            when {
                GlobalSettings.isPushAllowed() -> 0
                else -> adultCount
            },
            seatNum > 0,
            seatNum,
            driverMobile)
        // The publish Maybe is handed on only after the input check emits a result, and that
        // result itself is ignored. A check error becomes a failure state through
        // PublishErrorMapper.
        return checkSource
            .flatMap(PublishOrderSource(publishOrders))
            .toFlowable()
            .map(PublishOrderMapper)
            .onErrorReturn(PublishErrorMapper)
            .startWith(OrderState.loading())
    }

    /**
     * 查询坐标是否包含在班次范围内。
     */
    fun loadContainLocation(lat: String, lon: String, classesId: String): Flowable<OrderState> {
        // Unlike the other loaders, this has no input guard and never returns null.
        return InterCityCarRepository.getInstance()
            .getContainLocation(lat, lon, classesId)
            .toFlowable()
            .map(LocationMapper)
            .onErrorReturn(LocationErrorMapper)
            .startWith(OrderState.loading())
    }

    /**
     * 在包车座位列表首位插入默认选项；列表为空时返回只含占位项的列表。
     */
    private class ChartedSeatsMapper(private val seatNum: Int) : Function<ChartedBusSeatsBean, OrderState> {
        /**
         * Inserts a default entry built from seatNum and a string resource at index 0 of the
         * response list itself, so that list must be mutable. An empty or missing list becomes a
         * one-item list holding a placeholder.
         */
        override fun apply(bean: ChartedBusSeatsBean): OrderState {
            val list = bean.data
            if (list == null || list.isEmpty()) {
                val fallbackList = arrayListOf<PassengerSeatPriceSuccess>()
                fallbackList.add(PassengerSeatPriceSuccess(seatNum, "null", ""))
                return OrderState.chartedBusArray(fallbackList)
            }
            val receiving = BaseApplication.INSTANCE
                .getString(R.string.inter_city_car_text_selected_charted_bus_default)
            list.add(0, PassengerSeatPriceSuccess(seatNum, receiving, ""))
            return OrderState.chartedBusArray(list)
        }
    }

    /**
     * This mapper and the similar objects below turn any Throwable into a failure state, so the
     * streams emit a failure state instead of an error.
     */
    private object ChartedSeatsErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState = OrderState.failure(it)
    }

    /**
     * Passes the server text through together with the seat count captured when the mapper was
     * built.
     */
    private class SeatCountMapper(private val seatNum: Int) : Function<String, OrderState> {
        override fun apply(it: String): OrderState = OrderState.notesSuccess(it, seatNum)
    }

    private object SeatCountErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState = OrderState.failure(it)
    }

    private object PriceDetailErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState = OrderState.failure(it)
    }

    private object EndFenceErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState = OrderState.failure(it)
    }

    private object FencePriceErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState = OrderState.failure(it)
    }

    private object FenceAmountErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState = OrderState.failure(it)
    }

    private object CouponErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState = OrderState.failure(it)
    }

    /**
     * Wraps the location-containment result unchanged in a containLocation state.
     */
    private object LocationMapper : Function<ContainLocationBean.DataBean, OrderState> {
        override fun apply(it: ContainLocationBean.DataBean): OrderState =
            OrderState.containLocation(it)
    }

    private object LocationErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState = OrderState.failure(it)
    }

    private object PublishErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState = OrderState.failure(it)
    }

    /**
     * Returns the same publish source regardless of the check result; the check only gates whether
     * publishing continues.
     */
    private class PublishOrderSource(private val publishOrder: Maybe<PublishOrderHttpBean.DataBean>) :
        Function<InputCheckResultBean, Maybe<PublishOrderHttpBean.DataBean>> {
        override fun apply(it: InputCheckResultBean): Maybe<PublishOrderHttpBean.DataBean> {
            return publishOrder
        }
    }

    /**
     * Turns the publish response into the state that ends the publish stream.
     */
    private object PublishOrderMapper : Function<PublishOrderHttpBean.DataBean, OrderState> {
        override fun apply(bean: PublishOrderHttpBean.DataBean): OrderState {
            return OrderState.publishOrder(bean)
        }
    }

    /**
     * 用逗号拼接选中的座位。
     */
    private fun joinSeats(): String {
        // An empty or null selection gives an empty string.
        if (selectedSeats.isNullOrEmpty()) return ""
        val buffer = StringBuilder()
        selectedSeats?.forEach { seat ->
            buffer.append(seat + ",")
        }
        // Drops the trailing comma left by the loop, so ["A1","B2"] becomes "A1,B2".
        return buffer.removeRange(buffer.lastIndex, buffer.length).toString()
    }
}
