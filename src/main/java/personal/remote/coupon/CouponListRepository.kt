/*
 * Loads coupon pages by type and category or by keyword and sort order, turning each response into
 * a PagingState via the inherited resultTransformer for that page. Neither method maps errors, so
 * a failed request ends the stream with onError.
 */
package personal.remote.coupon

import app.paging.PagedListLoader
import app.resource.PagingState
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.modulepersonal.model.bean.CouponListBean
import io.reactivex.Flowable

class CouponListRepository : PagedListLoader<CouponListBean>() {

    var couponCategory: String? = null

    fun loadCouponPage(pageIndex: Int, type: Int): Flowable<PagingState<CouponListBean>> {
        // Any type other than 0 is sent as 2; for example, 1 and 3 both request type 2.
        val couponType = if (type == 0) 0 else 2
        return PersonalRepositoryImpl.getInstance().getCouponList(pageIndex, pageSize, couponType, couponCategory).toFlowable()
                .map(resultTransformer(pageIndex))
    }

    /**
     * search by keyword
     */
    var keyword: String? = null
    var sortType = 0

    fun loadCouponPageByKeyword(pageIndex: Int): Flowable<PagingState<CouponListBean>> {
        return PersonalRepositoryImpl.getInstance().getCouponList(pageIndex, pageSize, keyword ?: "", sortType).toFlowable()
                .map(resultTransformer(pageIndex))
    }

    var couponStatus = 0

}
