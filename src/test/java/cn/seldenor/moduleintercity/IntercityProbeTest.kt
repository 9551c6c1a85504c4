package cn.seldenor.moduleintercity

import android.view.View
import android.widget.EditText
import cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity
import org.junit.Test

class IntercityProbeTest : IntercityTest() {
    @Test
    fun probe() {
        val order = searchShift()
        println("ORDER: " + visibleTexts(order))
        order.findViewById<View>(R.id.view_contact).performClick()
        waitUntil("contact") { order.findViewById<View>(R.id.save_button)?.isShown == true }
        order.findViewById<EditText>(R.id.name_input).setText("张三")
        order.findViewById<EditText>(R.id.phone_input).setText("13900000001")
        order.findViewById<View>(R.id.save_button).performClick()
        waitUntil("back") { order.findViewById<View>(R.id.first_text)?.isShown == true }
        type(order.findViewById<EditText>(R.id.et_confirm_order_info_input_passenger_number), "2")
        order.findViewById<View>(R.id.first_text).performClick()
        runCatching { waitUntil("x", 3000) { false } }
        println("ORDER2: " + visibleTexts(order))
        println("TOAST: " + org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { texts(it) })
        println("CALLS: " + calls(""))
        val pay = follow(order, WaitPayOrderActivity::class.java)
        runCatching { waitUntil("x", 3000) { false } }
        println("PAY: " + visibleTexts(pay))
    }
}
