package cn.seldenor.modulesharecar

import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickCarAty
import org.junit.Assert.assertTrue
import org.junit.Test

/** A certified user with the deposit paid reserves a car from its details and is sent to pick it up. */
class ShareCarReserveTest : ShareCarTest() {

    @Test
    fun reservedCarIsWaitingForPickUp() {
        mayRentUser("13900000061")
        val details = carDetailsFromTheMap("ZA·S1003")
        reserveFromDetails(details)
        waitUntil("reserved") { "POST privotec/shared/useCar" in calls() }
        val pick = next(details, PrivoTecPickCarAty::class.java)
        waitUntil("the reservation's details") { "POST privotec/shared/orderDetail" in calls() }
        waitUntil("the reserved car shown") { visibleTexts(pick).any { "ZA·S1003" in it } }
    }
}
