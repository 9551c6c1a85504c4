/*
 * Redeems an exchange code and exposes the server's reply as an Rx stream of Resource values. The
 * stream emits Resource.idle() first, then Resource.success with the result bean from
 * ExchangeResultMapper, or Resource.failure from ExchangeErrorMapper when the request fails, so a
 * failure arrives as an item instead of an onError signal.
 */
package personal.remote.coupon.exchange

import app.paging.PagingBase
import app.resource.Resource
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class ExchangeCodeRepository : PagingBase() {

    /**
     * Redeems an exchange code
     */
    fun exchange(exchangeCode: String): Flowable<Resource<BaseHttpResultBean?>> {
        return PersonalRepositoryImpl.getInstance().exchangeCoupon(exchangeCode).toFlowable()
                .map(ExchangeResultMapper)
                .onErrorReturn(ExchangeErrorMapper)
                .startWith(Resource.idle())
    }


    object ExchangeResultMapper : Function<BaseHttpResultBean, Resource<BaseHttpResultBean?>> {
        override fun apply(it: BaseHttpResultBean): Resource<BaseHttpResultBean?> {
            return Resource.success(it)
        }
    }

    object ExchangeErrorMapper : Function<Throwable, Resource<out BaseHttpResultBean?>> {
        override fun apply(it: Throwable): Resource<BaseHttpResultBean?> {
            return Resource.failure(it)
        }
    }
}
