package cn.seldenor.moduleintercity

import android.view.View
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmMainActivity
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class IntercityProbeTest : IntercityTest() {
    @Test
    fun probe() {
        val (host, home) = openHome()
        clickText(home.requireView(), "深圳市")
        val picker = follow(host, OrderConfirmMainActivity::class.java)
        waitUntil("points") { visibleTexts(picker).contains("福田口岸") }
        val list = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_recommend_address_list)
        clickText(list, "福田口岸")
        waitUntil("picker closes") { picker.isFinishing }
        println("HOME: " + texts(home.requireView()))
        home.requireView().findViewById<View>(R.id.time_action).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        println("DIALOG: " + dialog + " " + dialog?.window?.decorView?.let { texts(it) })
        dialog.findViewById<com.contrarywind.view.WheelView>(cn.seldenor.modulecommon.R.id.options1).currentItem = 1
        dialog.findViewById<View>(cn.seldenor.modulecommon.R.id.btnSubmit).performClick()
        runCatching { waitUntil("time", 3000) { texts(home.requireView()).any { ":" in it } } }
        println("HOME2: " + texts(home.requireView()))
        clickText(home.requireView(), home.getString(R.string.inter_city_car_text_search_shift))
        runCatching { waitUntil("x", 3000) { false } }
        println("CALLS1: " + calls(""))
        println("TOAST: " + org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { texts(it) })
        val confirm = follow(host, OrderConfirmMainActivity::class.java)
        runCatching { waitUntil("x", 4000) { false } }
        println("CONFIRM: " + visibleTexts(confirm))
        println("CALLS: " + calls(""))
    }
}
