/*
 * Shares order destination updates and an address between screens. observeEvents subscribes to the
 * repository's destination-update stream, bound to this view model's lifetime by AutoDispose, and
 * sends each OrderState through dispatchEvent. dispatchEvent forwards only OrderDestinationChange
 * payloads, wrapped in Event, into orderUpdateData. Each call to observeEvents starts its own
 * subscription.
 */
package cn.seldenor.modulecommon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import orderInProgress.OrderInProgressRepository
import app.version.state.OrderState
import cn.seldenor.baselibrary.base.bridge.UnPeekLiveData
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

open class SharedApplicationViewModel : BaseViewModel() {
  /** 数据仓库  */
  private val dataRepo by lazy(LazyThreadSafetyMode.NONE) { OrderInProgressRepository() }

  private val orderUpdateLiveData = MutableLiveData<Event<OrderUpdateDestinationSocketBean>>()
  val orderUpdateData: LiveData<Event<OrderUpdateDestinationSocketBean>> get() = orderUpdateLiveData

  /**
   * 监听事件
   */
  fun observeEvents() {
    dataRepo.loadDestinationUpdate()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(Consumer<OrderState> {
              dispatchEvent(it)
            }, Consumer<Throwable> { error -> logThrowable(throwable = error) })
  }

  /** 分发 [state] 事件  */
  private fun dispatchEvent(state: OrderState) {
    when (state) {
      is OrderState.OrderDestinationChange -> {
        // Assigning value is a main-thread LiveData call. Every other OrderState is ignored.
        orderUpdateLiveData.value = Event(state.data)
      }
      else -> {}
    }
  }

  /**
   * Internal, so it can be read only within this module, while setAddress is the public way to
   * write it.
   */
  internal val addressLiveData = UnPeekLiveData<GetAddressBean>()
  fun setAddress(addressBean: GetAddressBean) {
    addressLiveData.value = addressBean
  }
}
