// Stand-in for the app's backend (driver side of the ride and intercity orders): there is no driver app, so tests play the driver here.
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Socket message ids of the order events, as the app's WebSocketMessageDispatcher reads them:
 * "8" and "9" are the destination-change ids its screens test for, "16" the order status (the id
 * the app answers a status message with, OrderStateChangeReplyBean("16", messageId)), "12" the
 * driver's location.
 */
const val SOCKET_DESTINATION_CHANGE = "8"
const val SOCKET_ORDER_STATUS = "16"
const val SOCKET_DRIVER_LOCATION = "12"

/** Where an accepting driver starts from: this far north of the order's origin, in degrees (about 1.1 km). */
private const val DRIVER_START_OFFSET_DEG = 0.01
/** Average road speed used for every duration estimate, in metres per second (30 km/h). */
const val AVERAGE_SPEED_MPS = 30_000.0 / 3600
/** Minutes after acceptance within which a passenger may cancel without a fee. */
const val FREE_CANCEL_MINUTES = 3

/** Ride order statuses (special car, taxi, designated driver), as the order-detail screens read them. */
const val RIDE_WAITING = 0
const val RIDE_ACCEPTED = 1
const val RIDE_ON_TRIP = 2
const val RIDE_TO_PAY = 3
const val RIDE_PAID = 4
const val RIDE_RATED = 6
const val RIDE_CANCELLED = 8
/** Stroke statuses the ride screens react to: passenger on board, trip closed. */
const val STROKE_ON_BOARD = 110
const val STROKE_CLOSED = 130

/** Intercity order statuses, as the intercity list and detail screens read them. */
const val INTERCITY_TO_PAY = 0
const val INTERCITY_PICKING_UP = 1
const val INTERCITY_ON_TRIP = 2
const val INTERCITY_TO_RATE = 3
const val INTERCITY_PAID = 4
const val INTERCITY_RATED = 6
const val INTERCITY_CANCELLED = 8
const val INTERCITY_CLOSED = 9

const val INTERCITY = 6

/** A driver of the backend's fleet; [serviceType] is the service they drive for. */
class Driver(
    val id: String, val serviceType: Int, val name: String, val mobile: String, val plate: String,
    val color: String, val brand: String, val model: String, val score: Double, val carType: Int
)

/** The backend's drivers (its own data): special car by car type, taxi, designated driving, intercity. */
val DRIVERS = listOf(
    Driver("9001", 2, "Driver Chen", "13900000001", "粤A10001", "白色", "丰田", "卡罗拉", 4.9, 1),
    Driver("9002", 2, "Driver Li", "13900000002", "粤A10002", "黑色", "大众", "帕萨特", 4.8, 2),
    Driver("9003", 2, "Driver Wang", "13900000003", "粤A10003", "黑色", "别克", "GL8", 5.0, 3),
    Driver("9101", 5, "Driver Zhao", "13900000101", "粤A20001", "蓝色", "比亚迪", "秦", 4.7, 0),
    Driver("9201", 4, "Driver Sun", "13900000201", "", "", "", "", 4.9, 0),
    Driver("9301", INTERCITY, "Driver Zhou", "13900000301", "粤B30001", "银色", "丰田", "海狮", 4.8, 0),
    Driver("9302", INTERCITY, "Driver Wu", "13900000302", "粤B30002", "白色", "福特", "全顺", 4.9, 0)
)

fun driverById(id: String?): Driver? = DRIVERS.firstOrNull { it.id == id }

/** The trips [driver] has finished, which the app shows with the driver as "orderNum". */
internal fun tripsOf(state: BackendState, driver: Driver): Int =
    synchronized(state) { state.orders.values.count { it["driverId"] == driver.id && ((it["endTime"] as? Number)?.toLong() ?: 0L) > 0 } }

/** What a driver does to an order, in this order. */
enum class DriverStep { ACCEPT, ARRIVE, START, FINISH }

/**
 * Plays the driver of order [orderId]: updates the stored order to the step's status and pushes
 * the status and driver-location events its owner's app listens for. ACCEPT takes [driverId]
 * (default: the driver the order was placed with, else the first of its service); FINISH of a
 * ride takes the fare [price] (default: the order's tariff over the trip's distance and time).
 */
fun driverMoves(b: StandInBackend, orderId: String, step: DriverStep, driverId: String? = null, price: Double? = null) {
    val order = b.state.order(orderId)
    val intercity = order["serviceType"] == INTERCITY
    val origin = point(order, "origin")!!
    // A shake order names no destination: its trip ends where it began unless the driver changed it.
    val destination = point(order, "destination") ?: origin
    val now = System.currentTimeMillis() / 1000
    synchronized(b.state) {
        when (step) {
            DriverStep.ACCEPT -> {
                require(order["orderStatus"] == if (intercity) INTERCITY_PAID else RIDE_WAITING) { "order $orderId can't be accepted now" }
                val serviceType = order["serviceType"] as Int
                val driver = driverById(driverId ?: order["driverId"] as String?)
                    ?: DRIVERS.firstOrNull { it.serviceType == serviceType && it.carType == order["carType"] }
                    ?: DRIVERS.first { it.serviceType == serviceType }
                order["driverId"] = driver.id
                if (intercity) {
                    order["driverAndCarInfoVO"] = intercityDriverInfo(driver)
                    setStatus(order, INTERCITY_PICKING_UP)
                } else {
                    order.putAll(mapOf(
                        "licencePlate" to driver.plate, "vehicleColor" to driver.color, "vehicleBrand" to driver.brand,
                        "vehicleModel" to driver.model, "mobile" to driver.mobile, "driverMobile" to driver.mobile,
                        "name" to driver.name, "avatar" to "", "point" to driver.score, "orderNum" to tripsOf(b.state, driver).toString(),
                        "acceptTime" to now, "cancelFreeTime" to FREE_CANCEL_MINUTES.toString()
                    ))
                    setStatus(order, RIDE_ACCEPTED)
                }
                val start = origin.first + DRIVER_START_OFFSET_DEG to origin.second
                order["acceptLat"] = start.first
                order["acceptLon"] = start.second
                pushStatus(b, order)
                pushLocation(b, order, start, origin)
            }
            DriverStep.ARRIVE -> {
                require(order["orderStatus"] == if (intercity) INTERCITY_PICKING_UP else RIDE_ACCEPTED) { "order $orderId has no driver on the way" }
                order["arriveTime"] = now
                pushLocation(b, order, origin, origin)
            }
            DriverStep.START -> {
                require(order["orderStatus"] == if (intercity) INTERCITY_PICKING_UP else RIDE_ACCEPTED) { "order $orderId has no driver at the pick-up" }
                order["boardTime"] = now
                order["boardLat"] = origin.first
                order["boardLon"] = origin.second
                if (!intercity) order["strokeStatus"] = STROKE_ON_BOARD
                setStatus(order, if (intercity) INTERCITY_ON_TRIP else RIDE_ON_TRIP)
                pushStatus(b, order)
                pushLocation(b, order, origin, destination)
            }
            DriverStep.FINISH -> {
                require(order["orderStatus"] == if (intercity) INTERCITY_ON_TRIP else RIDE_ON_TRIP) { "order $orderId is not on a trip" }
                order["endTime"] = now
                order["offTime"] = now
                order["collectLat"] = destination.first
                order["collectLon"] = destination.second
                if (!intercity) {
                    val distance = distanceMeters(origin, destination).roundToInt()
                    val duration = (distance / AVERAGE_SPEED_MPS).roundToInt()
                    val fare = rideFare(order, distance, duration)
                    val total = price ?: fare.last()["price"] as Double
                    order.putAll(mapOf(
                        "distance" to distance, "duration" to duration, "price" to total, "payPrice" to total,
                        "userPay" to total, "priceDetails" to if (price == null) fare else
                            listOf(linkedMapOf("remark" to "total", "mete" to "", "price" to total, "isTotal" to "1")),
                        "strokeStatus" to STROKE_CLOSED
                    ))
                }
                pushLocation(b, order, destination, destination)
                setStatus(order, if (intercity) INTERCITY_TO_RATE else RIDE_TO_PAY)
                pushStatus(b, order)
            }
        }
    }
}

/**
 * Plays the intercity dispatcher arranging a driver ([driverId], default the first intercity one)
 * for the paid order [orderId] ahead of departure: the order stays paid (4) and names its driver.
 */
fun arrangeIntercityDriver(b: StandInBackend, orderId: String, driverId: String? = null) {
    val order = b.state.order(orderId)
    synchronized(b.state) {
        require(order["orderStatus"] == INTERCITY_PAID) { "order $orderId is not a paid intercity order" }
        val driver = driverById(driverId) ?: DRIVERS.first { it.serviceType == INTERCITY }
        order["driverId"] = driver.id
        order["driverAndCarInfoVO"] = intercityDriverInfo(driver)
    }
}

private fun intercityDriverInfo(driver: Driver) = linkedMapOf(
    "avatar" to "", "brandAndColor" to "${driver.color}${driver.brand}${driver.model}",
    "licensePlate" to driver.plate, "mobile" to driver.mobile, "nickName" to driver.name,
    "score" to driver.score
)

/**
 * Plays the driver of ride [orderId] asking to change its destination: the change waits for the
 * passenger (special/confirmReplaceDestination or special/refuseReplaceDestination) and is pushed
 * to the app as a socket message with id "8".
 */
fun proposeDestination(b: StandInBackend, orderId: String, lat: Double, lon: Double, address: String) {
    val order = b.state.order(orderId)
    synchronized(b.state) {
        require(order["orderStatus"] == RIDE_ACCEPTED || order["orderStatus"] == RIDE_ON_TRIP) { "order $orderId is not under way" }
        val distance = distanceMeters(point(order, "origin")!!, lat to lon).roundToInt()
        val duration = (distance / AVERAGE_SPEED_MPS).roundToInt()
        val now = System.currentTimeMillis()
        val change = linkedMapOf<String, Any?>(
            "offerDurationM" to (duration + 59) / 60, "serviceType" to order["serviceType"], "endLat" to lat,
            "endLng" to lon, "offerPrice" to rideFare(order, distance, duration).last()["price"],
            "orderId" to orderId, "offerDistanceKM" to round2(distance / 1000.0), "confirmTime" to 0,
            "recordTime" to now, "serverTime" to now, "endAddress" to address
        )
        order["pendingDestination"] = change
        send(b, order, linkedMapOf("msg" to "success", "code" to 0, "data" to change, "pid" to orderId, "id" to SOCKET_DESTINATION_CHANGE))
    }
}

/**
 * Marks order [orderId] paid through a payment channel ([payCode] 1 WeChat, 2 Alipay), as the
 * channel's notification would; the stand-in's payment SDKs never report paid, so only tests call
 * this. Balance payments are settled by the pay endpoints themselves.
 */
fun markPaid(b: StandInBackend, orderId: String, payCode: Int = 2) {
    val order = b.state.order(orderId)
    synchronized(b.state) {
        val intercity = order["serviceType"] == INTERCITY
        require(order["orderStatus"] == if (intercity) INTERCITY_TO_PAY else RIDE_TO_PAY) { "order $orderId is not awaiting payment" }
        settlePaid(b, order, payCode)
    }
}

/** Records the payment of [order] and tells its owner's app. */
internal fun settlePaid(b: StandInBackend, order: MutableMap<String, Any?>, payCode: Int) {
    order["payStatus"] = 1
    order["payCode"] = payCode
    order["payTime"] = System.currentTimeMillis() / 1000
    order["couponId"]?.let { id -> b.state.part { PersonalState() }.coupons.firstOrNull { it["id"] == id }?.set("couponState", 1) }
    setStatus(order, if (order["serviceType"] == INTERCITY) INTERCITY_PAID else RIDE_PAID)
    pushStatus(b, order)
}

/** Sets the status under both names the parts read ("status" of the shared store, "orderStatus" of the detail beans). */
internal fun setStatus(order: MutableMap<String, Any?>, status: Int) {
    order["status"] = status
    order["orderStatus"] = status
}

/** Pushes an order-status message (OrderStatusChangeSocketBean) to the order's owner. */
internal fun pushStatus(b: StandInBackend, order: MutableMap<String, Any?>, cancelType: Int = 0) {
    val seq = ((order["messageSeq"] as Int?) ?: 0) + 1
    order["messageSeq"] = seq
    send(b, order, linkedMapOf(
        "msg" to "success", "code" to 0, "pid" to order["orderId"], "id" to SOCKET_ORDER_STATUS,
        "messageId" to "${order["orderId"]}-$seq",
        "data" to linkedMapOf(
            "orderId" to order["orderId"], "serviceType" to order["serviceType"], "orderCancleType" to cancelType,
            "orderStatus" to order["orderStatus"], "strokeStatus" to order["strokeStatus"]
        )
    ))
}

/**
 * Pushes the driver's position [at] (OrderDriverLocationSocketBean) with the distance and time
 * left to [target], and adds it to the order's track.
 */
internal fun pushLocation(b: StandInBackend, order: MutableMap<String, Any?>, at: Pair<Double, Double>, target: Pair<Double, Double>) {
    val now = System.currentTimeMillis()
    @Suppress("UNCHECKED_CAST")
    val track = order.getOrPut("track") { mutableListOf<Map<String, Any?>>() } as MutableList<Map<String, Any?>>
    track += linkedMapOf("lat" to at.first, "lon" to at.second, "time" to now / 1000, "leg" to order["orderStatus"])
    val distance = distanceMeters(at, target)
    send(b, order, linkedMapOf(
        "msg" to "success", "code" to 0, "pid" to order["orderId"], "id" to SOCKET_DRIVER_LOCATION,
        "data" to linkedMapOf(
            "duration" to (distance / AVERAGE_SPEED_MPS).roundToInt().toLong(), "distance" to distance.roundToInt().toLong(),
            "ordersId" to "", "orderId" to order["orderId"], "serviceType" to order["serviceType"],
            "lon" to at.second, "lat" to at.first, "speed" to AVERAGE_SPEED_MPS, "ts" to now, "direction" to 0.0,
            "price" to (order["price"] ?: 0.0)
        )
    ))
}

private fun send(b: StandInBackend, order: Map<String, Any?>, event: Any) {
    b.socket.send(order["userId"].toString(), event)
}

/** The order's [key] point ("origin"/"destination"), held as a ride's address object or an intercity order's lat/lon fields; null when the order has none. */
internal fun point(order: Map<String, Any?>, key: String): Pair<Double, Double>? {
    val address = order[key] as? Map<*, *>
    val lat = (address?.get("lat") ?: order["${key}Lat"]) as Double? ?: return null
    val lon = (address?.get("lon") ?: order["${key}Lon"]) as Double? ?: return null
    return lat to lon
}

/** Great-circle distance in metres. */
fun distanceMeters(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
    val r = 6_371_000.0
    val dLat = Math.toRadians(b.first - a.first)
    val dLon = Math.toRadians(b.second - a.second)
    val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a.first)) * cos(Math.toRadians(b.first)) * sin(dLon / 2).pow(2)
    return 2 * r * asin(sqrt(h))
}

internal fun round2(value: Double): Double = Math.round(value * 100) / 100.0

internal fun money(value: Double): String = String.format(Locale.US, "%.2f", value)

internal fun dateTime(seconds: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(seconds * 1000))
