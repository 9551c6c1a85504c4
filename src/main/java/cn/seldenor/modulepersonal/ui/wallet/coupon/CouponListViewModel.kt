package cn.seldenor.modulepersonal.ui.wallet.coupon

import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.CouponListBean
import com.uber.autodispose.autoDispose
import app.log.logThrowable
import personal.remote.coupon.CouponListRepository

class CouponListViewModel : BaseLoadMoreViewModel<CouponListBean, CouponListRepository>() {

    var selectedTab: String = ""

    val couponTabArrays: Array<String> by lazy(LazyThreadSafetyMode.NONE) { this.getStringArray2(R.array.personal_coupon_type_array) }

    /**
     * pageNum reads couponStatus, which setPayType writes.
     */
    val pageNum
        get() = repository.couponStatus

    val pageSize
        get() = repository.sortType

    /**
     * A null or empty category and keyword both count as having no condition.
     */
    fun hasCondition() : Boolean {
        return repository.category?.isNotEmpty() == true || repository.keyword?.isNotEmpty() == true
    }

    override fun createRepository(): CouponListRepository =
        CouponListRepository()

    fun setPayType(payType: Int) {
        repository.couponStatus =payType
    }

    fun setOrderId(orderId: String) {
        repository.category = orderId
    }

    fun setTotalPrice(totalPrice: String) {
        repository.keyword = totalPrice
    }

    fun setSortType(sortType: Int) {
        repository.sortType = sortType
    }

    /**
     * Any pending request is disposed first, so only the newest page's response reaches
     * applyResponse. A non-empty keyword selects the keyword query, and pageNum is then unused.
     */
    fun requestPage(page: Int) {
        if (disposable?.isDisposed == false) disposable?.dispose()
        val resultObservable = if (repository.keyword?.isNotEmpty() == true) {
            repository.loadCouponPageByKeyword(page)
        } else {
            repository.loadCouponPage(page,pageNum)
        }
        disposable = resultObservable
            .autoDispose(this)
            .subscribe({ applyResponse(it) }, { logThrowable(throwable = it) })
    }

}
