package app.personal.verify

import app.paging.PagingBase
import app.personal.api.PersonalRepositoryImpl
import personal.router.RouterHolder
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulepersonal.ui.setting.account.slide.VerifySlideFragment
import personal.state.PhoneCodeResult
import s1.b.j
import s1.b.u0.o

class VerifyCodeRepository : PagingBase() {
    /**
     * 验证码类型
     */
    var verifyCodeType: VerifySlideFragment.Companion.VerifyCodeType = VerifySlideFragment.Companion.VerifyCodeType.RESET_PASSWORD

    /**
     * 发送验证码
     */
    fun sendVerifyCode(verifyCode: String, phone: String): j<PhoneCodeResult> {
        // Each send method has its own success mapper (success, routerSuccess, phoneSuccess), so
        // the result shows which request succeeded. All three pass PhoneCodeResult.loading() to
        // b6.
        return PersonalRepositoryImpl.getInstance().verifyPassword(verifyCode, phone).E1()
                .K3(CodeSuccessMapper)
                .C4(CodeErrorMapper)
                .b6(PhoneCodeResult.loading())
    }

    /**
     * 通过路由发送验证码
     */
    fun sendVerifyCodeByRouter(verifyCode: String, phone: String): j<PhoneCodeResult> {
        return RouterHolder.loginRouter.checkVerifyCode(verifyCode, phone).E1()
                .K3(RouterCodeSuccessMapper)
                .C4(RouterCodeErrorMapper)
                .b6(PhoneCodeResult.loading())
    }

    /**
     * 发送手机验证码
     */
    fun sendPhoneCode(phone: String): j<PhoneCodeResult> = RouterHolder.loginRouter.sendPhoneCode(phone).E1()
            .K3(PhoneCodeSuccessMapper)
            .C4(PhoneCodeErrorMapper)
            .b6(PhoneCodeResult.loading())


    object CodeSuccessMapper : o<BaseHttpResultBean, PhoneCodeResult> {
        override fun apply(t: BaseHttpResultBean): PhoneCodeResult = PhoneCodeResult.success(t)
    }

    object CodeErrorMapper : o<Throwable, PhoneCodeResult> {
        override fun apply(t: Throwable): PhoneCodeResult = PhoneCodeResult.failure(t)
    }

    object RouterCodeSuccessMapper : o<BaseHttpResultBean, PhoneCodeResult> {
        override fun apply(t: BaseHttpResultBean): PhoneCodeResult = PhoneCodeResult.routerSuccess(t)
    }

    /**
     * Errors from every request map to the same PhoneCodeResult.failure, so a failure does not say
     * which call produced it.
     */
    object RouterCodeErrorMapper : o<Throwable, PhoneCodeResult> {
        override fun apply(t: Throwable): PhoneCodeResult = PhoneCodeResult.failure(t)
    }

    object PhoneCodeSuccessMapper : o<BaseHttpResultBean, PhoneCodeResult> {
        override fun apply(t: BaseHttpResultBean): PhoneCodeResult = PhoneCodeResult.phoneSuccess(t)
    }

    object PhoneCodeErrorMapper : o<Throwable, PhoneCodeResult> {
        override fun apply(t: Throwable): PhoneCodeResult = PhoneCodeResult.failure(t)
    }
}
