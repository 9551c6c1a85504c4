/*
 * Holds the price-detail state for one order. loadPriceDetail asks OrderPriceSource for the
 * details of orderId and routes each emitted PriceDetailState through _dispatchResult into
 * postState. postState merges each update into the single PriceDetailViewStatus exposed as
 * priceState. Callers set orderId, paid and orderKey before loading, and the key is sent only
 * while the order is unpaid. The remaining flags, menuIndex and payMessage are plain holders for
 * the screen.
 */
package cn.seldenor.modulecommorder.ui.pricedetail

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.log.logWtf
import app.order.price.OrderPriceSource
import app.order.state.PriceDetailState
import app.order.viewstate.OrderPriceState.SingleEventStatuses as PriceDetailViewStatus
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.model.bean.PriceDetailMenuBean
import com.uber.autodispose.AutoDispose

class OrderPriceDetailViewModel : BaseViewModel() {

    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) { OrderPriceSource() }

    var paid: Boolean = false

    /**
     * Starts with an empty status so that postState always has a value to merge into.
     */
    private val priceStateData = MutableLiveData<PriceDetailViewStatus>(
        PriceDetailViewStatus()
    )
    val priceState: LiveData<PriceDetailViewStatus>
        get() = priceStateData

    fun loadPriceDetail() {
        // A null or empty orderId stops the load before any request is made or any state is
        // posted.
        if (null == orderId || orderId.isNullOrEmpty()) {
            logWtf("数据异常")
            return
        }
        //拉取详情数据
        dataRepo.loadPriceDetail(orderId ?: "", if (!paid) orderKey ?: "" else "")
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ _dispatchResult(it) }, { error -> logThrowable(throwable = error) })
    }

    private fun postState(
        loading: Boolean = false,
        detailsList: Event<List<PriceDetailMenuBean>>? = null, priceBean: Event<OrderPriceDetailBean>? = null
    ) {
        // Arguments left null keep the previous event, so a list update with no total price keeps
        // the last price shown. loading falls back to false unless it is passed.
        priceStateData.value.let { state ->
            if (state == null) {
                throw NullPointerException("MutableLiveData<${PriceDetailViewStatus::class.java}> not contain value.")
            }
            priceStateData.postValue(
                PriceDetailViewStatus(
                    isLoading = loading,
                    priceDetailsListValue = detailsList ?: state.priceDetailsListValue,
                    priceBeanValue = priceBean ?: state.priceBeanValue
                )
            )
        }
    }

    //派发处理请求回调
    private fun _dispatchResult(state: PriceDetailState) {
        when (state) {
            is PriceDetailState.Idle -> {
                postState(loading = true)
            }

            is PriceDetailState.PriceDetailsListUpdate -> {
                // A list update also clears the loading flag, because postState defaults loading
                // to false.
                postState(
                    detailsList = Event(state.details),
                    priceBean = state.totalPriceBean?.let { Event(it) } //车费信息可能不更新
                )
            }

            is PriceDetailState.Failure -> {
                postState(loading = false)
            }
            else -> {
            }
        }

    }

    var orderId: String? = ""

    //需要价更确认
    var needsPriceConfirm: Boolean = false

    //退款中
    var refunding: Boolean = false

    var orderKey: String? = ""

    var menuIndex: Int = 0

    val payMessage = ObservableField<String>()

    fun getPayCode(): Int {
        return if (paid)
            // Returns 0 when the order is unpaid or when the source holds no detail yet.
            dataRepo.priceDetail?.payCode ?: 0 else 0
    }
}
