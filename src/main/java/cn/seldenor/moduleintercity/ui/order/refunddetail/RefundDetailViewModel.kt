/*
 * Loads refund rows from a MenuRepository and publishes them, along with a loading flag, as
 * LiveData. setSelectedValue and getDataValue write and read the repository's orderId.
 * loadRefundDetail subscribes to loadRefundMenus, and autoDispose ties that subscription to this
 * view model.
 */
package cn.seldenor.moduleintercity.ui.order.refunddetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.moduleintercity.R
import com.uber.autodispose.autoDispose
import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import app.util.showStatusRes
import menu.MenuRepository
import kotlin.LazyThreadSafetyMode

internal class RefundDetailViewModel : BaseViewModel() {
    /**
     * Created on first use with no locking, so first access should happen on one thread.
     */
    private val dataRepo: MenuRepository by lazy(LazyThreadSafetyMode.NONE) { MenuRepository() }
    private val loadingData = MutableLiveData<Boolean>(false)
    private val resultData = MutableLiveData<Event<List<MenuInfo>>>()

    val loadingLiveData: LiveData<Boolean>
        get() = loadingData

    val resultLiveData: LiveData<Event<List<MenuInfo>>>
        get() = resultData

    fun getDataValue(): String {
        // A null orderId reads as an empty string.
        return dataRepo.orderId ?: ""
    }
    fun loadRefundDetail() {
        // If loadRefundMenus returns null, the whole safe-call chain is null and the elvis branch
        // shows an error toast instead.
        dataRepo.loadRefundMenus()
                ?.autoDispose(this)
                ?.subscribe({
                    // Idle and Loading both show the loader, and Success and Failure clear it. A
                    // stream error handled by the second lambda is only logged and leaves the flag
                    // unchanged.
                    when (it) {
                        is Resource.Idle, is Resource.Loading -> {
                            loadingData.value = true
                        }
                        is Resource.Success -> {
                            loadingData.value = false
                            resultData.value = Event(it.data)
                        }
                        is Resource.Failure -> {
                            loadingData.value = false
                            logThrowable(throwable = it.error)
                        }
                    }
                }, { logThrowable(throwable = it) })
                ?: showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    fun setSelectedValue(value: String) {
        dataRepo.orderId = value
    }
}
