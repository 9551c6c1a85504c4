package personal.remote.coupon.exchange

import app.paging.PagingBase
import app.resource.Resource
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import s1.b.j
import s1.b.u0.o

class ExchangeCodeRepository : PagingBase() {

    /**
     * Redeems an exchange code
     */
    fun exchange(exchangeCode: String): j<Resource<BaseHttpResultBean?>> {
        return PersonalRepositoryImpl.getInstance().submitRealName(exchangeCode).E1()
                .K3(ExchangeResultMapper)
                .C4(ExchangeErrorMapper)
                .b6(Resource.idle())
    }


    /**
     * Wraps the whole response body, not only a data field, in Resource.success.
     */
    object ExchangeResultMapper : o<BaseHttpResultBean, Resource<BaseHttpResultBean?>> {
        override fun apply(it: BaseHttpResultBean): Resource<BaseHttpResultBean?> {
            return Resource.success(it)
        }
    }

    /**
     * Any Throwable becomes Resource.failure, typed with the same nullable body as the success
     * side.
     */
    object ExchangeErrorMapper : o<Throwable, Resource<out BaseHttpResultBean?>> {
        override fun apply(it: Throwable): Resource<BaseHttpResultBean?> {
            return Resource.failure(it)
        }
    }
}
