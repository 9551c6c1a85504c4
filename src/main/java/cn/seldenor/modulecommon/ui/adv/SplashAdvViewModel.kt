/*
 * Holds the splash screen's bindable state and loads its ad data on each call to loadExtension.
 * The repository result is wrapped in an Event and exposed read-only as adLiveData. SplashAdv
 * observes adLiveData to fill name, url and imageUrl.
 */
package cn.seldenor.modulecommon.ui.adv

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import app.extension.ExtensionRepository
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.model.bean.ExtensionBean
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

class SplashAdvViewModel : BaseViewModel() {
    var name: String? = null
    var url: String? = null

    val title = ObservableField<String>("")
    val imageUrl = ObservableField<String>("")
    val count = ObservableInt(R.mipmap.startup_page)

    /**
     * The repository is built on first use, without locking.
     */
    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) { ExtensionRepository() }
    private val extensionLiveData = MutableLiveData<Event<ExtensionBean.Data>>()
    val adLiveData: LiveData<Event<ExtensionBean.Data>>
        get() = extensionLiveData

    /**
     * The subscription is tied to this view model through AutoDispose. Only Resource.Success
     * reaches the LiveData, any other result is dropped without a log, and errors go to
     * ErrorConsumer.
     */
    fun loadExtension() {
        dataRepo.fetchExtension()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({res->
                if(res is Resource.Success){
                    extensionLiveData.value = Event(res.data)
                }
            },  ErrorConsumer)
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }
}
