/*
 * Loads an order's details and runs a countdown through CertRepository, turning each CyvaNexState
 * the repository emits into a single LiveData UI state or a formatted countdown string. Both
 * subscriptions feed handleEvent. It sends order results and loading flags to postUiState, and
 * countdown ticks to countdownText. orderId must be set before subscribeOrderEvents is called,
 * because the request reads it at that moment.
 */
package cn.seldenor.modulesharecar.ui.activity.payment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.log.logVerbose
import app.ordercomment.state.OrderState
import app.cyvanex.state.CyvaNexState
import app.share.cert.order.CertRepository
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import cn.seldenor.modulesharecar.model.bean.OrderDetailed
import com.uber.autodispose.AutoDispose.autoDisposable
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.functions.Consumer
import java.text.DecimalFormat

class PrivoTecPaymentDetailedViewModel : BaseMapViewModel() {

    /**
     * Logs every throwable it receives; the when has only an else branch, so no error type gets
     * separate handling.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            when (e) {
                else -> {
                    logThrowable(throwable = e)
                }
            }
        }
    }


    var orderId: Int = 0

    var countdownSeconds: Int = 0

    val shareMedia: ObservableField<SHARE_MEDIA> = ObservableField(SHARE_MEDIA.WEIXIN)

    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { CertRepository() }   // 订单数据

    // 定义ViewModel唯一的UI状态
    private val uiState = MutableLiveData(OrderState.Status())

    fun subscribeOrderEvents() {
        // The safe calls mean nothing is subscribed if loadOrderDetail returns null; the
        // subscription is bound to this view model through autoDisposable, and its errors go to
        // ErrorConsumer.
        mDataRepo.loadOrderDetail(orderId)?.`as`(autoDisposable(this))?.subscribe(this::handleEvent, ErrorConsumer)
    }

    // 公开不可变的UI状态流
    fun getUiState(): LiveData<OrderState.Status> {
        return uiState
    }

    // 倒计时
    val countdownText = ObservableField<String>()

    fun startCountdown(orderid: Int) {
        // The orderid argument is stored as countdownSeconds before the repository countdown
        // starts; later ticks overwrite it in handleEvent.
        countdownSeconds = orderid
        mDataRepo.startCountDown(orderid)
            .`as`(autoDisposable(this))
            .subscribe(this::handleEvent)

    }

    private fun handleEvent(state: CyvaNexState) {
        when (state) {
            is CyvaNexState.GetOrderDetailedSuccess -> {
                postUiState(event = Event(state.data))
            }
            is CyvaNexState.Empty -> {
                logVerbose("-------倒计时启动成功--")
                countdownText.set("00:00:00")
                postUiState(isLoading = false)
            }
            is CyvaNexState.CountDownChange -> {
                countdownSeconds = state.countNum
                // Formats the remaining seconds as hh:mm:ss with two-digit padding, e.g. 3725
                // gives 01:02:05, 125 gives 00:02:05 and 9 gives 00:00:09.
                val countdownText = when {
                    state.countNum >= 3600 -> {
                        // 小时
                        val hours = (DecimalFormat("00").format(state.countNum / 3600))
                        val minute = (DecimalFormat("00").format(state.countNum % 3600 / 60))
                        val ssec = (DecimalFormat("00").format(state.countNum % 60))
                        "$hours:$minute:$ssec"

                    }
                    state.countNum >= 60 -> {
                        val minute = (DecimalFormat("00").format(state.countNum / 60))
                        val seconds = (DecimalFormat("00").format(state.countNum % 60))
                        "00:$minute:$seconds"
                    }
                    else -> {
                        // 秒
                        "00:00:${DecimalFormat("00").format(state.countNum)}"
                    }
                }
                this.countdownText.set(countdownText)
            }

            is CyvaNexState.Loading -> {
                // A loading state sets the countdown back to zero before any tick arrives.
                countdownSeconds = 0
                countdownText.set("00:00:00")
            }
            is CyvaNexState.Reset -> {
                postUiState(isLoading = true)
            }
            is CyvaNexState.Failure -> {
                // A failure only clears the loading flag; postUiState keeps the last order result.
                postUiState()
            }
            else -> Unit
        }
    }

    private fun postUiState(isLoading: Boolean = false, event: Event<OrderDetailed>? = null) {
        // uiState starts with an initial Status and postUiState never posts null, so this throw is
        // reached only if a null value was put in from elsewhere.
        val state = this.uiState.value ?: throw NullPointerException("MutableLiveData<${OrderState.Status::class.java}> not contain value.")

        // postValue lets this run from any thread; passing no event keeps the previously posted
        // order result, so loading updates never erase loaded details.
        this.uiState.postValue(OrderState.Status(isLoading = isLoading, orderDetailedResult = event ?: state.orderDetailedResult))
    }
}
