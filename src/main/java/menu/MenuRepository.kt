/*
 * Builds a refund menu stream for the order held in orderId. The remote refund detail is turned
 * into a local menu list, and the result is wrapped in a Resource, so callers see idle first and
 * then success or failure. The three private mapper objects supply the flatMap, map and
 * onErrorReturn steps of that single chain.
 */
package menu

import app.paging.PagingBase
import app.resource.Resource
import app.intercity.remote.InterCityCarRepository
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.moduleintercity.model.bean.RefundDetailHttpBean
import cn.seldenor.moduleintercity.model.local.InterCityLocalDataSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.functions.Function

class MenuRepository : PagingBase() {

    var orderId: String? = null

    /**
     * Returns null without making a request while orderId is null or empty. Otherwise, a failing
     * request or menu lookup ends the stream with one failure item rather than an error signal.
     */
    fun loadRefundMenus(): Flowable<Resource<List<MenuInfo>>>? {
        val orderIdIn = orderId
        if (orderIdIn.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance().getRefundDetail(orderIdIn)
            .flatMap(RefundDetailMapper).toFlowable().map(MenuListMapper).onErrorReturn(MenuListErrorMapper)
            .startWith(Resource.idle())
    }

    private object RefundDetailMapper :
        Function<RefundDetailHttpBean.DataBean, Maybe<List<MenuInfo>>> {
        override fun apply(detailBean: RefundDetailHttpBean.DataBean): Maybe<List<MenuInfo>> {
            return InterCityLocalDataSource.getInstance().getRefundMenus(detailBean)
        }
    }

    private object MenuListMapper : Function<List<MenuInfo>, Resource<List<MenuInfo>>> {

        override fun apply(it: List<MenuInfo>): Resource<List<MenuInfo>> {
            return Resource.success(it)
        }
    }

    private object MenuListErrorMapper : Function<Throwable, Resource<List<MenuInfo>>> {

        override fun apply(it: Throwable): Resource<List<MenuInfo>> {
            return Resource.failure(it)
        }
    }

}
