package cn.seldenor.modulesharecar

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityCarInfoBinding
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickCarAty
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarAty
import cn.seldenor.modulesharecar.ui.activity.validatecar.PrivoTecValidateCarAty
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 62: the user goes to the reserved car, photographs it from every side and starts the trip. */
class ShareCarPickUpTest : ShareCarTest() {

    @Test
    fun inspectedCarStartsTheTrip() {
        mayRentUser("13900000062")
        val orderId = reserved("SC1003", 2)
        val pick = routed(PrivoTecPickCarAty::class.java) { router, host -> router.startPage(host, orderId) }
        waitUntil("the reservation's car") { visibleTexts(pick).any { "ZA·S1003" in it } }
        tap(pick.findViewById(R.id.price_text))

        val validate = next(pick, PrivoTecValidateCarAty::class.java)
        val screen = DataBindingUtil.getBinding<PrivoTecActivityCarInfoBinding>(validate.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        for ((n, slot) in listOf<View>(screen.iconBrand, screen.iconModel, screen.iconColor, screen.iconSeats, screen.iconDate).withIndex()) {
            tap(slot)
            takePhoto(validate)
            waitUntil("photo ${n + 1} uploaded") { calls().count { it == "POST user/photoOss" } == n + 1 }
        }
        tap(validate.findViewById(R.id.title_view))
        waitUntil("trip started") { "POST privotec/shared/validCar" in calls() }
        next(validate, PrivoTecUseTheCarAty::class.java)
        assertEquals(1, order(orderId)["status"])
    }
}
