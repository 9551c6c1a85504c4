/*
 * Wraps three phone verification requests as Flowables of PhoneCodeResult: changing the mobile
 * number, checking a code through the login router, and sending a code. Each method converts its
 * request to a Flowable, maps a response to a request-specific success result, turns any error
 * into a failure item and emits a loading item first. The three methods share no state.
 */
package app.personal.verify

import app.paging.PagingBase
import app.personal.api.PersonalRepositoryImpl
import personal.router.RouterHolder
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulepersonal.ui.setting.account.slide.VerifySlideFragment
import personal.state.PhoneCodeResult
import io.reactivex.Flowable
import io.reactivex.functions.Function

class VerifyCodeRepository : PagingBase() {
    /**
     * 验证码类型
     */
    var verifyCodeType: VerifySlideFragment.Companion.VerifyCodeType = VerifySlideFragment.Companion.VerifyCodeType.RESET_PASSWORD

    /**
     * 更改手机号
     */
    fun changeMobile(verifyCode: String, phone: String): Flowable<PhoneCodeResult> {
        // Each request method has its own success mapper (changePhoneSuccess, checkCodeSuccess,
        // sendCodeSuccess), so the result shows which request succeeded. All three pass
        // PhoneCodeResult.loading() to startWith.
        return PersonalRepositoryImpl.getInstance().changeMobile(verifyCode, phone).toFlowable()
                .map(CodeSuccessMapper)
                .onErrorReturn(CodeErrorMapper)
                .startWith(PhoneCodeResult.loading())
    }

    /**
     * 通过路由校验验证码
     */
    fun checkVerifyCodeByRouter(verifyCode: String, phone: String): Flowable<PhoneCodeResult> {
        // The code is checked by the login router rather than PersonalRepositoryImpl, and a
        // success maps to checkCodeSuccess.
        return RouterHolder.loginRouter.checkVerifyCode(verifyCode, phone).toFlowable()
                .map(RouterCodeSuccessMapper)
                .onErrorReturn(RouterCodeErrorMapper)
                .startWith(PhoneCodeResult.loading())
    }

    /**
     * 发送手机验证码
     */
    fun sendPhoneCode(phone: String): Flowable<PhoneCodeResult> = RouterHolder.loginRouter.sendVerifyCode(phone).toFlowable()
            .map(PhoneCodeSuccessMapper)
            .onErrorReturn(PhoneCodeErrorMapper)
            .startWith(PhoneCodeResult.loading())


    object CodeSuccessMapper : Function<BaseHttpResultBean, PhoneCodeResult> {
        override fun apply(t: BaseHttpResultBean): PhoneCodeResult = PhoneCodeResult.changePhoneSuccess(t)
    }

    /**
     * All three error mappers give the same PhoneCodeResult.failure, so a failure item does not
     * say which request failed; only the Flowable it came from does.
     */
    object CodeErrorMapper : Function<Throwable, PhoneCodeResult> {
        override fun apply(t: Throwable): PhoneCodeResult = PhoneCodeResult.failure(t)
    }

    object RouterCodeSuccessMapper : Function<BaseHttpResultBean, PhoneCodeResult> {
        override fun apply(t: BaseHttpResultBean): PhoneCodeResult = PhoneCodeResult.checkCodeSuccess(t)
    }

    object RouterCodeErrorMapper : Function<Throwable, PhoneCodeResult> {
        override fun apply(t: Throwable): PhoneCodeResult = PhoneCodeResult.failure(t)
    }

    object PhoneCodeSuccessMapper : Function<BaseHttpResultBean, PhoneCodeResult> {
        override fun apply(t: BaseHttpResultBean): PhoneCodeResult = PhoneCodeResult.sendCodeSuccess(t)
    }

    object PhoneCodeErrorMapper : Function<Throwable, PhoneCodeResult> {
        override fun apply(t: Throwable): PhoneCodeResult = PhoneCodeResult.failure(t)
    }
}
