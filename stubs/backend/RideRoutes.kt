// Stand-in for the app's backend (ride endpoints: special car, taxi and designated-driver estimates, orders, pay, comments, tracks).
package backend

import java.security.MessageDigest
import java.util.Calendar
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/** A price rule: [startPrice] covers [includedKm]; each further km and each minute cost extra. */
private class Tariff(
    val id: String, val carType: Int, val carName: String, val startPrice: Double, val includedKm: Double,
    val perKm: Double, val perMinute: Double
)

/** Special-car tariffs by car type (10 is car pooling, priced per passenger). */
private val SPECIAL_TARIFFS = listOf(
    Tariff("201", 1, "经济型", 10.0, 3.0, 2.2, 0.4),
    Tariff("202", 2, "舒适型", 14.0, 3.0, 2.8, 0.5),
    Tariff("203", 3, "商务型", 20.0, 3.0, 3.5, 0.6),
    Tariff("210", 10, "拼车", 8.0, 3.0, 1.8, 0.3)
)
private val TAXI_TARIFF = Tariff("501", 0, "出租车", 10.0, 3.0, 2.4, 0.5)
/** Designated driving costs more at night: from [DRIVING_NIGHT_FROM_HOUR] until [DRIVING_DAY_FROM_HOUR]. */
private val DRIVING_DAY_TARIFF = Tariff("401", 0, "代驾", 30.0, 10.0, 3.0, 0.0)
private val DRIVING_NIGHT_TARIFF = Tariff("402", 0, "代驾", 50.0, 10.0, 3.0, 0.0)
private const val DRIVING_DAY_FROM_HOUR = 7
private const val DRIVING_NIGHT_FROM_HOUR = 22
/** Fee for cancelling an accepted ride after the free minutes. */
private const val CANCEL_FEE = 5.0
/** Merchant data the pay parameters carry for the payment SDKs. */
private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
private const val PAY_MERCHANT_ID = "stand-in-merchant"

private val RIDE_SERVICES = setOf(2, 4, 5)

private val ALL_TARIFFS = SPECIAL_TARIFFS + listOf(TAXI_TARIFF, DRIVING_DAY_TARIFF, DRIVING_NIGHT_TARIFF)

private fun drivingTariff(seconds: Long): Tariff {
    val hour = Calendar.getInstance().apply { timeInMillis = seconds * 1000 }.get(Calendar.HOUR_OF_DAY)
    return if (hour in DRIVING_DAY_FROM_HOUR until DRIVING_NIGHT_FROM_HOUR) DRIVING_DAY_TARIFF else DRIVING_NIGHT_TARIFF
}

/** The fare rows (PassengerPrice / CostDetailsBean shape) of [tariff] over a trip; the last row is the total. */
private fun fareRows(tariff: Tariff, distanceM: Int, durationS: Int, people: Int = 1): List<Map<String, Any?>> {
    val km = distanceM / 1000.0
    val minutes = ceil(durationS / 60.0).toInt()
    val mileage = round2(max(0.0, km - tariff.includedKm) * tariff.perKm)
    val time = round2(minutes * tariff.perMinute)
    val total = round2((tariff.startPrice + mileage + time) * people)
    return listOfNotNull(
        fareRow("起步价", "含${tariff.includedKm}公里", tariff.startPrice),
        fareRow("里程费", "${round2(km)}公里", mileage),
        if (tariff.perMinute > 0) fareRow("时长费", "${minutes}分钟", time) else null,
        if (people > 1) fareRow("乘客", "${people}人", total) else null,
        linkedMapOf("isTotal" to "1", "mete" to "", "price" to total, "remark" to "合计")
    )
}

private fun fareRow(remark: String, mete: String, price: Double) =
    linkedMapOf<String, Any?>("isTotal" to "0", "mete" to mete, "price" to price, "remark" to remark)

/** The fare rows of a stored ride over a trip, by the tariff it was placed under. */
internal fun rideFare(order: Map<String, Any?>, distanceM: Int, durationS: Int): List<Map<String, Any?>> {
    val tariff = ALL_TARIFFS.firstOrNull { it.id == order["valuationId"] } ?: SPECIAL_TARIFFS.first()
    val people = if (order["carType"] == 10) (order["seatNum"] as Int?) ?: 1 else 1
    return fareRows(tariff, distanceM, durationS, people)
}

private class Trip(val distanceM: Int, val durationS: Int)

private fun trip(call: StandInBackend.Call): Trip {
    val from = call.require("originLat").toDouble() to call.require("originLon").toDouble()
    val to = call.require("destinationLat").toDouble() to call.require("destinationLon").toDouble()
    val distance = distanceMeters(from, to).roundToInt()
    return Trip(distance, (distance / AVERAGE_SPEED_MPS).roundToInt())
}

private fun total(rows: List<Map<String, Any?>>): Double = rows.last()["price"] as Double

private fun reckon(tariff: Tariff, trip: Trip): Map<String, Any?> {
    val rows = fareRows(tariff, trip.distanceM, trip.durationS)
    return linkedMapOf(
        "carName" to tariff.carName, "carType" to tariff.carType, "isSelected" to false, "distanceM" to trip.distanceM,
        "durationS" to trip.durationS, "passengerPriceList" to rows, "price" to total(rows), "totalPrice" to total(rows),
        "peopleNum" to 1, "valuationId" to tariff.id
    )
}

/** The scan-to-order estimate with the scanned driver (ScanReckonOrderDetailBean.DataBean). */
private fun scanEstimate(call: StandInBackend.Call, services: Set<Int>): Map<String, Any?> {
    call.user()
    val driver = driverById(call.require("driverUid"))?.takeIf { it.serviceType in services }
        ?: throw BackendError(404, "no such driver")
    val tariff = when (driver.serviceType) {
        5 -> TAXI_TARIFF
        4 -> drivingTariff(System.currentTimeMillis() / 1000)
        else -> SPECIAL_TARIFFS.first { it.carType == driver.carType }
    }
    val trip = trip(call)
    val rows = fareRows(tariff, trip.distanceM, trip.durationS)
    return linkedMapOf(
        "licencePlate" to driver.plate, "vehicleColor" to driver.color, "vehicleBrand" to driver.brand,
        "vehicleModel" to driver.model, "orderNum" to tripsOf(call.state, driver).toString(), "avatar" to "", "point" to driver.score, "name" to driver.name,
        "price" to total(rows), "valuationId" to tariff.id, "carLevelName" to tariff.carName, "passengerPriceList" to rows,
        "duration" to trip.durationS, "carType" to driver.carType, "distance" to trip.distanceM
    )
}

/** Places a ride from the publish form of the special-car, taxi and designated-driver modules. */
private fun publish(call: StandInBackend.Call, serviceType: Int): Map<String, Any?> {
    val user = call.user()
    val now = System.currentTimeMillis() / 1000
    val startTime = call.param("startTime")?.toLongOrNull()?.takeIf { it > 0 }
    val carType = call.param("carType")?.toIntOrNull() ?: if (serviceType == 2) 1 else 0
    val tariff = when (serviceType) {
        5 -> TAXI_TARIFF
        4 -> drivingTariff(startTime ?: now)
        else -> SPECIAL_TARIFFS.firstOrNull { it.carType == carType } ?: throw BackendError(400, "no such car type: $carType")
    }
    val isScan = call.param("isScan") == "1"
    val driver = if (isScan) driverById(call.param("driverUserId")) ?: driverById(call.param("driverId"))
        ?: throw BackendError(404, "no such driver") else null
    val isChange = call.param("isChange") == "1"
    val order = call.state.newOrder(user, serviceType, RIDE_WAITING, linkedMapOf(
        "orderStatus" to RIDE_WAITING, "strokeStatus" to 0, "payStatus" to 0,
        "isAppointment" to if (startTime != null) 1 else 0, "startTime" to (startTime ?: now), "endTime" to 0L,
        "carType" to carType, "seatNum" to (call.param("seatNum")?.toIntOrNull() ?: 1),
        "driverNum" to (call.param("driverNum")?.toIntOrNull() ?: 1),
        "origin" to address(call, "origin"), "destination" to address(call, "destination"),
        "originAddress" to call.param("originAddress"), "destinationAddress" to call.param("destinationAddress"),
        "adCode" to call.param("adCode"), "destinationAdCode" to call.param("destinationAdCode"),
        "cityCode" to call.param("cityCode"), "destinationCityCode" to call.param("destinationCityCode"),
        "offerPrice" to (call.param("price")?.toDoubleOrNull() ?: 0.0), "price" to 0.0, "payPrice" to 0.0,
        "offerDistance" to call.param("distance")?.toIntOrNull(), "offerDuration" to call.param("duration")?.toIntOrNull(),
        "orderPath" to call.param("orderPath"), "valuationId" to tariff.id,
        "mobile" to null, "driverMobile" to null, "avatar" to "", "point" to 0.0, "name" to "", "rank" to 5,
        "isFriendshake" to 0, "isOnePrice" to 0, "passengersReport" to 0, "cancelFreeTime" to "", "dayCancelMax" to "",
        "isScan" to if (isScan) 1 else 0, "driverId" to driver?.id,
        "isChange" to if (isChange) 1 else 0, "changeName" to call.param("changeName"),
        "changeMobile" to call.param("changeMobile"), "isInform" to call.param("isInform")?.toIntOrNull(),
        "placeOrderAddress" to call.param("placeOrderAddress"),
        "placeOrderLat" to call.param("placeOrderLat")?.toDoubleOrNull(), "placeOrderLon" to call.param("placeOrderLon")?.toDoubleOrNull(),
        "createdAt" to dateTime(now)
    ))
    order["orderSn"] = "R${order["orderId"]}"
    return linkedMapOf("orderId" to order["orderId"])
}

private fun address(call: StandInBackend.Call, key: String) = linkedMapOf(
    "address" to call.param("${key}Address"), "lon" to call.require("${key}Lon").toDouble(), "lat" to call.require("${key}Lat").toDouble()
)

/** The caller's order [id] of one of [services]; another user's order or another service's is unknown here. */
internal fun ownOrder(call: StandInBackend.Call, id: String, services: Set<Int>): MutableMap<String, Any?> {
    val user = call.user()
    val order = call.state.order(id)
    if (order["userId"] != user.id || order["serviceType"] !in services) throw BackendError(404, "no such order: $id")
    return order
}

/**
 * The pay parameters of [amount] for [order] by [payCode]: 1 WeChat and 2 Alipay answer what the
 * payment SDK takes and leave the order unpaid; 4 pays from the wallet balance (refused when short).
 */
internal fun payParameters(b: StandInBackend, user: BackendState.User, order: MutableMap<String, Any?>, payCode: Int, amount: Double): Map<String, Any?> {
    val orderId = order["orderId"].toString()
    val timestamp = (System.currentTimeMillis() / 1000).toString()
    return when (payCode) {
        1 -> {
            // The prepayid is made up here from the order id and the time, and no order is opened
            // with WeChat Pay; in WeChat Pay the prepay id comes back from its unified-order call.
            val charge = linkedMapOf<String, Any?>(
                "appid" to WX_APP_ID, "noncestr" to UUID.randomUUID().toString().replace("-", ""),
                "package" to "Sign=WXPay", "prepayid" to "wx$orderId$timestamp", "partnerid" to PAY_MERCHANT_ID,
                "timestamp" to timestamp
            )
            // The sign is a lower-case SHA-256 hex digest of these fields in insertion order, plus
            // a total_fee that is not among the fields, with no merchant key. WeChat Pay signs the
            // fields sorted by name with the merchant's API key (MD5 or HMAC-SHA256, upper-case
            // hex), so this sign does not match one that WeChat Pay would compute.
            charge["sign"] = digest(charge.entries.joinToString("&") { "${it.key}=${it.value}" } + "&total_fee=${money(amount)}")
            linkedMapOf("charge" to charge, "type" to "1", "wxCharge" to charge)
        }
        2 -> {
            // The order string carries the amount and trade number as plain fields, with no
            // biz_content and no URL encoding, and it is signed by an unkeyed SHA-256 digest.
            // Alipay's app-pay order string puts these in a biz_content JSON field and is signed
            // with the merchant's RSA private key (sign_type RSA2).
            val content = "app_id=$PAY_MERCHANT_ID&method=alipay.trade.app.pay&out_trade_no=$orderId" +
                "&total_amount=${money(amount)}&subject=order-$orderId&timestamp=$timestamp"
            linkedMapOf("charge" to "$content&sign=${digest(content)}", "type" to 2)
        }
        4 -> synchronized(b.state) {
            if (user.balance + 1e-9 < amount) throw BackendError(400, "insufficient balance")
            user.balance = round2(user.balance - amount)
            settlePaid(b, order, 4)
            linkedMapOf("charge" to null, "type" to 0)
        }
        else -> throw BackendError(400, "no such payCode: $payCode")
    }
}

private fun digest(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** trade/special, trade/taxiPay, trade/designatedDrivingPay: the fare of a finished ride. */
private fun ridePay(b: StandInBackend, call: StandInBackend.Call): Map<String, Any?> {
    val order = ownOrder(call, call.require("orderId"), RIDE_SERVICES)
    if (order["orderStatus"] != RIDE_TO_PAY) throw BackendError(400, "order is not awaiting payment")
    // The chosen coupon comes off the fare as the order-price answer takes it off; it is used once the order is paid.
    val couponId = call.param("couponId")?.takeIf { it.isNotEmpty() && it != "0" }
    val (coupon, off) = couponOff(call, call.user(), order, couponId.orEmpty(), order["price"] as Double)
    if (couponId != null && coupon == null) throw BackendError(404, "no such coupon: $couponId")
    synchronized(b.state) { order.putAll(mapOf("couponId" to couponId, "couponPrice" to off, "payPrice" to round2(order["price"] as Double - off))) }
    return payParameters(b, call.user(), order, call.require("payCode").toInt(), order["payPrice"] as Double)
}

private fun trackPoints(order: Map<String, Any?>, leg: Int? = null): List<Map<String, Any?>> {
    @Suppress("UNCHECKED_CAST")
    val track = order["track"] as List<Map<String, Any?>>? ?: emptyList()
    return track.filter { leg == null || it["leg"] == leg }
}

private fun text(value: Any?): String = value?.toString() ?: ""

fun rideRoutes(b: StandInBackend) {
    // Special car (with startTime/isAppointment) and taxi (without) share the estimate.
    b.route("POST", "special/reckon") { call ->
        call.user()
        val trip = trip(call)
        val tariffs = if (call.param("startTime") != null || call.param("isAppointment") != null) SPECIAL_TARIFFS else listOf(TAXI_TARIFF)
        StandInBackend.ok(tariffs.map { reckon(it, trip) })
    }
    b.route("POST", "special/estimate") { call ->
        call.user()
        val trip = trip(call)
        val startTime = call.param("startTime")?.toLongOrNull()?.takeIf { it > 0 } ?: (System.currentTimeMillis() / 1000)
        val tariff = drivingTariff(startTime)
        val rows = fareRows(tariff, trip.distanceM, trip.durationS)
        StandInBackend.ok(linkedMapOf(
            "estimatePrice" to total(rows), "offerDuration" to trip.durationS, "offerDistance" to trip.distanceM,
            "valuationId" to tariff.id, "passengerPriceList" to rows
        ))
    }
    b.route("POST", "special/publish") { call ->
        StandInBackend.ok(publish(call, if (call.param("serviceType") == "4") 4 else 2))
    }
    b.route("POST", "special/taxi-publish") { call -> StandInBackend.ok(publish(call, 5)) }
    // The shake form names no service; the ride is a special-car order that a nearby driver takes.
    b.route("POST", "special/publishShakeOrder") { call ->
        val user = call.user()
        val now = System.currentTimeMillis() / 1000
        val order = call.state.newOrder(user, 2, RIDE_WAITING, linkedMapOf(
            "orderStatus" to RIDE_WAITING, "strokeStatus" to 0, "payStatus" to 0, "isAppointment" to 0,
            "startTime" to now, "endTime" to 0L, "carType" to 1, "seatNum" to 1, "origin" to address(call, "origin"),
            "destination" to null, "originAddress" to call.param("originAddress"), "adCode" to call.param("adCode"),
            "offerPrice" to 0.0, "price" to 0.0, "payPrice" to 0.0, "valuationId" to SPECIAL_TARIFFS.first().id,
            "avatar" to "", "point" to 0.0, "name" to "", "rank" to 5, "isFriendshake" to 1, "isOnePrice" to 0,
            "passengersReport" to 0, "cancelFreeTime" to "", "dayCancelMax" to "", "createdAt" to dateTime(now)
        ))
        order["orderSn"] = "R${order["orderId"]}"
        StandInBackend.ok(linkedMapOf("id" to order["orderId"], "startTime" to now, "isFriendshake" to 1))
    }
    b.route("POST", "special/scanConfirmOrderInfo") { call -> StandInBackend.ok(scanEstimate(call, setOf(2, 5))) }
    b.route("GET", "special/scanConfirmOrderInfoDriving") { call -> StandInBackend.ok(scanEstimate(call, setOf(4))) }
    b.route("POST", "special/cancel") { call ->
        val order = ownOrder(call, call.require("orderId"), RIDE_SERVICES)
        synchronized(call.state) {
            val now = System.currentTimeMillis() / 1000
            val fee = when (order["orderStatus"]) {
                RIDE_WAITING -> 0.0
                RIDE_ACCEPTED -> if (now - (order["acceptTime"] as Long) > FREE_CANCEL_MINUTES * 60) CANCEL_FEE else 0.0
                else -> throw BackendError(400, "order can no longer be cancelled")
            }
            order.putAll(mapOf(
                "violationPrice" to fee, "cancelReason" to call.param("reason"), "cancelTime" to now,
                "cancelLat" to call.param("cancelLat")?.toDoubleOrNull(), "cancelLon" to call.param("cancelLon")?.toDoubleOrNull(),
                "orderCancleType" to 1
            ))
            setStatus(order, RIDE_CANCELLED)
            StandInBackend.ok(linkedMapOf("violationPrice" to fee))
        }
    }
    b.route("POST", "special/confirmReplaceDestination") { call ->
        val order = ownOrder(call, call.require("orderId"), RIDE_SERVICES)
        synchronized(call.state) {
            val change = order.remove("pendingDestination") as Map<*, *>? ?: throw BackendError(400, "no destination change pending")
            order["destination"] = linkedMapOf("address" to change["endAddress"], "lon" to change["endLng"], "lat" to change["endLat"])
            order["destinationAddress"] = change["endAddress"]
            order["offerPrice"] = change["offerPrice"]
        }
        StandInBackend.ok()
    }
    b.route("POST", "special/refuseReplaceDestination") { call ->
        val order = ownOrder(call, call.require("orderId"), RIDE_SERVICES)
        synchronized(call.state) { order.remove("pendingDestination") ?: throw BackendError(400, "no destination change pending") }
        StandInBackend.ok()
    }
    b.route("POST", "trade/special") { call -> StandInBackend.ok(ridePay(b, call)) }
    b.route("POST", "trade/taxiPay") { call -> StandInBackend.ok(ridePay(b, call)) }
    b.route("POST", "trade/designatedDrivingPay") { call -> StandInBackend.ok(ridePay(b, call)) }
    // The ride detail the order screens of the special car, taxi and designated driver read:
    // the stored order as it stands, without the stand-in's own bookkeeping.
    b.route("GET", "order/order-info/{orderId}") { call ->
        val order = ownOrder(call, call.require("orderId"), RIDE_SERVICES)
        StandInBackend.ok(synchronized(call.state) {
            LinkedHashMap(order).apply { listOf("track", "pendingDestination", "comment").forEach { remove(it) } }
        })
    }
    b.route("GET", "order/comments/{orderId}") { call ->
        StandInBackend.ok(ownOrder(call, call.require("orderId"), RIDE_SERVICES)["comment"])
    }
    b.route("POST", "order/comments/order") { call ->
        val order = ownOrder(call, call.require("orderId"), RIDE_SERVICES)
        synchronized(call.state) {
            if ((order["orderStatus"] as Int) !in RIDE_TO_PAY..RIDE_RATED) throw BackendError(400, "order is not finished")
            val rank = call.param("rank")?.toIntOrNull() ?: 5
            order["comment"] = linkedMapOf("rank" to rank, "label" to call.param("label"), "content" to call.param("content"))
            order["rank"] = rank
            if (order["orderStatus"] == RIDE_PAID) setStatus(order, RIDE_RATED)
        }
        StandInBackend.ok()
    }
    b.route("GET", "order/record/recordOrders/{uid}/{orderId}") { call ->
        val order = ownOrder(call, call.require("orderId"), RIDE_SERVICES)
        val points = trackPoints(order).map { linkedMapOf("latitude" to it["lat"], "longitude" to it["lon"]) }
        val page = StandInBackend.page(points, call.param("current")?.toIntOrNull() ?: 1, call.param("size")?.toIntOrNull() ?: 5000)
        StandInBackend.ok(linkedMapOf("total" to points.size.toLong(), "points" to page["records"]))
    }
    b.route("GET", "manage/locationRecord/recordOrders/{userId}/{orderId}") { call ->
        val order = ownOrder(call, call.require("orderId"), RIDE_SERVICES)
        val lonLat = { leg: Int -> trackPoints(order, leg).map { linkedMapOf("lat" to text(it["lat"]), "lon" to text(it["lon"]), "time" to text(it["time"])) } }
        val origin = order["origin"] as Map<*, *>
        StandInBackend.ok(linkedMapOf(
            "acceptLat" to text(order["acceptLat"]), "acceptLon" to text(order["acceptLon"]),
            "boardLat" to text(order["boardLat"]), "boardLon" to text(order["boardLon"]),
            "collectLat" to text(order["collectLat"]), "collectLon" to text(order["collectLon"]),
            "createLonLatVOList" to lonLat(RIDE_ACCEPTED), "lonLatVOList" to lonLat(RIDE_ON_TRIP),
            "publishLat" to text(order["placeOrderLat"] ?: origin["lat"]), "publishLon" to text(order["placeOrderLon"] ?: origin["lon"])
        ))
    }
}
