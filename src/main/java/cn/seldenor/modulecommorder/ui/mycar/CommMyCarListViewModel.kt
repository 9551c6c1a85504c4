/*
 * Loads pages of the user's cars from a MyCarListSource, pageSize items at a time. Each result is
 * handed to dispatchResult and errors are only logged.
 */
package cn.seldenor.modulecommorder.ui.mycar

import app.log.logThrowable
import app.order.mycar.MyCarListSource
import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.modulecommorder.model.bean.MyCarList
import com.uber.autodispose.AutoDispose

class CommMyCarListViewModel : BaseLoadMoreViewModel<MyCarList, MyCarListSource>() {

    override fun createRepository(): MyCarListSource {
        return MyCarListSource()
    }

    /**
     * 每页显示的条目数
     */
    private var pageSize = 1

    fun loadPage(page: Int) {
        // A still-running request is cancelled first so only the newest page is dispatched.
        // AutoDispose also ends the subscription with this view model's scope.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        disposable = listDataRepo.loadMyCars(page, pageSize)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ dispatchResult(it) }, { logThrowable(throwable = it) })
    }

    fun setPageSize(pageSize: Int) {
        // Stored as given and used from the next loadPage call onward.
        this.pageSize = pageSize
    }

}
