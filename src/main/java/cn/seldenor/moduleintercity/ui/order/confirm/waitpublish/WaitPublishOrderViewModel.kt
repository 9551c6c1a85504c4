/*
 * Backs the confirm screen for an intercity order that is still to be published. It keeps one
 * OrderDraft, copies each user choice into it and shows the results through data-binding fields
 * and LiveData. Setters and select methods write into the draft and then check canPublish again to
 * pick the submit button drawable. Each load method subscribes, bound by autoDispose, to an Rx
 * stream from the draft and passes every emitted OrderState to applyEvent. applyEvent refreshes
 * the fee rows through showFeeDetails, sums the stored fees in refreshTotalPrice and merges
 * one-shot results into a single SingleEventStatus.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.waitpublish

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.util.DateUtils
import app.log.logError
import app.log.logThrowableTagged
import app.util.showStatusRes
import app.intercity.order.draft.OrderDraft
import app.order.state2.OrderState
import app.intercity.order.event.SubmitEventStates.SingleEventStatus
import app.data.cache.GlobalSettings
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.model.bean.PassengerSeatPriceSuccess
import cn.seldenor.moduleintercity.model.bean.PublishOrderHttpBean
import com.uber.autodispose.autoDispose
import io.reactivex.disposables.Disposable
import java.util.Calendar

class WaitPublishOrderViewModel : BaseViewModel() {

    /**
     * Created on first access without locking, so first access must come from one thread. Every
     * getter below reads through this one draft, so each value the screen shows or submits lives
     * here.
     */
    private val dataRepo: OrderDraft by lazy(LazyThreadSafetyMode.NONE) {
        OrderDraft()
    }

    /**
     * Reads the draft's startCoordinate, which updateRemark fills with the selected labels. It is
     * an empty string while that is unset.
     */
    val remark: String
        get() = dataRepo.startCoordinate ?: ""

    /**
     * Set by selectBusType: 0 is per-seat booking and 1 is charter. showFeeDetails, seatCount and
     * isSubmittable all branch on it.
     */
    var seatType = 0

    /**
     * Tells whether the amount detail panel is open. toggleAmountDetail flips it and emits the
     * matching event.
     */
    private var amountDetailExpanded = false

    /**
     * The setter parses a non-empty value into dataRepo.adultCount with toInt, which throws on
     * non-numeric text. An empty value leaves the previous count in the draft. The button drawable
     * is checked again before the field is stored.
     */
    var passengerCount = ""
        set(value) {
            if (value.isNotEmpty()) {
                dataRepo.adultCount = value.toInt()
            }
            if (dataRepo.canPublish()) {
                submitButtonBg.set(R.drawable.rect_common_btn_round_16)
            } else {
                submitButtonBg.set(R.drawable.rect_common_btn_round_16_gray)
            }
            field = value
        }

    var classesId = ""

    var startCity = ""

    var endCity = ""

    var startAdCode = ""

    var endAdCode = ""

    /**
     * mainFee, surchargeFee and nightFee are set only by showFeeDetails in per-seat mode. Each is
     * multiplied by the seat count when surchargeCollection is not 0, and all three are zeroed in
     * charter mode.
     */
    var mainFee = 0.0

    var surchargeFee = 0.0

    var remainSeats = 0

    var nightFee = 0.0

    /**
     * Seats left on the shift, taken from bindClasses. selectBusType(0) shows this number again in
     * passengerNumText.
     */
    var remainNum = 0

    /**
     * Upper bound for seatCountSlider. selectBusType caps a charter seat count at this value.
     */
    var shiftMaxRemainNum = 0

    /**
     * selectBusType searches this list for the entry whose charterType equals count + 1 to price a
     * charter.
     */
    var passengerSeatPrices = ArrayList<PassengerSeatPriceSuccess>()

    var currentClassesBean: ClassesListHttpBean.DataBean? = null

    /**
     * Set to 1 when the charted-bus seat list has more than one entry, otherwise to 0. bindClasses
     * forces it to 0 for a night-service shift.
     */
    var seatTabState: ObservableField<Int> = ObservableField(0)


    val departureDateText: ObservableField<String> = ObservableField("")

    val pickupTimeText: ObservableField<String> = ObservableField("")

    val originText: ObservableField<String> = ObservableField("")

    val originAddressText: ObservableField<String> = ObservableField("")

    val destinationText: ObservableField<String> = ObservableField("")

    val destinationAddressText: ObservableField<String> = ObservableField("")

    /**
     * Unit price as bindClasses formats it with %.2f. That format follows the default locale, so
     * applyCoupon turns a comma back into a dot before parsing.
     */
    val priceText: ObservableField<String> = ObservableField("0.00")

    val originPoiName: ObservableField<String> = ObservableField("")

    val destinationPoiName: ObservableField<String> = ObservableField("")

    /**
     * Starts as prefix + 0 + suffix and is rewritten with remainNum or the charter seat count.
     */
    val passengerNumText: ObservableField<String> = ObservableField(
        "${getString(R.string.inter_city_car_text_passenger_num_prefix)}0${getString(R.string.inter_city_car_text_passenger_num_suffix)}"
    )

    val passengerCountText: ObservableField<String> = ObservableField("")

    val contactText: ObservableField<String> = ObservableField("")

    val couponText: ObservableField<String> = ObservableField("")

    val remarkText: ObservableField<String> = ObservableField("")

    val couponId: ObservableField<String> = ObservableField("")

    /**
     * Reads the draft's couponId, which setRemark and selectCoupon both write. loadPriceDetail
     * skips the coupon request when it is empty.
     */
    val remarkInput: String get() = dataRepo.couponId ?: ""

    val totalPriceText: ObservableField<String> = ObservableField(
        "0.00${getString(R.string.text_amount_yuan)}"
    )

    /**
     * Holds the integer part of the total with no suffix, from refreshTotalPrice. bindClasses
     * instead writes the toString of a Double, such as "7.0".
     */
    val totalPrice: ObservableField<String> = ObservableField("0")

    val textSize = ObservableInt(18)

    /**
     * Reads the draft's endCoordinate, which updateRemark fills with the remark text.
     */
    val selectedDate get() = dataRepo.endCoordinate ?: ""

    val arrowIcon = ObservableInt(R.mipmap.icon_arrow_top)

    val submitButtonBg: ObservableField<Int> = ObservableField(R.drawable.rect_common_btn_round_16_gray)

    val selectedBusText: ObservableField<String> = ObservableField("")

    val tipText: ObservableField<CharSequence> = ObservableField()

    /**
     * contactName and contactPhone read the draft's remark and passengerNote, which setContact
     * writes.
     */
    val contactName get() = dataRepo.remark

    val contactPhone get() = dataRepo.passengerNote

    /**
     * Reads priceConfirmed, which setSurchargeEnabled writes. applyEvent sets it to true once a
     * location is accepted.
     */
    val isSurchargeApplied get() = dataRepo.priceConfirmed

    /**
     * Written with value, not postValue, so toggleAmountDetail has to run on the main thread. It
     * is exposed read-only below.
     */
    private val amountDetailState = MutableLiveData<Event<AmountDetailShowState>>()

    val amountDetailShowState: LiveData<Event<AmountDetailShowState>>
        get() = amountDetailState

    val seatPriceVisible: ObservableField<Boolean> = ObservableField(false)

    val seatPriceText: ObservableField<String> = ObservableField("")

    val seatPriceDefaultVisible: ObservableField<Boolean> = ObservableField(false)

    val seatPriceDefaultText: ObservableField<String> = ObservableField("")

    val bonusVisible: ObservableField<Boolean> = ObservableField(false)

    val bonusText: ObservableField<String> = ObservableField("")

    val extraFeeVisible: ObservableField<Boolean> = ObservableField(false)

    val extraFeeText: ObservableField<String> = ObservableField("")

    val serviceFeeVisible: ObservableField<Boolean> = ObservableField(false)

    val serviceFeeText: ObservableField<String> = ObservableField("")

    /**
     * Reads the draft's originCityId, which setCouponId writes.
     */
    val invoiceTitle get() = dataRepo.originCityId

    val surchargeVisible: ObservableField<Boolean> = ObservableField(false)

    val surchargeText: ObservableField<String> = ObservableField("")

    val nightFeeVisible: ObservableField<Boolean> = ObservableField(false)

    val nightFeeText: ObservableField<String> = ObservableField("")

    val discountVisible: ObservableField<Boolean> = ObservableField(false)

    val discountText: ObservableField<String> = ObservableField("")

    /**
     * Starts with a default SingleEventStatus so updateViewState always finds a current value.
     * Updates use postValue, so they can come from any thread. Several posts made before the main
     * thread runs collapse into the last one, and value reflects only posts already delivered.
     */
    private val viewState =
        MutableLiveData<SingleEventStatus>(SingleEventStatus())

    val viewStateLiveData: LiveData<SingleEventStatus>
        get() = viewState

    /**
     * Reads the draft's chartedBus flag, which setSelectedFlag writes. bindClasses branches on it.
     */
    val isNightService get() = dataRepo.chartedBus

    /**
     * Reads the draft's driverMobile, which setNote writes.
     */
    val cityCode get() = dataRepo.driverMobile

    val chartedSeatCount get() = dataRepo.seatNum.toString()

    /**
     * An empty list when the draft holds no selectedSeats, so callers can take size without a null
     * check.
     */
    val selectedPassengers get() = dataRepo.selectedSeats ?: emptyList()

    /**
     * The draft's totalPrice is the base fare. refreshTotalPrice adds it, selectBusType sets it
     * from a charter entry and applyCoupon sets it to unit price times count.
     */
    val baseFee get() = dataRepo.totalPrice

    /**
     * Set to shiftMaxRemainNum, or to the charter seat count capped at that value.
     */
    val seatCountSlider: ObservableField<Int> = ObservableField(0)

    /**
     * Copied from the bound shift. With 0, showFeeDetails charges each fee once; any other value
     * multiplies each fee by the seat count.
     */
    var surchargeCollection = 0

    /**
     * Requires a get-on fence id first. Per-seat mode (seatType 0) needs chosen passengers when
     * GlobalSettings.isPushAllowed() is set, and a typed count otherwise. Charter mode (seatType 1)
     * needs nothing more. Any other seatType is never submittable.
     */
    fun isSubmittable(): Boolean {
        if (dataRepo.startName.isNullOrEmpty()) {
            return false
        }
        return when (seatType) {
            0 -> {
                if (GlobalSettings.isPushAllowed()) {
                    selectedPassengers.isNotEmpty()
                } else {
                    passengerCount.isNotEmpty()
                }
            }
            1 -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Labels go into startCoordinate and the remark into endCoordinate, which remark and
     * selectedDate read back. remarkText shows the marker when either one is non-empty.
     */
    fun updateRemark(selectLabels: String, remark: String) {
        dataRepo.startCoordinate = selectLabels
        dataRepo.endCoordinate = remark
        if (selectLabels.isEmpty() && remark.isEmpty()) {
            remarkText.set("")
        } else {
            remarkText.set(getString(R.string.inter_city_car_text_has_remark))
        }
    }

    /**
     * Routes each OrderState from the load methods by its type. Every branch except
     * ChartedBusArraySuccess returns. That branch has no return, so the later is-checks are still
     * evaluated. A type that matches no branch changes nothing.
     */
    private fun applyEvent(event: OrderState) {

        // 请求开始，显示加载状态
        if (event is OrderState.EmptyState) {
            updateViewState(true)
            return
        }

        // 网络请求失败
        if (event is OrderState.Failure) {
            updateViewState(false)
            logThrowableTagged(throwable = event.throwable)
            return
        }

        // 请求网络成功，携带请求开放城市结果
        if (event is OrderState.ContainLocationSuccess) {
            updateViewState(false)
            val bean = event.data
            // Only contains == 1 accepts the location. Then the fence id becomes startName, the
            // fence price fills the get-on surcharge row and priceConfirmed is set. Any other
            // value only clears loading and leaves startName as it was.
            if (bean.contains == 1) {
                dataRepo.startName = bean.fenceId.toString()
                val surcharge = bean.fencePrice.toString()
                showFeeDetails(start = surcharge, number = seatCount)
                updateViewState(isContainLocation = Event(true))
                setSurchargeEnabled(true)
            }
            return
        }

        // 获取温馨提示和退款政策
        if (event is OrderState.NotesSuccess) {
            // notesType 0 means service notes. Any other value is handled as refund notes.
            if (event.notesType == 0) {
                updateViewState(serviceNotesResult = Event(event.notes))
            } else {
                updateViewState(refundNotesResult = Event(event.notes))
            }
            return
        }

        // The get-on price replaces only the start argument. end and surcharge fall back to the
        // values stored in the draft, and the seat count comes from seatCount.
        if (event is OrderState.FencePriceSuccess) {
            updateViewState(false)
            showFeeDetails(start = event.price.toString(), number = seatCount)
            refreshTotalPrice()
            return
        }

        if (event is OrderState.FenceGetOffPriceSuccess) {
            updateViewState(false)
            showFeeDetails(end = event.price.toString(), number = seatCount)
            refreshTotalPrice()
            return
        }

        if (event is OrderState.ChartedBusArraySuccess) {
            logError("添jia--" + event.data)
            updateViewState(chartedBusSeats = Event(event.data))
            // A list with zero or one entries selects tab 0. A longer list selects tab 1.
            if (event.data.size <= 1) {
                seatTabState.set(0)
            } else {
                seatTabState.set(1)
            }
        }


        // A new passenger price clears the coupon marker and the draft's couponPrice before
        // recomputing, so the total drops any earlier discount. shiftId also replaces classesId.
        if (event is OrderState.PassengerPriceSuccess) {
            updateViewState(false)
            couponText.set("")
            dataRepo.couponPrice = 0.0
            showFeeDetails(insuranceFee = event.strFee, takeOffPrice = event.strAdultPrice, number = event.person)
            classesId = event.shiftId
            refreshTotalPrice()
            return
        }


        if (event is OrderState.CouponPriceSuccess) {
            updateViewState(false)
            // Only an exact 0.0 hides the discount row. The row shows event.couponPrice, while
            // refreshTotalPrice subtracts dataRepo.couponPrice.
            if (event.couponPrice!=0.0){
                discountVisible.set(true)
                discountText.set("-" + event.couponPrice + getString(R.string.text_amount_yuan))
            }else{
                discountVisible.set(false)
            }

            refreshTotalPrice()
            return
        }
        //发布订单结果
        if (event is OrderState.PublishOrderSuccess) {
            updateViewState(submitOrderResult = Event(event.result))
            return
        }
    }

    /**
     * Builds a new SingleEventStatus from the current one. isLoading is always replaced and
     * defaults to false. Each nullable result replaces its counterpart only when one is passed, so
     * earlier results stay until overwritten. Example: updateViewState(isContainLocation =
     * Event(true)) keeps the last submitOrderResult and clears loading.
     */
    private fun updateViewState(
            isLoading: Boolean=false,
            submitOrderResult: Event<PublishOrderHttpBean.DataBean>? = null,
            inputCheckResult: Event<InputCheckResultBean>? = null,
            serviceNotesResult: Event<String>? = null,
            refundNotesResult: Event<String>? = null,
            isContainLocation: Event<Boolean>? = null,
            chartedBusSeats: Event<ArrayList<PassengerSeatPriceSuccess>>? = null,
    ) {
        // Throws if viewState holds no value. The initial SingleEventStatus keeps it set.
        val currState = viewState.value
                ?: throw NullPointerException("MutableLiveData<${SingleEventStatus::class.java}> not contain value.")
        viewState.postValue(
            SingleEventStatus(
                isLoading = isLoading,
                submitOrderResult = submitOrderResult ?: currState.submitOrderResult,
                inputCheckResult = inputCheckResult ?: currState.inputCheckResult,
                serviceNotesResult = serviceNotesResult ?: currState.serviceNotesResult,
                refundNotesResult = refundNotesResult ?: currState.refundNotesResult,
                isContainLocation = isContainLocation ?: currState.isContainLocation,
                chartedBusSeats = chartedBusSeats ?: currState.chartedBusSeats
            )
        )
    }

    /**
     * Omitted start comes from dataRepo.startFencePrice and omitted end from
     * dataRepo.endFencePrice. surcharge feeds the extra-fee row and mainFee, start feeds the
     * surcharge row and surchargeFee, and end feeds the night-fee row and nightFee. Callers must
     * run refreshTotalPrice afterwards for the total to follow.
     */
    private fun showFeeDetails(
            start: String = dataRepo.startFencePrice.toString(),
            end: String = dataRepo.endFencePrice.toString(),
            surcharge: String = dataRepo.extraFee.toString(),
            insuranceFee: String? = null,
            takeOffPrice: String? = null,
            takeOverPrice: String? = null,
            number: Int = 1
    ) {
        logError("--------输入票数----" + number + "----" + surchargeCollection)
        // This row always shows the draft's insuranceFee. The insuranceFee argument does not
        // affect it and feeds only the seat price rows below.
        serviceFeeVisible.set(true)
        serviceFeeText.set(dataRepo.insuranceFee.toString() + getString(R.string.text_amount_yuan))

        logError("-----------${insuranceFee}-----")
        // Charter mode shows the price in seatPriceText and per-seat mode in seatPriceDefaultText.
        // A null or empty value hides both. applyCoupon passes text such as "2*45.0", which is
        // shown as it is before the amount suffix.
        if (!insuranceFee.isNullOrEmpty()) {
            if (seatType == 1) {
                seatPriceVisible.set(true)
                seatPriceDefaultVisible.set(false)
                seatPriceText.set(insuranceFee + getString(R.string.text_amount_yuan))
            } else {
                seatPriceVisible.set(false)
                seatPriceDefaultVisible.set(true)
                seatPriceDefaultText.set(insuranceFee + getString(R.string.text_amount_yuan))
            }
        } else {
            seatPriceVisible.set(false)
            seatPriceDefaultVisible.set(false)
        }

        // In charter mode the bonus text is still updated but its row stays hidden.
        if (!takeOffPrice.isNullOrEmpty()) {
            if (seatType == 1) {
                bonusVisible.set(false)
                bonusText.set(takeOffPrice + getString(R.string.text_amount_yuan))
            } else {
                bonusVisible.set(true)
                bonusText.set(takeOffPrice + getString(R.string.text_amount_yuan))
            }
        } else {
            bonusVisible.set(false)
        }

        // Only the exact text "0.0" counts as zero here. Any other text, including "0", shows a
        // discount row.
        if (!takeOverPrice.isNullOrEmpty() && takeOverPrice != "0.0") {
            discountVisible.set(true)
            discountText.set("-" + takeOverPrice + getString(R.string.text_amount_yuan))
        } else {
            discountVisible.set(false)
        }
        logError("-------上车附加费---" + start + "-----")
        if (seatType == 0) {
            if (surcharge.isNotEmpty() && surcharge != "0.0") {
                extraFeeVisible.set(true)
                // Example: surcharge "5.0" with number 3. surchargeCollection 0 shows 5.0 and sets
                // mainFee to 5.0. Any other value shows "3*5.0" and sets mainFee to 15.0.
                if (surchargeCollection == 0) {
                    extraFeeText.set(surcharge + getString(R.string.text_amount_yuan))
                    mainFee = surcharge.toDouble()
                } else {
                    extraFeeText.set(number.toString() + "*" + surcharge + getString(R.string.text_amount_yuan))
                    mainFee = surcharge.toDouble() * number
                }
            }

            if (start.isNotEmpty() && start != "0.0") {
                surchargeVisible.set(true)
                if (surchargeCollection == 0) {
                    surchargeText.set(start + getString(R.string.text_amount_yuan))
                    surchargeFee = start.toDouble()
                } else {
                    surchargeText.set(number.toString() + "*" + start + getString(R.string.text_amount_yuan))
                    surchargeFee = start.toDouble() * number
                }
            }

            if (end.isNotEmpty() && end != "0.0") {
                nightFeeVisible.set(true)
                if (surchargeCollection == 0) {
                    nightFeeText.set(end + getString(R.string.text_amount_yuan))
                    nightFee = end.toDouble()
                } else {
                    nightFeeText.set(number.toString() + "*" + end + getString(R.string.text_amount_yuan))
                    nightFee = end.toDouble() * number
                }
            }

        } else {
            surchargeFee = 0.0
            nightFee = 0.0
            surchargeVisible.set(false)
            nightFeeVisible.set(false)
            mainFee = 0.0
            extraFeeVisible.set(false)
        }


    }

    /**
     * Seats the order books: the charter's, the chosen passengers' or the typed count; the
     * service fee is charged per seat.
     */
    private val seatCount
        get() = if (seatType == 1) dataRepo.seatNum else if (GlobalSettings.isPushAllowed()) selectedPassengers.size else dataRepo.adultCount

    /**
     * Example: insuranceFee 2.0 * 1 seat + mainFee 5.0 + totalPrice 60.0 - couponPrice 10.0 +
     * surchargeFee 3.0 + nightFee 0.0 = 60.0, giving "60.00元" and totalPrice "60". totalPrice
     * keeps only the integer part of the rounded text, so 59.996 becomes "60.00" and then "60".
     */
    private fun refreshTotalPrice() {
        val price = dataRepo.insuranceFee * seatCount
        val total = price + mainFee + dataRepo.totalPrice - dataRepo.couponPrice + surchargeFee + nightFee
        val totalText = String.format("%.2f", total)
        // Splits on a comma as well, because %.2f follows the default locale and may use a comma
        // as the decimal mark.
        val totalParts = totalText.split(".", ",")
        totalPriceText.set(totalText + getString(R.string.text_amount_yuan))
        totalPrice.set(totalParts[0])
    }

    /**
     * The id is kept in the draft's originCityId and read back through invoiceTitle.
     */
    fun setCouponId(couponId: String?) {
        dataRepo.originCityId = couponId
    }

    /**
     * Shows the count with a "个" suffix, or blank when the list is empty, and stores the list. In
     * per-seat mode every fee row is priced again for the new count; for example, three passengers
     * with surchargeCollection 1 multiply each fee by 3.
     */
    fun setSelectedPassengers(value: List<String>) {
        passengerCountText.set(if (value.isEmpty()) "" else value.size.toString() + "个")
        dataRepo.selectedSeats = value
        if (seatType == 0) {
            showFeeDetails(number = value.size)
            refreshTotalPrice()
        }

        if (dataRepo.canPublish()) {
            submitButtonBg.set(R.drawable.rect_common_btn_round_16)
        } else {
            submitButtonBg.set(R.drawable.rect_common_btn_round_16_gray)
        }
    }

    fun setSelectedFlag(value: Boolean) {
        dataRepo.chartedBus = value
    }

    /**
     * Writes couponId, the same draft field that selectCoupon writes, so the later call wins.
     * remarkInput reads it.
     */
    fun setRemark(value: String) {
        dataRepo.couponId = value
    }

    /**
     * couponText shows the selected marker only for a non-empty id.
     */
    fun selectCoupon(couponId: String) {
        dataRepo.couponId = couponId
        if (couponId.isEmpty()) {
            couponText.set("")
        } else {
            couponText.set(getString(R.string.inter_city_car_text_has_select))
        }
    }

    /**
     * count 0 switches to per-seat mode and any other count to charter with that many seats. Both
     * paths first clear the coupon and the chosen passengers. setSelectedPassengers(emptyList())
     * runs while seatType still holds the old mode, so it prices again only when the old mode was
     * per-seat.
     */
    fun selectBusType(count: Int) {
        dataRepo.adultCount = count
        couponText.set("")
        dataRepo.couponPrice = 0.0
        passengerCountText.set("")
        setSelectedPassengers(emptyList())
        // For per-seat mode the base fare resets to 0, and the empty insuranceFee hides both seat
        // price rows.
        if (count == 0) {
            dataRepo.seatNum = count
            seatType = 0
            selectedBusText.set(getString(R.string.inter_city_car_text_selected_charted_bus_default))
            passengerNumText.set("${getString(R.string.inter_city_car_text_passenger_num_prefix)}${remainNum}${getString(R.string.inter_city_car_text_passenger_num_suffix)}")
            seatCountSlider.set(shiftMaxRemainNum)
            dataRepo.totalPrice = 0.0
            showFeeDetails(insuranceFee = "")
            refreshTotalPrice()
        } else {
            dataRepo.seatNum = count
            seatType = 1
            selectedBusText.set("${count}${getString(R.string.inter_city_car_text_selected_charted_bus_seats_unit)}")
            if (count > shiftMaxRemainNum) {
                seatCountSlider.set(shiftMaxRemainNum)
            } else {
                seatCountSlider.set(count)
            }
            passengerNumText.set("${getString(R.string.inter_city_car_text_passenger_num_prefix)}${count}${getString(R.string.inter_city_car_text_passenger_num_suffix)}")
            // A charter is priced by the entry whose charterType equals count + 1, compared as
            // text; for example, count 4 matches "5". Each match prices the order again, so the
            // last match stands. With no match, the base fare and rows keep their previous values.
            for (item in passengerSeatPrices) {
                if (((count + 1).toString() == item.charterType)) {
                    logError("-----匹配------" + item.charterType + "----" + item.charterPrice)
                    showFeeDetails(insuranceFee = item.charterPrice)
                    dataRepo.totalPrice = item.charterPrice.toDouble()
                    refreshTotalPrice()
                }
            }

        }
        if (dataRepo.canPublish()) {
            submitButtonBg.set(R.drawable.rect_common_btn_round_16)
        } else {
            submitButtonBg.set(R.drawable.rect_common_btn_round_16_gray)
        }

    }

    /**
     * The POI address goes into the draft's endAddress, the fence id into startName and the
     * location into startPoint. loadGetOnFee requires startName and startPoint. No price request
     * starts here.
     */
    fun selectGetOnAddress(getOnAddress: GetAddressBean) {
        startAdCode = getOnAddress.areaAdCode
        startCity = getOnAddress.areaName
        originText.set(getOnAddress.areaName + " · " + getOnAddress.poiName)
        originAddressText.set(getOnAddress.poiAddress)

        dataRepo.endAddress = getOnAddress.poiAddress
        dataRepo.startName = getOnAddress.fenceId
        dataRepo.startPoint = getOnAddress.location

        originPoiName.set(getOnAddress.poiName)


        if (dataRepo.canPublish()) {
            submitButtonBg.set(R.drawable.rect_common_btn_round_16)
        } else {
            submitButtonBg.set(R.drawable.rect_common_btn_round_16_gray)
        }

    }

    /**
     * Drop-off works like selectGetOnAddress and writes startAddress, endName and endPoint. It
     * then requests both fence prices by address, which needs all four city and ad-code fields.
     */
    fun selectGetOffAddress(getOffAddress: GetAddressBean) {
        endAdCode = getOffAddress.areaAdCode
        endCity = getOffAddress.areaName
        destinationText.set(getOffAddress.areaName + " · " + getOffAddress.poiName)
        destinationAddressText.set(getOffAddress.poiAddress)

        dataRepo.startAddress = getOffAddress.poiAddress
        dataRepo.endName = getOffAddress.fenceId
        dataRepo.endPoint = getOffAddress.location

        destinationPoiName.set(getOffAddress.poiName)
        if (dataRepo.canPublish()) {
            submitButtonBg.set(R.drawable.rect_common_btn_round_16)
        } else {
            submitButtonBg.set(R.drawable.rect_common_btn_round_16_gray)
        }
        loadFencePrice(true)
        loadFencePrice(false)
    }


    /**
     * An empty shift id, district or address shows an error toast instead of a request. A request
     * still running is disposed first, so only the latest one reaches applyEvent.
     */
    fun loadFenceInfo(classesId: String, district: String?, address: String?) {
        if (classesId.isEmpty() || district.isNullOrEmpty() || address.isNullOrEmpty()) {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
            return
        }
        fenceDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val fenceTmp = dataRepo.loadContainLocation(district, address, classesId)

        fenceDisposable = fenceTmp.autoDispose(this)
                .subscribe(
                        {
                            applyEvent(it)
                        },
                        {
                            logThrowableTagged(throwable = it)
                        }
                )
    }


    /**
     * With no coupon id in the draft, the discount is cleared and the total recomputed locally.
     * Otherwise the coupon price is requested with the current surchargeFee, nightFee and mainFee,
     * so showFeeDetails must have set these first.
     */
    fun loadPriceDetail() {
        if (remarkInput.isEmpty()) {
            discountVisible.set(false)
            couponText.set("")
            dataRepo.couponPrice = 0.0
            refreshTotalPrice()
        } else {
            priceDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }

            val routeTmp = dataRepo.loadCouponPrice(
                    surchargeFee, nightFee, mainFee
            ) ?: run {
                showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                return
            }

            priceDisposable = routeTmp.autoDispose(this)
                    .subscribe(
                            {
                                applyEvent(it)
                            },
                            {
                                logThrowableTagged(throwable = it)
                            }
                    )
        }
    }

    /**
     * Request handles. loadFenceInfo, loadPriceDetail, loadGetOnFee, loadGetOffFee, loadNotes,
     * submitOrder and loadCouponList dispose their previous request before starting a new one.
     */
    private var fenceDisposable: Disposable? = null

    private var priceDisposable: Disposable? = null

    /**
     * Needs a shift id, a get-on fence id and a get-on location. When any is missing, or the draft
     * returns no stream, an error toast is shown.
     */
    fun loadGetOnFee(classesId: String) {
        if (classesId.isNotEmpty() && !dataRepo.startName.isNullOrEmpty() && dataRepo.startPoint != null) {
            getOnFeeDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }

            val routeTmp = dataRepo.loadStartFencePrice(classesId) ?: run {
                showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                return
            }

            getOnFeeDisposable = routeTmp.autoDispose(this)
                    .subscribe(
                            {
                                applyEvent(it)
                            },
                            {
                                logThrowableTagged(throwable = it)
                            }
                    )
        } else {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
        }
    }

    /**
     * The arrow shows the top icon while the panel is hidden and the down icon while it is shown.
     */
    fun toggleAmountDetail() {
        if (amountDetailExpanded) {
            arrowIcon.set(R.mipmap.icon_arrow_top)
            amountDetailExpanded = false
            amountDetailState.value = Event(AmountDetailShowState.HIDE)
        } else {
            arrowIcon.set(R.mipmap.icon_arrow_down)
            amountDetailExpanded = true
            amountDetailState.value = Event(AmountDetailShowState.SHOW)
        }
    }


    /**
     * buyType is passed through unchanged; bindClasses calls this with 1. A ChartedBusArraySuccess
     * result in applyEvent posts chartedBusSeats and sets the seat tab.
     */
    fun loadSeatPrice(buyType: Int, classesId: String) {
        if (classesId.isEmpty()) {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
            return
        }

        val classesTmp = dataRepo.loadChartedBusSeats(buyType, classesId)
                ?: run {
                    showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    return
                }

        classesDisposable = classesTmp.autoDispose(this)
                .subscribe(
                        {
                            applyEvent(it)
                        },
                        {
                            logThrowableTagged(throwable = it)
                        }
                )
    }

    private var classesDisposable: Disposable? = null

    private var notesDisposable: Disposable? = null

    /**
     * The notes come from the draft's loadChartedSeats. applyEvent sends a NotesSuccess to service
     * or refund notes according to its notesType.
     */
    fun loadNotes(classesId: String, notesType: Int) {
        notesDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        val notesTmp = dataRepo.loadChartedSeats(classesId, notesType)
                ?: run {
                    showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    return
                }

        notesDisposable = notesTmp.autoDispose(this)
                .subscribe(
                        {
                            applyEvent(it)
                        },
                        {
                            logThrowableTagged(throwable = it)
                        }
                )
    }


    /**
     * Prices per-seat travel from priceText: the base fare becomes price × num, and the seat price
     * row shows "num*price". Example: priceText "45.00" with num "2" puts 90.0 into the draft and
     * shows "2*45.0". An empty couponPrice also clears the coupon. A non-numeric num throws in
     * toInt.
     */
    fun applyCoupon(couponPrice: String, num: String) {
        // Null only when priceText holds no value, and then nothing changes.
        val take = priceText.get()?.replace(',', '.')?.toDouble()
        if (take != null) {
            if (couponPrice == "") {
                couponText.set("")
                dataRepo.couponPrice = 0.0
            }
            showFeeDetails(insuranceFee = (num + "*" + take), takeOverPrice = (couponPrice), number = num.toInt())
            dataRepo.totalPrice = take * (num.toDouble())
            refreshTotalPrice()
        }

    }

    private var submitDisposable: Disposable? = null

    /**
     * Returns without notice when the draft cannot publish. Otherwise it disposes an earlier
     * submit and sends the shift id, POI names, seatType, the three fees and couponId, which is
     * empty when null. A PublishOrderSuccess reaches the view as submitOrderResult.
     */
    fun submitOrder(classesId: String) {
        if (!dataRepo.canPublish()) {
            return
        }

        submitDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        val orderTmp = dataRepo.publishOrder(classesId, originPoiName.get(), destinationPoiName.get(), seatType, surchargeFee, nightFee, mainFee, couponId.get()
                ?: "") ?: run {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
            return
        }

        submitDisposable = orderTmp.autoDispose(this)
                .subscribe(
                        {
                            applyEvent(it)
                        },
                        {
                            logThrowableTagged(throwable = it)
                        }
                )
    }

    private var routeDisposable: Disposable? = null

    private var getOnFeeDisposable: Disposable? = null

    private var getOffFeeDisposable: Disposable? = null

    private var couponDisposable: Disposable? = null

    /**
     * Needs both ad codes and both city names, which bindClasses or the address selectors set. An
     * empty one, or a null stream from the draft, shows an error toast.
     */
    fun loadFencePrice(isUpTime: Boolean) {
        if (startAdCode.isEmpty() || startCity.isEmpty() || endAdCode.isEmpty() || endCity.isEmpty()) {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
            return
        }
        val routeInfo = dataRepo.loadFencePriceByAddress(isUpTime, startAdCode, startCity, endAdCode, endCity)
                ?: run {
                    showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    return
                }

        // routeDisposable is reassigned without disposing, so both calls from selectGetOffAddress
        // run and only the last is kept. loadGetOnFee keeps its own request in a separate field.
        routeDisposable = routeInfo.autoDispose(this)
                .subscribe(
                        {
                            applyEvent(it)
                        },
                        {
                            logThrowableTagged(throwable = it)
                        }
                )
    }

    /**
     * Works like loadGetOnFee but needs the drop-off fence id in endName and the location in
     * endPoint.
     */
    fun loadGetOffFee(classesId: String) {
        logError("----获取指定班次的下车车地点附加费用----" + classesId + "----" + dataRepo.endName + "----" + dataRepo.endPoint)
        if (classesId.isNotEmpty() && !dataRepo.endName.isNullOrEmpty() && dataRepo.endPoint != null) {
            getOffFeeDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }

            val getOffTmp = dataRepo.loadEndFencePrice(classesId) ?: run {
                showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                return
            }

            getOffFeeDisposable = getOffTmp.autoDispose(this)
                    .subscribe(
                            {
                                applyEvent(it)
                            },
                            {
                                logThrowableTagged(throwable = it)
                            }
                    )
        } else {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
        }
    }

    /**
     * Loads a chosen shift into the screen and the draft. It sets the dates, cities, addresses,
     * fence ids, unit price, seat limits and fees, and may request fence and seat prices. Call it
     * before the loaders that check those fields.
     */
    fun bindClasses(classesBean: ClassesListHttpBean.DataBean) {
        currentClassesBean = classesBean
        surchargeCollection = classesBean.surchargeCollection
        // outTime and pickUpTime are seconds. Multiplying by 1000L gives milliseconds as a Long.
        val departureTime = DateUtils.getCalendar(classesBean.outTime * 1000L)    //出发时间
        val pickUpTime = DateUtils.getCalendar(classesBean.pickUpTime * 1000L)
        // Calendar months start at 0, so 1 is added for display.
        departureDateText.set("${departureTime[Calendar.MONTH] + 1}${getString(R.string.text_time_month_suffix)}" +
                "${departureTime[Calendar.DATE]}${getString(R.string.text_time_day_suffix)}（${getWeekdayName(departureTime)}）")
        pickupTimeText.set("${DateUtils.formatMillis(departureTime.timeInMillis, "HH:mm")} ${getString(R.string.inter_city_car_text_classes_pickup_time_late)} " +
                "（${DateUtils.formatMillis(pickUpTime.timeInMillis, "HH:mm")} ${getString(R.string.inter_city_car_text_classes_pickup_time_suffix)}）"
        )
        startCity = classesBean.origin
        endCity = classesBean.destination
        val charter = isNightService
        startAdCode = classesBean.originCode ?: ""
        endAdCode = classesBean.destinationCode ?: ""
        // With the night-service flag set and no start POI name, only city names are shown,
        // addresses are cleared and no fence price is requested.
        if (charter and classesBean.startAddressBean?.poiName.isNullOrEmpty()) {
            originText.set(classesBean.origin)
            originAddressText.set("")
            dataRepo.endAddress = ""
            destinationText.set(classesBean.destination)
            destinationAddressText.set("")
            dataRepo.startAddress = ""

        } else {
            // A null address bean prints as the text "null" in these templates, because string
            // templates render null that way.
            originText.set("${classesBean.startAddressBean?.areaName} · ${classesBean.startAddressBean?.poiName}")
            originAddressText.set("${classesBean.startAddressBean?.poiAddress}")

            // The get-on POI address goes into the draft's endAddress and the get-off one into
            // startAddress, the same as in selectGetOnAddress and selectGetOffAddress.
            dataRepo.endAddress = "${classesBean.startAddressBean?.poiAddress}"

            destinationText.set("${classesBean.endAddressBean?.areaName} · ${classesBean.endAddressBean?.poiName}")
            destinationAddressText.set("${classesBean.endAddressBean?.poiAddress}")

            dataRepo.startAddress = "${classesBean.endAddressBean?.poiAddress}"


            dataRepo.endName = classesBean.endAddressBean?.fenceId
            dataRepo.startName = classesBean.startAddressBean?.fenceId
            logError("-获取上车点区域id  11---${dataRepo.startName}---------")
            dataRepo.startPoint = classesBean.startAddressBean?.location
            dataRepo.endPoint = classesBean.endAddressBean?.location


            loadFencePrice(true)
            loadFencePrice(false)
        }
        priceText.set("${(String.format("%.2f", classesBean.price))}")

        remainNum = classesBean.remainNum
        passengerNumText.set("${getString(R.string.inter_city_car_text_passenger_num_prefix)}${classesBean.remainNum}${getString(R.string.inter_city_car_text_passenger_num_suffix)}")
        shiftMaxRemainNum = classesBean.shiftMaxRemainNum
        seatCountSlider.set(shiftMaxRemainNum)
        classesId = classesBean.id ?: ""
        remainSeats = classesBean.remainNum

        originPoiName.set(classesBean.startAddressBean?.poiName)
        destinationPoiName.set(classesBean.endAddressBean?.poiName)
        // A night-service shift keeps tab 0 and skips the seat price request. Any other shift
        // requests seat prices with buyType 1.
        if (isNightService) {
            seatTabState.set(0)
        } else {
            loadSeatPrice(1, classesBean.id ?: "")
        }
        val serviceFee = String.format("%.2f", classesBean.serviceFee)
        dataRepo.insuranceFee = serviceFee.toDoubleOrNull() ?: classesBean.serviceFee
        val nightFee = String.format("%.2f", classesBean.nightFee)
        dataRepo.extraFee = nightFee.toDoubleOrNull() ?: classesBean.nightFee

        // With no arguments, showFeeDetails uses the draft's stored fence prices and the new
        // extraFee, with number 1.
        showFeeDetails()
        // This first total sums only the integer parts of the two fees, as a Double. Example:
        // serviceFee 2.50 and nightFee 5.00 give "7.0". It stays until refreshTotalPrice runs.
        val serviceFeeTmp = serviceFee.split(".", ",")[0]
        val nightFeeTmp = nightFee.split(".", ",")[0]
        totalPriceText.set((serviceFeeTmp.toDouble() + nightFeeTmp.toDouble()).toString() + getString(R.string.text_amount_yuan))
        totalPrice.set((serviceFeeTmp.toDouble() + nightFeeTmp.toDouble()).toString())
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 maps Monday to 1. The
     * 0 left for Sunday falls to else.
     */
    private fun getWeekdayName(calendar: Calendar): String = when (calendar[Calendar.DAY_OF_WEEK] - 1) {
        1 -> getApplicationContext().getString(cn.seldenor.baselibrary.R.string.text_monday)
        2 -> getApplicationContext().getString(cn.seldenor.baselibrary.R.string.text_tuesday)
        3 -> getApplicationContext().getString(cn.seldenor.baselibrary.R.string.text_wednesday)
        4 -> getApplicationContext().getString(cn.seldenor.baselibrary.R.string.text_thursday)
        5 -> getApplicationContext().getString(cn.seldenor.baselibrary.R.string.text_friday)
        6 -> getApplicationContext().getString(cn.seldenor.baselibrary.R.string.text_saturday)
        else -> getApplicationContext().getString(cn.seldenor.baselibrary.R.string.text_sunday)
    }

    /**
     * The name goes into the draft's remark and the mobile into passengerNote, which contactName
     * and contactPhone read back. contactText joins them with two spaces.
     */
    fun setContact(name: String, mobile: String) {
        dataRepo.remark = name
        dataRepo.passengerNote = mobile
        contactText.set("$name  $mobile")
        if (dataRepo.canPublish()) {
            submitButtonBg.set(R.drawable.rect_common_btn_round_16)
        } else {
            submitButtonBg.set(R.drawable.rect_common_btn_round_16_gray)
        }
    }

    /**
     * Writes the draft's driverMobile, which cityCode reads back.
     */
    fun setNote(value: String) {
        dataRepo.driverMobile = value
    }

    fun setSurchargeEnabled(enabled: Boolean) {
        dataRepo.priceConfirmed = enabled
    }

    /**
     * Needs a shift id and at least one chosen passenger, otherwise an error toast is shown. The
     * request goes through the draft's loadPriceDetail, and its results go to applyEvent.
     */
    fun loadCouponList(classesId: String) {
        if (classesId.isEmpty() || dataRepo.selectedSeats.isNullOrEmpty()) {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
            return
        }

        couponDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        val couponTmp = dataRepo.loadPriceDetail(classesId)
                ?: run {
                    showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    return
                }

        couponDisposable = couponTmp.autoDispose(this)
                .subscribe(
                        {
                            applyEvent(it)
                        },
                        {
                            logThrowableTagged(throwable = it)
                        }
                )
    }

    companion object {
        /**
         * Emitted by toggleAmountDetail, wrapped in Event, to open or close the amount detail
         * panel.
         */
        enum class AmountDetailShowState {
            HIDE, SHOW
        }
    }
}
