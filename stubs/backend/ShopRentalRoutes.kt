// Stand-in for the app's backend (car rental from shops: shops, cars, fees, orders, payment, pick-up and return).
package backend

import com.google.gson.JsonParser
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max

/** The backend's rental shops ("owners"), grouped by district. */
private class RentalShop(val ownerId: String, val ownerUid: String, val name: String, val mobile: String, val city: String,
                   val adCode: String, val adName: String, val lat: Double, val lon: Double, val address: String)

private val SHOPS = listOf(
    RentalShop("1", "90001", "Lakeside Car Rental", "01080000001", "北京市", "110102", "Xicheng", 39.9390, 116.3810, "12 Houhai South Road"),
    RentalShop("2", "90002", "Station Car Rental", "01080000002", "北京市", "110101", "Dongcheng", 39.9030, 116.4270, "8 Beijingzhan Street"),
    RentalShop("3", "90003", "Riverside Car Rental", "01080000003", "北京市", "110105", "Chaoyang", 39.9210, 116.4860, "500 Tonghui River Road"),
    RentalShop("4", "90004", "Qiantang Car Rental", "057180000004", "杭州市", "330102", "Shangcheng", 30.2460, 120.1690, "88 Yan'an Road")
)

/**
 * Car grades and their rules: base service fee per day, vehicle and violation deposits, daily
 * mileage limit (-1 unlimited), over-limit fees per km (half day / day) and per hour (half day /
 * day), delivery fee and driver fares.
 */
private class RentalGrade(val id: String, val name: String, val baseFee: Double, val carDeposit: Double, val illegalDeposit: Double,
                    val mileageLimit: Double, val kmHalf: Double, val kmDay: Double, val hourHalf: Double, val hourDay: Double,
                    val homeFare: Double, val driverDay: Double, val driverHalf: Double)

private val GRADES = listOf(
    RentalGrade("1", "Economy", 20.0, 2000.0, 1000.0, 300.0, 0.8, 0.6, 25.0, 20.0, 50.0, 300.0, 180.0),
    RentalGrade("2", "Comfort", 30.0, 3000.0, 2000.0, 400.0, 1.0, 0.8, 35.0, 30.0, 60.0, 350.0, 200.0),
    RentalGrade("3", "Luxury", 60.0, 8000.0, 3000.0, -1.0, 2.0, 1.5, 80.0, 60.0, 100.0, 500.0, 300.0)
)

/** The shops' cars; [model] is a model id of the vehicle model table. */
private class RentalShopCar(val carId: String, val ownerId: String, val brandId: Int, val model: Int, val gradeId: String,
                      val licenseNo: String, val seats: Int, val boxNum: String, val cc: String, val stall: String,
                      val age: Int, val dayFare: Double, val depositFree: Int, val homeToHome: Int, val driver: Int, val anywhere: Int)

/** Body style and seats as the app shows them, one after the other ("3-box, 5 seats"). */
private fun boxText(car: RentalShopCar) = "${car.boxNum}-box, "
private fun seatsText(car: RentalShopCar) = "${car.seats} seats"

private val SHOP_CARS = listOf(
    RentalShopCar("101", "1", 6, 602, "1", "ZA·R0101", 5, "3", "1.5L", "AT", 2, 138.0, 1, 1, 0, 0),
    RentalShopCar("102", "1", 5, 502, "2", "ZA·R0102", 5, "3", "2.0L", "AT", 1, 238.0, 0, 1, 1, 1),
    RentalShopCar("103", "1", 1, 103, "3", "ZA·R0103", 5, "3", "3.0T", "AT", 1, 688.0, 0, 0, 1, 1),
    RentalShopCar("201", "2", 4, 401, "1", "ZA·R0201", 5, "2", "1.5L", "AT", 3, 118.0, 1, 0, 0, 0),
    RentalShopCar("202", "2", 3, 302, "2", "ZA·R0202", 5, "3", "EV", "AT", 1, 258.0, 1, 1, 0, 1),
    RentalShopCar("301", "3", 6, 603, "2", "ZA·R0301", 7, "2", "1.4T", "AT", 2, 268.0, 0, 1, 1, 0)
)

/** The public holidays the backend knows (month-day and name); the same days every year. */
private val HOLIDAYS = listOf("01-01" to "NewYearsDay", "05-01" to "LabourDay", "05-02" to "LabourDay", "05-03" to "LabourDay",
    "10-01" to "NationalDay", "10-02" to "NationalDay", "10-03" to "NationalDay", "10-04" to "NationalDay",
    "10-05" to "NationalDay", "10-06" to "NationalDay", "10-07" to "NationalDay")

/** Weekend and holiday days cost this much more than a workday; a half day this share of a day. */
private const val WEEKEND_RATE = 1.2
private const val HOLIDAY_RATE = 1.5
private const val HALF_DAY = 0.6

/** Cancelling within [CANCEL_MINUTES] before pick-up keeps [CANCEL_PERCENT] % of the rent; [CANCEL_TIMES] free cancellations. */
private const val CANCEL_PERCENT = 20.0
private const val CANCEL_MINUTES = 180
private const val CANCEL_TIMES = 3

/** Deposit modes: 1 and 2 waive the deposits (credit authorisations) on cars that offer it. */
private val DEPOSIT_FREE_MODES = listOf(1, 2)

/** Shop order statuses as the order screen reads them. */
private const val WAIT_FIRST_PAY = 0
private const val WAIT_SHOP = 1
private const val WAIT_TAKE = 2
private const val RENTING = 3
private const val RETURNED = 4
private const val WAIT_SECOND_PAY = 5
private const val FINISHED = 6
private const val CANCELLED = 8
private val HOLDING = listOf(WAIT_FIRST_PAY, WAIT_SHOP, WAIT_TAKE, RENTING, RETURNED, WAIT_SECOND_PAY)

/** Plain functions for the shop's side of an order, which has no endpoint here. */
class ShopRentalState {

    /** Marks the payment due on order [orderId] made, as the payment platform would after an Alipay or WeChat payment. */
    fun markPaid(b: StandInBackend, orderId: String) {
        val next = synchronized(b.state) {
            val order = shopOrder(b.state, orderId)
            when (order["status"]) {
                WAIT_FIRST_PAY -> WAIT_SHOP.also { order["payStatus"] = 1 }
                WAIT_SECOND_PAY -> FINISHED.also { order["payStatus"] = 2 }
                else -> throw BackendError(400, "nothing to pay on order $orderId")
            }
        }
        moveOrder(b, orderId, next)
    }

    /** Moves order [orderId] to [status] as the shop would (2 car ready, 5 settled after the return) and tells the app. */
    fun moveOrder(b: StandInBackend, orderId: String, status: Int) {
        val order = synchronized(b.state) { shopOrder(b.state, orderId).also { it["status"] = status } }
        RentalCommon.pushStatus(b, order)
    }
}

private fun shopOrder(state: BackendState, orderId: String) =
    state.order(orderId).also { if (it["serviceType"] != 11) throw BackendError(404, "no such order") }

private fun shopCar(carId: String) = SHOP_CARS.firstOrNull { it.carId == carId } ?: throw BackendError(400, "no such car: $carId")

private fun shop(ownerId: String) = SHOPS.first { it.ownerId == ownerId }

private fun grade(id: String) = GRADES.first { it.id == id }

private fun brand(id: Int) = VEHICLE_BRANDS.first { it.id == id }

private fun modelName(car: RentalShopCar) = brand(car.brandId).models.first { it.first == car.model }.second


private fun inCity(shop: RentalShop, city: String) = city.isEmpty() || shop.city.contains(city, true) || city.contains(shop.city, true)

/** The car's first-charge rules in the shape of CarRentalPriceFeeBean. */
private fun feeRules(car: RentalShopCar): Map<String, Any?> {
    val g = grade(car.gradeId)
    val weekend = car.dayFare * WEEKEND_RATE
    val holiday = car.dayFare * HOLIDAY_RATE
    return linkedMapOf(
        "driverFareVO" to linkedMapOf("driverFareOfDay" to g.driverDay, "driverFareOfHalfDay" to g.driverHalf),
        "firstValuationRulesVO" to linkedMapOf("baseServerFareHalfDay" to money(g.baseFee * HALF_DAY), "baseServerFareDay" to money(g.baseFee),
            "halfOfWorkdayFare" to money(car.dayFare * HALF_DAY), "workdayFare" to money(car.dayFare),
            "halfOfWeekdayFare" to money(weekend * HALF_DAY), "weekdayFare" to money(weekend),
            "halfOfHolidayFare" to money(holiday * HALF_DAY), "holidayFare" to money(holiday),
            "mileageLimitHalfDay" to if (g.mileageLimit < 0) "-1.0" else (g.mileageLimit * HALF_DAY).toString(),
            "mileageLimitDay" to g.mileageLimit.toString(), "limitRangeButton" to "1"),
        "homeToHomeServiceVO" to linkedMapOf("gradeName" to g.name, "homeToHomeFare" to g.homeFare),
        "superRangeVO" to linkedMapOf("superMileageOne" to g.kmHalf, "superMileageTwo" to g.kmDay, "timeLimitOne" to g.hourHalf,
            "timeLimitTwo" to g.hourDay)
    )
}

/**
 * The first charge for renting [car] from [start] to [end] (seconds): each started 24 hours is a
 * day (a last part of 12 hours or less a half day), weekend days at the weekend fare; the
 * deposits are waived in the credit deposit modes on cars that offer it; delivery and driver add
 * their fares.
 */
private fun firstCharge(car: RentalShopCar, start: Long, end: Long, depositModel: Int, takeCarWay: Int): Map<String, Any?> {
    val g = grade(car.gradeId)
    val hours = max(1L, ceil((end - start) / 3600.0).toLong())
    val full = (hours / 24).toInt()
    val rest = hours % 24
    val partial = when {
        rest == 0L -> 0.0
        rest <= 12 -> 0.5
        else -> 1.0
    }
    val days = full + partial
    var rent = 0.0
    for (i in 0 until if (partial > 0) full + 1 else full) {
        val day = Instant.ofEpochSecond(start + i * 86400L).atZone(ZoneId.systemDefault()).dayOfWeek
        val fare = if (day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY) car.dayFare * WEEKEND_RATE else car.dayFare
        rent += fare * if (i == full && partial == 0.5) HALF_DAY else 1.0
    }
    val base = g.baseFee * full + g.baseFee * if (partial == 0.5) HALF_DAY else partial
    val waived = depositModel in DEPOSIT_FREE_MODES && car.depositFree == 1
    val deposit = if (waived) 0.0 else g.carDeposit
    val illegal = if (waived) 0.0 else g.illegalDeposit
    val service = when (takeCarWay) {
        1 -> g.homeFare
        2 -> g.driverDay * full + if (partial == 0.5) g.driverHalf else g.driverDay * partial
        else -> 0.0
    }
    val costs = mutableListOf(linkedMapOf("price" to money(rent), "title" to "Rental fee"),
        linkedMapOf("price" to money(base), "title" to "Basic service fee"))
    if (service > 0) costs += linkedMapOf("price" to money(service), "title" to if (takeCarWay == 1) "Delivery fee" else "Driver fee")
    costs += linkedMapOf("price" to money(deposit), "title" to "Vehicle deposit")
    costs += linkedMapOf("price" to money(illegal), "title" to "Violation deposit")
    val total = RentalCommon.round2(rent + base + service + deposit + illegal)
    val detail = linkedMapOf("baseServerFee" to money(base), "depositFee" to money(deposit), "illegalFee" to money(illegal),
        "mileageLimit" to g.mileageLimit.toString(), "payFirstPriceFee" to money(total), "rentCarFee" to money(rent),
        "totalDayCount" to if (days % 1.0 == 0.0) days.toInt().toString() else days.toString())
    return linkedMapOf("costs" to costs, "detail" to detail, "total" to total, "days" to days)
}

private val CANCEL_RULE = linkedMapOf("rulePrice" to CANCEL_PERCENT, "withoutTime" to CANCEL_MINUTES, "cancelNumber" to CANCEL_TIMES)

private fun carRecord(car: RentalShopCar, status: Int): Map<String, Any?> {
    val g = grade(car.gradeId)
    val shop = shop(car.ownerId)
    return linkedMapOf("boxNum" to boxText(car), "brandName" to brand(car.brandId).name, "carAge" to car.age.toString(),
        "carId" to car.carId, "cc" to car.cc, "content" to "", "engineNoAfterSix" to "", "gradeId" to g.id, "gradeName" to g.name,
        "isRent" to if (status in HOLDING) 1 else 0, "leftPhoto" to "rental/${car.carId}-left.png",
        "leftPhotoUrl" to "rental/${car.carId}-left.png", "licenseNo" to car.licenseNo, "modelName" to modelName(car),
        "ownerName" to shop.name, "rentStatus" to if (status == RENTING) 1 else 0, "rightPhoto" to "rental/${car.carId}-right.png",
        "rightPhotoUrl" to "rental/${car.carId}-right.png", "seats" to seatsText(car), "stall" to car.stall,
        "startMileage" to 0.0, "status" to 1, "userId" to shop.ownerUid, "valuationId" to g.id, "valuationJson" to "",
        "vehicleNoAfterSix" to "")
}

/**
 * The shop's check of the car when it is handed over or given back (in the shape of
 * TakeCarConditionJson / ReturnCarConditionJson): the odometer and the two side photos. A car
 * stands at 8000 km plus its number when taken and comes back [driven] km further.
 */
private fun condition(car: RentalShopCar, driven: Int, remark: String) = linkedMapOf(
    "carMileage" to (8000 + car.carId.toInt() + driven).toString(), "remake" to remark,
    "urlPhoto" to listOf("left", "right").map { linkedMapOf("url" to "rental/${car.carId}-$it.png", "urlImg" to "rental/${car.carId}-$it.png") })

private fun totalTime(start: Long, end: Long): String {
    val hours = max(0L, (end - start) / 3600)
    return "${hours / 24}d${hours % 24}h"
}

private fun userJson(order: Map<String, Any?>) = order["userJson"] ?: linkedMapOf("drivingLicenseNum" to "", "identityCardNum" to "",
    "mobile" to "", "name" to "")

/** The order in the shape of RentOrderDetailedData. */
private fun shopDetail(order: Map<String, Any?>): Map<String, Any?> {
    val car = shopCar(order["carId"] as String)
    val status = order["status"] as Int
    val second = order["secondDetail"] as Map<*, *>?
    return linkedMapOf(
        "alsoTime" to order["alsoTime"], "applyDepositState" to order["applyDepositState"], "applyIllegalState" to order["applyIllegalState"],
        "carId" to car.carId, "carStatus" to if (status == RENTING) 1 else 0, "couponId" to null, "depositModel" to order["depositModel"],
        "drivingUserJson" to null, "endTime" to order["endTime"], "illegalSituationJson" to null, "isCoupon" to 0,
        "orderId" to order["orderId"], "orderSn" to order["orderSn"], "orderStatus" to status, "ownerId" to car.ownerId,
        "ownerUid" to shop(car.ownerId).ownerUid, "firstPayDetailsArray" to StandInBackend.gson.toJson(order["costs"]),
        "payFirstPrice" to order["payFirstPrice"], "payFirstPriceDetailJson" to order["firstDetail"],
        "paySecondPriceDetailJson" to second, "paySencondPrice" to (second?.get("total") ?: 0.0), "payStatus" to order["payStatus"],
        "createdAt" to RentalCommon.stamp(order["createTime"] as Long), "seldenorRentcarCar" to carRecord(car, status),
        "quadraticCostJson" to (order["quadraticCostJson"] ?: ""), "returnCarAddressJson" to order["returnCarAddressJson"],
        "returnCarConditionJson" to order["returnCondition"], "returnDefaultFeeJson" to null, "startTime" to order["startTime"],
        "takeAndReturnUserJson" to null, "takeCarAddressJson" to order["takeCarAddressJson"], "takeCarConditionJson" to order["takeCondition"],
        "takeCarWay" to order["takeCarWay"], "totalTime" to totalTime(order["startTime"] as Long, order["endTime"] as Long),
        "tpOrderSn" to (order["tpOrderSn"] ?: ""), "userId" to order["userId"], "userJson" to userJson(order),
        "cancelRule" to CANCEL_RULE, "valuationMethod" to 1
    )
}

/** A JSON object sent as text (an address or the user), or null. */
private fun parsed(text: String?): Any? = text?.takeIf { it.isNotBlank() }?.let {
    StandInBackend.gson.fromJson(JsonParser.parseString(it), Map::class.java)
}

private fun ownShopOrder(call: StandInBackend.Call, user: BackendState.User) =
    shopOrder(call.state, call.require("orderId")).also { if (it["userId"] != user.id) throw BackendError(404, "no such order") }

fun shopRentalRoutes(b: StandInBackend) {

    // The public-holiday API the rental calendar asks (http://timor.tech/api/holiday/year/{year}):
    // each holiday of the year under its month-day.
    b.route("GET", "api/holiday/year/{year}") { call ->
        val year = call.require("year").toIntOrNull() ?: throw BackendError(400, "bad year")
        // The year only fills in each "date": this stub returns the same fixed solar-calendar days
        // for every year, under English names. The public holiday service instead lists each
        // year's own statutory holidays, and these include lunar-calendar ones such as Spring
        // Festival, whose dates move from year to year.
        linkedMapOf("code" to 0, "holiday" to HOLIDAYS.associate { (day, name) ->
            day to linkedMapOf("holiday" to true, "name" to name, "date" to "%04d-%s".format(year, day))
        })
    }

    // Shops of the city grouped by district, nearest first; the two service flags keep only shops
    // with a car that offers the service.
    b.route("GET", "rentcar/selectOwners") { call ->
        val city = call.param("cityName") ?: ""
        val lat = call.require("lat").toDouble()
        val lon = call.require("lon").toDouble()
        val depositFree = call.param("depositFreeService") == "1"
        val homeToHome = call.param("homeToHomeService") == "1"
        val shops = SHOPS.filter { s ->
            inCity(s, city) && (!depositFree || SHOP_CARS.any { it.ownerId == s.ownerId && it.depositFree == 1 }) &&
                (!homeToHome || SHOP_CARS.any { it.ownerId == s.ownerId && it.homeToHome == 1 })
        }.map { it to Math.round(RentalCommon.meters(lat, lon, it.lat, it.lon)).toDouble() }.sortedBy { it.second }
        val groups = shops.groupBy { it.first.adCode }.map { (adCode, list) ->
            linkedMapOf("adCode" to adCode, "adName" to list.first().first.adName, "dis" to list.first().second,
                "seldenorRentcarOwners" to list.map { (s, d) ->
                    linkedMapOf("adCode" to s.adCode, "adName" to s.adName, "cityName" to s.city, "distance" to d, "lat" to s.lat.toString(),
                        "lon" to s.lon.toString(), "ownerAddressDetails" to s.address, "ownerId" to s.ownerId, "ownerMobile" to s.mobile,
                        "ownerName" to s.name, "ownerUid" to s.ownerUid)
                })
        }
        StandInBackend.ok(groups)
    }

    b.route("GET", "rentcar/modelZCList") { call ->
        val city = call.param("cityName") ?: ""
        val brands = SHOP_CARS.filter { inCity(shop(it.ownerId), city) }.map { it.brandId }.distinct().sorted()
        StandInBackend.ok(brands.map { linkedMapOf("brandId" to it, "name" to brand(it).name, "img" to "brand/$it.png") })
    }

    b.route("GET", "rentcar/carModeZClList") { call ->
        val name = call.require("name")
        val models = SHOP_CARS.filter { brand(it.brandId).name.equals(name, true) }.map { it.model }.distinct().sorted()
        StandInBackend.ok(models.map { id -> linkedMapOf("modelId" to id, "name" to VEHICLE_BRANDS.flatMap { it.models }.first { it.first == id }.second) })
    }

    // A shop's cars by grade, day-fare range and models; sortType 1 cheapest first, 2 dearest first.
    b.route("GET", "rentcar/selectCars") { call ->
        val ownerId = call.require("ownerId")
        val gradeId = call.param("gradeId") ?: ""
        val low = call.param("leftPrice")?.toDoubleOrNull()
        // A top price of 0 (as "any price" sends) sets no upper limit.
        val high = call.param("rightPrice")?.toDoubleOrNull()?.takeIf { it > 0 }
        val models = call.param("modelIds").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
        var cars = SHOP_CARS.filter {
            it.ownerId == ownerId && (gradeId.isEmpty() || it.gradeId == gradeId) && (low == null || it.dayFare >= low) &&
                (high == null || it.dayFare <= high) && (models.isEmpty() || it.model in models)
        }
        cars = when (call.param("sortType")) {
            "1" -> cars.sortedBy { it.dayFare }
            "2" -> cars.sortedByDescending { it.dayFare }
            else -> cars
        }
        StandInBackend.ok(linkedMapOf(
            "carVOList" to cars.map { c ->
                val g = grade(c.gradeId)
                linkedMapOf("anywhereService" to c.anywhere, "boxNum" to boxText(c), "brandName" to brand(c.brandId).name,
                    "carAge" to c.age.toString(), "carId" to c.carId, "cc" to c.cc, "dayFare" to c.dayFare,
                    "depositFreeService" to c.depositFree, "driverService" to c.driver, "gradeId" to g.id, "gradeName" to g.name,
                    "homeToHomeService" to c.homeToHome, "leftPhoto" to "rental/${c.carId}-left.png",
                    "leftPhotoUrl" to "rental/${c.carId}-left.png", "modelName" to modelName(c), "ownerId" to c.ownerId,
                    "rightPhoto" to "rental/${c.carId}-right.png", "rightPhotoUrl" to "rental/${c.carId}-right.png",
                    "stall" to c.stall, "seats" to seatsText(c))
            },
            "seldenorRentcarGrade" to GRADES.map { linkedMapOf("gradeId" to it.id, "gradeName" to it.name, "isSelect" to false) }
        ))
    }

    b.route("GET", "rentcar/firstFeeDetail") { call ->
        StandInBackend.ok(feeRules(shopCar(call.require("carId"))))
    }

    b.route("GET", "rentcar/orderFirstDetail") { call ->
        val car = shopCar(call.require("carId"))
        val start = call.require("startTime").toLong()
        val end = call.require("endTime").toLong()
        val charge = firstCharge(car, start, end, call.param("depositModel")?.toIntOrNull() ?: 0, 0)
        // The list goes under the bean's field name and under the name its readers use.
        StandInBackend.ok(linkedMapOf("CostVOList" to charge["costs"], "costVOList" to charge["costs"], "cancelRule" to CANCEL_RULE,
            "payFirstPriceDetailJsonVO" to charge["detail"]))
    }

    // Places the order at the first charge worked out here (the client's payFirstPrice is only
    // what it showed).
    b.route("POST", "rentcar/sureOrder") { call ->
        val user = call.user()
        val car = shopCar(call.require("carId"))
        val start = call.require("startTime").toLong()
        val end = call.require("endTime").toLong()
        if (end <= start) throw BackendError(400, "endTime must follow startTime")
        val depositModel = call.param("depositModel")?.toIntOrNull() ?: 0
        val takeCarWay = call.param("takeCarWay")?.toIntOrNull() ?: 0
        if (takeCarWay == 1 && car.homeToHome != 1) throw BackendError(400, "car has no delivery service")
        if (takeCarWay == 2 && car.driver != 1) throw BackendError(400, "car has no driver service")
        val order = synchronized(call.state) {
            if (call.state.orders.values.any {
                    it["serviceType"] == 11 && it["carId"] == car.carId && it["status"] in HOLDING &&
                        (it["startTime"] as Long) < end && start < (it["endTime"] as Long)
                }) throw BackendError(400, "car is booked for that period")
            val charge = firstCharge(car, start, end, depositModel, takeCarWay)
            val shop = shop(car.ownerId)
            call.state.newOrder(user, 11, WAIT_FIRST_PAY, linkedMapOf("carId" to car.carId, "depositModel" to depositModel,
                "startTime" to start, "endTime" to end, "takeCarWay" to takeCarWay, "costs" to charge["costs"],
                "firstDetail" to charge["detail"], "payFirstPrice" to charge["total"], "payStatus" to 0,
                "applyDepositState" to 0, "applyIllegalState" to 0,
                "takeCarAddressJson" to (parsed(call.param("takeCarAddressJson"))
                    ?: linkedMapOf("addressDetails" to shop.address, "lat" to shop.lat.toString(), "lon" to shop.lon.toString())),
                "returnCarAddressJson" to (parsed(call.param("returnCarAddressJson"))
                    ?: linkedMapOf("addressDetails" to shop.address, "lat" to shop.lat.toString(), "lon" to shop.lon.toString())),
                "userJson" to parsed(call.param("userJson")))).also { it["orderSn"] = "CR" + it["orderId"] }
        }
        RentalCommon.pushStatus(b, order)
        StandInBackend.ok(linkedMapOf("orderId" to order["orderId"]))
    }

    b.route("GET", "rentcar/OrderInfo") { call ->
        val order = ownShopOrder(call, call.user())
        StandInBackend.ok(synchronized(call.state) { shopDetail(order) })
    }

    // Pays what is due: the first charge while the order waits for it, the settlement after the return.
    b.route("POST", "rentcar/userFirstPay") { call ->
        val user = call.user()
        val order = ownShopOrder(call, user)
        val payCode = call.require("payCode").toInt()
        val (data, next) = synchronized(call.state) {
            val (amount, after) = when (order["status"]) {
                WAIT_FIRST_PAY -> order["payFirstPrice"] as Double to WAIT_SHOP
                WAIT_SECOND_PAY -> ((order["secondDetail"] as Map<*, *>?)?.get("total") as Double? ?: 0.0) to FINISHED
                else -> throw BackendError(400, "nothing to pay on this order")
            }
            val (answer, paid) = RentalCommon.pay(user, payCode, "${order["orderSn"]}-${order["status"]}", amount, "car rental")
            order["payCode"] = payCode
            if (paid) {
                order["payStatus"] = if (after == WAIT_SHOP) 1 else 2
                if (after == WAIT_SHOP) order["paidFirst"] = amount
            }
            answer to after.takeIf { paid }
        }
        next?.let { call.state.part { ShopRentalState() }.moveOrder(b, order["orderId"] as String, it) }
        StandInBackend.ok(data)
    }

    // Cancels before the car is taken; a first charge paid from the balance goes back, less the
    // cancellation share of the rent when it comes close to the pick-up time.
    b.route("POST", "rentcar/cancel") { call ->
        val order = ownShopOrder(call, call.user())
        synchronized(call.state) {
            if (order["status"] !in listOf(WAIT_FIRST_PAY, WAIT_SHOP, WAIT_TAKE)) throw BackendError(400, "order can no longer be cancelled")
            val paid = order["paidFirst"] as Double?
            if (paid != null && order["payCode"] == RentalCommon.BALANCE) {
                val late = System.currentTimeMillis() / 1000 > (order["startTime"] as Long) - CANCEL_MINUTES * 60
                val rent = ((order["firstDetail"] as Map<*, *>)["rentCarFee"] as String).toDouble()
                val fee = if (late) RentalCommon.round2(rent * CANCEL_PERCENT / 100) else 0.0
                call.state.userById(order["userId"] as Long)?.let { synchronized(it) { it.balance = RentalCommon.round2(it.balance + paid - fee) } }
            }
        }
        call.state.part { ShopRentalState() }.moveOrder(b, order["orderId"] as String, CANCELLED)
        StandInBackend.ok(null)
    }

    b.route("POST", "rentcar/userTakeTheCar") { call ->
        val order = ownShopOrder(call, call.user())
        synchronized(call.state) {
            if (order["status"] != WAIT_TAKE) throw BackendError(400, "car is not ready to be taken")
            order["takeCondition"] = condition(shopCar(order["carId"] as String), 0, "Checked with the renter at hand-over")
        }
        call.state.part { ShopRentalState() }.moveOrder(b, order["orderId"] as String, RENTING)
        StandInBackend.ok(null)
    }

    // Returning the car: time past the booked end is charged per started hour at the grade's rate.
    b.route("POST", "rentcar/alsoCar") { call ->
        val order = ownShopOrder(call, call.user())
        synchronized(call.state) {
            if (order["status"] != RENTING) throw BackendError(400, "car is not rented")
            val now = System.currentTimeMillis() / 1000
            val end = order["endTime"] as Long
            val g = grade(shopCar(order["carId"] as String).gradeId)
            val overHours = max(0L, ceil((now - end) / 3600.0).toLong())
            val overtime = RentalCommon.round2(overHours * g.hourDay)
            order["alsoTime"] = now
            order["returnCondition"] = condition(shopCar(order["carId"] as String), 120, "Checked with the renter at return")
            order["secondDetail"] = linkedMapOf("alsoCarMil" to 0, "alsoTime" to now, "beyond" to overHours.toInt(), "endTime" to end,
                "limitRange" to g.mileageLimit.toInt(), "longOverTime" to overtime, "pickUpTheCar" to 0.0, "ridingWith" to 0.0,
                "superMileage" to 0.0, "time" to overtime, "total" to overtime, "valence" to 0.0)
            order["quadraticCostJson"] = if (overtime > 0)
                StandInBackend.gson.toJson(listOf(linkedMapOf("price" to money(overtime), "title" to "Overtime fee"))) else ""
        }
        call.state.part { ShopRentalState() }.moveOrder(b, order["orderId"] as String, RETURNED)
        StandInBackend.ok(null)
    }

    // After the rental: isCarDeposit 0 applies for the vehicle deposit back, otherwise for the violation deposit.
    b.route("PUT", "rentcar/submitDeposit") { call ->
        val order = ownShopOrder(call, call.user())
        synchronized(call.state) {
            if (order["status"] != FINISHED) throw BackendError(400, "order is not finished")
            val key = if (call.require("isCarDeposit") == "0") "applyDepositState" else "applyIllegalState"
            if (order[key] != 0) throw BackendError(400, "already applied")
            order[key] = 1
        }
        StandInBackend.ok(null)
    }

    b.route("GET", "rentcar/passengerOrderList") { call ->
        val user = call.user()
        val rows = synchronized(call.state) {
            call.state.ordersOf(user, 11).map { o ->
                val car = shopCar(o["carId"] as String)
                linkedMapOf("anywhereService" to car.anywhere, "applyDepositState" to o["applyDepositState"],
                    "applyIllegalState" to o["applyIllegalState"], "boxNum" to boxText(car), "brandName" to brand(car.brandId).name,
                    "carId" to car.carId, "cc" to car.cc, "createdAt" to RentalCommon.stamp(o["createTime"] as Long),
                    "depositFreeService" to car.depositFree, "driverService" to car.driver, "endTime" to o["endTime"],
                    "gradeName" to grade(car.gradeId).name, "homeToHomeService" to car.homeToHome, "licenseNo" to car.licenseNo,
                    "modelName" to modelName(car), "orderId" to o["orderId"], "orderSn" to o["orderSn"], "orderStatus" to o["status"],
                    "ownerId" to car.ownerId, "payStatus" to o["payStatus"], "stall" to car.stall, "startTime" to o["startTime"],
                    "takeCarWay" to o["takeCarWay"], "totalTime" to totalTime(o["startTime"] as Long, o["endTime"] as Long),
                    "userName" to ((o["userJson"] as Map<*, *>?)?.get("name") ?: user.nickName))
            }
        }
        StandInBackend.ok(StandInBackend.page(rows, call.param("current")?.toIntOrNull() ?: 1, call.param("size")?.toIntOrNull() ?: 10))
    }
}
