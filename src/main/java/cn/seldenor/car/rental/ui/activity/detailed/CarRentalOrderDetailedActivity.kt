/*
 * Shows a car-rental order screen in two modes picked by the startCode extra: building a new order
 * from car, shop and time extras, or reloading an existing one by orderId. initData binds the view
 * model and ClickHandler to the layout, registers the payment-result receiver and wires the pickup
 * options and the three deposit checkboxes. initEvents fills the view model and starts either the
 * price query or the order load. In create mode two route searches share one RouterSearchViewModel
 * result, pickup first and then return. Dialogs, the cost popup and other screens open from
 * ClickHandler, and back navigation returns a result only for START_CODE_DETAIL.
 */
package cn.seldenor.car.rental.ui.activity.detailed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalActivityOrderDetailedBinding
import cn.seldenor.car.rental.model.bean.AddressBean
import cn.seldenor.car.rental.model.bean.FirstValuationRulesVO
import cn.seldenor.car.rental.model.bean.UserJson
import cn.seldenor.car.rental.ui.activity.address.CarRentalAddressActivity
import cn.seldenor.car.rental.ui.activity.condition.CarRentalVehicleConditionActivity
import cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentActivity
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingActivity
import cn.seldenor.modulecommon.viewmodel.location.RouterSearchViewModel
import com.alibaba.fastjson.JSON
import app.util.ScreenUtils
import app.util.DateUtils
import app.util.hasNavigationBar
import app.log.logError
import app.util.showStatusRes
import app.seldenor.viewmodel.activityViewModel
import app.rentcar.route.ModuleRouters
import app.data.cache.LocationCache
import app.data.cache.UserCache
import java.text.DecimalFormat
import java.time.Duration
import java.time.LocalDateTime
import kotlin.LazyThreadSafetyMode

/**
 *     desc   : 订单详情
 */
class CarRentalOrderDetailedActivity :
    CommCheckLoginBindingActivity<CarRentalActivityOrderDetailedBinding>() {

    /**
     * Route search held at activity scope. Its single result LiveData is observed in initEvents
     * and carries both the pickup distance and the return distance, told apart by
     * viewModel.routeLeg.
     */
    val mRouterSearchViewModel: RouterSearchViewModel by activityViewModel(RouterSearchViewModel::class)

    /**
     * Holds the order fields, the observable display state and the order actions (queryPrice,
     * loadOrderDetail, takeCar, returnCar, cancelOrder, applyDepositRefund). initData binds it to
     * the layout as model.
     */
    val viewModel: CarRentalOrderDetailedViewModel by activityViewModel(CarRentalOrderDetailedViewModel::class)

    //选择支付方式
    private val paymentSelectDialogFragment: DialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first use by invoking the provider object. It is shown only from onPayClick
        // when submitState is 5, and only if it is not already added.
        PaymentSelectDialogProvider(this)()
    }

    //微信支付结果
    private val wxPayResultBroadcastReceive by lazy(LazyThreadSafetyMode.NONE) {
        // Created lazily and registered in initData through registerWxPayReceiver. It reacts only
        // to the payment-result action and ignores a null intent or any other action.
        object : BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null || intent.action != "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT") {
                    return
                }
                // A missing BROADCAST_INTENT_STATE reads as -1. So only an explicit 0 counts as
                // success, and every other value, including a missing one, shows the failure
                // toast.
                val resultInt = intent.getIntExtra("BROADCAST_INTENT_STATE",-1)
                if(resultInt == 0){
                    //支付成功
                    handlePaySuccess()
                }else{
                    showStatusRes(
                        this@CarRentalOrderDetailedActivity,
                        ToastStatus.ERROR,
                        R.string.msg_dialog_pay_fail
                    )
                }
            }
        }
    }

    /**
     * Content view of the cost-breakdown popup. It is inflated once and reused, so
     * togglePriceBreakdown looks up its title and list views on every show.
     */
    private val popFirstPriceDetailedRootView by lazy(LazyThreadSafetyMode.NONE) { //展开费用明细
        View.inflate(this, R.layout.car_rental_pop_window_cost_breakdown,null)
    }
    private val popupFirstPriceDetailedWindow by lazy(LazyThreadSafetyMode.NONE) { //费用明细弹出窗口
        // Full-width popup sized to its content. The dismiss listener set in togglePriceBreakdown
        // resets the arrow icon and hides the shadow view.
        PopupWindow(popFirstPriceDetailedRootView, MATCH_PARENT,WRAP_CONTENT)
    }

    //费用明细
    private val costBreakdownDialog: DialogFragment = CarRentalCostBreakdownDialog.create()

    //保险方案提示
    private val insuranceTipDialog: DialogFragment = CarRentalInsuranceTipDialog.create()

    /**
     * Shown only through showClickBasicDialog, which guards on isAdded.
     */
    val mCarRentalClickBasicDialog: DialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        ClickBasicDialogProvider(this)()
    }

    //计费规则类型
    var doorToDoorType = 0
        private set

    /**
     * These values select the when branches of showAccountingRulesDialog: driverType 1 gives the
     * driver fares, overMileageType 2 gives the mileage and time limits, and doorToDoorType, 0
     * unless changed inside this class, gives the home service fare.
     */
    val driverType = 1

    val overMileageType = 2

    /**
     * Builds a fresh rules dialog on each call from the view model's first valuation rules, which
     * may be null. The tag is the class object's toString.
     */
    private fun showValuationRulesDialog(vo: FirstValuationRulesVO?){
        CarRentalValuationRulesDialog.newInstance(vo).show(supportFragmentManager,CarRentalValuationRulesDialog::class.toString())
    }

    /**
     * Called once from initData, before the popup can be shown. Outside touches do not dismiss the
     * window, so it closes through onPriceToggleClick or a second togglePriceBreakdown call. A
     * transparent background drawable is set along with that.
     */
    private fun setupPopWindow(){
        popupFirstPriceDetailedWindow.isOutsideTouchable = false
        popupFirstPriceDetailedWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    /**
     * Called by the payment-result receiver when the result is 0. After the success toast it
     * reloads the order detail, so the screen shows the order as returned after payment.
     */
    fun handlePaySuccess(){
        //支付成功
        showStatusRes(
            this@CarRentalOrderDetailedActivity,
            ToastStatus.SUCCESS,
            R.string.msg_dialog_pay_success
        )
        viewModel.loadOrderDetail()
    }

    /**
     * Shows the popup when it is hidden and dismisses it otherwise. On show it anchors the window
     * to the bottom bar and lifts it by the bar's measured height, plus the navigation bar height
     * when one exists. For example, a 150px bar with a 120px navigation bar gives offset 270,
     * which places the popup just above the bar. Every show creates a new adapter and fills it
     * from costList.
     */
    private fun togglePriceBreakdown(){
        logError("---获取是否展示状态栏--" + hasNavigationBar(this))
        if(!popupFirstPriceDetailedWindow.isShowing){
            viewModel.arrowIcon.set(R.mipmap.icon_arrow_top_select)
            //根据箭头显示费用明细
            val bottomBg = mBinding.viewOrderDetailedBottomBg
            val offset = if (hasNavigationBar(this))
                bottomBg.measuredHeight + ScreenUtils.getNavigationBarHeight()
            else
                bottomBg.measuredHeight
            logError("-------获取高度-----" + bottomBg.measuredHeight + "----" + ScreenUtils.getNavigationBarHeight() + "----" + offset)
            popupFirstPriceDetailedWindow.showAtLocation(bottomBg, Gravity.BOTTOM,0,offset)
            // The views are looked up after showAtLocation. Tapping the title opens the valuation
            // rules dialog with the current firstValuationRules.
            val title = popFirstPriceDetailedRootView.findViewById<TextView>(R.id.tv_cost_breakdown_title)
            val priceRecycler = popFirstPriceDetailedRootView.findViewById<RecyclerView>(R.id.recycler_pop_cost_breakdown)
            val adapter = CarRentalPopCostBreakdowmAdapter(this)
            priceRecycler.layoutManager = LinearLayoutManager(this)
            priceRecycler.adapter = adapter
            adapter.setData(viewModel.costList)
            title.setOnClickListener {
                showValuationRulesDialog(viewModel.firstValuationRules.get())
            }
            //显示阴影部分
            mBinding.viewOrderDetailedPopWindowBg.visibility = View.VISIBLE
        }else{
            popupFirstPriceDetailedWindow.dismiss()
        }
        //添加关闭窗口的事件
        popupFirstPriceDetailedWindow.setOnDismissListener {
            viewModel.arrowIcon.set(R.mipmap.icon_arrow_down)
            mBinding.viewOrderDetailedPopWindowBg.visibility = View.GONE
        }
    }

    /**
     * Registered with RECEIVER_NOT_EXPORTED, so broadcasts from other apps do not reach this
     * receiver.
     */
    private fun registerWxPayReceiver(){
        //注册广播
        val filter = IntentFilter("cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT")
        registerReceiver(wxPayResultBroadcastReceive, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Bound to the layout as clickHandler in initData. Each method forwards a tap to a dialog,
     * another activity or a view model action.
     */
    inner class ClickHandler{
        fun onCancelClick(){
            //取消订单
            showCancelDialog()
        }

        fun onBasicDialogClick(){
            //弹出弹窗
            showClickBasicDialog()
        }

        fun onRulesClick(){
            //代驾计费规则
            showAccountingRulesDialog(driverType)
        }

        fun onDrivingInfoClick(){
            //点击驾车人信息
            showPassengerInformationDialog(2)
        }

        fun onPickAddressClick(){
            //提车点回显地址
            val startPoint = LatLngPoint(viewModel.takeCarLat.toDouble(),viewModel.takeCarLon.toDouble())
            val endPoint = LatLngPoint(viewModel.returnCarLat.toDouble(),viewModel.returnCarLon.toDouble())
            CarRentalAddressActivity.start(this@CarRentalOrderDetailedActivity,1,startPoint,endPoint)
        }

        fun onInsuranceTipClick(){
            //保险提示
            if (!insuranceTipDialog.isAdded) {
                insuranceTipDialog.show(supportFragmentManager, "openCarRentalInsuranceTipDialog")
            }
        }

        fun onOvermileageRulesClick(){
            //超里程规则
            showAccountingRulesDialog(overMileageType)
        }

        fun onDoorToDoorRulesClick(){
            //上门服务规则点击
            showAccountingRulesDialog(doorToDoorType)
        }

        /**
         * Dismissing here fires the dismiss listener set in togglePriceBreakdown. The else branch
         * runs only when the window is hidden, so togglePriceBreakdown always takes its show path
         * from here.
         */
        fun onPriceToggleClick(){
            //显示费用明细
            if (popupFirstPriceDetailedWindow.isShowing)
                popupFirstPriceDetailedWindow.dismiss()
            else
                togglePriceBreakdown()
        }

        fun onReturnAddressClick(){
            //还车地址回显
            val startPoint = LatLngPoint(viewModel.takeCarLat.toDouble(),viewModel.takeCarLon.toDouble())
            val endPoint = LatLngPoint(viewModel.returnCarLat.toDouble(),viewModel.returnCarLon.toDouble())
            CarRentalAddressActivity.start(this@CarRentalOrderDetailedActivity,2,startPoint,endPoint)
        }

        fun onTakerInfoClick(){
            //送取车人信息
            logError("-------送取车人信息------" + viewModel.takeAndReturnUser.get())
            showPassengerInformationDialog(3)
        }

        fun onOwnerInfoClick(){
            //点击车主信息
            showPassengerInformationDialog(1)
        }

        /**
         * Picks the action from submitState: 0 opens payment and finishes this screen, 2 calls
         * takeCar, 3 calls returnCar, 5 shows the payment selection dialog once, and 6 applies for
         * a deposit refund. Null or any other value does nothing.
         */
        fun onPayClick(){
            //订单状态
            when(viewModel.submitState.get()){
                0 -> {
                    CarRentalPaymentActivity.start(this@CarRentalOrderDetailedActivity,viewModel.getOrderId())
                    finish()
                }
                2 -> {
                    viewModel.takeCar()
                }
                3 -> {
                    viewModel.returnCar()
                }
                5 -> {
                    if (!paymentSelectDialogFragment.isAdded) {
                        paymentSelectDialogFragment.show(supportFragmentManager, "orderPayTypeSelectDialog")
                    }
                }
                6 -> {
                    // With state 6, a nonzero applyDepositState only loads when applyIllegalState
                    // is 0. Any other applyIllegalState does nothing.
                    if (viewModel.applyDepositState == 0) {
                        viewModel.applyDepositRefund(0)
                    } else if (viewModel.applyIllegalState == 0) {
                        viewModel.applyDepositRefund(1)
                    }
                }
            }
        }

        /**
         * Goes through the overridden onBackPressed, so the same result and home-navigation rules
         * apply as for the system back key.
         */
        fun onBackClick(){
            this@CarRentalOrderDetailedActivity.onBackPressed()
        }

        fun onConditionClick(){
            //提还车车况说明点击
            CarRentalVehicleConditionActivity.start(
                this@CarRentalOrderDetailedActivity,
                viewModel.takeCarCondition,
                viewModel.returnCarCondition
            )
        }
    }

    /**
     * @param type 1车主信息 2驾车人信息 3送取车人信息
     */
    fun showPassengerInformationDialog(type: Int){
        // Fills name, ID and phone by type. Type 1 reads the logged-in user's cache, 2 reads
        // drivingUser, and any other value reads takeAndReturnUser. A missing user or field
        // becomes an empty string, so the dialog gets non-null text.
        var realName = ""
        var idNum = ""
        var phoneNum = ""
        when(type){
            1 -> {//车主信息
                realName = UserCache.realName
                idNum = UserCache.idCard
                phoneNum = UserCache.userPhone
            }
            2 -> {
                realName = viewModel.drivingUser.get()?.name ?: ""
                idNum = viewModel.drivingUser.get()?.identityCardNum ?: ""
                phoneNum = viewModel.drivingUser.get()?.mobile ?: ""
            }
            else -> {
                realName = viewModel.takeAndReturnUser.get()?.name ?: ""
                idNum = viewModel.takeAndReturnUser.get()?.identityCardNum ?: ""
                phoneNum = viewModel.takeAndReturnUser.get()?.mobile ?: ""
            }
        }
        CarRentalPassengerInformationDialog.newInstance(
            type, realName, idNum, phoneNum
        ).show(supportFragmentManager,CarRentalPassengerInformationDialog::class.toString())
    }

    override fun initViews() {
        setStatusBarColor(R.color.green_8ad,true)
    }

    override val layoutId: Int = R.layout.car_rental_activity_order_detailed

    /**
     * 地址选择回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 8224 is handled. Every other result leaves the
        // addresses unchanged.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 8224){
                // A missing mType extra defaults to 1. The value 1 updates the pickup fields, and
                // anything else updates the return fields.
                val mType = data?.getIntExtra("mType", 1)
                if(mType == 1 && data != null){
                    //取车点
                    viewModel.takeCarLat = data.getDoubleExtra("lat",0.0).toString()
                    viewModel.takeCarLon = data.getDoubleExtra("lon",0.0).toString()
                    //地址信息
                    viewModel.priceInfo.set(data.getStringExtra("address"))
                    val address = AddressBean(viewModel.takeCarLat,viewModel.takeCarLon,viewModel.priceInfo.get() ?: "")
                    // The pickup address is kept as AddressBean JSON with lat, lon and address
                    // text. The return address goes to returnCarAddressJson.
                    viewModel.takeCarAddressJson = JSON.toJSONString(address)
                }else{
                    //还车点
                    viewModel.returnCarLat = data?.getDoubleExtra("lat",0.0).toString()
                    viewModel.returnCarLon = data?.getDoubleExtra("lon",0.0).toString()
                    //地址信息
                    viewModel.urgentText.set(data?.getStringExtra("address"))
                    val address = AddressBean(viewModel.returnCarLat,viewModel.returnCarLon,viewModel.urgentText.get() ?: "")
                    viewModel.returnCarAddressJson = JSON.toJSONString(address)
                }

            }
        }
    }

    override fun onBackPressed() {
        // Only a START_CODE_DETAIL launch, which is startOrderDetailedForResult's default, hands
        // orderId and the current submitState back to the caller. Every other start code, or a
        // missing one, navigates to the home screen.
        if(intent != null && intent.getIntExtra("startCode",0) == START_CODE_DETAIL){
            val returnIntent = Intent()
            //返回前一个页面
            returnIntent.putExtra("orderId",viewModel.getOrderId())
            returnIntent.putExtra("orderStatus",viewModel.submitState.get())
            //set the result for the intent
            setResult(Activity.RESULT_OK,returnIntent)
            //直接返回
            finishWithAnim()
        }else{
            ModuleRouters.appModuleRouter.navigateToHome(this)
            finishWithAnim()
        }
    }

    override fun initEvents() {
        // The driver text and userJson are seeded from the cached user before the start-code
        // branch, so both modes have them.
        viewModel.driverFareText.set(UserCache.realName + " " + UserCache.userPhone)
        val userJson = UserJson(
            UserCache.idCard, UserCache.idCard,UserCache.userPhone,
            UserCache.realName
        )
        viewModel.userJson = JSON.toJSONString(userJson)
        // A missing startCode defaults to START_CODE_CREATE, which selects the create branch
        // below.
        viewModel.timeMode.set(intent.getIntExtra("startCode", START_CODE_CREATE))
        if (viewModel.timeMode.get() == START_CODE_CREATE) {
            // In create mode each string extra is cast with as String, so a missing extra throws.
            // startCarRentalOrderDetailed supplies all of them.
            viewModel.ownerId = intent.getStringExtra("ownerId") as String     //车主id
            viewModel.ownerUid = intent.getStringExtra("ownerUid") as String    //车主uid
            viewModel.pickupLocation.set(intent.getStringExtra("carPhoto") as String)    //车辆图片
            viewModel.returnAddress.set(intent.getStringExtra("carModel") as String)     //车型
            viewModel.vehiclePlate.set(intent.getStringExtra("carInfo") as String)       //车辆信息
            viewModel.vehicleBrand.set(intent.getStringExtra("carSeat") as String)       //座位数
            viewModel.carId = intent.getStringExtra("carId") as String           //车辆id
            viewModel.homeToHomeService.set(intent.getIntExtra("homeToHomeService", 0))    //上门取还服务
            if(viewModel.homeToHomeService.get() == 1){
                //默认选中
                viewModel.pickupCount.set(1)
            }
            viewModel.returnCityId.set(intent.getIntExtra("driverService", 0)) //代驾服务
            val time = intent.extras?.get("startTime") as LocalDateTime
            viewModel.startTime = time
            val hour = time.hour
            // Pads the hour to two digits and drops the minutes. For example, 9:30 gives "09:00"
            // and 14:45 gives "14:00".
            val thisHour = (if (hour < 10) "0" else "") + hour + ":00"
            // 初始日期显示
            viewModel.orderTime.set("${viewModel.dateFormatter.format(time)} $thisHour")
            val rTime = intent.extras?.get("endTime") as LocalDateTime
            viewModel.endTime = rTime
            val rHour = rTime.hour
            val rThisHour = (if (rHour < 10) "0" else "") + rHour + ":00"
            // 初始日期显示
            viewModel.returnTime.set("${viewModel.dateFormatter.format(rTime)} $rThisHour")
            // 显示天数
            val duration = Duration.between(viewModel.startTime,viewModel.endTime) //计算开始日期与结束日期相差的天数
            // toDays counts whole 24-hour periods and drops the rest. For example, 10:00 on one
            // day to 09:00 three days later is 71 hours and shows 2 days.
            val days = duration.toDays()
            viewModel.durationText.set("$days${getString(R.string.text_day)}")
            viewModel.takeShopAddress = intent.getStringExtra("takeCarShopAddress") as String //取车门店地址
            viewModel.takeShopName = intent.getStringExtra("takeShopName") as String //取车门店名称
            viewModel.takeCarLat = intent.getStringExtra("takeCarShopLat") as String              //纬度
            viewModel.takeCarLon = intent.getStringExtra("takeCarShopLon") as String              //经度
            viewModel.returnCarLat = intent.getStringExtra("returnCarShopLat") as String              //纬度
            viewModel.returnCarLon = intent.getStringExtra("returnCarShopLon") as String              //经度
            viewModel.returnShopName = intent.getStringExtra("returnShopName") as String              //名称
            viewModel.returnShopAddress = intent.getStringExtra("returnCarShopAddress") as String              //还车门店地址
            // 计算距离
            logError("-------默认点击到店取车---" + LocationCache.getLat() + "---" + LocationCache.getLon()+ "---" + viewModel.takeCarLat + "---" + viewModel.takeCarLon)
            // Set before searchRoute so the first result lands in the pickup branch of the
            // observer below.
            viewModel.routeLeg = 1
            //计算到取车点的距离
            val startPoint = LatLngPoint(LocationCache.getLat().toDouble(), LocationCache.getLon().toDouble())
            val endPoint = LatLngPoint(viewModel.takeCarLat.toDouble(), viewModel.takeCarLon.toDouble())
            mRouterSearchViewModel.searchRoute(startPoint,endPoint)

            //取车点
            val address = AddressBean(viewModel.takeCarLat,viewModel.takeCarLon,viewModel.takeShopAddress)
            // The shop coordinates and addresses are stored as AddressBean JSON as defaults. They
            // hold until onActivityResult replaces one side with an address the user picked.
            viewModel.takeCarAddressJson = JSON.toJSONString(address)
            //还车点
            val rAddress = AddressBean(viewModel.returnCarLat,viewModel.returnCarLon,viewModel.returnShopAddress)
            viewModel.returnCarAddressJson = JSON.toJSONString(rAddress)
            //先获取价格
            viewModel.queryPrice()
        } else {
            //订单id
            viewModel.setOrderId(intent.getStringExtra("orderId") as String)
            //初始化监听
            viewModel.observeEvents()
            viewModel.loadOrderDetail()
        }
        // Observed in both modes, though in this file searchRoute is started only in create mode.
        // A null event, or one already handled, is skipped.
        mRouterSearchViewModel.getRouteResult().observe(this, Observer {
            it?.getContentIfNotHandled()?.let {
                // The distance is shown in metres up to 1000. Above 1000 it is split into whole
                // kilometres and remaining metres, with the metres padded to two digits. For
                // example, 2345 gives "2" km "345" m, 1005 gives "1" km "05" m, and exactly 1000
                // stays "1000" m.
                val distance = it.distance ?: 0

                var distanceStr = ""
                if(distance > 1000){
                    val  kmFormat = DecimalFormat("0")
                    val preStr = kmFormat.format(distance / 1000)
                    val meterFormat = DecimalFormat("00")
                    val afterStr = meterFormat.format(distance % 1000)
                    distanceStr = preStr + getString(R.string.text_kilometer) + afterStr + getString(R.string.text_meter)
                }else{
                    distanceStr = distance.toString() + getString(R.string.text_meter)
                }
                logError("-------默认点击到店取车----路径规划返回---" + it.distance + "-----" + distanceStr + "-")
                // Both route searches report through the same routeResult, so routeLeg tells them
                // apart: 1 means the pickup result, after which the return search starts and
                // routeLeg moves to 2.
                if(viewModel.routeLeg == 1){
                    //设置取车点
                    viewModel.takeShopDistance = distanceStr
                    viewModel.priceInfo.set(viewModel.takeShopName + "\n" + getString(R.string.car_rental_the_distance_you) + viewModel.takeShopDistance)
                    //第二步计算还车点距离
                    viewModel.routeLeg = 2
                    // The return search starts only when both return coordinates are non-empty.
                    // Otherwise routeLeg stays 2 and no second result arrives.
                    if(viewModel.returnCarLat.isNotEmpty() && viewModel.returnCarLon.isNotEmpty()){
                        val startPoint = LatLngPoint(LocationCache.getLat().toDouble(), LocationCache.getLon().toDouble())
                        val endPoint = LatLngPoint(viewModel.returnCarLat.toDouble(), viewModel.returnCarLon.toDouble())
                        mRouterSearchViewModel.searchRoute(startPoint,endPoint)
                    }
                }else{
                    //设置还车点
                    viewModel.returnShopDistance = distanceStr
                    // Any result that arrives while routeLeg is not 1 is taken as the return leg
                    // and replaces the return distance text.
                    viewModel.urgentText.set(viewModel.returnShopName + "\n" + getString(R.string.car_rental_the_distance_you) + viewModel.returnShopDistance)
                }
            }
        })

        //初始化监听
        viewModel.uiState.observe(this, InitDataObserver<Any>(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        //初始化渲染
        mBinding.model = viewModel
        mBinding.clickHandler = ClickHandler()
        //微信支付
        registerWxPayReceiver()
        //初始化popWindow
        setupPopWindow()
        //划线
        mBinding.includeOrderDetailPrice.depositPrices.tvRentCarCashPledgePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mBinding.includeOrderDetailPrice.depositPrices.tvViolationOfTheDepositPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        //到店取车上门服务
        mBinding.includeOrderDetailAddress.radioGroupPickup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                // passengerNum records the chosen option: 0 for shop pickup, 1 for door pickup, 2
                // for a configured driver. Shop pickup restores the shop name and distance text
                // and hides both point buttons.
                R.id.checkbox_take_the_car_to_the_shop ->{
                    logError("-------默认点击到店取车")
                    viewModel.passengerNum.set(0)
                    viewModel.priceInfo.set(viewModel.takeShopName + "\n" + getString(R.string.car_rental_the_distance_you) + viewModel.takeShopDistance)
                    viewModel.urgentText.set(viewModel.returnShopName + "\n" + getString(R.string.car_rental_the_distance_you) + viewModel.returnShopDistance)
                    mBinding.includeOrderDetailAddress.ivVehicleFetchPointBtn.visibility = View.INVISIBLE
                    mBinding.includeOrderDetailAddress.ivVehicleReturnPointBtn.visibility = View.INVISIBLE
                }
                R.id.checkbox_pick_it_up_at_the_door -> {
                    //上门取车
                    viewModel.passengerNum.set(1)
                    // Door pickup and driver show the shop addresses without distances and make
                    // the fetch and return point buttons visible.
                    viewModel.priceInfo.set(viewModel.takeShopAddress)
                    viewModel.urgentText.set(viewModel.returnShopAddress)
                    // Door pickup resets bookingHours to 0, and the driver branch resets
                    // optionalCount to 0. Neither branch resets the other's field.
                    viewModel.bookingHours.set(0)
                    mBinding.includeOrderDetailAddress.ivVehicleFetchPointBtn.visibility = View.VISIBLE
                    mBinding.includeOrderDetailAddress.ivVehicleReturnPointBtn.visibility = View.VISIBLE
                }
                R.id.checkbox_configure_the_driver -> {
                    //配置司机
                    viewModel.passengerNum.set(2)
                    viewModel.priceInfo.set(viewModel.takeShopAddress)
                    viewModel.urgentText.set(viewModel.returnShopAddress)
                    viewModel.optionalCount.set(0)
                    mBinding.includeOrderDetailAddress.ivVehicleFetchPointBtn.visibility = View.VISIBLE
                    mBinding.includeOrderDetailAddress.ivVehicleReturnPointBtn.visibility = View.VISIBLE
                }
            }
        }
        //押金方式监听
        mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositZhima.isEnabled =
            !mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositZhima.isChecked
        // The three deposit checkboxes follow one pattern. Each was disabled just above if it
        // started checked. When checked, it sets rentalDays to 1, 2 or 3. When unchecked, it drops
        // rentalDays to 0 only if no box is left checked. Then the price is queried again.
        mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositZhima.setOnCheckedChangeListener { _, isChecked ->
            logError("---checkbox-芝麻点击---" + isChecked + "--")
            if(isChecked){
                viewModel.rentalDays.set(1)
                //划线
                mBinding.includeOrderDetailPrice.depositPrices.tvRentCarCashPledgePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.includeOrderDetailPrice.depositPrices.tvViolationOfTheDepositPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }else{
                // The box that just changed is already unchecked, so this test passes only when
                // the other two are also unchecked. For example, unchecking the only checked box
                // gives 0, while unchecking one of two checked boxes keeps the previous value.
                if(!mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositZhima.isChecked &&
                    !mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositWechat.isChecked &&
                    !mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositPay.isChecked){
                    viewModel.rentalDays.set(0)
                }
            }
            //查询价格
            if(viewModel.timeMode.get() == START_CODE_CREATE){
                viewModel.queryPrice()
            }else if(viewModel.startTimeMillis != 0L){
                viewModel.queryPrice()
            }
        }
        mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositWechat.isEnabled =
            !mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositWechat.isChecked
        mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositWechat.setOnCheckedChangeListener { _, isChecked ->
            logError("---checkbox-微信点击---" + isChecked + "--")
            if(isChecked){
                viewModel.rentalDays.set(2)
                //划线
                mBinding.includeOrderDetailPrice.depositPricesWechat.tvRentCarCashPledgePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.includeOrderDetailPrice.depositPricesWechat.tvViolationOfTheDepositPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }else{
                if(!mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositZhima.isChecked &&
                    !mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositWechat.isChecked &&
                    !mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositPay.isChecked){
                    viewModel.rentalDays.set(0)
                }
            }
            //查询价格
            if(viewModel.timeMode.get() == START_CODE_CREATE){
                viewModel.queryPrice()
            }else if(viewModel.startTimeMillis != 0L){
                viewModel.queryPrice()
            }
        }
        mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositPay.isEnabled =
            !mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositPay.isChecked
        mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositPay.setOnCheckedChangeListener { _, isChecked ->
            logError("---checkbox-现金点击---" + isChecked + "--")
            if(isChecked){
                // The pay option sets rentalDays to 3 without striking through any price.
                viewModel.rentalDays.set(3)
            }else{
                if(!mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositZhima.isChecked &&
                    !mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositWechat.isChecked &&
                    !mBinding.includeOrderDetailPrice.checkboxAuthorizeDepositPay.isChecked){
                    viewModel.rentalDays.set(0)
                }
            }
            //查询价格
            if(viewModel.timeMode.get() == START_CODE_CREATE){
                viewModel.queryPrice()
            }else if(viewModel.startTimeMillis != 0L){
                viewModel.queryPrice()
            }
        }
    }

    fun showAccountingRulesDialog(type: Int) {
        // Title and content branch on the same type. Any type outside 0 to 2 uses the combined
        // overmileage and overtime string for both the title and the content.
        val title: String = when (type) {
            1 -> getString(R.string.car_rental_charging_rules_for_matching_driving)
            2 -> getString(R.string.car_rental_overmileage_billing_rules)
            0 -> getString(R.string.car_rental_door_to_door_charging_rules)
            else -> getString(R.string.car_rental_overmileage_and_overtime_long_billing_rules)
        }
        val content: String = when (type) {
            // The content is the rule values joined by commas for the dialog to show. For example,
            // type 1 gives the half-day fare, a comma, then the full-day fare.
            1 -> "${viewModel.driverFare.get()?.driverFareOfHalfDay},${viewModel.driverFare.get()?.driverFareOfDay}"
            2 -> "${viewModel.superRangeText.get()?.superMileageOne},${viewModel.superRangeText.get()?.superMileageTwo},${viewModel.superRangeText.get()?.timeLimitOne},${viewModel.superRangeText.get()?.timeLimitTwo}"
            0 -> "${viewModel.homeServiceText.get()?.gradeName},${viewModel.homeServiceText.get()?.homeToHomeFare}"
            else -> getString(R.string.car_rental_overmileage_and_overtime_long_billing_rules)
        }
        CarRentalAccountingRulesDialog.create(title, content)
            .show(supportFragmentManager, CarRentalAccountingRulesDialog::class.toString())
    }

    /**取消订单*/
    fun showCancelDialog() {
        val time = System.currentTimeMillis()
        // For paymentMode 1, cancelDeadline is parsed as "yyyy-MM-dd HH:mm". The dialog uses type
        // 3 once that moment is reached and type 4 before it. Other modes use type 5.
        val createTime = if (viewModel.paymentMode.get() == 1) DateUtils.parseTimeMillis(
            viewModel.cancelDeadline,
            "yyyy-MM-dd HH:mm"
        ) else 0L
        val dialog = if (viewModel.paymentMode.get() == 1) {
            if (time >= createTime) {
                //大于时间
                CarRentalClickBasicDialog.create(3, viewModel.cancelRulePrice, viewModel.cancelNumber)
            } else {
                //小于时间
                CarRentalClickBasicDialog.create(4, viewModel.cancelRulePrice, viewModel.cancelNumber)
            }
        } else {
            CarRentalClickBasicDialog.create(5, viewModel.cancelRulePrice, viewModel.cancelNumber)
        }
        // After the cancel is confirmed, the order is cancelled.
        dialog.withConfirmCallback {
            viewModel.cancelOrder()
        }
        // A new dialog is built on each tap from the view model's cancelRulePrice and
        // cancelNumber, so repeated taps are not deduplicated by isAdded.
        dialog.show(supportFragmentManager, CarRentalClickBasicDialog::class.toString())
    }

    /**
     * Inside with, isAdded and show act on the lazy dialog, so a call while that dialog is added
     * does nothing.
     */
    fun showClickBasicDialog() = with(mCarRentalClickBasicDialog) {
        if (!isAdded) {
            show(supportFragmentManager, javaClass.name)
        }
    }

    companion object {

        /**
         * Defaults to resume mode. A BaseActivity caller gets its animated start, and any other
         * Activity falls back to a plain startActivity with the same extras.
         */
        fun startOrderDetailed(activity: Activity, orderId: String, type: Int = START_CODE_RESUME) {
            val bundle = bundleOf("orderId" to orderId, "startCode" to type)
            val start = activity as? BaseActivity
            if (start != null) {
                start.startActivityWithAnim(CarRentalOrderDetailedActivity::class.java, bundle)
            } else {
                val intent = Intent(activity,CarRentalOrderDetailedActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }



        /**
         * Defaults to START_CODE_DETAIL, so this screen's onBackPressed sets orderId and
         * orderStatus as the result for the given request code.
         */
        fun startOrderDetailedForResult(
            activity: Activity, orderId: String, type: Int = START_CODE_DETAIL,
            requestCode: Int = REQUEST_CODE_DEFAULT
        ) {
            val start = activity as? BaseActivity
            val bundle = bundleOf("orderId" to orderId, "startCode" to type)
            if (start != null) {
                start.startActivityWithAnimForResult(CarRentalOrderDetailedActivity::class.java, bundle, requestCode)
            } else {
                val intent = Intent(activity,CarRentalOrderDetailedActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * Packs every extra that the create branch of initEvents reads. The LocalDateTime times go
         * into the bundle as Serializable values, and the default START_CODE_CREATE sends
         * initEvents into the create branch.
         */
        fun startCarRentalOrderDetailed(activity: Activity,ownerId:String,ownerUid:String,startTime: LocalDateTime?,endTime: LocalDateTime?,takeShopName:String,
            takeCarShopLat: String,takeCarShopLon: String,takeCarShopAddress: String,returnShopName: String,returnCarShopLat: String,returnCarShopLon: String,
            returnCarShopAddress: String,carId: String,carPhoto: String,carModel: String,carInfo: String,homeToHomeService: Int,driverService: Int,carSeat:String,
            type: Int = START_CODE_CREATE
        ){
            val start = activity as? BaseActivity
            val bundle = bundleOf(
                "ownerId" to ownerId, "ownerUid" to ownerUid,"startTime" to startTime, "endTime" to endTime,"takeShopName" to takeShopName, "takeCarShopLat" to takeCarShopLat,"takeCarShopLon" to takeCarShopLon,
                "takeCarShopAddress" to takeCarShopAddress, "returnShopName" to returnShopName, "returnCarShopLat" to returnCarShopLat, "returnCarShopLon" to returnCarShopLon,
                "returnCarShopAddress" to returnCarShopAddress, "carId" to carId, "carPhoto" to carPhoto, "carModel" to carModel,
                "carInfo" to carInfo,"carSeat" to carSeat,"startCode" to type,"homeToHomeService" to homeToHomeService,"driverService" to driverService
            )
            if (start != null) {
                start.startActivityWithAnim(CarRentalOrderDetailedActivity::class.java, bundle)
            } else {
                val intent = Intent(activity,CarRentalOrderDetailedActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }


        /**
         * Values of the startCode extra. initEvents branches on CREATE, and onBackPressed branches
         * on DETAIL.
         */
        const val START_CODE_CREATE = 0//计算费用下单
        const val START_CODE_RESUME = 1//已有订单直接调起
        const val START_CODE_DETAIL = 2//走列表请求 会返回id

        /**
         * Default request code for startOrderDetailedForResult. It is separate from the 8224 code
         * that onActivityResult checks for address results.
         */
        const val REQUEST_CODE_DEFAULT = 0x101
    }

}
