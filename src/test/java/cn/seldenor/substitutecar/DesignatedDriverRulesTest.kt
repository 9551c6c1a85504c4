package cn.seldenor.substitutecar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.evaluate.label.OrderEvaluateLabelProvider
import app.evaluate.label.OrderPublishDataSource
import app.order.state6.UiPartStatus
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.privitro.RideTest
import cn.seldenor.substitutecar.model.state.viewstate.PublishState
import cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the designated-driver booking rests on: what is checked before a request goes out, and the panel's steps. */
class DesignatedDriverRulesTest : RideTest() {

    private fun panel(): SubstituteCarMainViewModel {
        val host = launch(AppCompatActivity::class.java)
        return ViewModelProvider(host)[SubstituteCarMainViewModel::class.java]
    }

    /** Without the destination's city no estimate is asked for. */
    @Test
    fun noEstimateWithoutTheDestinationCity() {
        val panel = panel()
        panel.requestReckonPrice()
        waitUntil("the error shown") { toastText() != null }
        assertFalse(calls().contains("POST special/estimate"))
    }

    /** An order without an estimate (its price) is refused before it is sent. */
    @Test
    fun noOrderWithoutAnEstimate() {
        val panel = panel()
        panel.startAddress.set("天安门")
        panel.endAddress.set("西单")
        panel.publishOrder(39.915, 116.404, "天安门")
        // The panel hands the refusal to the home's bottom part, which shows it.
        waitUntil("the refusal") { panel.publishData.value?.inputCheck != null }
        assertEquals(host().getString(R.string.substitute_car_error_reckon_price_empty), panel.publishData.value!!.inputCheck!!.peekContent().errMsg)
        assertFalse(calls().contains("POST special/publish"))
    }

    /** Once the estimate is shown, a late failure of an earlier estimate doesn't take it away; a reset does. */
    @Test
    fun theShownEstimateOutlivesALateFailure() {
        val panel = panel()
        panel.publishStatus(PublishState.WAIT_PUBLISH)
        panel.publishStatus(PublishState.WAIT_PUBLISH_SELECT_CAR)
        panel.publishStatus(PublishState.WAIT_PUBLISH_FAIL)
        assertTrue(panel.publishStatus.value!!.isPublishOrderShown)
        assertFalse(panel.publishStatus.value!!.isFailState)
        panel.resetAll()
        assertFalse(panel.isWaitPublishing())
        assertEquals(UiPartStatus.nowType(), panel.publishStatus.value)
    }

    /** Asked through its interface, the publish check for someone else's order wants that passenger's phone. */
    @Test
    fun thePassengerCheckThroughTheInterface() {
        val source: OrderPublishDataSource = OrderEvaluateLabelProvider.getInstance()
        val check = source.localCheckPublishOrderData(host(), "天安门", "西单", "30.00", changePassenger = true, passengerName = "张三")
        val error = try { check.blockingGet(); "" } catch (e: RuntimeException) { (e.cause as? InputCheckException ?: throw e).inputCheckResult.errType }
        assertEquals("changePassenger", error)
    }

    private fun host() = org.robolectric.RuntimeEnvironment.getApplication()
}
