/*
 * Drives an order rating screen: picking a rank fetches labels for it, loadTags fetches the
 * existing comment detail, and submitLabels sends the comment text and labels with the current
 * rank. Each repository call returns a stream that is tied to this view model through AutoDispose
 * and routed to dispatchResult. dispatchResult turns each CommentState into an updateState call.
 * updateState merges the new events into the last posted OrderCommentViewState, posts it to
 * stateLiveData and sets the loading flag. When the repository returns no stream, an error toast
 * is shown instead.
 */
package cn.seldenor.privitro.ui.orderdetail.evaluate

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.util.showStatusRes
import order.state.CommentState
import app.order.status.OrderCommentDetailInfoViewState as OrderCommentDetailState
import app.order.status.OrderCommentViewState
import app.privitro.order.rank.OrderEvaluateModel
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulecommorder.model.bean.toRankLevel
import cn.seldenor.privitro.R
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode

class OrderEvaluateViewModel : BaseViewModel() {
    /** 真实数据 */
    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) { OrderEvaluateModel() }

    /** 当前评分 */
    private var selectedRankType: OrderEvaluateRankType? = OrderEvaluateRankType.LEVEL_FIVE

    // 未选择时按五星处理
    val rankType: OrderEvaluateRankType
        get() = selectedRankType ?: OrderEvaluateRankType.LEVEL_FIVE

    /**
     * Derived from rankType, so it falls back to the five-star level whenever no rank is selected.
     */
    val rankLevel get() = rankType.toRankLevel()

    /** 状态存储 */
    private val viewState = MutableLiveData(OrderCommentViewState())

    /** 最近一次提交的状态 */
    private var pendingState: OrderCommentViewState? = viewState.value

    val stateLiveData: LiveData<OrderCommentViewState> get() = viewState

    // 判断中的状态
    val submitting = ObservableBoolean(false)

    /**
     * Reads the repository's orderId, which updateComment writes; an unset id reads as an empty
     * string.
     */
    val comment get() = dataRepo.orderId.orEmpty()

    val commentText = ObservableField("")

    val loading = ObservableBoolean(false)

    /** 提交评价结果 */
    fun submit(labelsJsonString: String? = null) {
        // Ignores the call while submitting is true, so labels are not parsed during a submission.
        if (submitting.get()) return
        dataRepo.parseLabels(labelsJsonString)
    }

    /** 选择评级 */
    fun selectRank(rankType: OrderEvaluateRankType) {
        // Stored before the fetch, so rankType and later submissions use the new rank even if the
        // label request fails.
        selectedRankType = rankType
        // A null stream from the repository skips subscribing and falls through the elvis to the
        // error toast.
        dataRepo.fetchEvaluateLabels(rankType)
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe(
                { modelResult -> dispatchResult(modelResult) }, RankErrorHandler
            ) ?: getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    fun loadTags() {
        dataRepo.fetchCommentDetail()
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe(
                { modelResult -> dispatchResult(modelResult) }, ReloadErrorHandler
            ) ?: getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    /**
     * Each error handler only logs, so a failed request posts no new state and leaves the loading
     * flag as it was.
     */
    private object RankErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }

    private object ReloadErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }

    private object LabelErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }

    /** 提交指定评价 */
    fun submitLabels(labels: String) {
        // A null comment text is sent as an empty string, together with the rank currently
        // reported by rankType.
        dataRepo.submitEvaluation(commentText.get() ?: "", labels, rankType)
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe(
                { modelResult -> dispatchResult(modelResult) }, LabelErrorHandler
            ) ?: getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    fun updateComment(value: String) {
        // The value is stored as the repository's orderId and read back through comment.
        dataRepo.orderId = value
    }

    private fun dispatchResult(state: CommentState) {
        when (state) {
            is CommentState.SendCommentSuccess -> updateState(
                sendResult = Event(state.result)
            )
            is CommentState.GetCommentDetailSuccess -> updateState(
                detail = Event(
                    OrderCommentDetailState(
                        state.rankType, state.content, state.labels
                    )
                )
            )
            is CommentState.GetCommentLabelStatus -> {
                val list = state.labels
                // For example, labels = [] posts Event(emptyList()), while labels = null posts
                // Event(null); both replace the previous label event, because the Event wrapper
                // itself is non-null.
                if (list != null && list.isEmpty()) {
                    // 向 View 层传递空数据
                    updateState(labelList = Event(emptyList<MenuInfo>()))
                } else {
                    updateState(labelList = Event(list))
                }
            }
            is CommentState.Idle -> {
                // Only Idle sets loading to true; every other branch relies on the default false
                // to clear it.
                updateState(loading = true)
            }
            is CommentState.Failure -> {
                // Reposts the previous events unchanged and clears the loading flag.
                updateState()
            }
        }
    }

    /** 更新视图状态 */
    @Synchronized
    private fun updateState(
        loading: Boolean = false,
        sendResult: Event<BaseHttpResultBean?>? = null,
        labelList: Event<List<MenuInfo>?>? = null,
        detail: Event<OrderCommentDetailState?>? = null
    ) {
        // Set directly, so the flag changes before the posted state reaches observers.
        this.loading.set(loading)
        // Null arguments keep the previous event, so each update changes only the result it
        // carries. Throws if no state is held; it starts with the LiveData's initial one.
        pendingState?.run {
            val newSendResult = sendResult ?: sendCommentResult
            val newLabelList = labelList ?: labelListResult
            val newDetail = detail ?: commentDetailResult
            // postValue applies the state later on the main thread, so the latest posted state is
            // kept in pendingState and read from there.
            viewState.postValue(
                OrderCommentViewState(
                    newSendResult, newLabelList, newDetail
                ).also { pendingState = it }
            )
        } ?: throw NullPointerException("MutableLiveData<${OrderCommentViewState::class.java}> not contain value.")
    }
}
