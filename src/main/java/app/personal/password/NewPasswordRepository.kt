/*
 * Validates a new password through the login router, then sends the forget-password request for
 * the cached phone number, returning the outcome as a Resource stream. The check Maybe is
 * flat-mapped into the request Maybe. A response is wrapped as success, an error from either step
 * becomes a failure item, and an idle item is emitted first.
 */
package app.personal.password

import app.data.cache.UserCache
import app.paging.PagingBase
import app.personal.api.PersonalRepositoryImpl
import personal.router.RouterHolder
import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.functions.Function

/**
 * @Desc: 设置新密码的相关
 */
class NewPasswordRepository : PagingBase() {
    /**
     * 检查新密码,设置新密码请求
     */
    fun checkNewPassword(newPwd: String): Flowable<Resource<BaseHttpResultBean>> {
        // 输入新密码进行校验
        val checkNewPwd = RouterHolder.loginRouter.checkPassword(newPwd)

        // UserCache.userPhone is read when this method runs, not when the result is subscribed to.
        val changePwd = PersonalRepositoryImpl.getInstance().forgetPassword(UserCache.userPhone, newPwd)

        // The check's value is ignored; the request Maybe is subscribed only if the check emits,
        // and if the check completes empty the stream emits idle and then completes.
        return checkNewPwd.flatMap(NewPasswordCheckChain(changePwd))
                .toFlowable()
                .map(BaseResultMapper)
                .onErrorReturn(ErrorMapper)
                .startWith(Resource.idle())
    }

    private class NewPasswordCheckChain(private val changePwd: Maybe<BaseHttpResultBean>) : Function<InputCheckResultBean, Maybe<BaseHttpResultBean>> {
        override fun apply(t: InputCheckResultBean): Maybe<BaseHttpResultBean> = changePwd
    }

    object BaseResultMapper : Function<BaseHttpResultBean, Resource<BaseHttpResultBean>> {
        override fun apply(t: BaseHttpResultBean): Resource<BaseHttpResultBean> = Resource.success(t)
    }

    object ErrorMapper : Function<Throwable, Resource<BaseHttpResultBean>> {
        override fun apply(t: Throwable): Resource<BaseHttpResultBean> = Resource.failure(t)
    }
}
