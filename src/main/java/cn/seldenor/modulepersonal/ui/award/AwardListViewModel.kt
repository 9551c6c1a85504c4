/*
 * Holds the award list's tab labels and current tab. It turns page requests into repository loads
 * whose results go to dispatchResult.
 */
package cn.seldenor.modulepersonal.ui.award

import app.log.logThrowable
import personal.award.AwardListRepository
import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.AwardListBean
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

/**
 * 活动奖励列表ViewModel
 */
class AwardListViewModel : BaseLoadMoreViewModel<AwardListBean, AwardListRepository>() {
    val couponTabArrays: Array<String> by lazy(LazyThreadSafetyMode.NONE) {
        getStringArray(R.array.personal_award_type_array)
    }

    /**
     * Not stored here: it reads the repository's awardType, which selectTab writes.
     */
    val currentTab: Int
        get() = listDataRepo.awardType

    override fun createRepository(): AwardListRepository = AwardListRepository()

    fun selectTab(index: Int) {
        listDataRepo.awardType = index
    }

    fun loadPage(pageNumber: Int) {
        // Disposing the previous subscription first means only the latest request can reach
        // dispatchResult; errors are only logged.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }

        disposable = listDataRepo
            .loadAwards(pageNumber)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(Consumer { dispatchResult(it) }, Consumer<Throwable> { logThrowable(throwable = it) })
    }
}
