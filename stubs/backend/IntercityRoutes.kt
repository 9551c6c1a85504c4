// Stand-in for the app's backend (intercity endpoints: cities, routes, shifts, fences, passengers, orders, pay, refunds).
package backend

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt

/** [province] is given as the app splits it: country-province-city, the province second. */
private class City(val adCode: String, val name: String, val letter: String, val province: String)

/** Cities the intercity service runs between. */
private val CITIES = listOf(
    City("440100", "广州市", "G", "中国-广东省-广州市"),
    City("440300", "深圳市", "S", "中国-广东省-深圳市"),
    City("440600", "佛山市", "F", "中国-广东省-佛山市"),
    City("441900", "东莞市", "D", "中国-广东省-东莞市")
)

/**
 * A pick-up / drop-off point of a city: its fence is the square of [halfSideKm] around the point,
 * and a passenger getting on or off inside it pays [fencePrice].
 */
private class Station(
    val fenceId: Int, val city: String, val name: String, val address: String, val lat: Double, val lon: Double,
    val halfSideKm: Double, val fencePrice: Double
)

private val STATIONS = listOf(
    Station(101, "440100", "广州东站", "广州东站广场", 23.1500, 113.3250, 3.0, 0.0),
    Station(102, "440100", "广州南站", "广州南站广场", 22.9900, 113.2700, 2.0, 10.0),
    Station(201, "440300", "深圳北站", "深圳北站广场", 22.6100, 114.0300, 3.0, 0.0),
    Station(202, "440300", "福田口岸", "福田口岸广场", 22.5200, 114.0700, 2.0, 10.0),
    Station(301, "440600", "佛山西站", "佛山西站广场", 23.1000, 113.0500, 3.0, 0.0),
    Station(401, "441900", "东莞站", "东莞站广场", 23.1000, 113.8600, 3.0, 0.0)
)

/** A route between two cities with its seat price and per-seat service fee; [hot] routes head the hot list. */
private class Line(val id: Int, val from: String, val to: String, val price: Double, val serviceFee: Double, val hot: Boolean)

private val LINES = listOf(
    Line(1, "440100", "440300", 80.0, 5.0, true),
    Line(2, "440300", "440100", 80.0, 5.0, true),
    Line(3, "440100", "440600", 30.0, 3.0, false),
    Line(4, "440600", "440100", 30.0, 3.0, false),
    Line(5, "440300", "441900", 45.0, 4.0, true),
    Line(6, "441900", "440300", 45.0, 4.0, false)
)

/** Daily departures of every route, in minutes after midnight. */
private val DEPARTURES = listOf(5 * 60 + 30, 8 * 60, 10 * 60 + 30, 14 * 60, 17 * 60 + 30, 20 * 60 + 30)
/** Departures from [NIGHT_FROM_MINUTE] to [NIGHT_UNTIL_MINUTE] add [NIGHT_FEE] once an order, as the shift's surchargeCollection 0 tells the app. */
private const val NIGHT_FROM_MINUTE = 20 * 60
private const val NIGHT_UNTIL_MINUTE = 6 * 60
private const val NIGHT_FEE = 10.0
private const val SEATS = 6
/** Shifts are sold from today for this many days. */
private const val BOOKING_DAYS = 7
/** Passengers are picked up this long before departure. */
private const val PICKUP_LEAD_MINUTES = 30
private const val CHILD_PRICE_RATIO = 0.5
/**
 * Charter options: the car's seats with the driver's (the charterType listed, which the app shows
 * less one) to the seats booked, by which the app orders a charter.
 */
private val CHARTERS = listOf(5 to 4, 7 to SEATS)
/** An order unpaid this long after it was placed can no longer be paid. */
private const val PAY_WINDOW_SECONDS = 15 * 60
/** A refund this long before departure is free; a later one keeps [LATE_REFUND_DEDUCTION_RATE] of the fare. */
private const val FREE_REFUND_BEFORE_SECONDS = 2 * 3600
private const val LATE_REFUND_DEDUCTION_RATE = 0.2
/** Screening codes of the shift filter (ClassesScreeningBottomFragment): all, seats left, then day parts. */
private const val SCREEN_SEATS_LEFT = 2
private val SCREEN_DAY_PARTS = mapOf(3 to (6 * 60 until 12 * 60), 4 to (12 * 60 until 18 * 60), 5 to (18 * 60 until 24 * 60), 6 to (0 until 6 * 60))

private val ZONE: ZoneId = ZoneId.systemDefault()

private fun city(adCode: String?, name: String? = null): City? =
    CITIES.firstOrNull { it.adCode == adCode }
        ?: name?.takeIf { it.isNotEmpty() }?.let { n -> CITIES.firstOrNull { n.contains(it.name.removeSuffix("市")) } }

private fun cityName(adCode: String) = city(adCode)!!.name

/** A departure of a route; its id packs the day, the route and the departure: day * 1000 + route * 10 + slot. */
private class Shift(val id: Int, val line: Line, val slot: Int, val outTime: Long) {
    val pickUpTime get() = outTime - PICKUP_LEAD_MINUTES * 60
    val night get() = DEPARTURES[slot] >= NIGHT_FROM_MINUTE || DEPARTURES[slot] < NIGHT_UNTIL_MINUTE
    val nightFee get() = if (night) NIGHT_FEE else 0.0
    val driver get() = DRIVERS.filter { it.serviceType == INTERCITY }.let { it[(line.id + slot) % it.size] }
}

private fun shift(id: String?): Shift? {
    val n = id?.toIntOrNull() ?: return null
    val line = LINES.firstOrNull { it.id == n % 1000 / 10 } ?: return null
    val slot = n % 10
    if (slot >= DEPARTURES.size) return null
    val day = LocalDate.ofEpochDay((n / 1000).toLong())
    return Shift(n, line, slot, day.atStartOfDay(ZONE).plusMinutes(DEPARTURES[slot].toLong()).toEpochSecond())
}

/** The shift [id] while it is still sold. */
private fun bookable(id: String?): Shift {
    val shift = shift(id) ?: throw BackendError(404, "no such shift: $id")
    if (shift.outTime <= now()) throw BackendError(400, "shift has left")
    return shift
}

private fun shiftsOn(line: Line, day: LocalDate): List<Shift> {
    val today = LocalDate.now(ZONE)
    if (day.isBefore(today) || !day.isBefore(today.plusDays(BOOKING_DAYS.toLong()))) return emptyList()
    return DEPARTURES.indices.mapNotNull { shift((day.toEpochDay() * 1000 + line.id * 10 + it).toString()) }
        .filter { it.outTime > now() }
}

private fun now() = System.currentTimeMillis() / 1000

/** A day given in seconds or milliseconds; none means today. */
private fun day(value: String?): LocalDate {
    val n = value?.toLongOrNull()?.takeIf { it > 0 } ?: return LocalDate.now(ZONE)
    val seconds = if (n > 100_000_000_000L) n / 1000 else n
    return Instant.ofEpochSecond(seconds).atZone(ZONE).toLocalDate()
}

private fun line(call: StandInBackend.Call, fromKey: String, fromName: String, toKey: String, toName: String): Line? {
    val from = city(call.param(fromKey), call.param(fromName)) ?: return null
    val to = city(call.param(toKey), call.param(toName)) ?: return null
    return LINES.firstOrNull { it.from == from.adCode && it.to == to.adCode }
}

private fun booked(state: BackendState, shiftId: Int): Int = synchronized(state) {
    state.orders.values.filter {
        it["serviceType"] == INTERCITY && it["shiftId"] == shiftId && it["orderStatus"] !in setOf(INTERCITY_CANCELLED, INTERCITY_CLOSED)
    }.sumOf { it["seatNum"] as Int }
}

/** A shift in the shape of ClassesListHttpBean.DataBean (ClassesHttpBean.DataBean is its subset). */
private fun shiftJson(state: BackendState, shift: Shift, driverId: String? = null): Map<String, Any?> {
    val sold = booked(state, shift.id)
    return linkedMapOf(
        "id" to shift.id.toString(), "nuclearNum" to SEATS, "outTime" to shift.outTime, "pickUpTime" to shift.pickUpTime,
        "price" to shift.line.price, "remainNum" to SEATS - sold, "serviceFee" to shift.line.serviceFee,
        "nightFee" to shift.nightFee, "soldNum" to sold, "surchargeCollection" to 0,
        "origin" to cityName(shift.line.from), "destination" to cityName(shift.line.to),
        "originCode" to shift.line.from, "destinationCode" to shift.line.to, "shiftMaxRemainNum" to SEATS - sold,
        "originCity" to shift.line.from, "destinationCity" to shift.line.to,
        "isPublishScanOrder" to (driverId != null), "driverId" to (driverId ?: "")
    )
}

private fun Station.contains(lat: Double, lon: Double): Boolean {
    val dLat = halfSideKm / 111.32
    val dLon = halfSideKm / (111.32 * cos(Math.toRadians(this.lat)))
    return abs(lat - this.lat) <= dLat && abs(lon - this.lon) <= dLon
}

private fun Station.polygon(): List<Map<String, Double>> {
    val dLat = halfSideKm / 111.32
    val dLon = halfSideKm / (111.32 * cos(Math.toRadians(lat)))
    return listOf(lat + dLat to lon - dLon, lat + dLat to lon + dLon, lat - dLat to lon + dLon, lat - dLat to lon - dLon)
        .map { linkedMapOf("lat" to it.first, "lon" to it.second) }
}

private fun stationAt(cities: Collection<String>, lat: Double, lon: Double): Station? =
    STATIONS.firstOrNull { it.city in cities && it.contains(lat, lon) }

/** The fences of [cityCode] around a point (FenceAreaHttpBean.DataBean): the one holding it, every polygon, the points by distance. */
private fun fenceArea(cityCode: String, lat: Double, lon: Double): Map<String, Any?> {
    val stations = STATIONS.filter { it.city == cityCode }
    return linkedMapOf(
        "fenceId" to (stationAt(listOf(cityCode), lat, lon)?.fenceId ?: 0),
        "fenceIds" to stations.map { it.polygon() },
        "recommends" to stations.map {
            linkedMapOf(
                "address" to it.address, "distance" to distanceMeters(lat to lon, it.lat to it.lon).roundToInt(),
                "fenceId" to it.fenceId, "lat" to it.lat, "lon" to it.lon, "name" to it.name
            )
        }.sortedBy { it["distance"] as Int }
    )
}

private fun coordinates(call: StandInBackend.Call) = call.require("lat").toDouble() to call.require("lon").toDouble()

private class Contact(val id: Int, val userId: Long) {
    var identityCard: String? = null
    var passengersName: String? = null
    var passengersType = 0
    var isMaster = 0
    var phone: String? = null

    fun json() = linkedMapOf(
        "id" to id.toString(), "identityCard" to identityCard, "isMaster" to isMaster, "passengersName" to passengersName,
        "passengersType" to passengersType, "phone" to phone, "uid" to userId.toString(), "isSelected" to false
    )
}

/** The intercity part's memory: each user's passengers. */
private class IntercityPart {
    val contacts = mutableListOf<Contact>()
    var nextContactId = 1
}

private fun StandInBackend.Call.part() = state.part { IntercityPart() }

private fun Contact.fill(call: StandInBackend.Call) {
    identityCard = call.param("identityCard")
    passengersName = call.param("passengersName")
    passengersType = call.param("passengersType")?.toIntOrNull() ?: 0
    isMaster = call.param("isMaster")?.toIntOrNull() ?: 0
    call.param("phone")?.let { phone = it }
}

private fun payLeftTime(order: Map<String, Any?>): Int =
    if (order["orderStatus"] != INTERCITY_TO_PAY) 0
    else maxOf(0L, PAY_WINDOW_SECONDS - (now() - (order["createTime"] as Long) / 1000)).toInt()

/** The order detail (intercity OrderDetailHttpBean.DataBean). */
private fun detailJson(order: Map<String, Any?>) = linkedMapOf(
    "orderId" to order["orderId"], "orderStatus" to order["orderStatus"], "strokeStatus" to order["strokeStatus"],
    "ckScore" to order["ckScore"], "couponPrice" to order["couponPrice"], "payLeftTime" to payLeftTime(order),
    "origin" to order["origin"], "originLat" to order["originLat"], "originLon" to order["originLon"],
    "destination" to order["destination"], "destinationLat" to order["destinationLat"], "destinationLon" to order["destinationLon"],
    "driverAndCarInfoVO" to order["driverAndCarInfoVO"], "offTime" to (order["offTime"] ?: 0L), "outTime" to order["outTime"],
    "pickUpTime" to order["pickUpTime"], "seatNum" to order["seatNum"], "shiftId" to order["shiftId"].toString(),
    "shouldPrice" to order["shouldPrice"], "startTime" to (order["boardTime"] ?: 0L), "strokeId" to null,
    "orderType" to order["isCharter"], "startPickTime" to order["pickUpTime"]
)

@Suppress("UNCHECKED_CAST")
private fun priceRows(order: Map<String, Any?>) = order["priceDetails"] as List<Map<String, Any?>>

/** Places an intercity order from the sureOrder body; the fare is the backend's, from the shift, the fences and the passengers. */
private fun sureOrder(call: StandInBackend.Call): Map<String, Any?> {
    val user = call.user()
    val shift = bookable(call.require("shiftId"))
    val out = coordinatesOf(call, "out")
    val off = coordinatesOf(call, "off")
    val outStation = stationAt(listOf(shift.line.from), out.first, out.second)?.takeIf { it.fenceId.toString() == call.param("outFenceId") }
        ?: throw BackendError(400, "pick-up point is outside the fence")
    val offStation = stationAt(listOf(shift.line.to), off.first, off.second)?.takeIf { it.fenceId.toString() == call.param("offFenceId") }
        ?: throw BackendError(400, "drop-off point is outside the fence")
    val couponId = call.param("couponId")?.takeIf { it.isNotEmpty() && it != "0" }
    val isCharter = call.param("isCharter") == "1"
    val contactIds = call.param("contactIds").orEmpty().split(',').filter { it.isNotEmpty() }
    val contacts = synchronized(call.state) {
        contactIds.map { id -> call.part().contacts.firstOrNull { it.id.toString() == id && it.userId == user.id } ?: throw BackendError(404, "no such passenger: $id") }
    }
    val charter = if (isCharter) CHARTERS.firstOrNull { it.second.toString() == call.param("charterType") }
        ?: throw BackendError(400, "no such charter type") else null
    val seats = charter?.second ?: contacts.size.takeIf { it > 0 } ?: call.param("passengersNum")?.toIntOrNull()?.takeIf { it > 0 }
        ?: throw BackendError(400, "passengers are required")
    val children = contacts.count { it.passengersType == 1 }
    val ticket = round2(if (charter != null) shift.line.price * seats else shift.line.price * (seats - children + children * CHILD_PRICE_RATIO))
    // A charter is its price and the service fee of its seats: the app quotes and sends no night or point fees for one.
    val rows = listOfNotNull(
        linkedMapOf("remark" to "车票", "mete" to "${seats}座", "price" to ticket),
        linkedMapOf("remark" to "服务费", "mete" to "${seats}座", "price" to round2(shift.line.serviceFee * seats)),
        if (shift.night && charter == null) linkedMapOf("remark" to "夜间服务费", "mete" to "1次", "price" to shift.nightFee) else null,
        if (charter == null) linkedMapOf("remark" to "上车点服务费", "mete" to outStation.name, "price" to outStation.fencePrice) else null,
        if (charter == null) linkedMapOf("remark" to "下车点服务费", "mete" to offStation.name, "price" to offStation.fencePrice) else null
    )
    val total = round2(rows.sumOf { it["price"] as Double })
    // The coupon comes off as intercity/chooseCoupon priced it, on all but the service fee; it is used once the order is paid.
    val (coupon, discount) = couponOff(call, user, mapOf("serviceType" to INTERCITY), couponId.orEmpty(), round2(total - rows[1]["price"] as Double))
    if (couponId != null && coupon == null) throw BackendError(404, "no such coupon: $couponId")
    return synchronized(call.state) {
        if (booked(call.state, shift.id) + seats > SEATS) throw BackendError(400, "not enough seats")
        val now = now()
        val order = call.state.newOrder(user, INTERCITY, INTERCITY_TO_PAY, linkedMapOf(
            "orderStatus" to INTERCITY_TO_PAY, "strokeStatus" to 0, "payStatus" to 0, "shiftId" to shift.id,
            "driverId" to (call.param("driverId") ?: shift.driver.id), "outTime" to shift.outTime, "pickUpTime" to shift.pickUpTime,
            "origin" to "${cityName(shift.line.from)}→${call.param("outAddress").orEmpty()}", "originLat" to out.first, "originLon" to out.second,
            "destination" to "${cityName(shift.line.to)}→${call.param("offAddress").orEmpty()}", "destinationLat" to off.first, "destinationLon" to off.second,
            "outFenceId" to outStation.fenceId, "offFenceId" to offStation.fenceId, "seatNum" to seats,
            "isCharter" to if (isCharter) 1 else 0, "charterType" to (charter?.first ?: 0),
            "passengers" to contacts.map { linkedMapOf("title" to it.passengersName, "idCard" to it.identityCard) },
            "contactName" to call.param("contactName"), "contactPhone" to call.param("contactPhone"), "remark" to call.param("remark"),
            "priceDetails" to rows, "couponId" to couponId, "couponPrice" to discount, "shouldPrice" to round2(total - discount), "ckScore" to 0f, "createdAt" to dateTime(now)
        ))
        linkedMapOf("orderId" to order["orderId"], "msg" to "success")
    }
}

private fun coordinatesOf(call: StandInBackend.Call, key: String) = call.require("${key}Lat").toDouble() to call.require("${key}Lon").toDouble()

private fun intercityOrder(call: StandInBackend.Call, id: String = call.require("orderId")) = ownOrder(call, id, setOf(INTERCITY))

private fun driverJson(driver: Driver) = linkedMapOf(
    "brandAndColor" to "${driver.color}${driver.brand}${driver.model}", "licencePlate" to driver.plate,
    "mobile" to driver.mobile, "nickName" to driver.name, "score" to driver.score, "avatar" to "", "driverMobile" to driver.mobile
)

private fun cityJson(city: City, withRoutes: Boolean) = linkedMapOf(
    "cityLetter" to city.letter, "name" to city.name, "provincesCity" to city.province, "adCode" to city.adCode,
    "destinationVO" to if (!withRoutes) null else LINES.filter { it.from == city.adCode }.map {
        linkedMapOf("destinationAdCode" to it.to, "originAdCode" to it.from, "fenceScope" to "${city.name}→${cityName(it.to)}")
    },
    "areaName" to city.name
)

private fun listPage(call: StandInBackend.Call, rows: List<Any?>) = StandInBackend.page(
    rows, (call.param("pageCode") ?: call.param("current"))?.toIntOrNull() ?: 1,
    (call.param("pageSize") ?: call.param("size"))?.toIntOrNull() ?: 10
)

fun intercityRoutes(b: StandInBackend) {
    b.route("GET", "intercity/chooseOrigin") { _ ->
        StandInBackend.ok(CITIES.filter { c -> LINES.any { it.from == c.adCode } }.map { cityJson(it, true) })
    }
    b.route("GET", "intercity/choosePlace") { call ->
        val origin = city(call.param("originAdCode"), call.param("origin")) ?: throw BackendError(404, "no intercity service from here")
        StandInBackend.ok(LINES.filter { it.from == origin.adCode }.map { cityJson(city(it.to)!!, false) })
    }
    b.route("GET", "intercity/origin-addr/route") { call ->
        val (lat, lon) = coordinates(call)
        val city = city(call.param("adCode")) ?: STATIONS.firstOrNull { it.contains(lat, lon) }?.let { city(it.city) }
        StandInBackend.ok(city?.let {
            val inside = stationAt(listOf(it.adCode), lat, lon)
            val nearest = STATIONS.filter { s -> s.city == it.adCode }.minByOrNull { s -> distanceMeters(lat to lon, s.lat to s.lon) }!!
            linkedMapOf(
                // "origin" is the departure city as the home shows it ("广州市 · <point>"); the
                // station comes as its fence.
                "areaName" to it.name, "areaAdCode" to it.adCode, "origin" to it.name, "originAdCode" to it.adCode,
                "contains" to if (inside != null) 1 else 0, "fenceId" to (inside ?: nearest).fenceId.toString()
            )
        })
    }
    // Without an origin: the top two hot routes; with one: every route from it, hot ones first.
    b.route("GET", "intercity/hotRoute") { call ->
        if (call.param("originName") == null && call.param("originAdCode") == null) {
            val hot = LINES.filter { it.hot }
            StandInBackend.ok(if (hot.size < 2) null else linkedMapOf(
                "hotRouteOne" to cityName(hot[0].from), "hotRouteOneEnd" to cityName(hot[0].to),
                "hotRouteTwo" to cityName(hot[1].from), "hotRouteTwoEnd" to cityName(hot[1].to)
            ))
        } else {
            val origin = city(call.param("originAdCode"), call.param("originName"))
            StandInBackend.ok(LINES.filter { it.from == origin?.adCode }.sortedByDescending { it.hot }.map {
                linkedMapOf("originAdCode" to it.from, "originName" to cityName(it.from), "destinationAdCode" to it.to, "destinationName" to cityName(it.to))
            })
        }
    }
    b.route("GET", "intercity/chooseObtainShift") { call ->
        val line = line(call, "originAdCode", "routeOrigin", "destinationAdCode", "routeDestination")
        val shift = line?.let { l -> shiftsOn(l, day(call.param("date"))).firstOrNull { booked(call.state, it.id) < SEATS } }
        StandInBackend.ok(shift?.let { shiftJson(call.state, it) })
    }
    b.route("GET", "intercity/filtrateObtainShift") { call ->
        val line = line(call, "originAdCode", "routeOrigin", "destinationAdCode", "routeDestination")
        val codes = call.param("screeningCondition").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
        val parts = codes.mapNotNull { SCREEN_DAY_PARTS[it] }
        val seatsLeft = SCREEN_SEATS_LEFT in codes || call.param("seeTicket") == "1"
        val driverId = call.param("driverId")?.takeIf { it.isNotEmpty() }
        // A scanned driver's code names no route: the list is that driver's shifts on every route.
        val shifts = (if (line != null) listOf(line) else if (driverId != null) LINES else emptyList()).flatMap { shiftsOn(it, day(call.param("date"))) }
            .filter { s -> parts.isEmpty() || parts.any { DEPARTURES[s.slot] in it } }
            .filter { !seatsLeft || booked(call.state, it.id) < SEATS }
            .filter { driverId == null || it.driver.id == driverId }
        StandInBackend.ok(shifts.map { shiftJson(call.state, it, driverId) })
    }
    b.route("GET", "intercity/cKShiftDetail/{shiftId}") { call ->
        val shift = shift(call.require("shiftId")) ?: throw BackendError(404, "no such shift")
        val remain = SEATS - booked(call.state, shift.id)
        StandInBackend.ok(linkedMapOf(
            "isSureOrder" to if (remain > 0 && shift.outTime > now()) 1 else 0, "outTime" to shift.outTime,
            "pickUpTime" to shift.pickUpTime, "price" to shift.line.price, "remainNum" to remain,
            "routeDestination" to cityName(shift.line.to), "routeOrigin" to cityName(shift.line.from),
            "serviceFee" to shift.line.serviceFee, "shiftId" to shift.id.toString(), "driverIsStart" to 0
        ))
    }
    b.route("GET", "intercity/serviceDetail/{shiftId}") { call ->
        val shift = shift(call.require("shiftId")) ?: throw BackendError(404, "no such shift")
        val stations = { code: String -> STATIONS.filter { it.city == code }.joinToString("、") { it.name } }
        StandInBackend.ok(linkedMapOf("details" to listOf(
            "${cityName(shift.line.from)}→${cityName(shift.line.to)}, ${SEATS}座",
            "上车点: ${stations(shift.line.from)}", "下车点: ${stations(shift.line.to)}",
            "票价 ${money(shift.line.price)}元/座, 儿童${(CHILD_PRICE_RATIO * 100).roundToInt()}%, 服务费 ${money(shift.line.serviceFee)}元/座" +
                if (shift.night) ", 夜间服务费 ${money(NIGHT_FEE)}元/单" else "",
            "发车前${PICKUP_LEAD_MINUTES}分钟接客; 发车前${FREE_REFUND_BEFORE_SECONDS / 3600}小时以上退票免费, 之后收取${(LATE_REFUND_DEDUCTION_RATE * 100).roundToInt()}%"
        ).joinToString("") { "<p>$it</p>" }))
    }
    b.route("GET", "intercity/getCarSeating") { call ->
        val shift = bookable(call.require("shiftId"))
        val remain = SEATS - booked(call.state, shift.id)
        StandInBackend.ok(CHARTERS.filter { it.second <= remain }.map {
            linkedMapOf("type" to it.second, "charterType" to it.first.toString(), "charterPrice" to money(shift.line.price * it.second))
        })
    }
    b.route("POST", "intercity/chooseContact") { call ->
        val user = call.user()
        val shift = bookable(call.require("shiftId"))
        val ids = call.param("contactIds").orEmpty().split(',').filter { it.isNotEmpty() }
        val chosen = synchronized(call.state) { call.part().contacts.filter { it.userId == user.id && it.id.toString() in ids } }
        StandInBackend.ok(linkedMapOf(
            "adultPrice" to shift.line.price, "adultNum" to chosen.count { it.passengersType != 1 },
            "childrenNum" to chosen.count { it.passengersType == 1 }, "childrenPrice" to round2(shift.line.price * CHILD_PRICE_RATIO),
            "peoplePrice" to shift.line.price, "shiftId" to shift.id.toString()
        ))
    }
    b.route("POST", "intercity/chooseOriginAndPlaceFence") { call ->
        val (lat, lon) = coordinates(call)
        val city = if (call.param("isUp") == "1") city(call.param("placeAdCode"), call.param("placeName"))
        else city(call.param("originAdCode"), call.param("originName"))
        StandInBackend.ok(city?.let { fenceArea(it.adCode, lat, lon) })
    }
    b.route("GET", "intercity/fenceList") { call ->
        val (lat, lon) = coordinates(call)
        val shift = shift(call.require("id")) ?: throw BackendError(404, "no such shift")
        StandInBackend.ok(fenceArea(if (call.param("isUp") == "1") shift.line.to else shift.line.from, lat, lon))
    }
    b.route("GET", "intercity/contains-location") { call ->
        val (lat, lon) = coordinates(call)
        val shift = shift(call.require("shiftId")) ?: throw BackendError(404, "no such shift")
        val station = stationAt(listOf(shift.line.from, shift.line.to), lat, lon)
        StandInBackend.ok(linkedMapOf(
            "contains" to if (station != null) 1 else 0, "fenceId" to (station?.fenceId ?: 0), "fencePrice" to (station?.fencePrice ?: 0)
        ))
    }
    b.route("POST", "intercity/chooseFence") { call ->
        val (lat, lon) = coordinates(call)
        val shift = shift(call.require("id")) ?: throw BackendError(404, "no such shift")
        val station = stationAt(listOf(shift.line.from, shift.line.to), lat, lon)?.takeIf { it.fenceId.toString() == call.param("fenceId") }
            ?: throw BackendError(400, "point is outside the fence")
        StandInBackend.ok(linkedMapOf("fencePrice" to station.fencePrice))
    }
    b.route("POST", "intercity/fence/getFenceServicePrice") { call ->
        val (lat, lon) = coordinates(call)
        val city = if (call.param("isUp") == "1") city(call.param("destinationAdCode"), call.param("routeDestination"))
        else city(call.param("originAdCode"), call.param("routeOrigin"))
        val station = city?.let { stationAt(listOf(it.adCode), lat, lon) } ?: throw BackendError(400, "point is outside the service area")
        StandInBackend.ok(station.fencePrice)
    }
    // What the coupon takes off the order page's fare: its point fees, night fee and passengers' price.
    b.route("POST", "intercity/chooseCoupon") { call ->
        val couponId = call.require("couponId")
        val fare = listOf("fencePrice", "downPrice", "nightFee", "peoplePrice").sumOf { call.param(it)?.toDoubleOrNull() ?: 0.0 }
        val (coupon, off) = couponOff(call, call.user(), mapOf("serviceType" to INTERCITY), couponId, fare)
        StandInBackend.ok(linkedMapOf("couponPrice" to (coupon?.let { off } ?: throw BackendError(404, "no such coupon: $couponId"))))
    }
    b.route("POST", "intercity/sureOrder") { call -> StandInBackend.ok(sureOrder(call)) }
    b.route("GET", "intercity/orderDetailNoDriver/{orderId}") { call -> StandInBackend.ok(detailJson(intercityOrder(call))) }
    b.route("GET", "intercity/priceDetail/{orderId}") { call ->
        val order = intercityOrder(call)
        val paid = order["payStatus"] == 1
        StandInBackend.ok(linkedMapOf(
            "transactionPrice" to order["shouldPrice"], "payPrice" to if (paid) order["shouldPrice"] else 0.0,
            "startTime" to order["outTime"], "endTime" to (order["offTime"] ?: 0L),
            "distance" to distanceMeters(point(order, "origin")!!, point(order, "destination")!!).roundToInt().toLong(),
            "duration" to ((order["offTime"] as Long?)?.let { it - (order["boardTime"] as Long) } ?: 0L),
            "couponPrice" to order["couponPrice"], "deductionFee" to (order["deduction"] ?: 0.0), "refundFee" to (order["refundPrice"] ?: 0.0),
            "payCode" to (order["payCode"] ?: 0), "priceDetails" to priceRows(order), "refundState" to (order["refundState"] ?: 0),
            "driverPayPrice" to 0.0, "couponId" to ""
        ))
    }
    b.route("POST", "trade/payIntercity") { call ->
        val order = intercityOrder(call)
        if (order["orderStatus"] != INTERCITY_TO_PAY || payLeftTime(order) <= 0) throw BackendError(400, "order is not awaiting payment")
        StandInBackend.ok(payParameters(b, call.user(), order, call.require("payCode").toInt(), order["shouldPrice"] as Double))
    }
    // The passenger closing an unpaid order (state 9); its seats are freed.
    b.route("PUT", "intercity/orderOperation") { call ->
        val orders = call.require("ids").split(',').filter { it.isNotEmpty() }.map { intercityOrder(call, it) }
        val state = call.require("state").toInt()
        synchronized(call.state) {
            if (state != INTERCITY_CLOSED || orders.any { it["orderStatus"] != INTERCITY_TO_PAY }) throw BackendError(400, "operation not allowed")
            orders.forEach { setStatus(it, INTERCITY_CLOSED) }
        }
        StandInBackend.ok()
    }
    b.route("POST", "intercity/refundOrder") { call ->
        val user = call.user()
        val order = intercityOrder(call)
        synchronized(call.state) {
            when (order["orderStatus"]) {
                INTERCITY_TO_PAY -> setStatus(order, INTERCITY_CANCELLED)
                INTERCITY_PAID -> {
                    val paid = order["shouldPrice"] as Double
                    val deduction = if ((order["outTime"] as Long) - now() >= FREE_REFUND_BEFORE_SECONDS) 0.0 else round2(paid * LATE_REFUND_DEDUCTION_RATE)
                    val refund = round2(paid - deduction)
                    // A balance payment is put back at once, and a refund of nothing is done too (refundState 2, refunded); a WeChat or Alipay one waits on its channel (1).
                    val back = order["payCode"] == 4
                    if (back) user.balance = round2(user.balance + refund)
                    order.putAll(mapOf("deduction" to deduction, "refundPrice" to refund, "refundState" to if (back || refund <= 0.0) 2 else 1,
                        "refundReason" to call.param("refundReason")))
                    setStatus(order, INTERCITY_CLOSED)
                }
                else -> throw BackendError(400, "order can no longer be refunded")
            }
        }
        StandInBackend.ok()
    }
    // One ticket a seat: the named passengers', else the seats booked by number.
    b.route("POST", "intercity/refundOrderDetail/{orderId}") { call ->
        val order = intercityOrder(call)
        val cancelled = order["orderStatus"] == INTERCITY_CANCELLED || order["orderStatus"] == INTERCITY_CLOSED
        @Suppress("UNCHECKED_CAST")
        val tickets = (order["passengers"] as List<Map<String, Any?>>)
            .ifEmpty { (1..(order["seatNum"] as Int)).map { linkedMapOf("title" to "车票$it", "idCard" to "") } }
        StandInBackend.ok(if (!cancelled) null else linkedMapOf(
            "actualPay" to if (order["payStatus"] == 1) order["shouldPrice"] else 0.0, "refundPrice" to (order["refundPrice"] ?: 0.0),
            "refundState" to (order["refundState"] ?: 0),
            "deductionDetail" to listOf(linkedMapOf("title" to "退票手续费", "price" to (order["deduction"] ?: 0.0))),
            "ticketDetail" to tickets, "payCode" to (order["payCode"] ?: 0), "isDeclaration" to 0
        ))
    }
    b.route("POST", "intercity/evaluation") { call ->
        val order = intercityOrder(call)
        synchronized(call.state) {
            if (order["orderStatus"] != INTERCITY_TO_RATE) throw BackendError(400, "order is not finished")
            order["ckScore"] = (call.param("score")?.toIntOrNull() ?: 5).toFloat()
            order["comment"] = call.param("comment")
            setStatus(order, INTERCITY_RATED)
        }
        StandInBackend.ok()
    }
    // Rows in the shape of both list beans that read this path (intercity OrderListHttpBean and the order list's OrderListBean).
    b.route("GET", "intercity/orderList") { call ->
        val rows = call.state.ordersOf(call.user(), INTERCITY).map {
            val originCity = (it["origin"] as String).substringBefore("→")
            linkedMapOf(
                "id" to it["orderId"], "orderId" to it["orderId"], "serviceType" to INTERCITY, "orderSn" to it["orderId"],
                "createdAt" to it["createdAt"], "origin" to originCity, "destination" to (it["destination"] as String).substringBefore("→"),
                "outAddress" to it["origin"], "offAddress" to it["destination"], "outTime" to dateTime(it["outTime"] as Long),
                "orderStatus" to it["orderStatus"], "payStatus" to it["payStatus"], "payPrice" to it["shouldPrice"],
                "seatNum" to it["seatNum"], "isCharter" to it["isCharter"], "charterType" to it["charterType"], "isDeclaration" to 0
            )
        }
        StandInBackend.ok(listPage(call, rows))
    }
    // Finished, paid orders not yet invoiced ("invoiced" is set by the invoice endpoint).
    b.route("GET", "intercity/invoiceOrderList") { call ->
        val rows = call.state.ordersOf(call.user(), INTERCITY)
            .filter { it["payStatus"] == 1 && it["orderStatus"] in setOf(INTERCITY_TO_RATE, INTERCITY_RATED) && it["invoiced"] != true }
            .map {
                linkedMapOf(
                    "id" to it["orderId"], "destinationAddress" to it["destination"], "endTime" to it["offTime"],
                    "originAddress" to it["origin"], "payPrice" to money(it["shouldPrice"] as Double), "serviceType" to INTERCITY
                )
            }
        StandInBackend.ok(listPage(call, rows))
    }
    b.route("GET", "intercity/onGoingOrder") { call ->
        val going = call.state.ordersOf(call.user(), INTERCITY).any {
            it["orderStatus"] in setOf(INTERCITY_PAID, INTERCITY_PICKING_UP, INTERCITY_ON_TRIP) ||
                (it["orderStatus"] == INTERCITY_TO_PAY && payLeftTime(it) > 0)
        }
        StandInBackend.ok(linkedMapOf("isGoing" to if (going) 1 else 0))
    }
    b.route("GET", "user/getAssignDriverInfo") { call ->
        call.user()
        StandInBackend.ok(driverJson(driverById(call.require("driverId")) ?: throw BackendError(404, "no such driver")))
    }
    b.route("GET", "intercity/contactList") { call ->
        val user = call.user()
        StandInBackend.ok(synchronized(call.state) { call.part().contacts.filter { it.userId == user.id }.map { it.json() } })
    }
    b.route("POST", "intercity/saveContact") { call ->
        val user = call.user()
        call.require("passengersName")
        synchronized(call.state) {
            val part = call.part()
            part.contacts += Contact(part.nextContactId++, user.id).apply { fill(call) }
        }
        StandInBackend.ok()
    }
    b.route("PUT", "intercity/updateContact") { call ->
        val user = call.user()
        synchronized(call.state) {
            val contact = call.part().contacts.firstOrNull { it.id.toString() == call.param("id") && it.userId == user.id }
                ?: throw BackendError(404, "no such passenger")
            contact.fill(call)
        }
        StandInBackend.ok()
    }
    b.route("DELETE", "intercity/deleteContact/{contactId}") { call ->
        val user = call.user()
        synchronized(call.state) {
            if (!call.part().contacts.removeIf { it.id.toString() == call.param("contactId") && it.userId == user.id }) {
                throw BackendError(404, "no such passenger")
            }
        }
        StandInBackend.ok()
    }
}
