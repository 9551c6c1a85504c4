package cn.seldenor.moduleintercity.ui.order.confirm.remark

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import app.intercity.menu.MenuLoader
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.MenuInfo
import com.uber.autodispose.autoDispose
import kotlin.LazyThreadSafetyMode

/**
 * Loads the remark tag list from MenuLoader and offers it to the dialog wrapped in Event values,
 * along with the remark text and a loading flag for data binding. loadSelectTabs subscribes to the
 * loader's Resource stream and maps each state onto these fields.
 */
class RouterRemarkViewModel : BaseViewModel() {

    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { MenuLoader() }

    val remarkInputText = ObservableField("")

    private val mSelectTabsLiveData = MutableLiveData<Event<List<MenuInfo>>>()

    val selectTabsLiveData: LiveData<Event<List<MenuInfo>>>
        get() = mSelectTabsLiveData

    val loading = ObservableBoolean(false)

    fun loadSelectTabs(defSelectTab: String = "") {
        // The preselected tags go to the loader, and autoDispose binds the subscription to this
        // view model.
        mDataRepo.loadMenuList(defSelectTab)
                .autoDispose(this)
                .subscribe({
                    when (it) {
                        is Resource.Idle, is Resource.Loading -> loading.set(true)
                        is Resource.Success -> {
                            loading.set(false)
                            // Assigning value directly works only on the main thread, and each
                            // success replaces the previous Event.
                            mSelectTabsLiveData.value = Event(it.data)
                        }
                        is Resource.Failure -> {
                            loading.set(false)
                            // A failure clears the loading flag and only logs, so the list keeps
                            // its last value.
                            logThrowable(throwable = it.error)
                        }
                    }
                },
                        { logThrowable(throwable = it) })
    }
}
