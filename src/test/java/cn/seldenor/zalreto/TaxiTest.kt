package cn.seldenor.zalreto

import app.build.router.ExtraPageHost
import backend.DriverStep
import backend.driverMoves
import cn.seldenor.privitro.RideTest
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailActivity
import io.github.prototypez.appjoint.AppJoint

/** Base of the taxi tests: the special-car base (a logged-in passenger, the stand-in backend) with taxi rides. */
abstract class TaxiTest : RideTest() {

    /** A taxi ride from 天安门 to 西单 as the taxi home places it, moved on by the driver through [steps]. */
    fun taxiRide(vararg steps: DriverStep): String {
        val now = System.currentTimeMillis() / 1000
        val order = backend.state.newOrder(user, 5, 0, linkedMapOf(
            "orderStatus" to 0, "strokeStatus" to 0, "payStatus" to 0, "isAppointment" to 0, "startTime" to now,
            "endTime" to 0L, "carType" to 0, "seatNum" to 1,
            "origin" to linkedMapOf("address" to "天安门", "lon" to 116.404, "lat" to 39.915),
            "destination" to linkedMapOf("address" to "西单", "lon" to 116.374, "lat" to 39.913),
            "originAddress" to "天安门", "destinationAddress" to "西单", "offerPrice" to 0.0, "price" to 0.0,
            "payPrice" to 0.0, "valuationId" to "1", "avatar" to "", "point" to 0.0, "name" to "", "rank" to 5,
            "isFriendshake" to 0, "isOnePrice" to 0, "passengersReport" to 0, "cancelFreeTime" to "", "dayCancelMax" to ""
        ))
        order["orderNum"] = "R${order["orderId"]}"
        order["orderSn"] = order["orderNum"]
        val id = order["orderId"].toString()
        steps.forEach { driverMoves(backend, id, it) }
        return id
    }

    /** The taxi order screen as the module's router opens it (the main screen's order panel). */
    fun openTaxiOrder(id: String): OrderDetailActivity {
        val host = launch(android.app.Activity::class.java)
        AppJoint.service(ExtraPageHost::class.java).showToast(host, id)
        return next(host, OrderDetailActivity::class.java)
    }
}
