/*
 * Implements the DialogHost service, registered through AppJoint's ServiceProvider, by forwarding
 * each call to an order-module screen, dialog or socket hub. showDialog opens the call-police
 * screen, dismissDialog starts a QR scan, and showPicker opens the cancel-reason screen. showToast
 * and the open* methods feed raw websocket messages into OrderSocketHub.
 */
package order.router

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.build.router.DialogHost
import app.order.fee.OrderSocketHub
import cn.seldenor.modulecommorder.ui.cancel.CancelOrderReasonActivity
import cn.seldenor.modulecommorder.ui.police.CallPoliceActivity
import cn.seldenor.modulecommorder.ui.scan.ScanQRCodeActivity
import cn.seldenor.modulecommorder.widget.OrderInProgressDialogFragment
import io.github.prototypez.appjoint.core.ServiceProvider
import order.util.OrderTypeText
import order.util.QrCodeUtils

@ServiceProvider
class OrderRouterImpl : DialogHost{
    override fun showDialog(
        activity: Activity,
        orderId: String,
        carInfo: String,
        type: Int
    ) {
        CallPoliceActivity.start(
            activity = activity,
            orderId = orderId,
            carInfo = carInfo,
            serviceType = type
        )
    }

    override fun dismissDialog(activity: Activity) {
        ScanQRCodeActivity.startScan(activity)
    }

    override fun getMessage(type: Int): String {
        return OrderTypeText.getOrderTypeText(type)
    }

    override fun createDialog(
        startAddress: String,
        endAddress: String,
        action: () -> Unit
    ): DialogFragment {
        return OrderInProgressDialogFragment.newInstance(
            startAddress = startAddress,
            endAddress = endAddress,
            showNowCallback = action
        )
    }

    override fun showPicker(
        activity: Activity,
        orderId: String,
        pickerType: Int,
        defaultIndex: Int,
        scale: Float,
        minValue: Int,
        maxValue: Int
    ) {
        // Arguments are passed through by position: pickerType becomes serviceType, defaultIndex
        // becomes type, scale becomes price, minValue becomes flag and maxValue becomes the
        // request code.
        CancelOrderReasonActivity.launch(
            activity = activity,
            orderId = orderId,
            serviceType = pickerType,
            type = defaultIndex,
            price = scale,
            flag = minValue,
            requestCode = maxValue
        )
    }

    override fun showToast(webSockMsg: String) {
        OrderSocketHub.getInstance().onOrderStatusMessage(webSockMsg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Int {
        // For example, "id=7&type=5" gives 5, but "a&b&type=5" gives -1 because only the second
        // &-separated piece is read. An empty scan also gives -1, and any text containing driverId
        // gives 6.
        val string = QrCodeUtils.decodeScanResult(resultCode, requestCode, data)
        // Results without a driver id carry the order type as "...&type=<n>"
        return when{
            !string.contains("driverId")->{
                string.split("&").getOrNull(1)
                    ?.split("type=")?.getOrNull(1)?.toIntOrNull() ?: -1
            }
            else -> {
                6
            }
        }
    }

    /**
     * Each of these three hands the message to a different OrderSocketHub handler: driver
     * location, order destination or near-driver location.
     */
    override fun openPage(webSockMsg: String) {
        OrderSocketHub.getInstance().onDriverLocationMessage(webSockMsg)
    }

    override fun openWebPage(webSockMsg: String) {
        OrderSocketHub.getInstance().onOrderDestinationMessage(webSockMsg)
    }

    override fun openLink(webSockMsg: String) {
        OrderSocketHub.getInstance().onNearDriverLocationMessage(webSockMsg)
    }


    override fun hasPermission(requestCode: Int): Boolean {
        // True only for this one request code; every other code gives false.
        return requestCode == 49374
    }
}
