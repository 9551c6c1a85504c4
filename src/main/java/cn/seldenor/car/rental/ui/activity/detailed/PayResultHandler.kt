package cn.seldenor.car.rental.ui.activity.detailed

import app.util.showStatusRes
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.R

/**
 * Payment result callback. On success it hands off to the owner's handlePaySuccess. On failure it
 * shows an ERROR status with the pay-fail message.
 */
class PayResultHandler(private val parent: InitDataObserver<*>) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            parent.owner.handlePaySuccess()
        } else {
            // R here is cn.seldenor.modulecommorder.R, so the message string comes from that
            // module.
            showStatusRes(parent.owner,
                ToastStatus.ERROR,
                R.string.msg_dialog_pay_fail)
        }
    }
}
