/*
 * Checks the old and new passwords locally, then sends the modify-password request, returning its
 * outcome as a Resource stream. validate builds one InputCheckResultBean per field and wraps it in
 * a Maybe. changePassword chains the old-password check, the new-password check and the request
 * with flatMap, so each step is subscribed only after the previous one emits. An error from any
 * step becomes a failure item, and an idle item is emitted first.
 */
package app.personal.password

import android.content.Context
import app.paging.PagingBase
import app.personal.api.PersonalRepositoryImpl
import app.resource.Resource
import app.util.InputValidator
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.modulepersonal.R
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.functions.Function

/**
 * @Desc: 更改登录密码页面的相关
 */
class PasswordChangeRepository : PagingBase() {

    /**
     * 根据类型校验相关的输入
     */
    private fun validate(context: Context, pwd: String, key: String): Maybe<InputCheckResultBean> {
        // The bean starts as not allowed, so a key matching neither constant yields a bean with
        // allow false and no message or error type.
        val resultBean = InputCheckResultBean()
        resultBean.allow = false
        when (key) {
            OLD_PASSWORD_KEY -> {
                when {
                    // Emptiness is tested before format, so an empty old password gets its own
                    // message rather than the format one.
                    pwd.isEmpty() -> {
                        resultBean.errMsg = context.getString(R.string.personal_error_input_old_password)
                        resultBean.errType = OLD_PASSWORD_KEY
                    }
                    !InputValidator.isValidPassword(pwd) -> {
                        resultBean.errMsg = context.getString(R.string.personal_error_input_old_password_format)
                        resultBean.errType = OLD_PASSWORD_KEY
                    }
                    else -> {
                        resultBean.allow = true
                    }
                }
            }

            NEW_PASSWORD_KEY -> when {
                pwd.isEmpty() -> {
                    resultBean.errMsg = context.getString(R.string.personal_error_input_new_password)
                    resultBean.errType = NEW_PASSWORD_KEY
                }
                !InputValidator.isValidPassword(pwd) -> {
                    resultBean.errMsg = context.getString(R.string.personal_error_input_new_password_format)
                    resultBean.errType = NEW_PASSWORD_KEY
                }
                else -> {
                    resultBean.allow = true
                }
            }
        }
        // Whether a bean with allow false ends the chain is decided by createInputCheckObservable;
        // the chain classes below never read the bean.
        return InputCheckResultBean.createInputCheckObservable(resultBean)
    }

    /**
     * 修改用户的密码
     */
    fun changePassword(newPwd: String, oldPwd: String): Flowable<Resource<BaseHttpResultBean>> {
        // Both checks run here, on the caller's thread, and read their messages from the
        // application context.
        val oldPwdCheckObservable = validate(BaseApplication.INSTANCE, oldPwd, OLD_PASSWORD_KEY)
        val newPwdCheckObservable = validate(BaseApplication.INSTANCE, newPwd, NEW_PASSWORD_KEY)
        val changeUserPasswordObservable = PersonalRepositoryImpl.getInstance().modifyPassword(newPwd, oldPwd)

        // The order is old check, then new check, then request; a step that completes without
        // emitting stops everything after it.
        return oldPwdCheckObservable.flatMap(NewPasswordCheckChain(newPwdCheckObservable))
                .flatMap(ChangePasswordChain(changeUserPasswordObservable))
                .toFlowable()
                .map(BaseResultMapper)
                .onErrorReturn(ErrorMapper)
                .startWith(Resource.idle())
    }

    /**
     * 新密码校验
     */
    private class NewPasswordCheckChain(private val checkNewPwd: Maybe<InputCheckResultBean>) : Function<InputCheckResultBean, Maybe<InputCheckResultBean>> {
        override fun apply(t: InputCheckResultBean): Maybe<InputCheckResultBean> = checkNewPwd
    }

    /**
     * 修改密码
     */
    private class ChangePasswordChain(private val changePwd: Maybe<BaseHttpResultBean>) : Function<InputCheckResultBean, Maybe<BaseHttpResultBean>> {
        override fun apply(t: InputCheckResultBean): Maybe<BaseHttpResultBean> = changePwd
    }


    object BaseResultMapper : Function<BaseHttpResultBean, Resource<BaseHttpResultBean>> {
        override fun apply(t: BaseHttpResultBean): Resource<BaseHttpResultBean> = Resource.success(t)
    }

    object ErrorMapper : Function<Throwable, Resource<BaseHttpResultBean>> {
        override fun apply(t: Throwable): Resource<BaseHttpResultBean> = Resource.failure(t)
    }

    /**
     * Each key selects a branch in validate and is stored as errType, so a caller can tell which
     * field failed.
     */
    companion object {
        const val OLD_PASSWORD_KEY = "old_password"
        const val NEW_PASSWORD_KEY = "new_password"
    }
}
