/*
 * Sealed result type for phone verification: sending a code, checking a code and changing the
 * phone number each wrap the same BaseHttpResultBean in their own subclass, so a receiver tells
 * the step apart by type rather than by payload. Errors from any step share PhoneCodeFailure.
 */
package personal.state

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

sealed class PhoneCodeResult {
    companion object {
        fun failure(error: Throwable): PhoneCodeResult = PhoneCodeResult.PhoneCodeFailure(error)
        /**
         * loading() returns the singleton PhoneCodeIdle, so repeated calls give the identical
         * object.
         */
        fun loading(): PhoneCodeResult = PhoneCodeResult.PhoneCodeIdle
        fun sendCodeSuccess(result: BaseHttpResultBean): PhoneCodeResult = PhoneCodeResult.SendCodeSuccess(result)
        fun changePhoneSuccess(result: BaseHttpResultBean): PhoneCodeResult = PhoneCodeResult.ChangePhoneSuccess(result)
        fun checkCodeSuccess(result: BaseHttpResultBean): PhoneCodeResult = PhoneCodeResult.CheckCodeSuccess(result)

    }

    data class SendCodeSuccess(val result: BaseHttpResultBean) : PhoneCodeResult()
    data class CheckCodeSuccess(val result: BaseHttpResultBean) : PhoneCodeResult()
    data class ChangePhoneSuccess(val result: BaseHttpResultBean) : PhoneCodeResult()
    data class PhoneCodeFailure(val error: Throwable) : PhoneCodeResult()
    object PhoneCodeIdle : PhoneCodeResult()
}
