/*
 * Backs an order evaluation screen by keeping the chosen rank type and comment text and asking
 * EvaluateLabelViewModel either for the labels of a rank or to submit a comment. Each
 * OrderCommentState that comes back is folded into one OrderCommentViewState LiveData. Results a
 * state doesn't supply keep the previous state's events, and the loading flag is reset on every
 * state. Subscriptions are auto-disposed with this view model, and stream errors are only logged.
 */
package cn.seldenor.modulesharecar.ui.activity.evaluation

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.log.logThrowable
import app.util.showStatusRes
import app.cyvanex.state.OrderCommentState
import app.ordercomment.state.OrderCommentDetailInfoViewState
import app.ordercomment.state.OrderCommentViewState
import app.order.rank.legacy.EvaluateLabelViewModel

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulecommorder.model.bean.toRankLevel
import cn.seldenor.modulesharecar.R

import kotlin.LazyThreadSafetyMode

import com.uber.autodispose.autoDispose

import io.reactivex.functions.Consumer

class PrivoTecOrderEvaluationViewModel : BaseMapViewModel() {

    /**
     * Built on first use without synchronization, so it should be touched from one thread only.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { EvaluateLabelViewModel() }
    val editLocked = ObservableBoolean(false)
    val loading = ObservableBoolean(false)

    val commentContent: String
        get() = mDataRepo.labelText.orEmpty()
    /**
     * Starts at LEVEL_FIVE, and selectedRankType below also falls back to LEVEL_FIVE if this is
     * ever null.
     */
    private var rankType: OrderEvaluateRankType? = OrderEvaluateRankType.LEVEL_FIVE

    val selectedRankType: OrderEvaluateRankType
        get() = rankType ?: OrderEvaluateRankType.LEVEL_FIVE

    val rankLevel: Int
        get() = selectedRankType.toRankLevel()

    /**
     * Seeded with an empty state because copySingleEventFromPreStatus throws if there is no
     * current value.
     */
    private val mutableEvaluationState = MutableLiveData<OrderCommentViewState>(OrderCommentViewState())

    val evaluationState: LiveData<OrderCommentViewState>
        get() = mutableEvaluationState

    /**
     * Because loading defaults to false, every state except Idle clears the loading flag.
     */
    private fun copySingleEventFromPreStatus(
        loading: Boolean = false,
        sendCommentResult: Event<BaseHttpResultBean>? = null,
        labelListResult: Event<List<MenuInfo>?>? = null,
        commentDetailResult: Event<OrderCommentDetailInfoViewState>? = null
    ) {
        this.loading.set(loading)

        // Results that are not passed in keep the event of the previous state
        with(
            mutableEvaluationState.value
                ?: throw NullPointerException("MutableLiveData<${OrderCommentViewState::class.java}> not contain value.")
        ) {
            // postValue allows calls from the stream's thread, and observers receive the new state
            // on the main thread.
            mutableEvaluationState.postValue(
                OrderCommentViewState(
                    sendCommentResult ?: this.sendCommentResult,
                    labelListResult ?: this.labelListResult,
                    commentDetailResult ?: this.getCommentDetailResult
                )
            )
        }
    }

    private fun handleModelResult(it: OrderCommentState) {
        when (it) {
            is OrderCommentState.Idle -> copySingleEventFromPreStatus(loading = true)
            is OrderCommentState.SendCommentSuccess -> copySingleEventFromPreStatus(sendCommentResult = Event(it.result))
            is OrderCommentState.GetCommentDetailSuccess -> copySingleEventFromPreStatus(
                commentDetailResult = Event(
                    OrderCommentDetailInfoViewState(
                        it.rankType, it.content, it.labels
                    )
                )
            )
            is OrderCommentState.Failure -> copySingleEventFromPreStatus()
            is OrderCommentState.GetCommentLabelStatus -> if (it.labels?.isEmpty() == true) {
                copySingleEventFromPreStatus(labelListResult = Event(emptyList()))
            } else {
                // If labels is null, the null passed here lets the merge above keep the previous
                // label event, so observers get no new label result.
                copySingleEventFromPreStatus(labelListResult = Event(it.labels))
            }
        }
    }

    fun updateSelectedLabels(labels: String? = null) {
        // Only label parsing is blocked while locked. updateCommentContent still writes the text.
        if (editLocked.get()) {
            return // 编辑框已被锁定
        }
        mDataRepo.parseLabelList(labels)
    }

    fun updateCommentContent(value: String) {
        mDataRepo.labelText = value
    }

    fun selectRankType(rankType: OrderEvaluateRankType) {
        // Stored before the fetch, so submitComment uses this rank even if no observable is
        // returned.
        this.rankType = rankType

        mDataRepo.fetchLabels(rankType)?.let { observable ->
            observable.autoDispose(this).subscribe({ modelResult -> handleModelResult(modelResult) },
                RankErrorConsumer
            )
        } ?: run {
            // A null observable means no request was made, so a generic error toast is shown
            // instead.
            getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
        }
    }

    fun submitComment(labels: String, orderCommentContent: String) {
        // The rank comes from selectedRankType, so a submit before any selectRankType call sends
        // LEVEL_FIVE.
        mDataRepo.fetchLabelsByContent(
            orderCommentContent,
            labels,
            selectedRankType
        )?.let { observable ->
            observable.autoDispose(this).subscribe(
                { modelResult -> handleModelResult(modelResult) },
                LabelErrorConsumer
            )
        } ?: run {
            getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
        }
    }

    /**
     * Only logs the error and leaves the view state alone, so loading stays as it was after the
     * last state, for example true after Idle.
     */
    private object RankErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

    private object LabelErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }
}
