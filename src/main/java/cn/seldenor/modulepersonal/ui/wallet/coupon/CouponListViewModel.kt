/*
 * Pages coupon results for the list screen. The setters write filter values onto the repository,
 * and requestPage reads them, so they must be set before a page is requested. Each request cancels
 * the one still in flight and passes the result to dispatchResult. Errors are only logged.
 */
package cn.seldenor.modulepersonal.ui.wallet.coupon

import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.CouponListBean
import com.uber.autodispose.autoDispose
import app.log.logThrowable
import personal.remote.coupon.CouponListRepository

class CouponListViewModel : BaseLoadMoreViewModel<CouponListBean, CouponListRepository>() {

    var selectedTab: String = ""

    /**
     * Created on first read with LazyThreadSafetyMode.NONE, so it is meant to be read from a
     * single thread.
     */
    val couponTabArrays: Array<String> by lazy(LazyThreadSafetyMode.NONE) { this.getStringArray(R.array.personal_coupon_type_array) }

    val pageNum
        get() = listDataRepo.couponStatus

    val sortType
        get() = listDataRepo.sortType

    /**
     * True when couponCategory or keyword is non-empty; null values count as no condition.
     */
    fun hasCondition() : Boolean {
        return listDataRepo.couponCategory?.isNotEmpty() == true || listDataRepo.keyword?.isNotEmpty() == true
    }

    override fun createRepository(): CouponListRepository =
        CouponListRepository()

    fun setPayType(payType: Int) {
        listDataRepo.couponStatus =payType
    }

    fun setOrderId(orderId: String) {
        listDataRepo.couponCategory = orderId
    }

    fun setTotalPrice(totalPrice: String) {
        listDataRepo.keyword = totalPrice
    }

    fun setSortType(sortType: Int) {
        listDataRepo.sortType = sortType
    }

    fun requestPage(page: Int) {
        // Disposing the previous subscription stops an older page from dispatching after a newer
        // request.
        if (disposable?.isDisposed == false) disposable?.dispose()
        // A non-empty keyword switches to the keyword query, which takes only the page and ignores
        // pageNum.
        val resultObservable = if (listDataRepo.keyword?.isNotEmpty() == true) {
            listDataRepo.loadCouponPageByKeyword(page)
        } else {
            listDataRepo.loadCouponPage(page,pageNum)
        }
        disposable = resultObservable
            .autoDispose(this)
            .subscribe({ dispatchResult(it) }, { logThrowable(throwable = it) })
    }

}
