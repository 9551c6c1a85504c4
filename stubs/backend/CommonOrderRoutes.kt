// Stand-in for the app's backend (order endpoints shared by the services: order lists, fare, cost details, refund, report, call for help, cancellation fee, invoiceable orders, owners' cars and orders).
package backend

import kotlin.math.roundToLong

/** What the shared order endpoints keep besides the orders: calls for help. */
class CommonOrderState {
    val alarms = mutableListOf<Map<String, Any?>>()
}

/** Marks the cancellation fee of [orderId] paid, as the payment SDK's success would. */
fun StandInBackend.markViolationPaid(orderId: String) {
    synchronized(state) { state.order(orderId)["violationPaid"] = true }
}

private val ORDER_ROW = beanFields(
    strings = "id orderSn createdAt origin destination orderId outAddress offAddress outTime",
    ints = "serviceType orderStatus payStatus isAppointment isFriendshake isOnePrice seatNum isDeclaration isCharter",
    doubles = "payPrice",
) + ("carType" to 1)

private val CAR_ROW = beanFields(
    strings = "annualInspectionImg availableDate bluetoothMac bluetoothName carBackSeatImg carBodyImg carCenterControlImg carHeadImg " +
        "carModel brandName carOwnerName carPositive45DegreeImg carTailImg commercialInsuranceImg compulsoryTrafficInsuranceImg createdAt " +
        "description deviceId deviceSn deviceType displacement drivingLicenseFrontAndBackImg drivingLicenseRegistrationTime " +
        "emissionStandards fuelType gearboxType insuranceExpiresTime lastAddress otherConfig plateNumber returnCarAddress returnCarLat " +
        "returnCarLng sim updatedAt vehiclePowerOfAttorneyImg",
    ints = "brandId carModelId carType certifyState energy id registerState seatsNumber state type uid useCount currentOrderNumber",
    doubles = "holidaysMultiple holidaysPrice weekdaysMultiple weekdaysPrice weekendPrice",
)

private val OWNER_ORDER_ROW = beanFields(
    strings = "brandName carColour carModel cityCode confirmTime createdAt deviceId endTime identityName orderSn plateNumber reason " +
        "returnCarAddress returnCarTime startTime tpOrderSn updatedAt",
    ints = "carId carType couponId deptId diffDay diffHour id isReply ownerId payCode payStatus seatsNumber state tenantId uid",
    doubles = "carPrice couponAmount deposit insurancePrice payPrice totalPrice",
)

private fun Double.cents() = (this * 100).roundToLong() / 100.0

/** [user]'s coupon [couponId] when it is usable, fits [order]'s service and [total], with what it takes off [total]. */
internal fun couponOff(call: StandInBackend.Call, user: BackendState.User, order: Map<String, Any?>, couponId: String, total: Double): Pair<MutableMap<String, Any?>?, Double> {
    val coupon = call.state.part { PersonalState() }.couponsOf(user).firstOrNull {
        it["id"] == couponId && it["couponState"] == 0 && (it["serviceType"] == 0 || it["serviceType"] == order["serviceType"]) &&
            it["useLimit"] as Double <= total
    }
    val off = coupon?.let {
        val value = it["couponValue"] as Double
        if (it["couponType"] == 5) total * (1 - value / 10) else minOf(value, total)
    }?.cents() ?: 0.0
    return coupon to off
}

private fun created(o: Map<String, Any?>) = o.textOf("createdAt").ifEmpty { dateTimeText(o["createTime"] as Long) }

private fun orderRow(o: Map<String, Any?>) = beanShape(o, ORDER_ROW).apply {
    put("id", o["orderId"]); put("orderId", o["orderId"]); put("orderSn", o.textOf("orderSn", "orderNum", "orderId"))
    put("createdAt", created(o)); put("origin", o.textOf("origin", "originAddress")); put("destination", o.textOf("destination", "destinationAddress"))
    put("payPrice", o.numOf("payPrice", "price") ?: 0.0); put("orderStatus", o.intOf("orderStatus", "status"))
}

/** An order to invoice; the invoice list reads its end time in seconds. */
private fun invoiceRow(o: Map<String, Any?>) = linkedMapOf(
    "id" to o["orderId"], "originAddress" to o.textOf("originAddress", "origin"), "destinationAddress" to o.textOf("destinationAddress", "destination"),
    "endTime" to (o.numOf("endTime")?.toLong() ?: 0L), "payPrice" to "%.2f".format(o.numOf("payPrice", "price") ?: 0.0), "serviceType" to o["serviceType"],
)

/** The caller's order [id]; another user's order is as unknown as a missing one. */
private fun StandInBackend.Call.ownOrder(user: BackendState.User, id: String): MutableMap<String, Any?> =
    synchronized(state) { state.order(id).takeIf { it["userId"] == user.id } } ?: throw BackendError(404, "no such order: $id")

private fun StandInBackend.Call.pageOf(rows: List<Any?>, current: String = "current", size: String = "size") =
    StandInBackend.ok(StandInBackend.page(rows, require(current).toInt(), require(size).toInt()))

fun commonOrderRoutes(b: StandInBackend) {
    b.route("GET", "order/passengerOrderList") { call ->
        val user = call.user()
        call.pageOf(call.state.ordersOf(user, call.require("serviceType").toInt()).map(::orderRow), "pageCode", "pageSize")
    }

    // isCarOwner 1 lists the orders on the caller's cars, else the caller's own; type 0 share car (8), else P2P rental (9).
    b.route("POST", "privotec/center/orderList") { call ->
        if (call.param("type") != "0") return@route rentCarOrderList(call)
        val user = call.user()
        val owner = call.param("isCarOwner") == "1"
        val serviceType = if (call.param("type") == "0") 8 else 9
        val state = call.param("state")?.toIntOrNull()
        val orders = synchronized(call.state) {
            call.state.orders.values.filter {
                it["serviceType"] == serviceType && (if (owner) it.textOf("ownerId") == user.id.toString() else it["userId"] == user.id) &&
                    (state == null || it.intOf("state", "status") == state)
            }.reversed()
        }
        call.pageOf(orders.map {
            beanShape(it, OWNER_ORDER_ROW).apply {
                put("id", it.intOf("orderId")); put("uid", it.intOf("userId")); put("state", it.intOf("state", "status"))
                put("orderSn", it.textOf("orderSn", "orderId")); put("createdAt", created(it))
                // A share-car trip's fare, set when the car is returned.
                put("totalPrice", it.numOf("price") ?: 0.0)
            }
        })
    }

    // The fare with the chosen coupon taken off, when it is the caller's, usable and fits the order.
    b.route("GET", "order/order-price/{orderId}") { call ->
        val user = call.user()
        val order = call.ownOrder(user, call.require("orderId"))
        val total = order.numOf("transactionPrice", "price", "payPrice") ?: 0.0
        // The fare to pay (transactionPrice) is what is left once the coupon is off; a paid order keeps the coupon it was paid with.
        val paidWith = order["couponId"]?.takeIf { order["payStatus"] == 1 }
        val (coupon, off) = if (paidWith != null) null to order["couponPrice"] as Double else couponOff(call, user, order, call.param("couponId").orEmpty(), total)
        StandInBackend.ok(linkedMapOf(
            "transactionPrice" to (total - off).cents(), "payPrice" to (total - off).cents(), "couponPrice" to off, "couponId" to (coupon?.get("id") ?: paidWith ?: ""),
            "startTime" to (order.numOf("startTime")?.toLong() ?: 0L), "endTime" to (order.numOf("endTime")?.toLong() ?: 0L),
            "distance" to (order.numOf("distance")?.toLong() ?: 0L), "duration" to (order.numOf("duration")?.toLong() ?: 0L),
            "deductionFee" to 0.0, "refundFee" to (order.numOf("refundFee") ?: 0.0), "payCode" to order.intOf("payCode"),
            "priceDetails" to (order["priceDetails"] ?: listOf(linkedMapOf("remark" to "行程费用", "mete" to "", "price" to "%.2f".format(total)))),
            "refundState" to order.intOf("refundState"), "driverPayPrice" to (order.numOf("driverPayPrice") ?: 0.0),
        ))
    }

    b.route("GET", "order/order/costDetails") { call ->
        val order = call.ownOrder(call.user(), call.require("orderId"))
        fun time(key: String) = order.numOf(key)?.toLong()?.takeIf { it > 0 }?.let(::dateTime) ?: ""
        StandInBackend.ok(linkedMapOf(
            "serviceType" to order["serviceType"], "refundState" to order.intOf("refundState"), "orderStatus" to order.intOf("orderStatus", "status"),
            "originAddress" to order.textOf("originAddress", "origin"), "destinationAddress" to order.textOf("destinationAddress", "destination"),
            "startTime" to time("startTime"), "endTime" to time("endTime"),
        ))
    }

    // A paid order may ask for a refund once; refundState 1 = under review.
    b.route("POST", "order/order/applyRefund") { call ->
        val order = call.ownOrder(call.user(), call.require("orderId"))
        synchronized(call.state) {
            if (order.intOf("payStatus") != 1) throw BackendError(400, "订单未支付")
            if (order.intOf("refundState") != 0) throw BackendError(400, "已申请退款")
            order["refundState"] = 1
            order["refundReason"] = call.require("reason")
        }
        StandInBackend.ok()
    }

    b.route("POST", "user/orderReport") { call ->
        val order = call.ownOrder(call.user(), call.require("orderId"))
        synchronized(call.state) { order.putAll(mapOf("reportLabel" to call.require("reportLabel"), "passengersReport" to 1)) }
        StandInBackend.ok()
    }

    b.route("POST", "user/bailout") { call ->
        val user = call.user()
        call.ownOrder(user, call.require("orderId"))
        val alarms = call.state.part { CommonOrderState() }
        synchronized(alarms) {
            alarms.alarms += linkedMapOf("userId" to user.id, "orderId" to call.param("orderId"), "serviceType" to call.param("serviceType"),
                "lat" to call.require("lat").toDouble(), "lon" to call.require("lon").toDouble(), "time" to System.currentTimeMillis())
        }
        StandInBackend.ok()
    }

    // The cancellation fee (the order's violationPrice): 1 WeChat, 2 Alipay (both stay unpaid), 4 balance.
    b.route("POST", "trade/violation") { call ->
        val user = call.user()
        val order = call.ownOrder(user, call.require("orderId"))
        val fee = order.numOf("violationPrice") ?: 0.0
        if (fee <= 0) throw BackendError(400, "无需支付违约金")
        if (order["violationPaid"] == true) throw BackendError(400, "违约金已支付")
        val tradeNo = "V${order["orderId"]}"
        when (call.require("payCode").toInt()) {
            1 -> weChatPayParams(tradeNo, fee).let { StandInBackend.ok(linkedMapOf("charge" to it, "type" to "1", "wxCharge" to it)) }
            2 -> StandInBackend.ok(linkedMapOf("charge" to alipayOrderString(tradeNo, fee, "取消订单违约金"), "type" to 2))
            4 -> {
                synchronized(call.state) {
                    if (user.balance < fee) throw BackendError(400, "余额不足")
                    user.balance = (user.balance - fee).cents()
                    order["violationPaid"] = true
                }
                call.state.part { PersonalState() }.record(user, "取消订单违约金", fee, 3)
                StandInBackend.ok(linkedMapOf("charge" to null, "type" to 4))
            }
            else -> throw BackendError(400, "不支持的支付方式")
        }
    }

    // Paid orders of the service type that no invoice holds yet.
    fun StandInBackend.Call.invoiceable(serviceType: Int) =
        pageOf(paidOrdersOf(state, user(), serviceType).filter { it["invoiceId"] == null }.map(::invoiceRow))

    b.route("GET", "order/invoiceOrderList/{uid}") { call -> call.invoiceable(call.param("serviceType")?.toIntOrNull() ?: 2) }
    b.route("GET", "intercity/invoiceOrderList") { call -> call.invoiceable(6) }
    b.route("GET", "rentcar/orderInvoiceList") { call -> call.invoiceable(11) }
}
