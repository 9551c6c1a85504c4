package personal.state

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

sealed class PhoneCodeResult {
    companion object {
        fun failure(error: Throwable): PhoneCodeResult = PhoneCodeResult.Failure(error)
        fun idle(): PhoneCodeResult = PhoneCodeResult.PhoneCodeIdle
        fun sendCodeSuccess(result: BaseHttpResultBean): PhoneCodeResult = PhoneCodeResult.SendCodeResult(result)
        fun changePhoneSuccess(result: BaseHttpResultBean): PhoneCodeResult = PhoneCodeResult.ChangePhoneResult(result)
        fun checkCodeSuccess(result: BaseHttpResultBean): PhoneCodeResult = PhoneCodeResult.CheckCodeResult(result)

    }

    /**
     * All three success cases wrap the same bean type. Consumers tell sending, checking and
     * changing the phone apart only by subclass, not by payload.
     */
    data class SendCodeResult(val result: BaseHttpResultBean) : PhoneCodeResult()
    data class CheckCodeResult(val result: BaseHttpResultBean) : PhoneCodeResult()
    data class ChangePhoneResult(val result: BaseHttpResultBean) : PhoneCodeResult()
    data class Failure(val error: Throwable) : PhoneCodeResult()
    object PhoneCodeIdle : PhoneCodeResult()
}
