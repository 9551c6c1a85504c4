// Stand-in for the app's backend (share-car endpoints: branches, cars, reservation, use, return, payment, rating).
package backend

import kotlin.math.ceil
import kotlin.math.max

/** The backend's branches (sites) where share cars are parked. */
private class ShareSite(val id: Int, val name: String, val district: String, val address: String,
                   val lat: Double, val lng: Double, val parkNumber: Int)

private val SITES = listOf(
    ShareSite(1, "West Lake Station", "Xihu", "18 Hubin Road", 30.2592, 120.1653, 12),
    ShareSite(2, "Wulin Square Station", "Gongshu", "1 Wulin Square", 30.2745, 120.1650, 20),
    ShareSite(3, "East Railway Station", "Shangcheng", "1 Quanyun Road", 30.2913, 120.2130, 30),
    ShareSite(4, "Binjiang Hub Station", "Binjiang", "66 Jiangnan Avenue", 30.2100, 120.2120, 16)
)
private const val SITES_OPENED = "2021-03-01 08:00:00"

/** The backend's fleet: type 1 fuel, 2 new energy; [range] remaining km, [odometer] total km. */
private class ShareFleetCar(val deviceId: String, val plate: String, val brand: String, val model: String, val color: String,
                       val type: Int, val seats: Int, val age: Int, val homeSite: Int, val energy: Int, val range: Int,
                       val odometer: Double, val mac: String, val btPass: String)

private val SHARE_CARS = listOf(
    ShareFleetCar("SC1001", "ZA·S1001", "BYD", "Qin EV", "white", 2, 5, 2, 1, 86, 320, 18250.0, "A4:C1:38:10:01:01", "261001"),
    ShareFleetCar("SC1002", "ZA·S1002", "Volkswagen", "Lavida", "silver", 1, 5, 3, 1, 72, 480, 40210.0, "A4:C1:38:10:01:02", "261002"),
    ShareFleetCar("SC1003", "ZA·S1003", "BYD", "Yuan EV", "blue", 2, 5, 1, 2, 93, 380, 6020.0, "A4:C1:38:10:01:03", "261003"),
    ShareFleetCar("SC1004", "ZA·S1004", "Toyota", "Corolla", "black", 1, 5, 4, 3, 64, 420, 52800.0, "A4:C1:38:10:01:04", "261004"),
    ShareFleetCar("SC1005", "ZA·S1005", "Wuling", "Hongguang Mini EV", "green", 2, 4, 1, 4, 78, 150, 3100.0, "A4:C1:38:10:01:05", "261005")
)
private const val DEVICE_TYPE = "BLE-BOX"

/** Tariffs by car type: time-sharing (per minute and km), long rent and special offer (a block of hours). */
private val TIME_SHARING = mapOf(
    1 to linkedMapOf("kilometer" to 1.2, "minute" to 0.3, "safetyPrice" to 5.0, "startingPrice" to 10.0),
    2 to linkedMapOf("kilometer" to 0.9, "minute" to 0.25, "safetyPrice" to 5.0, "startingPrice" to 8.0)
)
private val LONG_TENT = mapOf(
    1 to linkedMapOf("amount" to 168.0, "hour" to 24, "limitKilometer" to 200.0, "overKilometer" to 1.5, "overTime" to 15.0, "safetyPrice" to 20.0),
    2 to linkedMapOf("amount" to 138.0, "hour" to 24, "limitKilometer" to 200.0, "overKilometer" to 1.2, "overTime" to 12.0, "safetyPrice" to 20.0)
)
private val SPECIAL_OFFER = mapOf(
    1 to linkedMapOf("amount" to 58.0, "hour" to 4, "limitKilometer" to 60.0, "overKilometer" to 1.5, "overTime" to 18.0, "safetyPrice" to 5.0),
    2 to linkedMapOf("amount" to 48.0, "hour" to 4, "limitKilometer" to 60.0, "overKilometer" to 1.2, "overTime" to 15.0, "safetyPrice" to 5.0)
)

/** Minutes a reservation is held for pick-up; cancelling later costs [CANCEL_FEE]. */
private const val PICKUP_MINUTES = 15
private const val CANCEL_FEE = 10.0

/** Share-car order statuses, as the app's order list reads them (0 reserved, 1 in use, 2 to pay, 3 done). */
private const val RESERVED = 0
private const val IN_USE = 1
private const val RETURNED = 2
private const val PAID = 3
private const val CANCEL_FEE_DUE = 5
private const val CANCELLED = -1

/** Where each car stands, which order holds it, and its last return. */
class ShareCarState {
    internal val carSite = HashMap<String, Int>()
    internal val carOrder = HashMap<String, String>()
    internal val lastReturn = HashMap<String, Map<String, Any?>>()
    internal var nextId = 1

    /** Puts every car back at its home site, free, as the fleet stood before any trip. */
    fun reset() = synchronized(this) {
        carSite.clear()
        carOrder.clear()
        lastReturn.clear()
    }

    /** Marks share-car order [orderId] paid, as the payment platform would after an Alipay or WeChat payment. */
    fun markPaid(b: StandInBackend, orderId: String) {
        val state = b.state
        synchronized(state) {
            val order = state.order(orderId)
            when (order["status"]) {
                RETURNED -> order["status"] = PAID
                CANCEL_FEE_DUE -> {
                    order["status"] = CANCELLED
                    order["cancelFee"] = CANCEL_FEE
                }
                else -> throw BackendError(400, "nothing to pay on order $orderId")
            }
        }
    }
}

private fun BackendState.shareCars() = part { ShareCarState() }

private fun site(id: Int) = SITES.firstOrNull { it.id == id } ?: throw BackendError(400, "no such site: $id")

private fun car(deviceId: String) = SHARE_CARS.firstOrNull { it.deviceId == deviceId } ?: throw BackendError(400, "no such car: $deviceId")

private fun ShareCarState.siteOf(car: ShareFleetCar) = carSite[car.deviceId] ?: car.homeSite

private fun priceOf(type: Int) = linkedMapOf("longTent" to LONG_TENT[type], "specialOffer" to SPECIAL_OFFER[type], "timeSharing" to TIME_SHARING[type])

private fun shareOrder(call: StandInBackend.Call, user: BackendState.User): MutableMap<String, Any?> {
    val order = call.state.order(call.require("orderId"))
    if (order["serviceType"] != 8 || order["userId"] != user.id) throw BackendError(404, "no such order")
    return order
}

/** Minutes and kilometres of a trip so far and what they cost under the order's valuation. */
private fun trip(order: Map<String, Any?>, now: Long): Triple<Long, Double, Double> {
    val start = order["startAt"] as Long? ?: return Triple(0L, 0.0, 0.0)
    val end = order["endAt"] as Long? ?: now
    val minutes = max(1L, ceil((end - start) / 60000.0).toLong())
    // There is no telemetry from the car: the distance driven is taken as the straight line from
    // the pick-up site to the return site.
    val km = (order["returnSiteId"] as Int?)?.let { r ->
        val from = site(order["siteId"] as Int)
        val to = site(r)
        RentalCommon.round2(RentalCommon.meters(from.lat, from.lng, to.lat, to.lng) / 1000)
    } ?: 0.0
    val type = car(order["deviceId"] as String).type
    val price = when (order["valuationType"]) {
        1 -> TIME_SHARING.getValue(type).let {
            it.getValue("startingPrice") + it.getValue("minute") * minutes + it.getValue("kilometer") * km + it.getValue("safetyPrice")
        }
        else -> (if (order["valuationType"] == 2) LONG_TENT else SPECIAL_OFFER).getValue(type).let {
            val overHours = max(0L, ceil((minutes - (it["hour"] as Int) * 60) / 60.0).toLong())
            val overKm = max(0.0, km - (it["limitKilometer"] as Double))
            (it["amount"] as Double) + (it["safetyPrice"] as Double) + (it["overTime"] as Double) * overHours +
                (it["overKilometer"] as Double) * overKm
        }
    }
    return Triple(minutes, km, RentalCommon.round2(price))
}

/** The order in the shape of OrderDetailed. */
private fun detail(call: StandInBackend.Call, order: Map<String, Any?>): Map<String, Any?> {
    val car = car(order["deviceId"] as String)
    val pick = site(order["siteId"] as Int)
    val user = call.state.userById(order["userId"] as Long)
    val now = System.currentTimeMillis()
    val (minutes, km, running) = trip(order, now)
    val status = order["status"] as Int
    val reservedAt = order["createTime"] as Long
    return linkedMapOf(
        "bargainPrice" to 0.0, "batteryVoltage" to 0.0, "bluetoothMac" to car.mac, "bluetoothName" to car.deviceId,
        "bluetoothPass" to car.btPass, "carAge" to car.age, "carColor" to car.color, "carImage" to "sharecar/${car.deviceId}.png",
        "carModel" to "${car.brand} ${car.model}", "couponCount" to 0, "dumpEnergy" to car.energy.toString(),
        "endDate" to (order["endAt"] as Long?)?.let { RentalCommon.stamp(it) }, "isReply" to if (order["reply"] != null) 1 else 0,
        "lastBargainTime" to 0, "lastReturnCarInfo" to order["lastReturnCarInfo"], "lifeMileage" to car.odometer,
        "orderStatus" to status,
        "overTime" to if (status == RESERVED) max(0L, (reservedAt + PICKUP_MINUTES * 60000L - now) / 1000).toInt() else 0,
        "pickSiteLat" to pick.lat, "pickSiteLng" to pick.lng, "pickSiteName" to pick.name, "plateNumber" to car.plate,
        "price" to when (status) {
            CANCEL_FEE_DUE -> CANCEL_FEE
            CANCELLED -> order["cancelFee"] ?: 0.0
            RESERVED -> 0.0
            else -> running
        },
        "replyInfo" to order["reply"], "seatsNumber" to car.seats,
        "startDate" to (order["startAt"] as Long?)?.let { RentalCommon.stamp(it) }, "useMileage" to km,
        "useTime" to if (order["startAt"] == null) 0L else minutes, "userMobile" to (user?.mobile ?: ""),
        "userName" to (user?.nickName ?: ""), "state" to status
    )
}

fun shareCarRoutes(b: StandInBackend) {

    b.route("GET", "privotec/shared/index") { call ->
        val lat = call.require("lat").toDouble()
        val lng = call.require("lng").toDouble()
        val cars = call.state.shareCars()
        val list = synchronized(cars) {
            SITES.map { s ->
                val free = SHARE_CARS.count { cars.siteOf(it) == s.id && it.deviceId !in cars.carOrder }
                linkedMapOf("address" to s.address, "carNumber" to free, "createdAt" to SITES_OPENED,
                    "distanceOffset" to Math.round(RentalCommon.meters(lat, lng, s.lat, s.lng)).toDouble(), "district" to s.district,
                    "id" to s.id, "images" to null, "lat" to s.lat, "lng" to s.lng, "name" to s.name, "parkNumber" to free,
                    "remark" to null, "tenantId" to 80, "updatedAt" to null)
            }
        }.sortedBy { it["distanceOffset"] as Double }
        StandInBackend.ok(list)
    }

    b.route("GET", "privotec/shared/getDeviceBySiteId") { call ->
        val lat = call.require("lat").toDouble()
        val lng = call.require("lng").toDouble()
        val s = site(call.require("siteId").toInt())
        val cars = call.state.shareCars()
        val list = synchronized(cars) {
            SHARE_CARS.filter { cars.siteOf(it) == s.id && it.deviceId !in cars.carOrder }.map { c ->
                linkedMapOf("brand" to c.brand, "carImg" to "sharecar/${c.deviceId}.png", "carModel" to c.model,
                    "deviceId" to c.deviceId, "deviceType" to DEVICE_TYPE,
                    "distance" to Math.round(RentalCommon.meters(lat, lng, s.lat, s.lng)), "dumpEnergy" to c.energy.toString(),
                    "lat" to s.lat.toString(), "lifeMileage" to c.range.toString(), "lng" to s.lng.toString(),
                    "plateNumber" to c.plate, "price" to priceOf(c.type), "seatsNumber" to c.seats, "siteId" to s.id,
                    "type" to c.type, "priceType" to 1)
            }
        }
        StandInBackend.ok(list)
    }

    // Reserving a car is open only to users who passed the certification and paid the deposit.
    b.route("POST", "privotec/shared/useCar") { call ->
        val user = call.user()
        if (!call.state.privoTecCerts().mayRent(user)) throw BackendError(403, "certification and deposit required")
        val car = car(call.require("deviceId"))
        val siteId = call.require("siteId").toInt()
        val valuation = call.require("valuationType").toInt()
        if (valuation !in 1..3) throw BackendError(400, "unknown valuationType")
        val cars = call.state.shareCars()
        val order = synchronized(call.state) {
            synchronized(cars) {
                if (call.state.ordersOf(user, 8).any { it["status"] in listOf(RESERVED, IN_USE, RETURNED, CANCEL_FEE_DUE) })
                    throw BackendError(400, "an unfinished share-car order exists")
                if (cars.siteOf(car) != siteId || car.deviceId in cars.carOrder) throw BackendError(400, "car not available")
                call.state.newOrder(user, 8, RESERVED, linkedMapOf("deviceId" to car.deviceId, "siteId" to siteId,
                    "valuationType" to valuation, "adCode" to call.param("adCode"), "plateNumber" to car.plate,
                    "brandName" to car.brand, "carModel" to car.model, "carColour" to car.color, "seatsNumber" to car.seats,
                    "lastReturnCarInfo" to cars.lastReturn[car.deviceId])).also { cars.carOrder[car.deviceId] = it["orderId"] as String }
            }
        }
        StandInBackend.ok(linkedMapOf("id" to (order["orderId"] as String).toInt()))
    }

    b.route("POST", "privotec/shared/orderDetail") { call ->
        val order = shareOrder(call, call.user())
        StandInBackend.ok(synchronized(call.state) { detail(call, order) })
    }

    // The pick-up inspection: the photos are kept and the trip starts.
    b.route("POST", "privotec/shared/validCar") { call ->
        val order = shareOrder(call, call.user())
        synchronized(call.state) {
            if (order["status"] != RESERVED) throw BackendError(400, "order is not waiting for pick-up")
            order["pickInspection"] = listOf("frontImage", "rearImage", "leftImage", "rightImage", "otherImage", "remark")
                .associateWith { call.param(it) ?: "" }
            order["startAt"] = System.currentTimeMillis()
            order["status"] = IN_USE
        }
        StandInBackend.ok(null)
    }

    // Free while the pick-up time lasts; afterwards the order waits for the cancellation fee.
    b.route("POST", "privotec/shared/cancelOrder") { call ->
        val order = shareOrder(call, call.user())
        val cars = call.state.shareCars()
        val answer = synchronized(call.state) {
            synchronized(cars) {
                when (order["status"]) {
                    RESERVED -> {
                        order["cancelReason"] = linkedMapOf("flag" to call.param("flag"), "image" to call.param("image"), "remark" to call.param("remark"))
                        cars.carOrder.remove(order["deviceId"])
                        val late = System.currentTimeMillis() > (order["createTime"] as Long) + PICKUP_MINUTES * 60000L
                        order["status"] = if (late) CANCEL_FEE_DUE else CANCELLED
                    }
                    CANCEL_FEE_DUE -> Unit
                    else -> throw BackendError(400, "order can no longer be cancelled")
                }
                detail(call, order)
            }
        }
        StandInBackend.ok(answer)
    }

    b.route("POST", "privotec/shared/returnCar") { call ->
        val order = shareOrder(call, call.user())
        val returnSite = site(call.require("siteId").toInt())
        val cars = call.state.shareCars()
        synchronized(call.state) {
            synchronized(cars) {
                if (order["status"] != IN_USE) throw BackendError(400, "car is not in use")
                val now = System.currentTimeMillis()
                order["endAt"] = now
                order["returnSiteId"] = returnSite.id
                order["status"] = RETURNED
                order["price"] = trip(order, now).third
                val deviceId = order["deviceId"] as String
                cars.carSite[deviceId] = returnSite.id
                cars.carOrder.remove(deviceId)
                cars.lastReturn[deviceId] = linkedMapOf("createdAt" to RentalCommon.stamp(now), "deviceId" to deviceId,
                    "floor" to call.param("floor"), "frontImage" to (call.param("frontImage") ?: ""), "id" to cars.nextId++,
                    "leftImage" to (call.param("leftImage") ?: ""), "orderId" to (order["orderId"] as String).toInt(),
                    "otherImage" to (call.param("otherImage") ?: ""), "parkingSpaceImage" to (call.param("parkingSpaceImage") ?: ""),
                    "rearImage" to (call.param("rearImage") ?: ""), "remark" to call.param("remark"),
                    "rightImage" to (call.param("rightImage") ?: ""), "siteId" to returnSite.id, "tenantId" to 80,
                    "uid" to (order["userId"] as Long).toInt())
            }
        }
        StandInBackend.ok(null)
    }

    b.route("POST", "trade/privoTec") { call ->
        val user = call.user()
        val order = shareOrder(call, user)
        val data = synchronized(call.state) {
            if (order["status"] != RETURNED) throw BackendError(400, "order is not waiting for payment")
            val (data, paid) = RentalCommon.pay(user, call.require("payCode").toInt(), "share-${order["orderId"]}",
                order["price"] as Double, "share car trip")
            order["payCode"] = data["type"]
            if (paid) order["status"] = PAID
            data
        }
        StandInBackend.ok(data)
    }

    b.route("POST", "trade/privoTecCancelPay") { call ->
        val user = call.user()
        val order = shareOrder(call, user)
        val data = synchronized(call.state) {
            if (order["status"] != CANCEL_FEE_DUE) throw BackendError(400, "no cancellation fee due")
            val (data, paid) = RentalCommon.pay(user, call.require("payCode").toInt(), "share-cancel-${order["orderId"]}",
                CANCEL_FEE, "share car cancellation")
            if (paid) {
                order["status"] = CANCELLED
                order["cancelFee"] = CANCEL_FEE
            }
            data
        }
        StandInBackend.ok(data)
    }

    b.route("POST", "privotec/shared/orderReply") { call ->
        val user = call.user()
        val order = shareOrder(call, user)
        synchronized(call.state) {
            if (order["status"] != PAID) throw BackendError(400, "only a paid trip can be rated")
            if (order["reply"] != null) throw BackendError(400, "already rated")
            order["reply"] = linkedMapOf("content" to call.require("content"), "createdAt" to RentalCommon.stamp(System.currentTimeMillis()),
                "flag" to (call.param("flag") ?: ""), "id" to (order["orderId"] as String).toInt(),
                "orderId" to (order["orderId"] as String).toInt(), "scope" to (call.param("scope")?.toIntOrNull() ?: 0),
                "uid" to user.id.toInt())
        }
        StandInBackend.ok(null)
    }
}
