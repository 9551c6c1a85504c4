/*
 * Holds the state of a car rental order detail screen and runs the repository calls behind it.
 * Each public action subscribes to a CarRentalRepository stream, bound to this view model's scope
 * through AutoDispose, and passes every emitted OrderState to handleEvent. handleEvent either sets
 * the bound countdown fields directly, reloads when a pushed status arrives, or merges the payload
 * into one CarRentalOrderDetailedViewState held in LiveData through postState. queryPrice and
 * submitOrder read startTime, endTime, carId and other public fields, so those must be set before
 * either is called. Stream errors are only logged.
 */
package cn.seldenor.car.rental.ui.activity.detailed

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.log.logError
import app.log.logThrowable
import app.util.showStatusRes
import app.payment.CarRentalRepository
import app.rental.state.OrderState
import app.rental.viewstate.CarRentalOrderDetailedViewState

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.CarRentalPriceFeeBean
import cn.seldenor.car.rental.model.bean.CostVO
import cn.seldenor.car.rental.model.bean.DriverFareVOText
import cn.seldenor.car.rental.model.bean.DrivingUserJson
import cn.seldenor.car.rental.model.bean.FirstValuationRulesVO
import cn.seldenor.car.rental.model.bean.HomeToHomeServiceVOText
import cn.seldenor.car.rental.model.bean.PayFirstPriceDetailJsonVO
import cn.seldenor.car.rental.model.bean.PriceDetailed
import cn.seldenor.car.rental.model.bean.PublishOrderBean
import cn.seldenor.car.rental.model.bean.RentOrderDetailedData
import cn.seldenor.car.rental.model.bean.ReturnCarConditionJson
import cn.seldenor.car.rental.model.bean.SuperRangeVOText
import cn.seldenor.car.rental.model.bean.TakeAndReturnUserJson
import cn.seldenor.car.rental.model.bean.TakeCarConditionJson
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

import com.uber.autodispose.AutoDispose.autoDisposable

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import kotlin.math.ceil

/**
 * 订单详情
 */
class CarRentalOrderDetailedViewModel : BaseViewModel() {

    /**
     * submitOrder always converts both of these to epoch seconds in the system default zone, and
     * queryPrice does so when timeMode is 0. Both force-unwrap them, so a null value throws there.
     */
    var startTime: LocalDateTime? = null
    var endTime: LocalDateTime? = null

    /**
     * queryPrice passes these to loadRentalPrice unchanged when timeMode is not 0. Unlike the
     * LocalDateTime path, they are not divided by 1000.
     */
    var startTimeMillis: Long = 0L
    var endTimeMillis: Long = 0L
    var applyDepositState = 0
    var cancelRulePrice: Double = 0.0
    var applyIllegalState = 0
    var cancelNumber = 0

    /**
     * Keeps the latest countdown subscription so that startPayCountDown can dispose of it before
     * it starts another.
     */
    var countDownDisposable: Disposable? = null
    var takeCarCondition :TakeCarConditionJson? = null
    var returnCarCondition: ReturnCarConditionJson? = null
    var priceAmount: Double = 0.0

    /**
     * queryPrice reads this field. 0 selects startTime and endTime, and any other value selects
     * startTimeMillis and endTimeMillis.
     */
    var timeMode = ObservableInt(0)

    var passengerCount = ObservableInt(0)

    var mode = ObservableInt(0)

    var title = ObservableField<String>()

    var backgroundRes = ObservableInt(R.drawable.rect_app_color_round_5)

    var tipVisibility = ObservableInt(1)

    var submitState = ObservableInt(0)

    var submitText = ObservableField(getString(R.string.car_rental_submit_order))

    var inputText = ObservableField<String>()

    /**
     * 获取租车数据管理器
     */
    private val dataRepo: CarRentalRepository by lazy(mode = LazyThreadSafetyMode.NONE) { CarRentalRepository() }

    /**
     * 获取租车的订单号
     */
    fun getOrderId(): String = dataRepo.orderId


    /**
     * 租车UI界面状态
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(getString(R.string.car_rental_calendar_month_day_hour_min_date_format))
    val pickupDateText = ObservableField<String>()
    /**
     * Sent to loadRentalPrice, publishOrder and loadCarInfo. It starts empty until the caller sets
     * it.
     */
    var carId: String = ""
    val homeToHomeService = ObservableInt(0)
    val returnCityId = ObservableInt(0)
    val pickupCount = ObservableInt(0)
    val pickupLocation = ObservableField<String>()

    val vehicleImage = ObservableInt(R.mipmap.img_vehicle)
    val vehicleModel = ObservableField<String>()
    val returnAddress = ObservableField<String>()
    val vehiclePlate = ObservableField<String>()
    val vehicleBrand = ObservableField<String>()
    val orderTime = ObservableField<String>()
    val returnTime = ObservableField<String>()
    /**
     * Starts as the digit 2 followed by the day string resource.
     */
    val durationText = ObservableField("2" + getString(R.string.text_day))
    var priceText = ObservableField<String>()
    var serviceText = ObservableField<String>()
    var payText = ObservableField<String>()
    var cancelDeadline: String = ""
    /**
     * ownerId, ownerUid, the two address JSON strings, userJson and passengerNum all go to
     * publishOrder exactly as they are held here.
     */
    var ownerId: String = ""
    var ownerUid: String = ""
    var takeCarAddressJson: String = ""
    var returnCarAddressJson: String = ""
    var userJson: String = ""
    var passengerNum = ObservableInt(0)

    val optionalCount = ObservableInt(0)
    val bookingHours = ObservableInt(0)
    val insuranceCount = ObservableInt(1)
    val paymentMode = ObservableInt(1)
    val extraCount = ObservableInt(0)
    val depositSwitch = ObservableInt(0)
    val invoiceSwitch = ObservableInt(1)
    /**
     * Sent with both the price query and the order submission.
     */
    val rentalDays = ObservableInt(0)
    /**
     * submitOrder reads payFirstPriceFee from this field and uses a fallback when the field or the
     * fee is null.
     */
    val payFirstPriceDetail = ObservableField<PayFirstPriceDetailJsonVO>(PayFirstPriceDetailJsonVO())
    var costList = ArrayList<CostVO>()
    var extraCostList = ArrayList<CostVO>()
    val driverFare = ObservableField<DriverFareVOText>(DriverFareVOText())
    val driverFareText = ObservableField<String>()
    val driverTip = ObservableField<String>()

    val returnFeeText = ObservableField<String>()
    val firstValuationRules = ObservableField<FirstValuationRulesVO>(FirstValuationRulesVO())
    val homeServiceText = ObservableField<HomeToHomeServiceVOText>(HomeToHomeServiceVOText())
    val superRangeText = ObservableField<SuperRangeVOText>(SuperRangeVOText())
    val arrowIcon = ObservableInt(R.mipmap.icon_arrow_down)
    val feeMessage = ObservableField<String>()
    var routeLeg = 1
    var takeCarLat = ""
    var takeCarLon = ""
    var takeShopName = ""
    var takeShopAddress = ""
    var takeShopDistance = ""
    var priceInfo = ObservableField<String>()
    var returnCarLat = ""
    var returnCarLon = ""
    var returnShopName = ""
    var returnShopAddress = ""
    var returnShopDistance = ""
    var urgentText = ObservableField<String>()
    var originalIdCardText = ObservableField<CharSequence>()
    var originalLicenseText = ObservableField<CharSequence>()
    val drivingUser = ObservableField<DrivingUserJson>(DrivingUserJson())
    val takeAndReturnUser = ObservableField<TakeAndReturnUserJson>(TakeAndReturnUserJson())
    var durationTip = ObservableField<String>()
    /**
     * Set to 1 on every countdown tick and back to 0 by OrderTipCountDownOver. durationTip holds
     * the text built from each tick.
     */
    val downTimeVisible = ObservableInt(0)
    var downTimeText = ObservableField<String>()

    /**
     * 初始化模型
     */
    init {
        // Both labels are built once, at construction. Each one joins a title string with a
        // validity string and is styled by applyColorAndDpSpans with gray_99.
        originalIdCardText.set(applyColorAndDpSpans(getApplicationContext(), 3, R.color.gray_99, 12, getString(R.string.car_rental_original_id_card), getString(R.string.car_rental_valid_for_one_month)))
        originalLicenseText.set(applyColorAndDpSpans(getApplicationContext(), 3, R.color.gray_99, 12, getString(R.string.car_rental_original_driving_license), getString(R.string.car_rental_period_of_validity)))
    }

    /**
     * 处理事件状态
     */
    private fun handleEvent(event: OrderState) {
        // Most branches only forward the payload into uiState. CountDownChange and OrderTipCountDownOver
        // instead change the bound countdown fields directly.
        when (event) {
            is OrderState.OrderStatusChange -> {
                // A pushed status change never reaches uiState directly. It can only trigger a
                // reload through onOrderStatusUpdate.
                logError("--CarRentalOrderDetailedViewModel---长连接更新订单状态---=" + event.orderStatusValue)
                onOrderStatusUpdate(event.orderStatusValue)
            }
            is OrderState.Empty -> postState(cancelSuccess = true)
            is OrderState.PriceFeeRuleSuccess -> postState(priceFeeRule = Event(event.priceFeeRuleValue))
            is OrderState.PriceDetailedSuccess -> postState(priceDetailed = Event(event.priceDetailedValue))
            is OrderState.OrderDetailedSuccess -> postState(orderDetailed = Event(event.rentOrderDetailedValue))
            is OrderState.PayAliPayStatus -> postState(aliPayInfo = Event(event.payInfoValue))
            is OrderState.PayWxStatus -> postState(wxPayInfo = Event(event.payInfoValue))
            is OrderState.PayBalanceStatus -> postState(balaPayInfo = Event(event.payInfoValue))
            is OrderState.CheckoutSuccess -> postState(checkoutSuccess = Event(event.publishOrderValue))
            is OrderState.CountDownChange -> {
                logError("--CarRentalOrderDetailedViewModel---定时器进行中---=" + event.countDownValue.toDouble())
                // The countdown row becomes visible on every tick. OrderTipCountDownOver hides it again.
                downTimeVisible.set(1)
                // Values above 60 are divided by 60, cut to two decimals, then rounded up. For
                // example, 61 gives 1.01 and then 2, 125 gives 2.08 and then 3, and 120 gives
                // exactly 2.
                if (event.countDownValue > 60) {
                    durationTip.set(ceil(BigDecimal(event.countDownValue).divide(BigDecimal(60), 2, BigDecimal.ROUND_DOWN).toDouble()).toInt().toString() + getString(R.string.car_rental_order_detailed_down_time))
                } else {
                    // Any value of 60 or less, including zero or a negative value, shows 1.
                    durationTip.set("1" + getString(R.string.car_rental_order_detailed_down_time))
                }
            }
            is OrderState.OrderTipCountDownOver -> downTimeVisible.set(0)
            is OrderState.Success -> {
                // Success sets isSuccess and keeps every earlier Event, because postState carries
                // Events over unless new ones are passed.
                postState(isSuccess = true)
            }
            is OrderState.Loading -> {
                postState(isLoading = true)
            }
            is OrderState.Failure -> {
                // Failure posts all three flags as false and keeps every earlier Event, so only
                // the flags change.
                postState()
            }
        }
    }

    /**
     * 长连接更新订单状态
     */
    private fun onOrderStatusUpdate(status: Int) {
        // Logs the current submitState next to the new status. submitState itself is not changed
        // here.
        logError("--CarRentalOrderDetailedViewModel---长连接更新订单状态---原=" + submitState.get() + "---新==-" + status)
        // Statuses 0 through 6 reload through loadOrderDetail, which subscribes to
        // dataRepo.loadOrderStatus. Any other status is ignored.
        when (status) {
            in 0..6 -> loadOrderDetail()
            else -> {
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun postState(isLoading: Boolean = false,
                          isSuccess: Boolean = false,
                          cancelSuccess: Boolean = false,
                          priceFeeRule: Event<CarRentalPriceFeeBean>? = null,
                          priceDetailed: Event<PriceDetailed>? = null,
                          orderDetailed: Event<RentOrderDetailedData>? = null,
                          checkoutSuccess: Event<PublishOrderBean>? = null,
                          aliPayInfo: Event<PayInfoBean>? = null,
                          wxPayInfo: Event<WXPayInfoBean>? = null,
                          balaPayInfo: Event<PayInfoBean>? = null) {
        // uiStateData starts with a default view state, so this throws only if a null value has
        // been set into it.
        val lastState = uiStateData.value ?: throw NullPointerException("MutableLiveData<${CarRentalOrderDetailedViewState::class.java}> not contain value.")
        // The three flags are rebuilt on every post and fall back to false unless passed. Every
        // Event field keeps its previous value unless a new one is passed. Events arrive on the
        // main thread and are set at once, so two results handled in one pass both reach the view.
        uiStateData.setValue(CarRentalOrderDetailedViewState(isLoading, isSuccess, cancelSuccess,
                checkoutSuccess ?: lastState.checkoutSuccessResult,
                priceFeeRule ?: lastState.priceFeeRuleResult,
                priceDetailed ?: lastState.priceDetailedResult,
                aliPayInfo ?: lastState.aliPayInfoChangeEvent,
                wxPayInfo ?: lastState.wxPayInfoChangeEvent,
                balaPayInfo ?: lastState.balaPayInfoChangeEvent,
                orderDetailed ?: lastState.orderDetailedResult))
    }


    /**
     * 正在租车UI最新状态
     */
    private val uiStateData = MutableLiveData<CarRentalOrderDetailedViewState>(CarRentalOrderDetailedViewState())

    /**
     * Read-only view of uiStateData. Every update goes through postState.
     */
    val uiState: LiveData<CarRentalOrderDetailedViewState>
        get() = uiStateData

    /**
     * 观察租车事件
     */
    fun observeEvents() {
        // Stream of pushed order states. The safe calls mean a null stream subscribes to nothing
        // and shows no message. Each call adds a new subscription, and every subscription feeds
        // handleEvent.
        dataRepo.watchOrderStatus()?.`as`(autoDisposable(this))?.subscribe({ handleEvent(it) }, ObserveEventsErrorLogger)
    }

    fun queryPrice() {
        val takeTimeStamp: Long
        val returnTimeStamp: Long
        // For example, with timeMode 0 a startTime of 10:00 local becomes that instant's epoch
        // seconds. With timeMode 1 the stored Long values are sent as they are.
        if (timeMode.get() == 0) {
            // Integer division drops the milliseconds, so 1700000000999 becomes 1700000000.
            takeTimeStamp = startTime!!.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
            returnTimeStamp = endTime!!.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
        } else {
            takeTimeStamp = startTimeMillis
            returnTimeStamp = endTimeMillis
        }
        // rentalDays is sent with the two timestamps. A null stream skips the request without a
        // message.
        dataRepo.loadRentalPrice(carId, takeTimeStamp, returnTimeStamp, rentalDays.get())?.`as`(autoDisposable(this))?.subscribe({ handleEvent(it) }, QueryPriceErrorLogger)
    }

    /**
     * 取消上一次的倒计时后重新开始
     */
    fun startPayCountDown(count: Int) {
        // Disposing first keeps only one countdown running. Without this, two streams would
        // interleave their ticks into durationTip and downTimeVisible.
        if (countDownDisposable != null && countDownDisposable?.isDisposed!!.not()) {
            countDownDisposable?.dispose()
        }
        // count is passed straight to the repository. Each tick goes through the CountDownChange
        // branch of handleEvent.
        countDownDisposable = dataRepo.startOrderTipCountDown(count).`as`(autoDisposable(this)).subscribe({ handleEvent(it) }, StartPayCountDownErrorLogger)
    }

    /**
     * 申请退还押金：0 车辆押金，1 违章押金
     */
    fun applyDepositRefund(depositType: Int) {
        // depositType keeps the 0/1 meaning from the doc comment and is forwarded to loadOrderFee
        // unchanged.
        dataRepo.loadOrderFee(depositType).`as`(autoDisposable(this)).subscribe({ handleEvent(it) }, ApplyDepositRefundErrorLogger)
    }

    /**
     * 立即提交订单
     */
    fun submitOrder() {
        val payFirstPriceFee = payFirstPriceDetail.get()?.payFirstPriceFee
        logError("-获取价格22---" + payFirstPriceFee)
        // Both times are force-unwrapped here whatever timeMode is. So startTime and endTime must
        // be set even when pricing used the stored Long fields.
        dataRepo.publishOrder(carId, rentalDays.get(), ownerId, ownerUid,
                startTime!!.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000, endTime!!.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000, payFirstPriceFee
                ?: "", returnCarAddressJson, takeCarAddressJson, passengerNum.get(), userJson
        ).`as`(autoDisposable(this)).subscribe({ handleEvent(it) }, SubmitOrderErrorLogger)
    }

    /**
     * Subscribes to dataRepo.cancelOrder. Results go through handleEvent like every other action.
     */
    fun takeCar() {
        dataRepo.cancelOrder().`as`(autoDisposable(this)).subscribe({ handleEvent(it) }, TakeCarErrorLogger)
    }

    /**
     * 还车
     */
    fun returnCar() {
        // Subscribes to dataRepo.loadOrderDetail and feeds its states to handleEvent.
        dataRepo.loadOrderDetail().`as`(autoDisposable(this)).subscribe({ handleEvent(it) }, ReturnCarErrorLogger)
    }

    fun cancelOrder() {
        // Subscribes to dataRepo.loadPriceDetail. Its result reaches uiState through the matching
        // handleEvent branch.
        dataRepo.loadPriceDetail().`as`(autoDisposable(this)).subscribe({ handleEvent(it) }, CancelOrderErrorLogger)
    }

    /**
     * 加载订单信息
     */
    fun loadOrderDetail() {
        // onOrderStatusUpdate also calls this, so every pushed status in 0..6 sends this request
        // again.
        dataRepo.loadOrderStatus().`as`(autoDisposable(this)).subscribe({ handleEvent(it) }, LoadOrderDetailErrorLogger)
    }

    fun payOrder(payMode: Int) {
        // Modes 2 and 4 go to loadPayInfo with that same mode. Mode 1 and any unknown mode use
        // loadWechatPayInfo.
        val request = when (payMode) {
            1 -> dataRepo.loadWechatPayInfo()
            2 -> dataRepo.loadPayInfo(2)
            4 -> dataRepo.loadPayInfo(4)
            else -> dataRepo.loadWechatPayInfo()
        }

        // The elvis operator covers the whole chain, so the error toast appears when request is
        // null and nothing is subscribed.
        request?.`as`(autoDisposable(this))?.subscribe({ handleEvent(it) }, PayOrderErrorLogger)
                ?: showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    fun loadPriceFeeRule() {
        // Calls loadCarInfo with carId. A null stream is skipped without any message.
        dataRepo.loadCarInfo(carId)?.`as`(autoDisposable(this))?.subscribe({ handleEvent(it) }, LoadPriceFeeRuleErrorLogger)
    }

    fun setOrderId(value: String) {
        // Writes the order id held by the repository. getOrderId reads the same field back.
        dataRepo.orderId = value
    }

    /**
     * Each error logger below only logs the throwable and posts no state, so uiState keeps
     * whatever was last posted, including an isLoading flag.
     */
    private object ReturnCarErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = logThrowable(throwable = e)
    }

    private object CancelOrderErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = logThrowable(throwable = e)
    }

    private object LoadPriceFeeRuleErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = logThrowable(throwable = e)
    }

    private object LoadOrderDetailErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = logThrowable(throwable = e)
    }

    private object PayOrderErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = logThrowable(throwable = e)
    }

    /**
     * Logs errors from the pushed order status stream. After an error that subscription ends, and
     * observeEvents must be called again to resume.
     */
    private object ObserveEventsErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = logThrowable(throwable = e)
    }

    private object QueryPriceErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = logThrowable(throwable = e)
    }

    /**
     * Logs countdown stream errors. downTimeVisible keeps its last value when this runs.
     */
    private object StartPayCountDownErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = logThrowable(throwable = e)
    }

    private object ApplyDepositRefundErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = logThrowable(throwable = e)
    }

    /**
     * Logs errors from publishOrder. submitState and submitText are left unchanged.
     */
    private object SubmitOrderErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = logThrowable(throwable = e)
    }

    private object TakeCarErrorLogger : Consumer<Throwable> {
        /**
         * Logs errors from the cancelOrder subscription that takeCar starts.
         */
        override fun accept(e: Throwable) = logThrowable(throwable = e)
    }
}
