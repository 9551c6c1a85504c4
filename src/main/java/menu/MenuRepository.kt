package menu

import app.paging.PagingBase
import app.resource.Resource
import app.intercity.remote.InterCityCarRepository
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.moduleintercity.model.bean.RefundDetailHttpBean
import cn.seldenor.moduleintercity.model.local.InterCityLocalDataSource
import s1.b.j
import s1.b.q
import s1.b.u0.o

class MenuRepository : PagingBase() {

    var orderId: String? = null

    fun loadRefundMenus(): j<Resource<List<MenuInfo>>>? {
        val orderIdIn = orderId
        // The id is copied to a local because the mutable property can't be smart-cast. A missing
        // or empty id returns null, not a stream.
        if (orderIdIn.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance().getRefundDetail(orderIdIn)
            .b0(RefundDetailMapper).E1().K3(MenuListMapper).C4(MenuListErrorMapper)
            .b6(Resource.idle())
    }

    private object RefundDetailMapper :
        o<RefundDetailHttpBean.DataBean, q<List<MenuInfo>>> {
        /**
         * The local data source builds the refund menus from the detail and returns them as a
         * stream of its own.
         */
        override fun apply(detailBean: RefundDetailHttpBean.DataBean): q<List<MenuInfo>> {
            return InterCityLocalDataSource.getInstance().getRefundMenus(detailBean)
        }
    }

    private object MenuListMapper : o<List<MenuInfo>, Resource<List<MenuInfo>>> {

        override fun apply(it: List<MenuInfo>): Resource<List<MenuInfo>> {
            return Resource.success(it)
        }
    }

    private object MenuListErrorMapper : o<Throwable, Resource<List<MenuInfo>>> {

        /**
         * Any error becomes a failure resource that carries the Throwable.
         */
        override fun apply(it: Throwable): Resource<List<MenuInfo>> {
            return Resource.failure(it)
        }
    }

}
