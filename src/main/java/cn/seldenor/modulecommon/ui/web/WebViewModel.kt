/*
 * Fetches a page's data by type from WebPageRepository and exposes loading state and the result as
 * LiveData. loadPage subscribes to the repository stream, disposing it with this view model via
 * AutoDispose, and maps each Resource state onto the two LiveData. isReady and setReady read and
 * write the repository's needRefresh flag.
 */
package cn.seldenor.modulecommon.ui.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import app.webpage.WebPageRepository
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulecommon.model.bean.WebPageHttpBean
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode.NONE

class WebViewModel : BaseViewModel() {
  /** 服务器数据仓库  */
  private val dataRepo by lazy(NONE) { WebPageRepository() }

  /** 当前界面加载数据状态 */
  private val loadingLiveData = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> get() = loadingLiveData

  /** 当前页面数据 [Event] */
  private val pageLiveData = MutableLiveData<Event<WebPageHttpBean.DataBean>>()
  val pageData: LiveData<Event<WebPageHttpBean.DataBean>> get() = pageLiveData

  /**
   * 加载页面
   *
   * @param type 页面类型
   */
  fun loadPage(type: Int) {
    // When fetchWebPage returns null, the run branch turns loading off and publishes a DataBean
    // built from two empty strings, so observers still receive a result.
    dataRepo.fetchWebPage(type)?.let {
      it.`as`(AutoDispose.autoDisposable(this))
              .subscribe({ responseEvent ->
                when (responseEvent) {
                  is Resource.Idle, is Resource.Loading -> loadingLiveData.value = true
                  is Resource.Success -> {
                    loadingLiveData.value = false
                    // Wrapping the data in Event lets observers tell a new delivery from a replay
                    // of the last value.
                    pageLiveData.value = Event(responseEvent.data)
                  }
                  is Resource.Failure -> {
                    // On failure only loading is cleared and pageData keeps its previous value.
                    // Errors thrown by the stream are just logged, and loading stays as last set.
                    loadingLiveData.value = false
                  }
                }
              }, Consumer<Throwable> { logThrowable(throwable = it) })
    } ?: run {
      loadingLiveData.value = false
      pageLiveData.value = Event(WebPageHttpBean.DataBean("", ""))
    }
  }

  /** 是否准备好刷新  */
  fun isReady(): Boolean = dataRepo.needRefresh

  fun setReady(ready: Boolean) {
    dataRepo.needRefresh = ready
  }
}
