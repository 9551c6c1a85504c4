/*
 * Backs the bottom panel of an intercity order detail screen. It turns an order detail bean into
 * display text, colours five rating stars and maps an order level to a rating status. The three
 * id-based loaders and loadCurrentOrder subscribe to the evaluation repository, tied to this
 * ViewModel's lifecycle by AutoDispose. Each RefundState they emit goes through handleResult,
 * which merges matched results into the single uiState value via postState. Ratings take a
 * separate path: refreshRating asks resolveRating for a status and publishes it to ratingState
 * only when it changes, and isTripEnded, isCancelable and isPaid read that published status.
 */
package cn.seldenor.moduleintercity.ui.order.detail.bottompart

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.util.DateUtils.formatMillis
import app.log.logThrowableTagged
import app.util.showStatusRes
import app.order.state2.RefundState
import app.intercity.order.event.UiPartFlags
import app.intercity.order.evaluate.OrderEvaluateRepository

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.EmergencyListHttpBean
import cn.seldenor.moduleintercity.model.bean.OrderDetailHttpBean
import cn.seldenor.moduleintercity.model.bean.OrderDetailInfoTextBean
import cn.seldenor.moduleintercity.model.bean.OrderEvaluateRankTextBean

import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

class OrderDetailBottomPartViewModel : BaseViewModel() {

    /**
     * Created on first use without synchronization, so it should be touched from one thread. It
     * also holds rankType, which updateRank writes, and page and pageSize, which applyStatus
     * writes.
     */
    private val dataRepo: OrderEvaluateRepository by lazy(LazyThreadSafetyMode.NONE) { OrderEvaluateRepository() }

    /**
     * Read only by resolveRating. In the level-4 and fallback branches, a value of 1 gives
     * evaluateState 0, and any other value gives 1.
     */
    var orderState: Int = 0

    val orderDetailInfo = ObservableField<OrderDetailInfoTextBean>(OrderDetailInfoTextBean())
    /**
     * Starts as the to-evaluate text. resolveRating overwrites it for levels 3 and 5 to 7 and
     * leaves it alone for other levels.
     */
    val statusText: ObservableField<String> =
        ObservableField(getString(R.string.inter_city_car_text_to_evaluate))

    val evaluateRankText = ObservableField<OrderEvaluateRankTextBean>(OrderEvaluateRankTextBean())

    /**
     * Set by resolveRating to 0 for levels 1 to 3 and 5 to 7. For level 4 and unmatched levels it
     * follows orderState.
     */
    val evaluateState = ObservableInt(0)

    /**
     * Starts with a default value so that postState always has a value to copy from.
     */
    private val _uiState = MutableLiveData(UiPartFlags.EmergencyEventStatus())
    val uiState: LiveData<UiPartFlags.EmergencyEventStatus>
        get() = _uiState

    /**
     * Has no initial value. Until refreshRating first publishes, the is* queries return false, and
     * resolveRating compares against null, so any status counts as new.
     */
    private val _ratingState = MutableLiveData<UiPartFlags.UiPartStatuses>()
    val ratingState: LiveData<UiPartFlags.UiPartStatuses>
        get() = _ratingState

    fun loadClasses(classesId: String) {
        // An empty id shows an error toast instead of querying. Stream errors are only logged.
        classesId.takeIf { it.isNotEmpty() }?.also { id ->
            dataRepo.loadClassEvaluation(id)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(Consumer(::handleResult), ClassesIdErrorConsumer)
        } ?: showStatusRes(
            getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know
        )
    }

    /**
     * Logs the throwable only and leaves uiState untouched, so the loading flag keeps whatever
     * value was last posted.
     */
    private object ClassesIdErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowableTagged(throwable = e)
        }
    }

    fun loadOrderDetail(orderId: String) {
        orderId.takeIf { it.isNotEmpty() }?.also {
            dataRepo.loadRankedEvaluation(it)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(Consumer(::handleResult), OrderNoErrorConsumer)
        } ?: showStatusRes(
            getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know
        )
    }

    private object OrderNoErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowableTagged(throwable = e)
        }
    }

    fun bindOrderDetail(orderDetail: OrderDetailHttpBean.DataBean) {
        // Text before the arrow becomes the city and text after it the address, e.g. "A→B" gives
        // city A and address B. With no arrow, the whole text is the city and the address is
        // empty.
        val start = orderDetail.origin.split("→")
        val startNode = start.getOrNull(0) ?: ""
        val startName = start.getOrNull(1) ?: ""

        val end = orderDetail.destination.split("→")
        val endNode = end.getOrNull(0) ?: ""
        val endName = end.getOrNull(1) ?: ""

        // outTime is read as seconds and scaled to milliseconds for the formatter, e.g. 1000
        // becomes 1000000.
        val time = formatMillis(orderDetail.outTime * 1000, "MM月dd日   HH:mm")
        // Formats with the default locale, so the decimal separator may be a comma. Splitting on
        // both "." and "," keeps just the integer part, e.g. 12.5 gives "12.50" and then "12".
        val format = String.format("%.2f", orderDetail.shouldPrice)
        val priceInteger = format.split(".", ",")[0]

        val licensePlate = orderDetail.driverAndCarInfoVO?.licensePlate ?: ""
        val brandAndColor = orderDetail.driverAndCarInfoVO?.brandAndColor ?: ""
        val nickName = orderDetail.driverAndCarInfoVO?.nickName ?: ""
        // When there is no driver record, the score shows as 5.0.
        val score = (orderDetail.driverAndCarInfoVO?.score ?: 5.0f).toString()
        val avatar = orderDetail.driverAndCarInfoVO?.avatar ?: ""

        orderDetailInfo.set(
            OrderDetailInfoTextBean(
                licensePlateNum = licensePlate,
                carTypeAndColor = brandAndColor,
                driverName = nickName,
                serviceSource = score,
                driverUserHeader = avatar,
                driverUserHeaderPlaceholder = R.mipmap.userheadimg,
                originCity = startNode,
                originAddress = startName,
                destinationCity = endNode,
                destinationAddress = endName,
                statTimeAndSeatNumText = time + "   |  " + orderDetail.seatNum + getString(R.string.inter_city_car_text_seat_unit),
                seatNumText = orderDetail.seatNum.toString() + getString(R.string.inter_city_car_text_seat_unit),
                totalAmountFullText = "￥" + format,
                totalAmountIntegerText = priceInteger,
                totalAmountIntegerTextSize = 18
            )
        )
    }

    fun loadOrderStatus(orderId: String) {
        orderId.takeIf { it.isNotEmpty() }?.also { no ->
            dataRepo.loadOrderEvaluation(no)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(Consumer(::handleResult), OrderIdErrorConsumer)
        } ?: showStatusRes(
            getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know
        )
    }

    private object OrderIdErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowableTagged(throwable = e)
        }
    }

    fun updateRank(type: OrderEvaluateRankType) {
        // Stars are recoloured and the type stored only when the type differs from the
        // repository's rankType, so repeating the same choice does nothing.
        if (type != dataRepo.rankType) {
            updateRankStars(type)
            dataRepo.rankType = type
        }
    }

    /**
     * Each matched success is wrapped in an Event and posted with isLoading false. Failure posts
     * no event and so only clears loading, EmptyState sets loading, and any other state is
     * ignored.
     */
    private fun handleResult(it: RefundState) = when (it) {
        is RefundState.EmergencyListSuccess -> postState(emergencyList = Event(it.data))
        is RefundState.ApplyRefundSuccess -> postState(applyRefund = Event(it.result))
        is RefundState.RefundNotesSuccess -> postState(refundNotes = Event(it.notes))
        is RefundState.EvaluateSuccess -> postState(submitEvaluate = Event(it.result))
        is RefundState.Failure -> postState()
        is RefundState.EmptyState -> postState(isLoading = true)
        else -> Unit
    }

    private fun applyStatus(
        level: Int,
        serviceRank: Int
    ) {
        // The level always goes into pageSize. The service rank goes into page only when positive,
        // so 0 keeps the previous page.
        dataRepo.pageSize = level
        if (serviceRank > 0) dataRepo.page = serviceRank
    }

    private fun updateRankStars(type: OrderEvaluateRankType) {
        // Builds a fresh bean each time. All five stars share the same text and differ only in
        // colour, lighting a prefix of stars, e.g. LEVEL_TWO lights the first two and LEVEL_FOUR
        // the first four.
        evaluateRankText.set(OrderEvaluateRankTextBean().apply {
            fifthRankText = R.string.order_icon_text_evaluate_star_on
            fifthRankTextColor = ContextCompat.getColor(
                getApplicationContext(),
                when (type) {
                    // The fifth star is lit only for LEVEL_FIVE.
                    OrderEvaluateRankType.LEVEL_FIVE -> R.color.order_icon_text_evaluate_star_on
                    else -> R.color.order_icon_text_evaluate_star_off
                }
            )
            fourthRankText = R.string.order_icon_text_evaluate_star_on
            fourthRankTextColor = ContextCompat.getColor(
                getApplicationContext(),
                when (type) {
                    OrderEvaluateRankType.LEVEL_FIVE -> R.color.order_icon_text_evaluate_star_on
                    OrderEvaluateRankType.LEVEL_FOUR -> R.color.order_icon_text_evaluate_star_on
                    else -> R.color.order_icon_text_evaluate_star_off
                }
            )
            thirdRankText = R.string.order_icon_text_evaluate_star_on
            thirdRankTextColor = ContextCompat.getColor(
                getApplicationContext(),
                when (type) {
                    // The third star is off only for the two lowest levels; any other type lights
                    // it.
                    OrderEvaluateRankType.LEVEL_TWO,
                    OrderEvaluateRankType.LEVEL_ONE -> R.color.order_icon_text_evaluate_star_off
                    else -> R.color.order_icon_text_evaluate_star_on
                }
            )
            secondRankText = R.string.order_icon_text_evaluate_star_on
            secondRankTextColor = ContextCompat.getColor(
                getApplicationContext(),
                when (type) {
                    OrderEvaluateRankType.LEVEL_ONE -> R.color.order_icon_text_evaluate_star_off
                    else -> R.color.order_icon_text_evaluate_star_on
                }
            )
            firstRankText = R.string.order_icon_text_evaluate_star_on
            // The first star is lit for every type.
            firstRankTextColor = ContextCompat.getColor(
                getApplicationContext(),
                R.color.order_icon_text_evaluate_star_on
            )
        })
    }

    /**
     * Returns false until refreshRating has published a status; the same holds for the two queries
     * below.
     */
    fun isTripEnded(): Boolean =
        ratingState.value?.isTripEnded() ?: false

    fun isCancelable(): Boolean =
        ratingState.value?.isCancelable() ?: false

    fun isPaid(): Boolean =
        ratingState.value?.isPaid() ?: false

    fun loadCurrentOrder() {
        // Unlike the id-based loaders, this one has no guard and always queries.
        dataRepo.loadAllEvaluations()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(Consumer(::handleResult), StatusErrorConsumer)
    }

    private object StatusErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowableTagged(throwable = e)
        }
    }

    /**
     * Maps the order level to a rating status; null when the level is 0
     * or the status equals the one already published.
     */
    private fun resolveRating(
        level: Int = 4,
        serviceRank: Int = 0,
        isComplete: Boolean = false
    ): UiPartFlags.UiPartStatuses? {
        if (level == 0) return null
        // Level 4 is tested before the range checks, so it never reaches the fallback branch.
        val status = if (level == 4) {
            evaluateState.set(if (orderState == 1) 0 else 1)
            // At level 4 the isComplete argument picks between defaultStatus() and
            // driverAssigned(), which hold the same bits.
            if (!isComplete) UiPartFlags.UiPartStatuses.UiPartStatusesFactory.defaultStatus()
            else UiPartFlags.UiPartStatuses.UiPartStatusesFactory.driverAssigned()
        } else if (1 <= level && 2 >= level) {
            evaluateState.set(0)
            UiPartFlags.UiPartStatuses.UiPartStatusesFactory.underway()
        } else if (3 == level || 5 == level) {
            evaluateState.set(0)
            statusText.set(getString(R.string.inter_city_car_text_to_evaluate))
            UiPartFlags.UiPartStatuses.UiPartStatusesFactory.toEvaluate()
        } else if (6 <= level && 7 >= level) {
            evaluateState.set(0)
            statusText.set(getString(R.string.inter_city_car_text_thanks_evaluation))
            UiPartFlags.UiPartStatuses.UiPartStatusesFactory.evaluated()
        } else {
            // Levels below 0 or above 7 land here and get the same result as level 4 without
            // completion.
            evaluateState.set(if (orderState == 1) 0 else 1)
            UiPartFlags.UiPartStatuses.UiPartStatusesFactory.defaultStatus()
        }
        // Runs even when the status is unchanged and null is returned, so the repository fields
        // are updated for every non-zero level.
        applyStatus(level, serviceRank)
        // Compares the statuses field rather than the object, so switching between defaultStatus()
        // and driverAssigned() returns null.
        return status.takeIf {
            it.statuses != ratingState.value?.statuses
        }
    }

    fun refreshRating(
        level: Int,
        serviceRank: Int,
        isComplete: Boolean
    ) {
        resolveRating(level, serviceRank, isComplete)?.also {
            // setValue notifies observers at once and must run on the main thread, unlike the
            // postValue used by postState.
            _ratingState.value = it
        }
    }

    private fun postState(
        isLoading: Boolean = false,
        submitEvaluate: Event<BaseHttpResultBean>? = null,
        applyRefund: Event<BaseHttpResultBean>? = null,
        refundNotes: Event<String>? = null,
        emergencyList: Event<EmergencyListHttpBean>? = null
    ) {
        // The value set at construction, and the non-null copies posted afterwards, keep this
        // branch from being reached.
        val data = _uiState.value
            ?: throw NullPointerException("MutableLiveData<${UiPartFlags.EmergencyEventStatus::class.java}> not contain value.")
        // Null event arguments keep the previous events, but isLoading is always replaced, so a
        // call without it resets loading to false. postValue lets this run from the stream's
        // thread.
        _uiState.postValue(
            data.copy(
                isLoading = isLoading,
                applyRefundResultEvent = applyRefund ?: data.applyRefundResultEvent,
                refundNotesResultEvent = refundNotes ?: data.refundNotesResultEvent,
                submitEvaluateResultEvent = submitEvaluate ?: data.submitEvaluateResultEvent,
                emergencyListResultEvent = emergencyList ?: data.emergencyListResultEvent
            )
        )
    }
}
