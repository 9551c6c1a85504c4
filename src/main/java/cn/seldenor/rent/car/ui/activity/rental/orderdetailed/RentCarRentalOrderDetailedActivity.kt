/*
 * Shows one rental order to one of two roles and turns server order states into screen states and
 * click actions. The launcher puts an order id and a role flag in the extras. initEvents reads
 * them into the view model, picks PassengerStatusCallback for flag 0 or DriverStatusCallback for
 * any other value, and observes the view model's state. Each order-detail event sets evaluateLevel
 * from its status, lets StatusDispatcher forward it to the chosen callback, then fills the shared
 * fields in bindOrderDetail. One OrderActions branch runs identity certification, a permission
 * request, a liveness capture and face verification, with isEvaluated blocking onResume reloads
 * while that runs.
 */
package cn.seldenor.rent.car.ui.activity.rental.orderdetailed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.activityViewModel
import app.util.DateUtils.formatMillis
import app.util.showStatusMessage
import app.util.showStatusRes
import app.log.logError
import app.log.logVerbose
import ktx.utils.changeStringMiddleAsterisk
import ktx.utils.setOnSingleClickListener
import app.glide.request.loadImageRes
import app.permission.requestPermission
import app.face.model.FaceCallback
import app.face.model.FaceVerifier
import app.face.model.FaceResult
import cn.seldenor.share.cert.ui.fragment.nav.NavBottomFragment
import app.rent.order.view.OrderDetailView
import cn.seldenor.baselibrary.R as CR
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.libfacesdkthirdbaidu.ui.OfflineFaceLivenessActivity
import cn.seldenor.libfacesdkthirdbaidu.utils.FaceException
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalActivityOrderDetailedBinding
import cn.seldenor.rent.car.model.bean.RentOrderDetailedData
import cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateActivity
import cn.seldenor.rent.car.ui.activity.irental.payment.IRentCarPaymentActivity
import cn.seldenor.rent.car.ui.activity.rental.refuse.MyOrderRefuseActivity
import cn.seldenor.rent.car.ui.fragment.irental.cancelorder.CommonCancelBottomFragment

/**
 * 租车 租车人 订单详情页面
 */
class RentCarRentalOrderDetailedActivity :
    CommTitleBarBindingActivity<RentCarRentalActivityOrderDetailedBinding>() {

    /**
     * Holds the order id, the role (rentStatus), evaluateLevel, the stored order and the text
     * fields the layout reads after initEvents calls setViewModel. Every click handler and status
     * callback reads or writes it.
     */
    private val mMainViewModel: RentCarRentalOrderDetailedViewModel by activityViewModel(
        RentCarRentalOrderDetailedViewModel::class
    )

    /**
     * Created on first access, which is the selectRole call in initEvents.
     * LazyThreadSafetyMode.NONE adds no synchronization, so this suits single-thread use such as
     * the UI callbacks that use it here.
     */
    private val userManger by lazy(LazyThreadSafetyMode.NONE) {
        StatusDispatcher()
    }

    //未发布取消类型
    var noPublishCancelType = 0

    //赔付费取消类型
    val payDamagesCancelType = 1

    /**
     * bindOrderDetail fills this only for carType 1 to 6. Any other value keeps the text from the
     * previous load, which is empty before the first load. The same text is reused inside the
     * plate line.
     */
    var carTypeText = ""

    //电话
    var phoneNumber = ""

    /**
     * Set from returnCarLat and returnCarLng on each bindOrderDetail call. It is null until the
     * first order detail arrives.
     */
    var returnCarPoint: LatLngPoint? = null

    //费用明细展开
    var fareDetailsExpanded = false

    /**
     * Fills the fields that both roles share and stores the order in the view model, where
     * onEvaluateClick and onNavigateClick read it. The observer calls this after the role
     * callback's onOrderLoaded, so the role fields are written first.
     */
    private fun bindOrderDetail(data: RentOrderDetailedData) {
        this.mMainViewModel.orderDetailedData = data
        mBinding.tvOrderDetailedCarName.text = "${data.brandName} ${data.carModel}"
        when (data.carType) {
            1 -> carTypeText = getString(R.string.rent_car_type_one)
            2 -> carTypeText = getString(R.string.rent_car_type_two)
            3 -> carTypeText = getString(R.string.rent_car_type_three)
            4 -> carTypeText = getString(R.string.rent_car_type_four)
            5 -> carTypeText = getString(R.string.rent_car_type_five)
            6 -> carTypeText = getString(R.string.rent_car_type_six)
        }
        returnCarPoint = LatLngPoint(data.returnCarLat, data.returnCarLng)
        mBinding.tvOrderDetailedAddress.text = data.returnCarAddress
        // The full plate line and the colour, seat and type substrings are built from the same
        // pieces, so each substring appears in the full text word for word. Changing one without
        // the other breaks that match.
        mBinding.tvOrderDetailedCarPlace.text = applyColorSpansByType(
            this,
            1,
            R.color.share_car_gray_8d95,
            "${data.plateNumber} ${data.carColour} ${data.seatsNumber}${getString(R.string.rent_car_seats)} $carTypeText",
            data.carColour ?: "",
            "${data.seatsNumber}${getString(R.string.rent_car_seats)}",
            carTypeText
        )
        // A null body image URL is passed as an empty string. R.mipmap.minivan is the fallback
        // resource given to loadImageRes.
        mBinding.ivOrderDetailedCarIma.loadImageRes(
            data.carBodyImgUrl ?: "",
            R.mipmap.minivan
        )
        // Joins the age label, the age and year unit, two spaces and the displacement. For
        // example, carAge 3 with displacement 1.5T gives the label, then "3" plus the year unit,
        // then "  1.5T".
        mBinding.tvOrderDetailedCarInfo.text =
            getString(R.string.rent_car_auto_age) +
                    "${data.carAge}${getString(R.string.rent_car_year)}" + "  " + data.displacement
        logVerbose("-------${data.startTime}-------${data.endTime}-------")
        // startTime is multiplied by 1000 before formatMillis, so it is treated as seconds: 60
        // becomes 60000 ms. A newline separates the title from the date, and the title alone is
        // passed again as the span target, with type 3, colour gray_babc and the value 12.
        mBinding.tvOrderDetailedPickUpTheCarTime.text = applyColorAndDpSpans(
            this,
            3,
            R.color.gray_babc,
            12,
            "${getString(R.string.rent_car_i_rent_car_main_tak_car)}" +
                    "\n${formatMillis(data.startTime * 1000, "MM月dd日 HH:mm")}",
            *arrayOf("${getString(R.string.rent_car_i_rent_car_main_tak_car)}")
        )
        // Built the same way as the pick-up line, from endTime and the return-time title.
        mBinding.tvOrderDetailedReturnTheCarTime.text = applyColorAndDpSpans(
            this,
            3,
            R.color.gray_babc,
            12,
            "${getString(R.string.rent_car_i_rent_car_main_return_car_time_title)}" +
                    "\n${formatMillis(data.endTime * 1000, "MM月dd日 HH:mm")}",
            *arrayOf("${getString(R.string.rent_car_i_rent_car_main_return_car_time_title)}")
        )
        mBinding.tvOrderDetailedPrice.text = "￥${data.totalPrice}"
        // orderSn is kept on the activity because onCopyOrderSn copies it. Until the first load it
        // is empty.
        this.orderSn = data.orderSn
        mBinding.tvOrderDetailedOrderNumber.text =
            "${getString(R.string.rent_car_order_number)}${orderSn}"
        mBinding.tvOrderDetailedOrderTime.text =
            "${getString(R.string.rent_car_order_time)}${data.orderCreateTime}"
    }

    //订单编号
    var orderSn = ""

    /**
     * Asks for the camera, phone-state and storage permissions. Once they are granted, it opens
     * OfflineFaceLivenessActivity with request code 22, which onActivityResult matches. On denial
     * only an error toast appears, and isEvaluated stays true from the certify step that called
     * this.
     */
    @SuppressLint("MissingPermission")
    private fun takePhoto() {
        requestPermission(
            rxPermission,
            getScopeProvider(),
            getString(CR.string.text_permission_take_photo),
            permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            successAction = {
                // 授权成功
                startActivityForResult(
                    Intent(this, OfflineFaceLivenessActivity::class.java), 22
                )
            },
            failureAction = {
                // 授权失败
                showStatusRes(this, ToastStatus.ERROR, CR.string.text_permission_take_photo)
            }
        )
    }

    /**
     * Aligns the custom header with the status bar and points the title-bar helper at the header's
     * title view. The left icon goes through onBackPressed, so the caller still receives the order
     * id and status result.
     */
    override fun initData() {

        setStatusBarGuideline(
            mBinding.headerBinding.headerLayout,
            mBinding.headerBinding.topGuideline
        )

        initTitleBarData(titleView = mBinding.headerBinding.titleText)

        mBinding.headerBinding.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    /**
     * Click handlers bound to the layout through setHandler in initEvents. Because this is an
     * inner class, each handler reads the activity's fields and view model directly.
     */
    inner class OrderActions {

        /**
         * Opens the cancel sheet with the liquidated-damages text. Confirming it calls
         * fetchEvaluate, the same as the no-publish case.
         */
        fun onPayDamagesClick() {
            initCancelOrderFragmentView(payDamagesCancelType)
        }

        /**
         * Sends the current orderId with a fixed reasonId of 1 and an empty reason text.
         */
        fun onCancelOrderConfirm() {
            mMainViewModel.submitComplaint(
                mMainViewModel.orderId,
                reasonId = 1,
                reason = ""
            )
        }

        /**
         * phoneNumber comes from the role callback's onOrderLoaded: the renter's userPhone in the
         * driver view, or ownerPhone in the passenger view. Before any load it is empty.
         */
        fun onCallPhone() {
            this@RentCarRentalOrderDetailedActivity.callPhone(this@RentCarRentalOrderDetailedActivity.phoneNumber)
        }

        //复制订单编码
        fun onCopyOrderSn() {
            // Puts orderSn on the clipboard as plain text with no label. The toast appears only
            // when the clipboard reports a primary clip afterwards.
            val copyCode = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            copyCode.setPrimaryClip(ClipData.newPlainText(null, orderSn))
            if (copyCode.hasPrimaryClip() == true) {
                copyCode.primaryClip?.getItemAt(0)?.text
                showStatusMessage(
                    this@RentCarRentalOrderDetailedActivity,
                    ToastStatus.SUCCESS,
                    "复制成功"
                )
            }
        }

        /**
         * Does nothing until bindOrderDetail has stored an order. Request code 21 is passed to the
         * evaluate screen.
         */
        fun onEvaluateClick() {
            mMainViewModel.orderDetailedData?.let {
                IRentCarEvaluateActivity.start(
                    this@RentCarRentalOrderDetailedActivity, it, 21
                )
            }
        }

        /**
         * Shows the navigation sheet at the return location of the last stored order. Before any
         * order is loaded, the tap is ignored.
         */
        fun onNavigateClick() {
            val data = mMainViewModel.orderDetailedData
            data?.let {
                NavBottomFragment.create().withLocation(
                    LatLngPoint(it.returnCarLat, it.returnCarLng),
                    it.returnCarAddress
                ).show(supportFragmentManager, "mNavMapBottomFragment")
            }
        }

        //显示费用详情
        fun onToggleFareDetails() {
            // Flips the expanded flag and keeps the arrow icon and the fare group in step with it.
            // Starting from false, the first tap shows the group with the up arrow, and the second
            // tap hides it with the down arrow.
            val detailsExpanded = fareDetailsExpanded
            if (!detailsExpanded) {
                fareDetailsExpanded = true
                mBinding.right.setImageResource(R.mipmap.icon_arrow_top)
                mBinding.groupFareDetails.visibility = View.VISIBLE
            } else {
                fareDetailsExpanded = false
                mBinding.right.setImageResource(R.mipmap.icon_arrow_b)
                mBinding.groupFareDetails.visibility = View.GONE
            }
        }

        /**
         * rentStatus 0 is the value for which selectRole picks PassengerStatusCallback, and only
         * then does evaluateLevel choose the action. Every other rentStatus opens
         * MyOrderRefuseActivity. evaluateLevel is the last dispatched status: after status 20, for
         * example, a tap calls fetchCertify.
         */
        fun onPaymentOrRefundClick() {
            if (mMainViewModel.rentStatus == 0) {
                when (mMainViewModel.evaluateLevel) {
                    // Level 0 opens payment, 10 opens the no-publish cancel sheet, 15 calls
                    // fetchRentOrder and 20 calls fetchCertify. Any other level ignores the tap.
                    0 -> {
                        //立即支付
                        IRentCarPaymentActivity.start(
                            this@RentCarRentalOrderDetailedActivity, mMainViewModel.orderId,
                            IRentCarPaymentActivity.ALT_START_CODE
                        )
                    }

                    10 -> {
                        //取消发布
                        initCancelOrderFragmentView(noPublishCancelType)
                    }

                    15 -> {
                        mMainViewModel.fetchRentOrder()
                    }

                    20 -> {
                        // Starts the identity chain: the certifyResult handler in the observer
                        // stores the name and number, sets isEvaluated and calls takePhoto.
                        mMainViewModel.fetchCertify()
                    }

                    else -> {
                    }
                }
            } else {
                MyOrderRefuseActivity.start(this@RentCarRentalOrderDetailedActivity, mMainViewModel.orderId)
            }
        }
    }

    /**
     * Acts only on result code 3333 together with request code 22 from takePhoto. Any other pair
     * is ignored, and isEvaluated stays as the certify step set it, so later resumes keep skipping
     * fetchCancelInfo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 3333) {
            when (requestCode) {
                22 -> {
                    // The liveness screen returns the captured image path under bestimage_path. An
                    // empty or missing path shows a retest message and returns before
                    // verification.
                    val path = data!!.getStringExtra("bestimage_path")
                    if (TextUtils.isEmpty(path)) {
                        showStatusRes(this, ToastStatus.ERROR, R.string.baidu_please_retest)
                        return
                    }
                    // Verification receives identityName and identityNumber, which the
                    // certifyResult handler stored in feeText and remarkText, plus the image path.
                    FaceVerifier.getInstance().verifyFace(
                        mMainViewModel.feeText,
                        mMainViewModel.remarkText,
                        path, object : FaceCallback<FaceResult> {
                            override fun onError(e: FaceException?) {
                                e?.printStackTrace()
                                // Clearing isEvaluated lets onResume reload again, and the order
                                // is redrawn after the failed attempt (fetchDetail picks the car up).
                                mMainViewModel.isEvaluated = false
                                mMainViewModel.fetchCancelInfo()
                                showStatusRes(
                                    this@RentCarRentalOrderDetailedActivity,
                                    ToastStatus.ERROR,
                                    R.string.baidu_please_scan_again
                                )
                            }

                            override fun onSuccess(result: FaceResult?) {
                                // A non-null result with a score of at least 80 clears isEvaluated
                                // and calls fetchDetail. A score of 80 passes. A score of 79 or a
                                // null result only shows the rescan message and leaves isEvaluated
                                // true.
                                if (result != null && result.score >= 80) {
                                    mMainViewModel.isEvaluated = false
                                    mMainViewModel.fetchDetail()
                                    logError("百度识别成功")
                                } else {
                                    showStatusRes(
                                        this@RentCarRentalOrderDetailedActivity,
                                        ToastStatus.ERROR,
                                        R.string.baidu_please_scan_again
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Returns RESULT_OK with orderId and the last evaluateLevel under KEY_ORDER_STATUS, then
     * closes through finishWithAnim. The status includes changes made directly by the
     * pickCarResult handler.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(KEY_ORDER_ID, mMainViewModel.orderId)
        intent.putExtra(KEY_ORDER_STATUS, mMainViewModel.evaluateLevel)
        this.setResult(Activity.RESULT_OK, intent)
        finishWithAnim()
    }

    /**
     * Reloads through fetchCancelInfo on every resume unless isEvaluated is true. The certify
     * handler sets that flag before opening the liveness screen, so coming back from it does not
     * reload. The verification callbacks clear the flag.
     */
    override fun onResume() {
        super.onResume()
        if (!mMainViewModel.isEvaluated) {
            mMainViewModel.fetchCancelInfo()
        }
    }

    /**
     * Chooses the sheet text by comparing type with the two type fields in order, and an unknown
     * type falls back to the no-publish text. Confirming always calls fetchEvaluate whatever the
     * type, and cancelling does nothing.
     */
    fun initCancelOrderFragmentView(type: Int) {
        val text = when (type) {
            noPublishCancelType -> this@RentCarRentalOrderDetailedActivity.getString(
                R.string.rent_car_common_cancel_order_tip_no_can_publish_order
            )

            payDamagesCancelType -> this@RentCarRentalOrderDetailedActivity.getString(
                R.string.rent_car_common_cancel_order_tip_pay_liquidated_damages
            )

            else -> this@RentCarRentalOrderDetailedActivity.getString(
                R.string.rent_car_common_cancel_order_tip_no_can_publish_order
            )
        }
        val dialog = CommonCancelBottomFragment.newInstance(text)
        dialog.show(
            supportFragmentManager, CommonCancelBottomFragment::class.toString()
        )
        dialog.setConfirmAction {
            mMainViewModel.fetchEvaluate()
        }
        dialog.setCancelAction {
        }
    }

    /**
     * Shows exactly the passed buttons among the three bottom buttons and adjusts the scroll view
     * to match. With no buttons, its bottom is tied to the parent bottom (id 0 is
     * ConstraintSet.PARENT_ID). Otherwise it is tied to glLine1's bottom. For example, passing
     * only tvOrderDetailedRefuseToOrder hides confirm and cancel and shows refuse.
     */
    fun setCancelOrderButtons(vararg textviews: TextView) {
        val views =
            listOf(
                mBinding.tvOrderDetailedRefuseToOrder,
                mBinding.tvOrderDetailedConfirmToOrder,
                mBinding.tvOrderDetailedCancelToOrder
            )
        // The constraints are cloned from the current root, edited, and applied back in one step,
        // so other constraints in the root stay as they were.
        val set = ConstraintSet()
        set.clone(mBinding.constraintRoot)
        if (textviews.isEmpty()) {
            set.connect(mBinding.scrollView.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        } else {
            set.connect(
                mBinding.scrollView.id,
                ConstraintSet.BOTTOM,
                mBinding.glLine1.id,
                ConstraintSet.BOTTOM
            )
        }
        set.applyTo(mBinding.constraintRoot)

        //遍历控件，隐藏
        views.forEach {
            // All three buttons are hidden first, so buttons shown by an earlier call do not stay
            // visible.
            it.visibility = View.GONE
        }
        //显示控件
        textviews.forEach { view ->
            views.forEach {
                // A passed view is shown only when its id matches one of the three buttons. Any
                // other view is ignored.
                if (it.id == view.id) {
                    view.visibility = View.VISIBLE
                }
            }
        }
    }

    override val layoutId: Int = R.layout.rent_car_rental_activity_order_detailed

    /**
     * Binds the handler and view model, reads orderId and the isDriver flag (both default to 0)
     * and picks the role callback before observing. If selectRole had not run, the dispatches
     * below would only set evaluateLevel.
     */
    @SuppressLint("SetTextI18n")
    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.rent_car_order_detailed)
        mBinding.setHandler(OrderActions())
        mBinding.setViewModel(mMainViewModel)
        mMainViewModel.orderId = intent.getIntExtra(KEY_ORDER_ID, 0)
        mMainViewModel.rentStatus = intent.getIntExtra("isDriver", 0)
        userManger.selectRole(mMainViewModel.rentStatus)

        // Each emission is handled top to bottom: the loading dialog first, then each event field
        // present in the state, with the order detail last.
        mMainViewModel.getState().observe(this, Observer {
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            // Both identity fields must be non-empty. If they are, isEvaluated blocks onResume
            // reloads, and the name and number are kept in feeText and remarkText for verifyFace
            // in onActivityResult.
            it.certifyResult?.getContentIfNotHandled()?.let { result ->
                if (result.certifyInfo.identityNumber.isNullOrEmpty() || result.certifyInfo.identityName.isNullOrEmpty()) {
                    showStatusMessage(
                        this, ToastStatus.ERROR, getString(R.string.rent_car_order_auth_info_error)
                    )
                } else {
                    mMainViewModel.isEvaluated = true
                    mMainViewModel.feeText = result.certifyInfo.identityName ?: ""
                    mMainViewModel.remarkText = result.certifyInfo.identityNumber ?: ""
                    takePhoto()
                }
            }
            //确认取车
            it.confirmRentCarResult?.getContentIfNotHandled()?.let { result ->
                if (result.code == 0) {
                    mMainViewModel.fetchCancelInfo()
                }
            }
            //取消发布
            it.cancelOrderResult?.getContentIfNotHandled()?.let { result ->
                if (result.code == 0) {
                    mMainViewModel.fetchCancelInfo()
                } else {
                    showStatusMessage(this, ToastStatus.ERROR, result.msg ?: "")
                }
            }
            //车主订单接单
            it.pickCarResult?.getContentIfNotHandled()?.let { result ->
                if (result.code == 0) {
                    // On success this moves straight to the level-20 state through
                    // dispatchHideDialog, without waiting for a new order detail.
                    userManger.dispatchHideDialog()
                } else {
                    showStatusMessage(this, ToastStatus.ERROR, result.msg ?: "")
                }
            }
            //还车
            it.returnCarResult?.getContentIfNotHandled()?.let { result ->
                if (result.code == 0) {
                    mMainViewModel.fetchCancelInfo()
                } else {
                    showStatusMessage(this, ToastStatus.ERROR, result.msg ?: "")
                }
            }
            //监听订单详情结果
            it.orderDetailedResult?.getContentIfNotHandled()?.let { detailed ->
                mMainViewModel.evaluateLevel = detailed.orderStatus
                // Statuses 30, 20, 16, 15, 13, 12, 11, 10, 0, -1 and -2 each map to one dispatcher
                // call. For example, 15 goes to dispatchPayFailed and then to the role callback's
                // onPayFailed.
                when (detailed.orderStatus) {
                    30 -> {
                        userManger.dispatchOrderUpdated(detailed)
                    }

                    20 -> {
                        userManger.dispatchHideDialog()
                    }

                    16 -> {
                        userManger.dispatchPaySuccess()
                    }

                    15 -> {
                        userManger.dispatchPayFailed()
                    }

                    13 -> {
                        userManger.dispatchDismiss()
                    }

                    12 -> {
                        userManger.dispatchMessage(detailed.reason)
                    }

                    11 -> {
                        userManger.dispatchShowDialog()
                    }

                    10 -> {
                        userManger.dispatchStart()
                    }

                    0 -> {
                        userManger.dispatchRefresh()
                    }

                    -1 -> {
                        userManger.dispatchComplete()
                    }

                    -2 -> {
                        userManger.dispatchCancel()
                    }
                }
                // Role-specific fields are filled before the shared ones. This runs for every
                // status, including ones with no branch above.
                userManger.dispatchOrderLoaded(detailed)
                bindOrderDetail(detailed)
            }
        })
    }

    //车主订单状态显示
    inner class DriverStatusCallback : OrderDetailView {
        /**
         * Driver view of status 10: sets the two-part price text and shows the confirm and refuse
         * buttons with their labels.
         */
        override fun onStart() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status4_driver) + getString(R.string.rent_car_order_status_driver_two))
            mMainViewModel.timeText.set(getString(R.string.rent_car_order_status_driver_two))
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status4_driver_remark))
            mBinding.tvOrderDetailedConfirmToOrder.text =
                getString(R.string.rent_car_orde_detailed_confirm_to_order)
            mBinding.tvOrderDetailedRefuseToOrder.text =
                getString(R.string.rent_car_order_detailed_refuse_to_order)
            setCancelOrderButtons(
                mBinding.tvOrderDetailedConfirmToOrder,
                mBinding.tvOrderDetailedRefuseToOrder
            )
        }

        /**
         * Fills the renter's avatar, masked name and phone. Only the last four characters of
         * userPhone are shown, and a shorter number is shown whole. In this role the navigation
         * icon and the fare arrow are hidden.
         */
        override fun onOrderLoaded(detailed: RentOrderDetailedData) {
            mBinding.ivOrderDetailedPassengerIma.loadImageRes(
                detailed.userAvatar ?: "", R.mipmap.user_img
            )
            if (detailed.userName != null) {
                mBinding.tvOrderDetailedPassengerName.text = detailed.userName.changeStringMiddleAsterisk(1, 0)
            } else {
                mBinding.tvOrderDetailedPassengerName.text = ""
            }
            phoneNumber = detailed.userPhone
            mBinding.ivAddressNav.visibility = View.GONE
            mBinding.tvOrderDetailedFare.text = getString(R.string.rent_car_car_fare)
            mBinding.right.visibility = View.GONE
            mBinding.tvOrderDetailedPassengerPhone.text =
                "${getString(R.string.rent_car_tail_number)}${phoneNumber.takeLast(4)}"
        }

        override fun onCancel() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status1))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status1_driver_remark))
            // Called with no arguments, this hides all three buttons and lets the scroll view
            // reach the parent bottom. Most driver states end this way.
            setCancelOrderButtons()
        }

        override fun onPaySuccess() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status8))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status9_driver_remark))
            setCancelOrderButtons()
        }

        override fun onPayFailed() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status7))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status8_driver_remark))
            setCancelOrderButtons()
        }

        override fun onRefresh() {
            mMainViewModel.priceText.set("${getString(R.string.share_car_order_status3)}")
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status3_driver_remark))
            setCancelOrderButtons()
        }

        override fun onMessage(reason: String) {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status6_driver))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status6_remark) + reason)
            setCancelOrderButtons()
        }

        override fun onDismiss() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status6_driver))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status7_driver_remark))
            setCancelOrderButtons()
        }

        override fun onShowDialog() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status2))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status5_driver_remark))
            setCancelOrderButtons()
        }

        override fun onHideDialog() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status9))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status10_driver_remark))
            setCancelOrderButtons()
        }

        override fun onComplete() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status2))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status2_driver_remark))
            setCancelOrderButtons()
        }

        /**
         * This state does not call setCancelOrderButtons, so button visibility stays as the
         * previous state left it. It also hides the phone icon.
         */
        override fun onOrderUpdated(detailed: RentOrderDetailedData) {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status10) + getString(R.string.rent_car_order_status3_driver_two))
            mMainViewModel.timeText.set(getString(R.string.rent_car_order_status3_driver_two))
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status11_remark) + detailed.returnCarTime)
            mBinding.ivOrderDetailedPassengerPhone.visibility = View.GONE
        }
    }

    //租车人订车主状态显示
    inner class PassengerStatusCallback : OrderDetailView {
        /**
         * Only the refuse button is shown, relabelled as cancel. In the passenger role,
         * evaluateLevel 10 routes onPaymentOrRefundClick to the no-publish cancel sheet.
         */
        override fun onStart() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status4))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status4_remark))
            mBinding.tvOrderDetailedRefuseToOrder.text =
                getString(R.string.rent_car_orde_detailed_cancel_to_order)
            setCancelOrderButtons(mBinding.tvOrderDetailedRefuseToOrder)
        }

        /**
         * Fills the owner's details. A null couponAmount shows ￥0.0. The phone field shows
         * ownerOrderRate followed by a percent sign and the rate label. The evaluation hint is set
         * only when reply is present.
         */
        override fun onOrderLoaded(detailed: RentOrderDetailedData) {
            mBinding.ivOrderDetailedPassengerIma.loadImageRes(
                detailed.ownerAvatar ?: "", R.mipmap.user_img
            )
            // When carOwnerName is null, the safe call passes null as the text, which leaves the
            // view empty.
            mBinding.tvOrderDetailedPassengerName.text = detailed.carOwnerName?.changeStringMiddleAsterisk(1, 0)
            phoneNumber = detailed.ownerPhone
            mBinding.ivAddressNav.visibility = View.VISIBLE
            mBinding.tvOrderDetailedFare.text = getString(R.string.rent_car_car_fare_total)
            mBinding.right.visibility = View.VISIBLE
            mBinding.tvOrderDetailedCarRentNum.visibility = View.GONE
            mBinding.tvOrderDetailedCarRentPrice.text = "￥${detailed.carPrice}"
            mBinding.tvOrderDetailedPremiumPrice.text = "￥${detailed.insurancePrice}"
            detailed.couponAmount?.let {
                mBinding.tvOrderDetailedDiscountsPrice.text = "￥${detailed.couponAmount}"
            } ?: kotlin.run {
                mBinding.tvOrderDetailedDiscountsPrice.text = "￥0.0"
            }
            mBinding.tvOrderDetailedPassengerPhone.text = detailed.ownerOrderRate.toString() + "%" +
                    getString(R.string.rent_car_order_rate)
            detailed.reply?.let {
                mMainViewModel.evaluateHint.set("${it.scope}${getString(R.string.rent_car_star_unit)}")
            }
        }

        override fun onCancel() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status1))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status1_remark))
            setCancelOrderButtons()
        }

        override fun onPaySuccess() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status8))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status9_remark))
            setCancelOrderButtons()
        }

        /**
         * The refuse button is relabelled as pick car and shown together with cancel.
         * evaluateLevel 15 routes onPaymentOrRefundClick to fetchRentOrder.
         */
        override fun onPayFailed() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status7))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status8_remark))
            mBinding.tvOrderDetailedRefuseToOrder.text =
                getString(R.string.rent_car_order_detailed_pick_car)
            mBinding.tvOrderDetailedCancelToOrder.text = getString(R.string.rent_car_cancel_order)
            setCancelOrderButtons(
                mBinding.tvOrderDetailedCancelToOrder, mBinding.tvOrderDetailedRefuseToOrder
            )
        }

        /**
         * The refuse button is relabelled as immediate payment and shown together with cancel.
         * evaluateLevel 0 routes onPaymentOrRefundClick to the payment screen.
         */
        override fun onRefresh() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status3) + getString(R.string.rent_car_order_status_two))
            mMainViewModel.timeText.set(getString(R.string.rent_car_order_status_two))
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status3_remark))
            mBinding.tvOrderDetailedRefuseToOrder.text =
                getString(R.string.rent_car_immediate_payment)
            setCancelOrderButtons(
                mBinding.tvOrderDetailedRefuseToOrder, mBinding.tvOrderDetailedCancelToOrder
            )
        }

        override fun onMessage(reason: String) {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status6) + getString(R.string.rent_car_order_status2_two))
            mMainViewModel.timeText.set(getString(R.string.rent_car_order_status2_two))
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status6_remark) + reason)
            setCancelOrderButtons()
        }

        override fun onDismiss() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status6))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status7_remark))
            setCancelOrderButtons()
        }

        /**
         * Sets priceText and buttonText to the same string. It leaves the buttons and the scroll
         * constraint as the previous state set them.
         */
        override fun onShowDialog() {
            mMainViewModel.priceText.set(getString(R.string.rent_car_order_status5_remark))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status5_remark))
        }

        /**
         * The refuse button is relabelled to confirm the car. evaluateLevel 20 routes
         * onPaymentOrRefundClick to fetchCertify, which starts the face-verification chain.
         */
        override fun onHideDialog() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status9))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status10_remark))
            mBinding.tvOrderDetailedRefuseToOrder.text =
                getString(R.string.rent_car_order_detailed_confirm_the_car)
            setCancelOrderButtons(mBinding.tvOrderDetailedRefuseToOrder)
        }

        override fun onComplete() {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status2))
            mMainViewModel.timeText.set("")
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status2_remark))
            setCancelOrderButtons()
        }

        override fun onOrderUpdated(detailed: RentOrderDetailedData) {
            mMainViewModel.priceText.set(getString(R.string.share_car_order_status10) + getString(R.string.rent_car_order_status3_two))
            mMainViewModel.timeText.set(getString(R.string.rent_car_order_status3_two))
            mMainViewModel.buttonText.set(getString(R.string.rent_car_order_status11_remark) + detailed.returnCarTime)
            mBinding.ivOrderDetailedPassengerPhone.visibility = View.GONE
            // Sets loading to true and, when a reply exists, the star hint. Then all bottom
            // buttons are hidden.
            mMainViewModel.loading.set(true)
            detailed.reply?.let {
                mMainViewModel.evaluateHint.set("${it.scope}${getString(R.string.rent_car_star_unit)}")
            }
            setCancelOrderButtons()
        }
    }

    /**
     * Forwards each order state to the role callback chosen by selectRole, after first writing the
     * matching evaluateLevel that onPaymentOrRefundClick and onBackPressed read. With no callback
     * selected, only the level changes.
     */
    inner class StatusDispatcher {

        /**
         * Null until selectRole runs.
         */
        var detailView: OrderDetailView? = null

        //待支付
        fun dispatchRefresh() {
            mMainViewModel.evaluateLevel = 0
            detailView?.onRefresh()
        }

        fun selectRole(value: Int) {
            // 0 selects the passenger callback. Every other value, not only 1, selects the driver
            // callback.
            detailView = if (value == 0) PassengerStatusCallback() else DriverStatusCallback()
        }

        fun dispatchCancel() {
            mMainViewModel.evaluateLevel = -2
            detailView?.onCancel()
        }

        fun dispatchPaySuccess() {
            mMainViewModel.evaluateLevel = 16
            detailView?.onPaySuccess()
        }

        fun dispatchStart() {
            mMainViewModel.evaluateLevel = 10
            detailView?.onStart()
        }

        fun dispatchMessage(reason: String) {
            mMainViewModel.evaluateLevel = 12
            detailView?.onMessage(reason)
        }

        fun dispatchDismiss() {
            mMainViewModel.evaluateLevel = 13
            detailView?.onDismiss()
        }

        fun dispatchHideDialog() {
            mMainViewModel.evaluateLevel = 20
            detailView?.onHideDialog()
        }

        fun dispatchComplete() {
            mMainViewModel.evaluateLevel = -1
            detailView?.onComplete()
        }

        fun dispatchPayFailed() {
            mMainViewModel.evaluateLevel = 15
            detailView?.onPayFailed()
        }

        fun dispatchOrderUpdated(detailed: RentOrderDetailedData) {
            mMainViewModel.evaluateLevel = 30
            detailView?.onOrderUpdated(detailed)
        }

        fun dispatchShowDialog() {
            mMainViewModel.evaluateLevel = 11
            detailView?.onShowDialog()
        }

        /**
         * Leaves evaluateLevel unchanged and only fills the role-specific order fields.
         */
        fun dispatchOrderLoaded(detailed: RentOrderDetailedData) {
            detailView?.onOrderLoaded(detailed)
        }

    }

    companion object launcher {

        /**
         * Also used as the result extra key in onBackPressed.
         */
        const val KEY_ORDER_ID = "orderId"

        /**
         * Used only as a result extra key: onBackPressed puts evaluateLevel under it.
         */
        const val KEY_ORDER_STATUS = "orderStatus"

        /**
         * Packs orderId and the isDriver flag that initEvents reads back. Callers that are a
         * BaseActivity use their animated start-for-result; any other Activity uses a plain
         * Intent. The request code is 20 unless one is given.
         */
        fun start(activity: Activity, orderId: Int, isDriver: Int, requestCode: Int = 20) {
            val bundle = bundleOf(
                KEY_ORDER_ID to orderId,
                "isDriver" to isDriver,
            )
            if (activity is BaseActivity) {
                activity.startActivityWithAnimForResult(
                    RentCarRentalOrderDetailedActivity::class.java, bundle, requestCode
                )
            } else {
                val intent = Intent(activity, RentCarRentalOrderDetailedActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

}
