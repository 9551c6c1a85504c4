package personal.remote

import app.paging.PagingBase
import app.data.cache.UserCache
import personal.state.BalanceResult
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.modulecommon.model.bean.UserInfoBean
import cn.seldenor.modulepersonal.model.bean.BalanceHttpBean
import s1.b.j
import s1.b.u0.o

/**
 * Balance and user info both produce BalanceResult, and both chains end with
 * BalanceResult.loading().
 */
class PersonalRemoteSource : PagingBase() {

    /**
     * balance
     */
    fun getBalance(): j<BalanceResult> {
        return PersonalRepositoryImpl.getInstance().balance.E1()
                .K3(BalanceMapper)
                .C4(BalanceErrorMapper)
                .b6(BalanceResult.loading())
    }

    /**
     * User info
     */
    fun getUserInfo(): j<BalanceResult> {
        // The user id is read from UserCache on every call, never stored here.
        return PersonalRepositoryImpl.getInstance().getUserInfo(UserCache.getUserId2()).E1()
                .K3(UserInfoMapper)
                .C4(UserInfoErrorMapper)
                .b6(BalanceResult.loading())
    }

    object BalanceMapper : o<BalanceHttpBean.DataBean, BalanceResult> {
        override fun apply(it: BalanceHttpBean.DataBean): BalanceResult {
            return BalanceResult.success(it)
        }
    }

    /**
     * Maps any Throwable to BalanceResult.error; nothing is filtered or rethrown.
     */
    object BalanceErrorMapper : o<Throwable, BalanceResult> {
        override fun apply(it: Throwable): BalanceResult {
            return BalanceResult.error(it)
        }
    }


    object UserInfoMapper : o<UserInfoBean, BalanceResult> {
        override fun apply(it: UserInfoBean): BalanceResult {
            return BalanceResult.successUserInfo(it)
        }
    }

    /**
     * This shares BalanceResult.error with the balance chain, so an error result alone does not
     * tell which request failed.
     */
    object UserInfoErrorMapper : o<Throwable, BalanceResult> {
        override fun apply(it: Throwable): BalanceResult {
            return BalanceResult.error(it)
        }
    }
}
