// Stand-in for the app's backend (P2P car rental endpoints: owners list cars, renters search, book, pay, pick up, return and rate).
package backend

import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import kotlin.math.ceil
import kotlin.math.max

/** The backend's car types (1..6, as the app labels them). */
private val CAR_TYPES = listOf(1 to "Economy", 2 to "Compact", 3 to "Comfort", 4 to "SUV", 5 to "MPV", 6 to "Luxury")

/** The backend's vehicle model table: brands with their models (id, name, car type). */
internal class VehicleBrand(val id: Int, val name: String, val letter: String, val models: List<Triple<Int, String, Int>>)

internal val VEHICLE_BRANDS = listOf(
    VehicleBrand(1, "Audi", "A", listOf(Triple(101, "A4L", 3), Triple(102, "Q5L", 4), Triple(103, "A8L", 6))),
    VehicleBrand(2, "BMW", "B", listOf(Triple(201, "3 Series", 3), Triple(202, "X3", 4))),
    VehicleBrand(3, "BYD", "B", listOf(Triple(301, "Qin EV", 2), Triple(302, "Han EV", 3), Triple(303, "Yuan EV", 2))),
    VehicleBrand(4, "Honda", "H", listOf(Triple(401, "Fit", 1), Triple(402, "Accord", 3), Triple(403, "Odyssey", 5))),
    VehicleBrand(5, "Toyota", "T", listOf(Triple(501, "Corolla", 2), Triple(502, "Camry", 3), Triple(503, "RAV4", 4))),
    VehicleBrand(6, "Volkswagen", "V", listOf(Triple(601, "Polo", 1), Triple(602, "Lavida", 2), Triple(603, "Touran", 5)))
)

/** The owners' pricing rules: the weekend price and the multiples that give weekday and holiday prices. */
private val PRICE_RULES = linkedMapOf("holidaysMultipleMax" to 2.0f, "holidaysMultipleMin" to 1.0f, "holidaysPrice" to 300.0,
    "threshold" to 1, "weekdaysMultipleMax" to 1.0f, "weekdaysMultipleMin" to 0.5f, "weekdaysPrice" to 180.0,
    "weekendGuidePrice" to 200.0, "weekendHighestPrice" to 1000.0, "weekendLowestPrice" to 50.0)
private const val INSURANCE_PER_DAY = 30
private const val PAGE_SIZE = 10

/** P2P order statuses as the order screens read them. */
private const val WAIT_PAY = 0
private const val WAIT_OWNER = 10
private const val REFUSED = 12
private const val WAIT_PICK = 15
private const val IN_USE = 20
private const val RETURNED = 30
private const val COMPLETE = -1
private const val CANCELLED = -2
private val HOLDING = listOf(WAIT_PAY, WAIT_OWNER, WAIT_PICK, IN_USE)

/** The owners' cars, in the shape of RentCarDetailedData, by id. */
class RentCarState {
    internal val cars = LinkedHashMap<Int, MutableMap<String, Any?>>()
    internal var nextCar = 1
    internal var nextReply = 1

    @Synchronized
    internal fun carsOf(user: BackendState.User) = cars.values.filter { it["uid"] == user.id.toInt() && it["delFlag"] == 0 }

    @Synchronized
    internal fun car(id: Int): MutableMap<String, Any?> = cars[id] ?: throw BackendError(404, "no such car: $id")

    /** Ends the audit of car [carId] as the platform's reviewers would: approved, or refused with [reason]. */
    @Synchronized
    fun auditCar(carId: Int, pass: Boolean, reason: String = "") {
        val car = car(carId)
        if (car["certifyState"] != 0) throw BackendError(400, "car $carId is not under review")
        car["certifyState"] = if (pass) 1 else 2
        car["errorMessage"] = if (pass) "" else reason
    }

    /** Marks P2P order [orderId] paid, as the payment platform would after an Alipay or WeChat payment. */
    fun markPaid(b: StandInBackend, orderId: String) {
        moveOrder(b, orderId, WAIT_OWNER, from = WAIT_PAY)
        synchronized(b.state) { b.state.order(orderId)["paid"] = true }
    }

    /** Moves order [orderId] to [status] (an owner's or the platform's step, e.g. 13 unanswered or -1 complete) and tells the app. */
    fun moveOrder(b: StandInBackend, orderId: String, status: Int, from: Int? = null) {
        val order = synchronized(b.state) {
            val order = b.state.order(orderId)
            if (order["serviceType"] != 9 || (from != null && order["status"] != from)) throw BackendError(400, "order $orderId can't move to $status")
            order["status"] = status
            order
        }
        RentalCommon.pushStatus(b, order)
    }
}

internal fun BackendState.rentCars() = part { RentCarState() }

private fun Any?.asInt() = when (this) {
    is Number -> toInt()
    else -> toString().toDoubleOrNull()?.toInt() ?: 0
}

private fun Any?.asDouble() = when (this) {
    is Number -> toDouble()
    else -> toString().toDoubleOrNull() ?: 0.0
}

/** Rental days and the car's price for them: weekends at the weekend price, other days at its weekday multiple. */
private fun valuation(car: Map<String, Any?>, start: Long, end: Long): Map<String, Any?> {
    val days = max(1, ceil((end - start) / 86400.0).toInt())
    val weekend = car["weekendPrice"].asDouble()
    val weekday = weekend * car["weekdaysMultiple"].asDouble()
    var carPrice = 0.0
    for (i in 0 until days) {
        val day = Instant.ofEpochSecond(start + i * 86400L).atZone(ZoneId.systemDefault()).dayOfWeek
        carPrice += if (day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY) weekend else weekday
    }
    carPrice = RentalCommon.round2(carPrice)
    val insurance = INSURANCE_PER_DAY * days
    return linkedMapOf("days" to days, "carPrice" to carPrice, "insurancePrice" to insurance,
        "totalPrice" to ceil(carPrice + insurance).toInt(), "deposit" to DEPOSIT_AMOUNT.toInt())
}

/** The car and its price for the period, in the shape of RentValuationInfoData ([id] is the car's or the placed order's). */
private fun valuationInfo(car: Map<String, Any?>, start: Long, end: Long, id: Int): Map<String, Any?> {
    val info = LinkedHashMap<String, Any?>()
    car.forEach { (k, v) -> info[k] = v ?: "" }
    info.putAll(valuation(car, start, end))
    info["weekendPrice"] = car["weekendPrice"].asInt()
    info["id"] = id
    return info
}

/** Whether the car is held by an order overlapping [start, end]. */
private fun busy(state: BackendState, carId: Int, start: Long, end: Long, except: String? = null) =
    state.orders.values.any {
        it["serviceType"] == 9 && it["carId"] == carId && it["status"] in HOLDING && it["orderId"] != except &&
            (it["startTime"] as Long) < end && start < (it["endTime"] as Long)
    }

private fun rentOrder(call: StandInBackend.Call, name: String): MutableMap<String, Any?> {
    val order = call.state.order(call.require(name))
    if (order["serviceType"] != 9) throw BackendError(404, "no such order")
    return order
}

private fun renterOrder(call: StandInBackend.Call, user: BackendState.User, name: String = "orderId") =
    rentOrder(call, name).also { if (it["userId"] != user.id) throw BackendError(404, "no such order") }

private fun ownerOrder(call: StandInBackend.Call, user: BackendState.User) =
    rentOrder(call, "orderId").also { if (it["ownerUid"] != user.id) throw BackendError(404, "no such order") }

/** Gives the renter back what was paid from the balance for an order that won't run. */
private fun refund(state: BackendState, order: MutableMap<String, Any?>) {
    if (order["payCode"] == RentalCommon.BALANCE && order["paid"] == true) {
        state.userById(order["userId"] as Long)?.let { synchronized(it) { it.balance = RentalCommon.round2(it.balance + order["payPrice"].asDouble()) } }
        order["paid"] = false
    }
}

private fun orderCounts(state: BackendState, carId: Int): Triple<Int, Int, Int> {
    val orders = state.orders.values.filter { it["serviceType"] == 9 && it["carId"] == carId }
    return Triple(orders.count { it["confirmTime"] != null }, orders.count { it["status"] == REFUSED },
        orders.count { it["status"] == COMPLETE })
}

/** The order in the shape the P2P order screens read (RentOrderDetailedData). */
private fun orderDetail(state: BackendState, order: Map<String, Any?>): Map<String, Any?> {
    val car = state.rentCars().car(order["carId"] as Int)
    val renter = state.userById(order["userId"] as Long)
    val owner = state.userById(order["ownerUid"] as Long)
    val (accepted, refused, _) = orderCounts(state, order["carId"] as Int)
    return linkedMapOf(
        "id" to (order["orderId"] as String).toInt(), "orderId" to (order["orderId"] as String).toInt(), "orderSn" to order["orderSn"],
        "orderStatus" to order["status"], "reason" to (order["reason"] ?: ""), "carId" to car["id"],
        "brandName" to car["brandName"], "carModel" to car["carModel"], "carType" to car["carType"], "carColour" to car["carColour"],
        "carAge" to car["carAge"], "displacement" to car["displacement"], "seatsNumber" to car["seatsNumber"],
        "plateNumber" to car["plateNumber"], "carBodyImgUrl" to car["carBodyImgUrl"],
        "returnCarAddress" to car["returnCarAddress"], "returnCarLat" to car["returnCarLat"].asDouble(),
        "returnCarLng" to car["returnCarLng"].asDouble(), "startTime" to order["startTime"], "endTime" to order["endTime"],
        "orderCreateTime" to RentalCommon.stamp(order["createTime"] as Long), "returnCarTime" to (order["returnCarTime"] ?: ""),
        "carPrice" to order["carPrice"], "insurancePrice" to order["insurancePrice"], "couponAmount" to null,
        "totalPrice" to order["totalPrice"], "deposit" to order["deposit"],
        "userName" to renter?.nickName, "userPhone" to (renter?.mobile ?: ""), "userAvatar" to null,
        "carOwnerName" to car["carOwnerName"], "ownerPhone" to (owner?.mobile ?: ""), "ownerAvatar" to null,
        "ownerOrderRate" to if (accepted + refused == 0) 100 else accepted * 100 / (accepted + refused),
        "reply" to order["reply"]
    )
}

/** The order in the shape of OwnerOrdersList. */
private fun orderRow(state: BackendState, order: Map<String, Any?>): Map<String, Any?> {
    val car = state.rentCars().car(order["carId"] as Int)
    val renter = state.userById(order["userId"] as Long)
    val cert = renter?.let { state.privoTecCerts().of(it).info }
    val span = (order["endTime"] as Long) - (order["startTime"] as Long)
    return linkedMapOf(
        "brandName" to car["brandName"], "carColour" to (car["carColour"] ?: ""), "carId" to car["id"], "carModel" to car["carModel"],
        "carPrice" to order["carPrice"], "carType" to car["carType"], "cityCode" to (order["cityCode"] ?: ""),
        "confirmTime" to (order["confirmTime"] ?: ""), "couponAmount" to 0.0, "couponId" to 0,
        "createdAt" to RentalCommon.stamp(order["createTime"] as Long), "deposit" to order["deposit"].asDouble(), "deptId" to 0,
        "deviceId" to car["deviceId"], "diffDay" to (span / 86400).toInt(), "diffHour" to (span % 86400 / 3600).toInt(),
        "endTime" to RentalCommon.stamp((order["endTime"] as Long) * 1000), "id" to (order["orderId"] as String).toInt(),
        "identityName" to (cert?.get("identityName") ?: renter?.nickName ?: ""), "insurancePrice" to order["insurancePrice"].asDouble(),
        "isReply" to if (order["reply"] != null) 1 else 0, "orderSn" to order["orderSn"], "ownerId" to (order["ownerUid"] as Long).toInt(),
        "payCode" to (order["payCode"] ?: 0), "payPrice" to order["payPrice"].asDouble(), "payStatus" to if (order["paid"] == true) 1 else 0,
        "plateNumber" to (car["plateNumber"] ?: ""), "reason" to (order["reason"] ?: ""), "returnCarAddress" to (car["returnCarAddress"] ?: ""),
        "returnCarTime" to (order["returnCarTime"] ?: ""), "seatsNumber" to car["seatsNumber"],
        "startTime" to RentalCommon.stamp((order["startTime"] as Long) * 1000), "state" to order["status"], "tenantId" to 80,
        "totalPrice" to order["totalPrice"].asDouble(), "tpOrderSn" to (order["tpOrderSn"] ?: ""), "uid" to (order["userId"] as Long).toInt(),
        "updatedAt" to RentalCommon.stamp(order["createTime"] as Long)
    )
}

/** What the owner's wizard sends in each step (type 1..5); the photo steps store a key and an address per photo. */
private val STEP_FIELDS = mapOf(
    1 to listOf("brandName", "carModel", "carColour", "carAge", "displacement", "emissionStandards", "fuelType", "gearboxType",
        "weekdaysMultiple", "holidaysMultiple", "weekendPrice", "drivingLicenseRegistrationTime", "otherConfig", "plateNumber",
        "returnCarAddress", "returnCarLat", "returnCarLng", "seatsNumber", "carOwnerName", "insuranceExpiresTime"),
    2 to listOf("carPositive45DegreeImg", "carBodyImg", "carHeadImg", "carTailImg", "carBackSeatImg", "carCenterControlImg"),
    3 to listOf("drivingLicenseFrontAndBackImg", "vehiclePowerOfAttorneyImg"),
    4 to listOf("compulsoryTrafficInsuranceImg", "commercialInsuranceImg", "annualInspectionImg"),
    5 to listOf("description")
)
private val NUMBER_FIELDS = setOf("carAge", "seatsNumber")
private val DECIMAL_FIELDS = setOf("weekdaysMultiple", "holidaysMultiple", "weekendPrice")

private fun newCar(id: Int, user: BackendState.User): MutableMap<String, Any?> {
    val car = linkedMapOf<String, Any?>()
    listOf("annualInspectionImg", "annualInspectionImgUrl", "availableDate", "carBackSeatImg", "carBackSeatImgUrl", "carBodyImg",
        "carBodyImgUrl", "carCenterControlImg", "carCenterControlImgUrl", "carColour", "carHeadImg", "carHeadImgUrl", "carOwnerName",
        "carPositive45DegreeImg", "carPositive45DegreeImgUrl", "carTailImg", "carTailImgUrl", "commercialInsuranceImg",
        "commercialInsuranceImgUrl", "compulsoryTrafficInsuranceImg", "compulsoryTrafficInsuranceImgUrl",
        "drivingLicenseFrontAndBackImg", "drivingLicenseFrontAndBackImgUrl", "drivingLicenseRegistrationTime", "insuranceExpiresTime",
        "lastAddress", "mark", "otherConfig", "plateNumber", "returnCarAddress", "updatedAt", "vehiclePowerOfAttorneyImg",
        "vehiclePowerOfAttorneyImgUrl").forEach { car[it] = null }
    listOf("bluetoothMac", "bluetoothName", "brandName", "carModel", "description", "deviceId", "deviceSn", "deviceType",
        "displacement", "emissionStandards", "errorMessage", "fuelType", "gearboxType", "returnCarLat", "returnCarLng", "sim")
        .forEach { car[it] = "" }
    car.putAll(linkedMapOf("id" to id, "uid" to user.id.toInt(), "brandId" to 0, "carAge" to 0, "carModelId" to 0, "carType" to 1,
        "certifyState" to -1, "registerState" to 0, "createdAt" to RentalCommon.stamp(System.currentTimeMillis()), "delFlag" to 0,
        "deptId" to 0, "energy" to 0, "holidaysMultiple" to 1.0f, "weekdaysMultiple" to 1.0f, "weekendPrice" to 0.0,
        "isUsing" to 0, "markJson" to List(5) { false }, "seatsNumber" to 5, "siteId" to 0, "state" to 0, "tenantId" to 80,
        "type" to 1))
    return car
}

/**
 * The car in the shape of RentCarDetailedData, with its booking and order figures. Its score is the
 * mean of its renters' stars to one decimal; a car not yet rated starts at full marks, 5.0.
 */
private fun carDetail(state: BackendState, car: Map<String, Any?>): Map<String, Any?> {
    val id = car["id"] as Int
    val (accepted, refused, done) = orderCounts(state, id)
    val orders = state.orders.values.filter { it["serviceType"] == 9 && it["carId"] == id }
    val scores = orders.mapNotNull { (it["reply"] as Map<*, *>?)?.get("scope")?.asInt() }
    val booked = orders.filter { it["status"] in HOLDING }.map { linkedMapOf("startDate" to it["startTime"], "endDate" to it["endTime"]) }
    val weekend = car["weekendPrice"].asDouble()
    return LinkedHashMap(car).apply {
        putAll(linkedMapOf("orderRate" to if (accepted + refused == 0) 100 else accepted * 100 / (accepted + refused),
            "receiveOrderCount" to accepted, "useCount" to done, "score" to if (scores.isEmpty()) 5.0 else Math.round(scores.average() * 10) / 10.0,
            "carUsedTimeList" to booked, "availableDateJson" to null, "ownerAvatar" to null,
            "isUsing" to if (orders.any { it["status"] == IN_USE }) 1 else 0,
            "weekdaysPrice" to RentalCommon.round2(weekend * car["weekdaysMultiple"].asDouble()),
            "holidaysPrice" to RentalCommon.round2(weekend * car["holidaysMultiple"].asDouble())))
    }
}

fun rentCarRoutes(b: StandInBackend) {

    b.route("GET", "privotec/rentalCar/carTypeList") { _ ->
        StandInBackend.ok(CAR_TYPES.map { (id, name) -> linkedMapOf("id" to id, "name" to name, "isSelect" to false) })
    }

    b.route("GET", "user/vehicleModel/modelList") { _ ->
        StandInBackend.ok(VEHICLE_BRANDS.map { linkedMapOf("name" to it.name, "letter" to it.letter, "img" to "brand/${it.id}.png", "type" to 1) })
    }

    b.route("GET", "user/vehicleModel/car") { call ->
        val name = call.require("name")
        val brand = VEHICLE_BRANDS.firstOrNull { it.name.equals(name, true) }
        StandInBackend.ok(brand?.models?.map { linkedMapOf("name" to it.second, "color" to "White,Black,Silver", "select" to false) } ?: emptyList<Any>())
    }

    b.route("GET", "privotec/carOwner/priceInfo") { call ->
        call.user()
        StandInBackend.ok(PRICE_RULES)
    }

    // The owner's wizard: step 1 without an id adds the car (certified owners only), later steps
    // fill it in, and step 5 sends it to review.
    b.route("POST", "privotec/carOwner/carRent") { call ->
        val user = call.user()
        val step = call.require("type").toInt()
        val fields = STEP_FIELDS[step] ?: throw BackendError(400, "unknown type: $step")
        val cars = call.state.rentCars()
        val id = synchronized(cars) {
            val car = when (val id = call.param("id")?.toIntOrNull()?.takeIf { it != 0 }) {
                null -> {
                    if (step != 1) throw BackendError(400, "id is required")
                    if (call.state.privoTecCerts().of(user).status != 1 || call.state.privoTecCerts().of(user).info == null)
                        throw BackendError(403, "certification required")
                    newCar(cars.nextCar++, user).also { cars.cars[it["id"] as Int] = it }
                }
                else -> cars.car(id).also { if (it["uid"] != user.id.toInt() || it["delFlag"] != 0) throw BackendError(404, "no such car") }
            }
            for (f in fields) {
                when {
                    f.endsWith("Img") -> (call.param(f + "Url") ?: call.param(f))?.let { car[f] = it; car[f + "Url"] = it }
                    f in NUMBER_FIELDS -> call.param(f)?.let { car[f] = it.toDouble().toInt() }
                    f in DECIMAL_FIELDS -> call.param(f)?.let { car[f] = if (f == "weekendPrice") it.toDouble() else it.toFloat() }
                    else -> call.param(f)?.let { car[f] = it }
                }
            }
            if (step == 1) {
                val brand = VEHICLE_BRANDS.firstOrNull { it.name == car["brandName"] }
                val model = brand?.models?.firstOrNull { it.second == car["carModel"] }
                car["brandId"] = brand?.id ?: 0
                car["carModelId"] = model?.first ?: 0
                car["carType"] = model?.third ?: 1
                car["lastAddress"] = car["returnCarAddress"]
            }
            car["registerState"] = max(car["registerState"] as Int, step)
            // One flag per wizard step, as the owner's overview shows them: filled in or still to do.
            @Suppress("UNCHECKED_CAST")
            car["markJson"] = (car["markJson"] as List<Boolean>).mapIndexed { i, done -> done || i == step - 1 }
            if (step == 5) {
                car["certifyState"] = 0
                car["errorMessage"] = ""
            }
            car["updatedAt"] = RentalCommon.stamp(System.currentTimeMillis())
            car["id"] as Int
        }
        StandInBackend.ok(id)
    }

    // status 0 lists the cars under review, 1 the approved ones; no status, all of the owner's cars.
    b.route("GET", "privotec/carOwner/myCarList") { call ->
        val user = call.user()
        val status = call.param("status")?.toIntOrNull()
        val rows = synchronized(call.state) {
            call.state.rentCars().carsOf(user).filter { status == null || it["certifyState"] == status }.map { car ->
                val detail = carDetail(call.state, car)
                LinkedHashMap<String, Any?>().apply {
                    detail.forEach { (k, v) -> put(k, v ?: if (k in listOf("availableDate", "updatedAt", "vehiclePowerOfAttorneyImg")) null else "") }
                    put("currentOrderNumber", call.state.orders.values.count { it["serviceType"] == 9 && it["carId"] == car["id"] && it["status"] in HOLDING })
                    put("score", detail["score"])
                }
            }.reversed()
        }
        StandInBackend.ok(StandInBackend.page(rows, call.param("current")?.toIntOrNull() ?: 1, call.param("size")?.toIntOrNull() ?: PAGE_SIZE))
    }

    // state 1 puts an approved car on offer, 0 takes it off; date is kept as the owner's availability.
    b.route("POST", "privotec/carOwner/putAndClose") { call ->
        val user = call.user()
        val cars = call.state.rentCars()
        synchronized(cars) {
            val car = cars.car(call.require("id").toInt())
            if (car["uid"] != user.id.toInt() || car["delFlag"] != 0) throw BackendError(404, "no such car")
            if (car["certifyState"] != 1) throw BackendError(400, "car is not approved")
            car["state"] = call.require("state").toInt()
            car["availableDate"] = call.param("date")?.takeIf { it.isNotEmpty() }
        }
        StandInBackend.ok(null)
    }

    b.route("POST", "privotec/carOwner/deleteCar") { call ->
        val user = call.user()
        val id = call.require("id").toInt()
        synchronized(call.state) {
            val cars = call.state.rentCars()
            synchronized(cars) {
                val car = cars.car(id)
                if (car["uid"] != user.id.toInt() || car["delFlag"] != 0) throw BackendError(404, "no such car")
                if (call.state.orders.values.any { it["serviceType"] == 9 && it["carId"] == id && it["status"] in HOLDING })
                    throw BackendError(400, "car has running orders")
                // Kept, flagged deleted, so that its past orders still show it.
                car["delFlag"] = 1
                car["state"] = 0
            }
        }
        StandInBackend.ok(null)
    }

    b.route("GET", "privotec/rentalCar/carDetails") { call ->
        val id = call.require("id").toInt()
        StandInBackend.ok(synchronized(call.state) { carDetail(call.state, call.state.rentCars().car(id)) })
    }

    // Approved cars on offer and free for the period, nearest first. complexSort has no ordering
    // the app defines, so the list stays in distance order.
    b.route("GET", "privotec/rentalCar/index") { call ->
        val lat = call.require("lat").toDouble()
        val lng = call.require("lng").toDouble()
        val start = call.param("pickCarTime")?.toLongOrNull() ?: 0L
        val end = call.param("returnCarTime")?.toLongOrNull() ?: 0L
        val search = call.param("search")?.takeIf { it.isNotEmpty() }
        // The app sends the brands as a JSON list of names (["Audi","BYD"]) and the types as a
        // list's text ([3, 4]); a bare name or number is read the same way.
        val brands = Regex("[^\\[\\]\",]+").findAll(call.param("brandName").orEmpty()).map { it.value.trim() }.filter { it.isNotEmpty() }.toSet()
        val types = Regex("\\d+").findAll(call.param("carType").orEmpty()).map { it.value.toInt() }.toSet()
        val rows = synchronized(call.state) {
            call.state.rentCars().cars.values.filter { car ->
                car["certifyState"] == 1 && car["state"] == 1 && car["delFlag"] == 0 && !busy(call.state, car["id"] as Int, start, end) &&
                    (brands.isEmpty() || car["brandName"] in brands) && (types.isEmpty() || car["carType"] in types) &&
                    (search == null || listOf("brandName", "carModel", "plateNumber").any { car[it].toString().contains(search, true) })
            }.map { car ->
                linkedMapOf("carImg" to (car["carPositive45DegreeImgUrl"] ?: car["carBodyImgUrl"] ?: ""),
                    "colour" to (car["carColour"] ?: ""),
                    "distance" to Math.round(RentalCommon.meters(lat, lng, car["returnCarLat"].asDouble(), car["returnCarLng"].asDouble())).toInt(),
                    "id" to car["id"], "name" to "${car["brandName"]} ${car["carModel"]}",
                    "price" to RentalCommon.round2(car["weekendPrice"].asDouble() * car["weekdaysMultiple"].asDouble()),
                    "plateNumber" to (car["plateNumber"] ?: ""), "seatsNumber" to car["seatsNumber"],
                    "useCount" to orderCounts(call.state, car["id"] as Int).third)
            }.sortedBy { it["distance"] as Int }
        }
        StandInBackend.ok(StandInBackend.page(rows, call.param("current")?.toIntOrNull() ?: 1, PAGE_SIZE))
    }

    // A price trial for car id over the period; nothing is stored.
    b.route("GET", "privotec/rentalCar/rentValuationInfo") { call ->
        val id = call.require("id").toInt()
        val start = call.require("startTime").toLong()
        val end = call.require("endTime").toLong()
        StandInBackend.ok(synchronized(call.state) { valuationInfo(call.state.rentCars().car(id), start, end, id) })
    }

    // Places the order for car id over the period (renters who passed the certification and paid
    // the deposit only) and answers its valuation with id = the new order's id.
    b.route("POST", "privotec/rentalCar/confirmOrder") { call ->
        val user = call.user()
        if (!call.state.privoTecCerts().mayRent(user)) throw BackendError(403, "certification and deposit required")
        val carId = call.require("id").toInt()
        val start = call.require("startTime").toLong()
        val end = call.require("endTime").toLong()
        if (end <= start) throw BackendError(400, "endTime must follow startTime")
        val answer = synchronized(call.state) {
            val car = call.state.rentCars().car(carId)
            if (car["certifyState"] != 1 || car["state"] != 1) throw BackendError(400, "car is not on offer")
            if (car["uid"] == user.id.toInt()) throw BackendError(400, "an owner can't rent his own car")
            if (busy(call.state, carId, start, end)) throw BackendError(400, "car is booked for that period")
            val price = valuation(car, start, end)
            val order = call.state.newOrder(user, 9, WAIT_PAY, linkedMapOf("carId" to carId, "ownerUid" to (car["uid"] as Int).toLong(),
                "startTime" to start, "endTime" to end, "couponId" to call.param("couponId"), "cityCode" to call.param("cityCode"),
                "carPrice" to price["carPrice"], "insurancePrice" to price["insurancePrice"], "totalPrice" to price["totalPrice"],
                "deposit" to price["deposit"], "payPrice" to price["totalPrice"]))
            order["orderSn"] = "P2P" + order["orderId"]
            valuationInfo(car, start, end, (order["orderId"] as String).toInt())
        }
        StandInBackend.ok(answer)
    }

    b.route("GET", "privotec/rentalCar/orderDetails") { call ->
        val user = call.user()
        val order = rentOrder(call, "id")
        if (order["userId"] != user.id && order["ownerUid"] != user.id) throw BackendError(404, "no such order")
        StandInBackend.ok(synchronized(call.state) { orderDetail(call.state, order) })
    }

    b.route("POST", "trade/rentCarPay") { call ->
        val user = call.user()
        val order = renterOrder(call, user)
        val payCode = call.require("payCode").toDouble().toInt()
        val (data, paid) = synchronized(call.state) {
            if (order["status"] != WAIT_PAY) throw BackendError(400, "order is not waiting for payment")
            RentalCommon.pay(user, payCode, order["orderSn"] as String, order["payPrice"].asDouble(), "car rental").also {
                order["payCode"] = payCode
                if (it.second) order["paid"] = true
            }
        }
        if (paid) call.state.rentCars().moveOrder(b, order["orderId"] as String, WAIT_OWNER, from = WAIT_PAY)
        StandInBackend.ok(data)
    }

    // The owner answers a request: state 1 accepts it, 2 refuses it with the reason (the renter's
    // balance payment goes back).
    b.route("POST", "privotec/carOwner/confirmRentCar") { call ->
        val user = call.user()
        val order = ownerOrder(call, user)
        val next = when (call.require("state")) {
            "1" -> WAIT_PICK
            "2" -> REFUSED
            else -> throw BackendError(400, "unknown state")
        }
        synchronized(call.state) {
            if (order["status"] != WAIT_OWNER) throw BackendError(400, "order is not waiting for the owner")
            if (next == WAIT_PICK) order["confirmTime"] = RentalCommon.stamp(System.currentTimeMillis())
            else {
                order["reason"] = call.param("reason") ?: ""
                refund(call.state, order)
            }
        }
        call.state.rentCars().moveOrder(b, order["orderId"] as String, next, from = WAIT_OWNER)
        StandInBackend.ok(null)
    }

    b.route("GET", "privotec/rentalCar/cancelOrder") { call ->
        val order = renterOrder(call, call.user())
        synchronized(call.state) {
            if (order["status"] !in listOf(WAIT_PAY, WAIT_OWNER, WAIT_PICK)) throw BackendError(400, "order can no longer be cancelled")
            refund(call.state, order)
        }
        call.state.rentCars().moveOrder(b, order["orderId"] as String, CANCELLED)
        StandInBackend.ok(null)
    }

    b.route("POST", "privotec/rentalCar/pickCar") { call ->
        val order = renterOrder(call, call.user())
        synchronized(call.state) { if (order["status"] != WAIT_PICK) throw BackendError(400, "order is not waiting for pick-up") }
        call.state.rentCars().moveOrder(b, order["orderId"] as String, IN_USE, from = WAIT_PICK)
        StandInBackend.ok(null)
    }

    b.route("POST", "privotec/rentalCar/returnCar") { call ->
        val order = renterOrder(call, call.user())
        synchronized(call.state) {
            if (order["status"] != IN_USE) throw BackendError(400, "car is not in use")
            order["returnCarTime"] = RentalCommon.stamp(System.currentTimeMillis())
        }
        call.state.rentCars().moveOrder(b, order["orderId"] as String, RETURNED, from = IN_USE)
        StandInBackend.ok(null)
    }

    b.route("POST", "privotec/rentalCar/reply") { call ->
        val user = call.user()
        val order = renterOrder(call, user)
        val cars = call.state.rentCars()
        synchronized(call.state) {
            if (order["status"] !in listOf(RETURNED, COMPLETE)) throw BackendError(400, "only a finished rental can be rated")
            if (order["reply"] != null) throw BackendError(400, "already rated")
            val now = RentalCommon.stamp(System.currentTimeMillis())
            order["reply"] = linkedMapOf("carId" to order["carId"], "content" to call.require("content"), "createdAt" to now,
                "flag" to call.param("flag"), "fromUserId" to user.id.toInt(), "id" to synchronized(cars) { cars.nextReply++ },
                "orderId" to (order["orderId"] as String).toInt(), "scope" to (call.param("scope")?.toIntOrNull() ?: 0), "updatedAt" to null)
        }
        StandInBackend.ok(null)
    }
}

/** POST privotec/center/orderList for the P2P rentals (type other than 0): isCarOwner 1 lists the
 *  orders on the caller's cars, otherwise the caller's own rentals; state is the lists' tab, 0 the
 *  orders in progress (waiting for payment, the owner or pick-up, or in use), 1 the finished ones. */
internal fun rentCarOrderList(call: StandInBackend.Call): Any? {
    val user = call.user()
    val owner = call.param("isCarOwner") == "1"
    val status = call.param("state")?.toIntOrNull()
    val rows = synchronized(call.state) {
        call.state.orders.values.filter {
            it["serviceType"] == 9 && (if (owner) it["ownerUid"] == user.id else it["userId"] == user.id) &&
                (status == null || (it["status"] in HOLDING) == (status == 0))
        }.reversed().map { orderRow(call.state, it) }
    }
    return StandInBackend.ok(StandInBackend.page(rows, call.param("current")?.toIntOrNull() ?: 1, call.param("size")?.toIntOrNull() ?: PAGE_SIZE))
}
