/*
 * Confirms an intercity order that is still waiting to be published. The view model is bound to
 * the layout, and ClickHandler takes the taps from it. Results from other screens arrive through
 * the shared LiveData (class, passengers, contact, coupon) and the application address data, and
 * each one is forwarded into WaitPublishOrderViewModel. The view model answers through
 * viewStateLiveData and amountDetailShowState. These drive the loading dialog, the notes dialogs,
 * the charter seat picker and the jump to WaitPayOrderActivity after a submit. The typed passenger
 * count is checked against the seat limits on every edit, and it is restored from the view model
 * when the field is left empty.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.waitpublish

import android.app.AlertDialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.transition.TransitionManager

import app.seldenor.viewmodel.fragmentViewModel
import app.log.logError
import app.log.logThrowableTagged
import app.log.logVerbose
import ktx.utils.getPrivacyPhone
import app.rx.schedulers.autoDispose
import app.rx.schedulers.afterTextChangeEvent
import app.util.showStatusMessage
import app.util.showStatusRes
import app.data.cache.GlobalSettings
import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.intercity.router.InterCityRouters

import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyClickableSpans
import cn.seldenor.baselibrary.tools.transition.SlideTransitionSet
import cn.seldenor.modulecommon.viewmodel.SharedApplicationViewModel
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulecommon.widget.SingleWheelPickerDialogFragment
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentWaitPublishOrderBinding
import cn.seldenor.moduleintercity.model.bean.PassengerSeatPriceSuccess
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmSharedViewModel
import cn.seldenor.moduleintercity.ui.order.confirm.address.GetOnAddressSelectFragment
import cn.seldenor.moduleintercity.ui.order.confirm.contract.OrderContactInputFragment
import cn.seldenor.moduleintercity.ui.order.confirm.passenger.PassengerSelectMainFragment
import cn.seldenor.moduleintercity.ui.order.confirm.remark.RouterRemarkDialogFragment
import cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity
import cn.seldenor.moduleintercity.widget.dialog.NotesDetailDialogFragment

/**
 * Most handlers here are guarded by GlobalSettings.isPushAllowed(). When it is true, passengers
 * are picked from a list; when it is false, the count is typed into
 * etConfirmOrderInfoInputPassengerNumber.
 */
class WaitPublishOrderFragment :
    BaseBindingFragment<InterCityCarFragmentWaitPublishOrderBinding>() {

    /**
     * Kept so showRouterRemarkDialog can return early while an earlier remark dialog is still
     * added, rather than stacking a second one.
     */
    private var routerRemarkFragment: RouterRemarkDialogFragment? = null

    /**
     * Reassigned on every successful show; the isAdded check on it stops a repeated notes event
     * from opening a duplicate dialog.
     */
    private var notesDetailFragment: DialogFragment? = null

    // Dialogs
    private lateinit var mSelectChartedBusDialog: SingleWheelPickerDialogFragment

    /**
     * Read once, when the fragment object is created; a null result means initData leaves the
     * contact prefill to the view model.
     */
    private val userInfo = UserCache.getUserInfo()

    private val mViewModel: WaitPublishOrderViewModel by fragmentViewModel(WaitPublishOrderViewModel::class)

    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class)

    private val mTitleBarSharedViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class,
        shared = true
    )

    private val mActivitySharedViewModel: OrderConfirmSharedViewModel by fragmentViewModel(OrderConfirmSharedViewModel::class,
        shared = true
    )

    /**
     * Created lazily, so the provider is first touched when initData observes addressLiveData.
     */
    private val mSharedViewModel: SharedApplicationViewModel by lazy {
        getViewModelProvider().get(
            SharedApplicationViewModel::class.java
        )
    }

    override fun getLayoutId(): Int = R.layout.inter_city_car_fragment_wait_publish_order

    /**
     * An 11-character number is masked with getPrivacyPhone for display, and any other length is
     * shown as it is. Only the positive button dials, and it dials the unmasked number.
     */
    private fun showCallServiceDialog(phoneNumber: String) {
        val msg = if (phoneNumber.isNotEmpty() && phoneNumber.length == 11) {
            getString(R.string.text_dialog_call_service_phone) + phoneNumber.getPrivacyPhone() + " ?"
        } else {
            getString(R.string.text_dialog_call_service_phone) + phoneNumber + " ?"
        }
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.permission_tip_title)
            .setMessage(msg)
            .setPositiveButton(R.string.permission_tip_affirm) { dialog, which ->
                callPhone(
                    phoneNumber
                )
            }
            .setNegativeButton(R.string.permission_tip_cancel, null)
            .create().show()
    }

    /**
     * One instance reused for every toggle; clone at the start of each call overwrites whatever
     * the previous call left in it.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Expands or collapses contentLayout by switching its height constraint between WRAP_CONTENT
     * and 0, animated with a downward slide lasting 400.
     */
    private fun updateAmountDetailLayout(visible: Boolean) {
        // Cloning the live constraints first means applyTo changes only the height and leaves
        // every other constraint of the parent as laid out.
        constraintSet.clone(mFragmentBinding.secondContentLayout)
        constraintSet.constrainHeight(
            mFragmentBinding.contentLayout.id,
            if (visible) ConstraintSet.WRAP_CONTENT else 0
        )
        val transition = SlideTransitionSet(SlideTransitionSet.Direction.DOWN_IN_OUT, 0, 400)
        // The delayed transition has to be started before applyTo, otherwise the height change
        // jumps without animation.
        TransitionManager.beginDelayedTransition(
            mFragmentBinding.secondContentLayout,
            transition
        )
        constraintSet.applyTo(mFragmentBinding.secondContentLayout)
    }

    /**
     * Replaces the view model's passengerSeatPrices with items, in the same order as the wheel
     * labels built below, then returns a picker that is not yet shown.
     */
    private fun buildSeatPickerDialog(
        title: String,
        key: String,
        items: Array<PassengerSeatPriceSuccess>
    ): SingleWheelPickerDialogFragment {
        mViewModel.passengerSeatPrices.clear()
        mViewModel.passengerSeatPrices.addAll(items)
        val pickerItems = mutableListOf<String>()
        items.forEach {
            // Apart from the default label, charterType must hold an integer string. The label
            // shows that number minus one, so charterType "5" becomes "4" followed by the seat
            // unit.
            if (it.charterType != getString(R.string.inter_city_car_text_selected_charted_bus_default)) {
                pickerItems.add(
                    (it.charterType.toInt() - 1).toString() + getString(
                        R.string.inter_city_car_text_seat_unit
                    )
                )
            } else {
                // The default label is kept verbatim so onPicked can recognise it by plain string
                // equality.
                pickerItems.add(it.charterType)
            }
        }
        return SingleWheelPickerDialogFragment.newInstance(title, key, pickerItems.toTypedArray())
            .apply {
                setOnPickedListener(object : SingleWheelPickerDialogFragment.OnPickedListener {
                    override fun onPicked(pickerKey: String, selectItem: String) {
                        logError(("$pickerKey+$selectItem"))
                        // Picking the default label returns to per-seat booking: bus type 0, with
                        // the passenger input laid out as for seat type 0.
                        if (selectItem == this@WaitPublishOrderFragment.getString(R.string.inter_city_car_text_selected_charted_bus_default)) {
                            updatePassengerInputVisibility(0)
                            mViewModel.selectBusType(0)
                        } else {
                            // The number before the seat unit is compared with chartedSeatCount,
                            // and picking the current count does nothing. For example, "4"+unit
                            // gives "4", which is passed to selectBusType as 4, the label value
                            // and not the original charterType.
                            if (selectItem.split(this@WaitPublishOrderFragment.getString(R.string.inter_city_car_text_seat_unit))[0] != mViewModel.chartedSeatCount) {
                                updatePassengerInputVisibility(1)
                                val busType =
                                    selectItem.split(this@WaitPublishOrderFragment.getString(R.string.inter_city_car_text_seat_unit))[0].toInt()
                                mViewModel.selectBusType(busType)
                            }
                        }
                    }
                })
            }
    }

    /**
     * Returns early while an earlier notes dialog is still attached, so a title and text arriving
     * twice produce one dialog.
     */
    private fun showNotesDetailDialog(title: String, text: String) {
        if (notesDetailFragment?.isAdded == true) {
            return
        }
        val button = getString(R.string.inter_city_car_text_already_know)
        notesDetailFragment = NotesDetailDialogFragment.newInstance(title, text, button, null)
        notesDetailFragment?.show(childFragmentManager, "notesDetailDialog")
    }

    /**
     * The dialog opens with the current remark and the selected date. On confirm, the chosen tabs
     * and the free text go back through updateRemark.
     */
    private fun showRouterRemarkDialog() {
        if (routerRemarkFragment?.isAdded == true) {
            return
        }
        routerRemarkFragment =
            RouterRemarkDialogFragment.newInstance(mViewModel.remark, mViewModel.selectedDate)
        routerRemarkFragment?.setRemarkListener(object :
            RouterRemarkDialogFragment.OnRemarkConfirmListener {
            override fun onConfirm(selectTabs: String, defRemark: String) {
                mViewModel.updateRemark(selectTabs, defRemark)
            }
        })
        routerRemarkFragment?.show(childFragmentManager, "routerRemarkDialog")
    }

    /**
     * Seat type 0 always shows the passenger row; with push allowed it shows the count text,
     * otherwise the editable number field. Any other seat type shows the row with the count text
     * only when push is allowed, and otherwise hides all five views.
     */
    fun updatePassengerInputVisibility(seatType: Int) {
        val orderInfoBinding = mFragmentBinding.confirmOrderInfo
        if (seatType == 0) {
            orderInfoBinding.viewPassenger.visibility = View.VISIBLE
            orderInfoBinding.tvPassengerNumText.visibility = View.VISIBLE
            orderInfoBinding.ivConfirmOrderInfoPassengerArrow.visibility = View.VISIBLE
            if (GlobalSettings.isPushAllowed()) {
                orderInfoBinding.tvPassengerCountText.visibility = View.VISIBLE
                orderInfoBinding.etConfirmOrderInfoInputPassengerNumber.visibility = View.GONE
            } else {
                orderInfoBinding.tvPassengerCountText.visibility = View.GONE
                orderInfoBinding.etConfirmOrderInfoInputPassengerNumber.visibility = View.VISIBLE
            }
        } else {
            if (GlobalSettings.isPushAllowed()) {
                orderInfoBinding.viewPassenger.visibility = View.VISIBLE
                orderInfoBinding.tvPassengerNumText.visibility = View.VISIBLE
                orderInfoBinding.ivConfirmOrderInfoPassengerArrow.visibility = View.VISIBLE
                orderInfoBinding.tvPassengerCountText.visibility = View.VISIBLE
                orderInfoBinding.etConfirmOrderInfoInputPassengerNumber.visibility = View.GONE
            } else {
                orderInfoBinding.viewPassenger.visibility = View.GONE
                orderInfoBinding.tvPassengerNumText.visibility = View.GONE
                orderInfoBinding.ivConfirmOrderInfoPassengerArrow.visibility = View.GONE
                orderInfoBinding.tvPassengerCountText.visibility = View.GONE
                orderInfoBinding.etConfirmOrderInfoInputPassengerNumber.visibility = View.GONE
            }
        }
    }

    /**
     * Registers the input listeners and every observer. The observers are tied to
     * viewLifecycleOwner, so they stop with the view and are registered again when the view is
     * recreated.
     */
    override fun initData() {
        mTitleBarSharedViewModel.title.value =
            getString(R.string.inter_city_car_text_confirm_order)
        userInfo?.let {
            if (!it.realName.isNullOrEmpty()) {
            }
            // Prefills the contact from the cached user; a later getOnLinkManLiveData event
            // replaces it.
            mViewModel.setContact(it.nickname, it.mobile)
        }

// 输入乘车人数监听
        mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.afterTextChangeEvent()
            .filter { t -> mViewModel.passengerCount != (t.editable?.toString() ?: "") }
            .autoDispose(this).subscribe({
                // The filter above drops text equal to the stored passengerCount. Empty text,
                // including the transient state right after clear(), is ignored here. Parsing
                // assumes the field holds digits.
                if (!it.editable?.toString().isNullOrEmpty()) {
                    // The checks run in order: remaining seats, then the per-shift maximum, then
                    // zero. For example, with remainSeats 3, typing 5 shows the error, rewrites
                    // the field to "3", stores "3" and reapplies the coupon.
                    if (it.editable?.toString()?.toInt()!! > mViewModel.remainSeats) {
                        showStatusMessage(
                            requireActivity(),
                            ToastStatus.ERROR,
                            getString(R.string.inter_city_car_text_seat_no_enough)
                        )
                        it.editable?.clear()
                        it.editable?.append(mViewModel.remainSeats.toString())
                        mViewModel.passengerCount = it.editable?.toString() ?: ""
                        mViewModel.applyCoupon("", mViewModel.passengerCount)
                    } else {
                        if (it.editable?.toString()?.toInt()!! > mViewModel.shiftMaxRemainNum) {
                            showStatusMessage(
                                requireActivity(),
                                ToastStatus.ERROR,
                                getString(R.string.inter_city_car_text_select_passenger_more)
                            )
                            it.editable?.clear()
                            it.editable?.append(mViewModel.shiftMaxRemainNum.toString())
                            mViewModel.passengerCount = it.editable?.toString() ?: ""
                            mViewModel.applyCoupon("", mViewModel.passengerCount)
                        } else {
                            // Zero clears the field without touching passengerCount, so the
                            // focus-loss listener below can restore the previous count.
                            if (it.editable?.toString()?.toInt()!! == 0) {
                                showStatusMessage(
                                    requireActivity(),
                                    ToastStatus.ERROR,
                                    getString(R.string.inter_city_car_text_input_passenger_number)
                                )
                                it.editable?.clear()
                            } else {
                                mViewModel.passengerCount = it.editable?.toString() ?: ""
                                mViewModel.applyCoupon("", mViewModel.passengerCount)
                            }
                        }
                    }
                }
            }, {
                // Failures while handling the passenger input are only logged; the screen shows
                // nothing to the user.
                logVerbose("input passenger number error---->")
                logThrowableTagged(throwable = it)
            })

// 当输入框失去焦点，但是输入框内的内容又为空的时候，设置为默认值
        mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.setOnFocusChangeListener { v, hasFocus ->
            val id: Int = v.id
            // When focus leaves an empty field, the last accepted passengerCount is written back,
            // so the field never stays blank after editing.
            if (id != mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.id || !hasFocus) {
                if (mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.text.isNullOrEmpty()) {
                    mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.text?.clear()
                    mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.text?.append(
                        mViewModel.passengerCount
                    )
                }
            }
        }

// 班次返回数据监听
        mActivitySharedViewModel.classesBeanLiveData.observe(viewLifecycleOwner) {
            // Only a non-null result of getContentIfNotHandled is processed, so a null or already
            // taken event skips the whole block.
            it?.getContentIfNotHandled()?.let {
                mViewModel.bindClasses(it)
                mViewModel.setSelectedFlag(it.isPublishScanOrder)
                mViewModel.setNote(it.driverId ?: "")
                val mContext = requireContext()
                val appColor = R.color.app_color
                // The tip text is built from remainNum and shiftMaxRemainNum. With remainNum 5 and
                // shiftMaxRemainNum 3, the clickable pieces below are "5"+unit, "3"+unit, "3" and
                // the customer service phrase.
                val tags = getString(R.string.inter_city_car_classes_remark) + "${it.remainNum}" + getString(R.string.inter_city_car_text_seat_unit) + getString(
                    R.string.inter_city_car_classes_remark2
                ) + "${it.shiftMaxRemainNum}" + getString(R.string.inter_city_car_text_seat_unit) + "。\n" + getString(
                    R.string.inter_city_car_classes_remark3
                ) + "${it.shiftMaxRemainNum}" + getString(R.string.inter_city_car_classes_remark4) + getString(
                    R.string.inter_city_car_classes_remark5
                )
                val clickableTexts = arrayOf(
                    "${it.remainNum}" + (getString(R.string.inter_city_car_text_seat_unit)),
                    "${it.shiftMaxRemainNum}" + (getString(R.string.inter_city_car_text_seat_unit)),
                    "${it.shiftMaxRemainNum}",
                    getString(R.string.inter_city_car_classes_remark5)
                )
                // The spans report their index in clickableTexts; only index 3, the service
                // phrase, reacts, by opening the call dialog.
                val clickTips: (Int) -> Unit = { index ->
                    if (index == 3) {
                        // A missing service phone becomes an empty string, which fails the
                        // 11-character test and is shown unmasked.
                        showCallServiceDialog(GlobalSettings.getCustomerServicePhone() ?: "")
                    }
                }
                val charSequence = applyClickableSpans(
                    mContext,
                    appColor,
                    10f,
                    tags,
                    clickTips,
                    *clickableTexts
                )
                // Night service shows an empty tip instead of the clickable text.
                if (mViewModel.isNightService) {
                    mViewModel.tipText.set("")
                } else {
                    mViewModel.tipText.set(charSequence)
                }
                // LinkMovementMethod lets the spans receive taps, and the transparent highlight
                // removes the pressed background drawn over the span.
                mFragmentBinding.tvConfirmOrderRemark.movementMethod = LinkMovementMethod.getInstance()
                mFragmentBinding.tvConfirmOrderRemark.highlightColor =
                    ContextCompat.getColor(requireContext(), android.R.color.transparent)
                mViewModel.bindClasses(it)
            }
        }
// 乘车人数据监听
        mActivitySharedViewModel.passengerIdsLiveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                mViewModel.setSelectedPassengers(it)
                // Passengers are always stored, but the coupon list is reloaded only for seat type
                // 0, using an empty id when no class is held.
                if (mViewModel.seatType == 0) {
                    val classesId = mActivitySharedViewModel.classesBean?.id ?: ""
                    mViewModel.loadCouponList(classesId)
                }
            }
        }
//联系人数据监听
        mActivitySharedViewModel.getOnLinkManLiveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                logError("-联系人数据变化---${mViewModel.seatType}")
                // The passenger input is laid out again for the current seat type before the new
                // contact is stored.
                updatePassengerInputVisibility(mViewModel.seatType)
                mViewModel.setContact(it.linkName, it.linkMobile)
            }
        }
//优惠券数据监听
        mActivitySharedViewModel.couponLiveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                // The coupon id is set before the price detail reload, so the new detail is
                // computed with the chosen coupon.
                mViewModel.selectCoupon(it.id)
                mViewModel.loadPriceDetail()
            }
        }

//更新地址数据
        mSharedViewModel.addressLiveData.observe(viewLifecycleOwner) {
            logError("----扫码选择上下车地址回调----")
            // The same address stream serves both ends of the trip, and isGetOnMode decides which
            // field receives it.
            if (it.isGetOnMode) {
                mViewModel.selectGetOnAddress(it)
            } else {
                mViewModel.selectGetOffAddress(it)
            }
        }

        mLocationViewModel.locationResult.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                // A new location fix is turned into an address by reverse geocoding.
                mLocationViewModel.reverseGeocode(it.location.latitude, it.location.longitude)
            }
        }

        mLocationViewModel.poiSearchResult.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                when {
                    mViewModel.isNightService -> {
                        mLocationViewModel.lastLocation.value?.location
                    }
                    // The POI name becomes the origin name only in the surcharge case and only
                    // when night service is false, because the when stops at the first match.
                    mViewModel.isSurchargeApplied -> {
                        mViewModel.originPoiName.set(it.poiName)
                    }
                    else -> {
                    }
                }
            }
        }

        // Only SHOW and HIDE change the layout; any other state is consumed and ignored.
        mViewModel.amountDetailShowState.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { state ->
                when (state) {
                    WaitPublishOrderViewModel.Companion.AmountDetailShowState.SHOW -> updateAmountDetailLayout(
                        true
                    )
                    WaitPublishOrderViewModel.Companion.AmountDetailShowState.HIDE -> updateAmountDetailLayout(
                        false
                    )
                    else -> {
                    }
                }
            }
        }

        // One emission can carry several one-shot results. They are handled in the order written,
        // and the loading state is applied on every emission.
        mViewModel.viewStateLiveData.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            it.serviceNotesResult?.getContentIfNotHandled()?.let { text ->
                showNotesDetailDialog(getString(R.string.inter_city_car_text_service_notes), text)
            }
            it.refundNotesResult?.getContentIfNotHandled()?.let { text ->
                showNotesDetailDialog(getString(R.string.inter_city_car_text_refund_notes), text)
            }
            it.submitOrderResult?.getContentIfNotHandled()?.let { result ->
                showStatusMessage(
                    requireActivity(),
                    ToastStatus.SUCCESS,
                    result.msg
                        ?: getString(R.string.inter_city_car_text_publish_order_success)
                )
                // A missing order id is passed as an empty string, and the current seatType goes
                // along as charteredIs.
                WaitPayOrderActivity.start(
                    requireActivity(),
                    result.orderId ?: "",
                    charteredIs = mViewModel.seatType
                )
            }
            it.inputCheckResult?.getContentIfNotHandled()?.let { bean ->
                showStatusMessage(requireActivity(), ToastStatus.ERROR, bean.errMsg)
            }
            // When true, reverse geocoding uses the cached coordinates.
            it.isContainLocation?.getContentIfNotHandled()?.let { isContain ->
                if (isContain) {
                    mLocationViewModel.reverseGeocode(
                        LocationCache.getLat().toDouble(),
                        LocationCache.getLon().toDouble()
                    )
                }
            }

            it.chartedBusSeats?.getContentIfNotHandled()?.let { success ->
                logError("----获取数据条数----" + success.size)
                // The picker appears only when there is more than one option and the first one has
                // type 2; a single option opens nothing.
                if (success.size > 1 && success[0].type == 2) {
                    // isInitialized guards the lateinit field, and a visible older picker is
                    // dismissed before the field is replaced, so at most one picker is shown.
                    if (::mSelectChartedBusDialog.isInitialized && mSelectChartedBusDialog.isAdded && !mSelectChartedBusDialog.isHidden) {
                        mSelectChartedBusDialog.dismiss()
                    }
                    mSelectChartedBusDialog = buildSeatPickerDialog(
                        getString(R.string.inter_city_car_text_selected_charted_bus_title),
                        getString(
                            R.string.inter_city_car_text_selected_charted_bus_key
                        ),
                        success.toTypedArray()
                    )
                    // The picker's class name is used as the fragment tag.
                    mSelectChartedBusDialog.show(
                        childFragmentManager,
                        mSelectChartedBusDialog::class.java.name
                    )
                }
            }
        }
    }

    /**
     * Binds the view model and a new ClickHandler to the layout. It also sets the starting
     * visibility of the number field and count text from isPushAllowed, and stores the default
     * label as the note.
     */
    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.viewModel = mViewModel
        mFragmentBinding.listener = ClickHandler()
        mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.visibility =
            if (GlobalSettings.isPushAllowed()) View.GONE else View.VISIBLE
        mFragmentBinding.confirmOrderInfo.tvPassengerCountText.visibility =
            if (GlobalSettings.isPushAllowed()) View.VISIBLE else View.GONE
        val defNote = getString(R.string.inter_city_car_text_selected_charted_bus_default)
        mViewModel.setNote(defNote)
    }


    /**
     * Instances are bound to the layout as its listener. Clearing the number field's focus first
     * fires the focus-loss listener, so an empty field is refilled before the action runs.
     */
    inner class ClickHandler {
        fun onPassengerDone() {
            if (!GlobalSettings.isPushAllowed()) {
                mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.clearFocus()
            }
            // The result comes back through amountDetailShowState, which animates the detail
            // panel.
            mViewModel.toggleAmountDetail()
        }

        fun onPriceClick() {
            if (!GlobalSettings.isPushAllowed()) {
                mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.clearFocus()
            }
            // Opening the coupon sheet is refused with an error while the order cannot be
            // submitted.
            if (!mViewModel.isSubmittable()) {
                showStatusRes(
                    requireActivity(),
                    ToastStatus.ERROR,
                    R.string.inter_city_car_error_not_allow_select_coupon
                )
                return
            }
            // The three fees are added and formatted to two decimals; for example, 10 + 5 + 80.5
            // gives "95.50".
            val price =
                "%.2f".format(mViewModel.surchargeFee + mViewModel.nightFee + mViewModel.baseFee)
            InterCityRouters.personModuleRouter.showSheet(
                requireActivity(),
                price,
                6, "", 34
            )
        }

        /**
         * Opens contact input prefilled with the current name and phone; the edited contact
         * returns through getOnLinkManLiveData.
         */
        fun onContactClick() {
            if (!GlobalSettings.isPushAllowed()) {
                mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.clearFocus()
            }
            OrderContactInputFragment.Launcher.launch(
                requireActivity(),
                R.id.nav_host_fragment_order_confirm_content,
                R.id.action_wait_publish_order_to_order_contact_input,
                mViewModel.contactName,
                mViewModel.contactPhone
            )
        }

        /**
         * Active only when push is allowed. The current selection and seatCountSlider (0 when
         * null) are handed to the selector, and the result returns through passengerIdsLiveData.
         */
        fun onPassengerClick() {
            if (GlobalSettings.isPushAllowed()) {
                val selectedPassengers = mViewModel.selectedPassengers
                val remainingSeats = mViewModel.seatCountSlider.get()

                PassengerSelectMainFragment.Launcher.start(
                    requireActivity(),
                    R.id.nav_host_fragment_order_confirm_content,
                    R.id.action_wait_publish_order_to_select_passenger,
                    selectedPassengers,
                    remainingSeats ?: 0
                )
            }
        }

        fun onGetOnAddressClick() {
            if (!GlobalSettings.isPushAllowed()) {
                mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.clearFocus()
            }
            // Address selection opens only for night service; otherwise the tap does nothing
            // beyond clearing focus.
            if (!mViewModel.isNightService) {
                return
            }
            // Opens the selector with false as the mode flag, the current class, its origin and
            // destination fields, and destinationCity.
            GetOnAddressSelectFragment.navigator.start(
                requireActivity(),
                R.id.nav_host_fragment_order_confirm_content,
                R.id.action_wait_publish_order_to_get_on_address_select,
                mViewModel.currentClassesBean,
                false,
                mViewModel.currentClassesBean?.originCode,
                mViewModel.currentClassesBean?.origin,
                mViewModel.currentClassesBean?.destination,
                mViewModel.currentClassesBean?.destinationCode,
                mViewModel.currentClassesBean?.destinationCity, true
            )
        }

        fun onGetOffAddressClick() {
            if (!GlobalSettings.isPushAllowed()) {
                mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.clearFocus()
            }
            if (!mViewModel.isNightService) {
                return
            }
            // Opens the same destination as above with true as the flag, the origin fields, null
            // destination fields and originCity.
            GetOnAddressSelectFragment.navigator.start(
                requireActivity(),
                R.id.nav_host_fragment_order_confirm_content,
                R.id.action_wait_publish_order_to_get_on_address_select,
                mViewModel.currentClassesBean,
                true,
                mViewModel.currentClassesBean?.originCode,
                mViewModel.currentClassesBean?.origin,
                null,
                null,
                mViewModel.currentClassesBean?.originCity,
                true
            )
        }

        fun onOptionClick() {
            if (!GlobalSettings.isPushAllowed()) {
                mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.clearFocus()
            }
            // The outcome returns through viewStateLiveData as submitOrderResult or
            // inputCheckResult.
            mViewModel.submitOrder(mViewModel.classesId)
        }

        /**
         * Requests seat prices with 2 for the held class, or with an empty id when none is held.
         */
        fun onSeatTypeClick() {
            val classesId = mActivitySharedViewModel.classesBean?.id ?: ""
            mViewModel.loadSeatPrice(2, classesId)
        }

        fun onSeatPlusClick() {
            if (!GlobalSettings.isPushAllowed()) {
                mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.clearFocus()
            }
            // Notes are requested with 1 here and 0 in onSeatMinusClick; an empty id is used when
            // no class is held.
            val classesId = mActivitySharedViewModel.classesBean?.id ?: ""
            mViewModel.loadNotes(classesId, 1)
        }

        fun onRemarkClick() {
            if (!GlobalSettings.isPushAllowed()) {
                mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.clearFocus()
            }
            showRouterRemarkDialog()
        }

        fun onSeatMinusClick() {
            if (!GlobalSettings.isPushAllowed()) {
                mFragmentBinding.confirmOrderInfo.etConfirmOrderInfoInputPassengerNumber.clearFocus()
            }
            val classesId = mActivitySharedViewModel.classesBean?.id ?: ""
            mViewModel.loadNotes(classesId, 0)
        }
    }

    /**
     * Only delegates to the base class; the dialog fields are not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
