/*
 * Runs an order evaluation page. It keeps the chosen rank, the typed text and the label choices,
 * and sends its requests to EvaluateRepository. submitRank stores a rank and loads the labels for
 * it, and submitLabels sends the text, the labels and the current rank. Both pass each emitted
 * CommentState to handleResult, which calls updateState to merge the result into one view state
 * and post it, while also setting loading. Stream errors are only logged, and a null stream from
 * the repository shows an error toast instead.
 */
package cn.seldenor.rent.car.ui.activity.irental.evaluate

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.log.logThrowable
import app.order.state3.CommentState
import app.rent.car.viewstate.OrderCommentDetailInfoViewState
import app.rent.car.viewstate.RentCarOrderCommentViewState
import app.rentcar.evaluate2.EvaluateRepository
import app.util.showStatusRes

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulecommorder.model.bean.toRankLevel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.RentOrderDetailedData

import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

import kotlin.LazyThreadSafetyMode

/**
 * @描述:包车评价页的ViewModel对象.
 */
class IRentCarEvaluateViewModel : BaseViewModel() {

    var orderDetail: RentOrderDetailedData? = null

    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) { EvaluateRepository() }
    /**
     * Starts with a default view state because updateState builds every new state from the current
     * value and throws NullPointerException if there is none.
     */
    private val mutableState: MutableLiveData<RentCarOrderCommentViewState> =
        MutableLiveData(RentCarOrderCommentViewState())
    /**
     * Bound text of the evaluation; submitLabels sends it and turns a null value into an empty
     * string.
     */
    val evaluateContent = ObservableField("")
    val loading = ObservableBoolean(false)

    /**
     * 评价级别
     */
    private var rankTypeValue: OrderEvaluateRankType? = OrderEvaluateRankType.LEVEL_FIVE

    /**
     * Exposes the same object, upcast so observers cannot post values.
     */
    val state get() = mutableState as LiveData<RentCarOrderCommentViewState>

    /**
     * Within this class it is only read by sendContent, which does nothing while it is true.
     */
    val inputLocked = ObservableBoolean(false)

    /**
     * 获取评价等级
     */
    val rankType get() = rankTypeValue ?: OrderEvaluateRankType.LEVEL_FIVE

    val rankLevel get() = rankType.toRankLevel()

    /**
     * Reads back whatever saveComment last stored in the repository, or an empty string if that is
     * null; tags does the same for saveTags.
     */
    val comment get() = dataRepo.labelNames.orEmpty()

    val tags get() = dataRepo.labelIds.orEmpty()

    /**
     * 备注信息
     */
    var remark: String = ""


    private fun handleResult(result: CommentState) {
        when (result) {
            // Idle is the only state that turns loading on, because every other branch relies on
            // the default isLoading of false.
            CommentState.Idle -> updateState(true)
            is CommentState.Failure -> updateState(false)
            is CommentState.CommentDetailSuccess -> updateState(
                commentDetailResult = result.let {
                    Event(OrderCommentDetailInfoViewState(it.rankType, it.content, it.labels))
                }

            )
            // An empty label list is replaced by a fresh empty list; anything else is passed on as is
            is CommentState.CommentLabelsLoaded -> if (result.labels?.isEmpty() == true) {
                updateState(labelList = Event(emptyList()))
            } else {
                updateState(labelList = Event(result.labels))
            }
            is CommentState.SendCommentSuccess -> updateState(sendCommentResult = result.result.let { Event(it) })
        }
    }

    /**
     * Each event argument replaces its field only when it is non-null, so results add up. For
     * example, a label load followed by SendCommentSuccess posts a state that holds both the label
     * event and the send event.
     */
    private fun updateState(
        isLoading: Boolean = false,
        sendCommentResult: Event<BaseHttpResultBean>? = null,
        labelList: Event<List<MenuInfo>?>? = null,
        commentDetailResult: Event<OrderCommentDetailInfoViewState>? = null
    ) {
        // loading changes at once, while the posted state reaches observers later on the main
        // thread.
        this.loading.set(isLoading)
        mutableState.postValue(
            mutableState.value?.let {
                RentCarOrderCommentViewState(
                    sendCommentResult = sendCommentResult ?: it.sendCommentResult,
                    labelListResult = labelList ?: it.labelListResult,
                    commentDetailResult = commentDetailResult ?: it.commentDetailResult
                )
            } ?: throw NullPointerException("MutableLiveData<${RentCarOrderCommentViewState::class.java}> not contain value.")
        )
    }

    /**
     * 提交评价标签
     */
    fun submitLabels(labels: String) {
        // The subscription is tied to this view model as its AutoDispose scope; when the
        // repository returns null, no request runs and an error toast is shown.
        dataRepo.submitEvaluate(evaluateContent.get() ?: "", labels, rankType)
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe(Consumer<CommentState>(this::handleResult), ErrorLogger.LOGGER)
            ?: showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    fun saveComment(value: String) {
        dataRepo.labelNames = value
    }

    fun saveTags(value: String) {
        dataRepo.labelIds = value
    }

    // Ignored while the input is locked
    fun sendContent(text: String? = null) {
        if (inputLocked.get()) {
            return
        }
        dataRepo.parseLabels(text)
    }

    fun submitRank(rankType: OrderEvaluateRankType) {
        // The rank is stored before the label request, so a later submitLabels uses it even if
        // this load fails or returns null.
        this.rankTypeValue = rankType
        dataRepo.loadEvaluateLabels(rankType)
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe(Consumer<CommentState>(this::handleResult), ErrorReporter.REPORTER)
            ?: showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    /**
     * Levels 1 to 4 map directly; any other value, such as 0, -1 or 7, becomes LEVEL_FIVE.
     */
    fun rankFromLevel(level: Int): OrderEvaluateRankType = when (level) {
        1 -> OrderEvaluateRankType.LEVEL_ONE
        2 -> OrderEvaluateRankType.LEVEL_TWO
        3 -> OrderEvaluateRankType.LEVEL_THREE
        4 -> OrderEvaluateRankType.LEVEL_FOUR
        else -> OrderEvaluateRankType.LEVEL_FIVE
    }

    /**
     * Error handler for label loading; it only logs the throwable, as ErrorLogger does for
     * submission.
     */
    private class ErrorReporter : Consumer<Throwable> {
        companion object {
            @JvmField
            val REPORTER = ErrorReporter()
        }

        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }

    private class ErrorLogger : Consumer<Throwable> {
        companion object {
            @JvmField
            val LOGGER = ErrorLogger()
        }

        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }
}
