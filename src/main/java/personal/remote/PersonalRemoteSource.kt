/*
 * Fetches the account balance and the user profile as Rx streams that share one result type,
 * BalanceResult, so a single observer can handle both. Each stream emits BalanceResult.loading()
 * first, then a success value from the matching mapper, or BalanceResult.error when the request
 * fails. Errors therefore arrive as items rather than ending the stream with onError.
 */
package personal.remote

import app.paging.PagingBase
import app.data.cache.UserCache
import personal.state.BalanceResult
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.modulecommon.model.bean.UserInfoBean
import cn.seldenor.modulepersonal.model.bean.BalanceHttpBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class PersonalRemoteSource : PagingBase() {

    /**
     * balance
     */
    fun getBalance(): Flowable<BalanceResult> {
        return PersonalRepositoryImpl.getInstance().getBalance().toFlowable()
                .map(BalanceMapper)
                .onErrorReturn(BalanceErrorMapper)
                .startWith(BalanceResult.loading())
    }

    /**
     * User info
     */
    fun getUserInfo(): Flowable<BalanceResult> {
        // UserCache.userId is read when this method is called, not when the stream is subscribed,
        // so the id must be set beforehand.
        return PersonalRepositoryImpl.getInstance().getUserInfo(UserCache.userId).toFlowable()
                .map(UserInfoMapper)
                .onErrorReturn(UserInfoErrorMapper)
                .startWith(BalanceResult.loading())
    }

    object BalanceMapper : Function<BalanceHttpBean.DataBean, BalanceResult> {
        override fun apply(it: BalanceHttpBean.DataBean): BalanceResult {
            return BalanceResult.success(it)
        }
    }

    object BalanceErrorMapper : Function<Throwable, BalanceResult> {
        override fun apply(it: Throwable): BalanceResult {
            return BalanceResult.error(it)
        }
    }


    object UserInfoMapper : Function<UserInfoBean, BalanceResult> {
        override fun apply(it: UserInfoBean): BalanceResult {
            return BalanceResult.successUserInfo(it)
        }
    }

    object UserInfoErrorMapper : Function<Throwable, BalanceResult> {
        override fun apply(it: Throwable): BalanceResult {
            return BalanceResult.error(it)
        }
    }
}
