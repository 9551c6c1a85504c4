/*
 * Drives an order-evaluation screen: it keeps the chosen rank, the typed content and the loading
 * and submitting flags, and hands label search, rank changes and submission to an
 * OrderEvaluateSource. Each request returns a stream of CommentState values that AutoDispose ties
 * to this view model's lifetime, and all of them go through applyModelResult. That method turns
 * each state into an updateState call, which merges the new results into the last posted
 * OrderCommentViewState and posts it to the LiveData from getResultLiveData.
 */
package cn.seldenor.substitutecar.ui.orderdetail.evaluate

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.util.showStatusRes
import app.order.rank.mapping.OrderEvaluateSource
import app.order.state4.CommentState
import app.order.status3.OrderCommentDetailInfoViewState as OrderCommentDetailViewState
import app.order.status3.OrderCommentViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulecommorder.model.bean.toRankLevel
import cn.seldenor.substitutecar.R
import com.uber.autodispose.AutoDispose

class OrderEvaluateViewModel : BaseViewModel() {
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { OrderEvaluateSource() }

    /**
     * Nullable, but rankType falls back to LEVEL_FIVE whenever this is null.
     */
    private var mRankType: OrderEvaluateRankType? = OrderEvaluateRankType.LEVEL_FIVE

    val rankType: OrderEvaluateRankType
        get() = mRankType ?: OrderEvaluateRankType.LEVEL_FIVE

    val rankLevel get() = rankType.toRankLevel()

    /**
     * Gives an empty string while the source has no order id.
     */
    val orderId get() = mDataRepo.orderId.orEmpty()

    fun search(s: String? = null) {
        // Searches are ignored while the submitting flag is set.
        if (submitting.get()) return
        mDataRepo.parseLabels(s)
    }

    fun changeRank(rankType: OrderEvaluateRankType) {
        // The rank is stored before the fetch, so a later submitLabels uses it even if no request
        // is made or the fetch fails.
        mRankType = rankType
        val api = mDataRepo.fetchEvaluateLabels(rankType)
        // A null request means the source offered nothing to call, so only an error toast is shown
        // and the view state is left alone.
        if (api != null) {
            // Stream errors are only logged and post no state, so loading keeps whatever value it
            // last had.
            api.`as`(AutoDispose.autoDisposable<CommentState>(this))
                .subscribe({ modelResult -> applyModelResult(modelResult) }, { error -> logThrowable(throwable = error) })
        } else {
            getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
        }
    }

    fun loadInitial() {
        val api = mDataRepo.fetchCommentLabels()
        if (api != null) {
            api.`as`(AutoDispose.autoDisposable<CommentState>(this))
                .subscribe({ modelResult -> applyModelResult(modelResult) }, { error -> logThrowable(throwable = error) })
        } else {
            getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
        }
    }

    /**
     * Seeded with a default state so that the first updateState always finds a value to merge
     * into.
     */
    private val resultLiveData = MutableLiveData(OrderCommentViewState())

    // Last state handed to postValue, which may not be dispatched yet.
    private var latestState: OrderCommentViewState? = null
    val submitting = ObservableBoolean(false)

    /**
     * Text sent by submitLabels, where a null value is sent as an empty string.
     */
    val content = ObservableField("")

    fun getResultLiveData(): LiveData<OrderCommentViewState> = resultLiveData

    fun submitLabels(labels: String) {
        // The rank comes from rankType, so it is LEVEL_FIVE until changeRank is called.
        val api = mDataRepo.submitEvaluation(content.get().orEmpty(), labels, rankType)
        if (api != null) {
            api.`as`(AutoDispose.autoDisposable<CommentState>(this))
                .subscribe({ modelResult -> applyModelResult(modelResult) }, { error -> logThrowable(throwable = error) })
        } else {
            getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
        }
    }

    fun setOrderId(value: String) {
        mDataRepo.orderId = value
    }

    private fun applyModelResult(state: CommentState) {
        // Only CommentIdle turns loading on, and every other state passes false. Failure posts a
        // state whose three results stay unchanged.
        when (state) {
            is CommentState.SendCommentSuccess -> updateState(sendCommentResult = Event(state.result))
            is CommentState.GetCommentDetailSuccess -> updateState(commentDetailResult = Event(OrderCommentDetailViewState(state.rankType, state.content, state.labels?.toMutableList())))
            is CommentState.GetCommentLabelStatus -> {
                // Null and empty labels both end as an empty list: for null this check is false,
                // and orEmpty gives an empty list.
                if (state.labels?.isEmpty() == true) {
                    updateState(labelListResult = Event(emptyList()))
                } else {
                    updateState(labelListResult = Event(state.labels.orEmpty()))
                }
            }
            is CommentState.CommentIdle -> updateState(true)
            is CommentState.Failure -> updateState()
        }
    }

    // Posts a new view state; results passed as null keep their current value.
    @Synchronized
    private fun updateState(
        isLoading: Boolean = false,
        sendCommentResult: Event<BaseHttpResultBean>? = null,
        labelListResult: Event<List<MenuInfo>>? = null,
        commentDetailResult: Event<OrderCommentDetailViewState>? = null,
    ) {
        // The flag is set at once, while the merged state below reaches observers only when
        // postValue is dispatched.
        loading.set(isLoading)
        // The LiveData starts with an OrderCommentViewState, so this throw happens only if a null
        // value was stored. Null arguments keep the current result, so each call replaces only the
        // results it is given. The merge reads the last posted state, which postValue may not have
        // applied yet.
        with(latestState ?: resultLiveData.value ?: throw NullPointerException("MutableLiveData<${OrderCommentViewState::class.java}> not contain value.")) {
            // Example: a label result and a detail result arrive one after the other before either
            // post is dispatched. The second call reads latestState, which already holds the
            // labels, so the posted state carries both results. @Synchronized keeps each
            // read-merge-post step whole across threads.
            resultLiveData.postValue(
                OrderCommentViewState(
                    sendCommentResult = sendCommentResult ?: this.sendCommentResult,
                    labelListResult = labelListResult ?: this.labelListResult,
                    commentDetailResult = commentDetailResult ?: this.commentDetailResult,
                ).also { latestState = it }
            )
        }
    }

    /**
     * Set by every updateState call and true only after CommentIdle.
     */
    val loading = ObservableBoolean(false)
}
