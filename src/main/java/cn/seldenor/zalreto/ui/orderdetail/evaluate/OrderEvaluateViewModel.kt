/*
 * ViewModel for an order evaluation screen that loads rank labels and an existing comment, and
 * submits a new evaluation through the repository's Rx streams. Each stream result goes through
 * handleEvent into updateState, which merges it into one OrderCommentViewState published as
 * LiveData. The loading, submitting and comment observables are for data binding. The order id and
 * the chosen rank are kept on the repository and on rankType.
 */
package cn.seldenor.zalreto.ui.orderdetail.evaluate

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowableTagged
import app.util.showStatusRes
import app.order.state5.CommentResult
import app.order.state6.OrderCommentDetailInfoViewState as OrderCommentState
import app.order.state6.OrderCommentViewState
import app.order.evaluate.rank.OrderEvaluateLabelModel
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulecommorder.model.bean.toRankLevel
import cn.seldenor.zalreto.R
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

class OrderEvaluateViewModel : BaseViewModel() {


    /**
     * Created on first use, with no locking around its creation.
     */
    private val repository by lazy(LazyThreadSafetyMode.NONE) { OrderEvaluateLabelModel() }

    var rankType: OrderEvaluateRankType = OrderEvaluateRankType.LEVEL_FIVE
        private set(value) {
            field = value
        }

    private val resultLiveData: MutableLiveData<OrderCommentViewState> = MutableLiveData(OrderCommentViewState())
    /**
     * Holds the last state passed to postValue, because resultLiveData.value still shows the older
     * state until the main thread applies the post.
     */
    private var latestState: OrderCommentViewState? = null
    val result: LiveData<OrderCommentViewState>
        get() = resultLiveData
    val submitting = ObservableBoolean(false)
    val comment: ObservableField<String> = ObservableField("")
    val loading: ObservableBoolean = ObservableBoolean(false)

    /**
     * Gives an empty string while the repository holds no order id.
     */
    val orderId: String
        get() = repository.orderId ?: ""

    val rankLevel: Int
        get() = rankType.toRankLevel()

    // Keeps the current event for every argument left null and posts the merged state.
    @Synchronized
    private fun updateState(isLoading: Boolean = false,
                            sendCommentResult: Event<out BaseHttpResultBean>? = null,
                            labelListResult: Event<out List<MenuInfo>?>? = null,
                            commentDetailResult: Event<OrderCommentState>? = null) {
        // The flag is true only for the Idle event. Every other call leaves isLoading at its
        // default, so it sets loading back to false.
        loading.set(isLoading)
        val current = latestState ?: resultLiveData.value
                ?: throw NullPointerException("MutableLiveData<${OrderCommentViewState::class.java}> not contain value.")
        // postValue applies the new state later on the main thread, so current is the last posted
        // state, which includes an earlier post still pending.
        val next = OrderCommentViewState(sendCommentResult ?: current.sendCommentResult, labelListResult ?: current.labelListResult, commentDetailResult ?: current.commentDetailResult)
        latestState = next
        resultLiveData.postValue(next)
    }

    private fun handleEvent(result: CommentResult) {
        when (result) {
            is CommentResult.SendCommentSuccess -> {
                updateState(sendCommentResult = Event(result.result))
            }
            is CommentResult.GetCommentDetailSuccess -> {
                updateState(commentDetailResult = Event(OrderCommentState(result.rankType, result.content, result.labels)))
            }
            is CommentResult.GetCommentLabelStatus -> {
                // An empty label list is posted as a fresh emptyList(). Null labels fail the `==
                // true` check and take the else branch, so Event(null) is posted and replaces the
                // earlier label event, because only a null Event is treated as "keep current".
                if (result.labels?.isEmpty() == true) {
                    updateState(labelListResult = Event(emptyList()))
                } else {
                    updateState(labelListResult = Event(result.labels))
                }
            }
            is CommentResult.Idle -> {
                updateState(isLoading = true)
            }
            is CommentResult.Failure -> {
                // Posts the current events again unchanged, which only clears the loading flag.
                updateState()
            }
            else -> {
            }
        }
    }

    fun submitComment(rank: String? = null) {
        // Returns without making a request while a submission is flagged as in progress.
        if (submitting.get()) return
        repository.parseLabels(rank)
    }

    fun loadByRank(rankType: OrderEvaluateRankType) {
        // The rank is stored before the request, so a later submitEvaluate sends this rank even if
        // loading the labels fails.
        this.rankType = rankType
        // AutoDispose ties the subscription to this ViewModel. If the repository returns no
        // stream, the elvis branch shows an error toast instead of subscribing.
        repository.loadEvaluateLabels(rankType)
                ?.`as`(AutoDispose.autoDisposable(this))
                ?.subscribe({ handleEvent(it) }, RankLoadErrorHandler)
                ?: getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    /**
     * Stream errors are only logged, so no state is posted and the loading flag keeps its last
     * value.
     */
    private object RankLoadErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowableTagged(throwable = e)
        }
    }

    fun loadDefaultEvaluates() {
        repository.loadComment()
                ?.`as`(AutoDispose.autoDisposable(this))
                ?.subscribe({ handleEvent(it) }, DefaultLoadErrorHandler)
                ?: getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    private object DefaultLoadErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowableTagged(throwable = e)
        }
    }

    fun submitEvaluate(labels: String) {
        // A null comment is sent as an empty string, together with the rank last set by loadByRank
        // (LEVEL_FIVE by default).
        repository.submitEvaluate(comment.get() ?: "", labels, rankType)
                ?.`as`(AutoDispose.autoDisposable(this))
                ?.subscribe({ handleEvent(it) }, SubmitErrorHandler)
                ?: getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    private object SubmitErrorHandler : Consumer<Throwable>{
        override fun accept(e: Throwable) {
            logThrowableTagged(throwable = e)
        }
    }

    /**
     * Stored on the repository, and the orderId getter reads it back from there.
     */
    fun setOrderId(orderId: String) {
        repository.orderId = orderId
    }

}
