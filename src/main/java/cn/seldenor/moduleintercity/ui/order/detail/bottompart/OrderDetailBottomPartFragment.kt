/*
 * Runs the bottom panel of an inter-city order detail screen, covering driver call, rating,
 * refund, emergency contact and help actions. Order status and order data from the shared view
 * model are fed into this fragment's own view model, which publishes `ratingState` and `uiState`.
 * `ratingState` rearranges the panel through a `ConstraintSet`, and `uiState` drives the loading
 * dialog and single-use result events. Clicks arrive from the layout through `ActionHandler`,
 * which only calls into the view models, so their outcomes come back as `uiState` events that are
 * handled in `initData`.
 */
package cn.seldenor.moduleintercity.ui.order.detail.bottompart

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusRes
import app.data.cache.GlobalSettings
import app.intercity.router.InterCityRouters
import app.intercity.order.event.UiPartFlags
import app.wechat.service.CustomerServiceLauncher
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.transition.SlideTransitionSet
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulecommorder.model.bean.toEvaluateRankType
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentOrderDetailBottomBinding
import cn.seldenor.moduleintercity.ui.order.detail.OrderDetailSharedViewModel
import cn.seldenor.moduleintercity.ui.order.pricedetail.InterCityOrderPriceDetailActivity
import cn.seldenor.moduleintercity.ui.order.refunddetail.RefundDetailActivity
import cn.seldenor.moduleintercity.widget.dialog.NotesDetailDialogFragment
import app.util.DensityUtil

class OrderDetailBottomPartFragment : BaseBindingFragment<InterCityCarFragmentOrderDetailBottomBinding>() {

    private val mViewModel by fragmentViewModel(OrderDetailBottomPartViewModel::class)
    /**
     * Shared order state: `orderStatusLive`, `orderDataLive`, `orderId`, `shiftId` and `orderType`
     * are read here, and `updateOrderStatus` is written back after evaluation or refund.
     */
    private val mActivitySharedViewModel by fragmentViewModel(OrderDetailSharedViewModel::class, true)

    companion object {
        fun newInstance(): Fragment {
            return OrderDetailBottomPartFragment()
        }
    }

    override fun getLayoutId() = R.layout.inter_city_car_fragment_order_detail_bottom

    override fun initData() {
        // On each status change, `orderType` is copied into the view model first, then the rating
        // is refreshed with the status as `level`. `serviceRank` falls back to 0 when no stroke
        // status has arrived, and `isComplete` is true only once order data carrying driver info
        // is present. A null status throws at `it!!`.
        mActivitySharedViewModel.orderStatusLive.observe(viewLifecycleOwner, Observer {
            mViewModel.orderState = mActivitySharedViewModel.orderType
            mViewModel.refreshRating(
                level = it!!,
                serviceRank = mActivitySharedViewModel.strokeStatusLive.value ?: 0,
                isComplete = mActivitySharedViewModel.orderDataLive.value?.driverAndCarInfoVO != null
            )
        })
        mActivitySharedViewModel.orderDataLive.observe(viewLifecycleOwner, Observer { data ->
            mViewModel.bindOrderDetail(data!!)

            // The status is read from the current `LiveData` value. If order data arrives before
            // any status, `null in 6..7` is false and no rank is restored here. `toInt()` drops
            // any fractional part of the score before mapping it to a rank type.
            if (data.ckScore > 0 && mActivitySharedViewModel.orderStatusLive.value in 6..7) {
                val type = data.ckScore.toInt().toEvaluateRankType()
                mViewModel.updateRank(type)
            }
        })
        // Every rating state change rebuilds the panel constraints.
        mViewModel.ratingState.observe(viewLifecycleOwner, Observer {
            updateBottomLayout(it!!)
        })
        // Each result event is read through `getContentIfNotHandled`, so an event already handled
        // is skipped if the same state is delivered again.
        mViewModel.uiState.observe(viewLifecycleOwner, Observer {
            if (it!!.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            // Setting status 7 makes the status observer above run again and refresh the rating.
            it.submitEvaluateResultEvent?.getContentIfNotHandled()?.let {
                // 评论成功
                mActivitySharedViewModel.updateOrderStatus(7)
            }

            it?.refundNotesResultEvent?.getContentIfNotHandled()?.let {
                showRefundNotesDialog(it)
            }

            it?.applyRefundResultEvent?.getContentIfNotHandled()?.let {
                // 申请退款成功
                BaseApplication.INSTANCE.applicationContext.showStatusRes(
                    ToastStatus.SUCCESS, R.string.inter_city_car_text_apply_refund_success)
                // The status is updated before the refund detail screen is opened.
                mActivitySharedViewModel.updateOrderStatus(9)
                RefundDetailActivity.startForResult(
                    requireActivity(),
                    mActivitySharedViewModel.orderId
                    )
            }

            // When `data` is null, nothing happens. If exactly one record is reported and present,
            // it is called directly, and a missing mobile shows an error. With several records,
            // the first one whose `checked` is 1 is called, and a missing mobile there is silently
            // ignored. If none is checked, the contact list opens with request code 1. If there
            // are no records, or the total is 0, the same screen opens so a contact can be added.
            // A total of 1 with two records falls into the several-records branch.
            it?.emergencyListResultEvent?.getContentIfNotHandled()?.let {
                it.data?.let { data ->
                    if (data.total == 1 && data.records?.size == 1) {
                        val contactMobile = data.records.single().contactMobile
                        if (contactMobile != null) {
                            callPhone(contactMobile)
                        } else {
                            // toast
                            requireActivity().showStatusRes(ToastStatus.ERROR, R.string.inter_city_car_error_emergency_mobile_empty)
                        }
                    } else if (!data.records.isNullOrEmpty() && data.total != 0) {
                        val find = data.records.find { item -> item.checked == 1 }
                        if (find != null) {
                            val contactMobile = find.contactMobile
                            if (contactMobile != null) {
                                callPhone(contactMobile)
                            }
                        } else {
                            // 进入紧急联系人列表
                            InterCityRouters.personModuleRouter.startActivityForResult(requireActivity(), 1)
                        }
                    } else {
                        // 进行录入添加紧急联系人
                        InterCityRouters.personModuleRouter.startActivityForResult(requireActivity(), 1)
                    }
                }
            }
        })
    }

    /**
     * The current constraints are cloned into the reused `constraintSet`, edited, and then
     * applied. `beginDelayedTransition` must run before `applyTo` so the old layout is captured
     * and the change slides in over 200 ms. Clickability is set directly on the views, so it
     * changes immediately rather than through the set.
     */
    private fun updateBottomLayout(statuses: UiPartFlags.UiPartStatuses) {
        constraintSet.clone(mFragmentBinding.rootLayout)

        // The guideline sits at 90dp under the driver block, or at 5dp when the block is hidden.
        if (statuses.showsDriver()) {
            constraintSet.setVisibility(mFragmentBinding.detailGroup.id, View.VISIBLE)
            // `dp2px` scales by screen density, so at 3x density the guideline sits 270 px from
            // the start.
            constraintSet.setGuidelineBegin(mFragmentBinding.guidelineEnd.id, DensityUtil.dp2px(requireActivity(), 90f))
        } else {
            constraintSet.setVisibility(mFragmentBinding.detailGroup.id, View.GONE)
            constraintSet.setGuidelineBegin(mFragmentBinding.guidelineEnd.id, DensityUtil.dp2px(requireActivity(), 5f))
        }

        // Both rating flags hide the refund and emergency buttons and move the help button under
        // the evaluation background.
        if (statuses.isRatingEditable() || statuses.isRatingReadOnly()) {
            constraintSet.setVisibility(mFragmentBinding.priceGroup.id, View.VISIBLE)
            constraintSet.setVisibility(mFragmentBinding.layoutOne.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.layoutTwo.id, View.GONE)
            constraintSet.connect(mFragmentBinding.layoutThree.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(mFragmentBinding.layoutThree.id, ConstraintSet.TOP, mFragmentBinding.divider10.id, ConstraintSet.BOTTOM)
            // If both flags were true, the editable branch wins. The five rank texts only take
            // clicks in the editable state, which also shows the bottom action and its divider.
            if (statuses.isRatingEditable()) {
                mFragmentBinding.textFirstRank.isClickable = true
                mFragmentBinding.textSecondRank.isClickable = true
                mFragmentBinding.textThirdRank.isClickable = true
                mFragmentBinding.textFourthRank.isClickable = true
                mFragmentBinding.textFifthRank.isClickable = true
                constraintSet.setVisibility(mFragmentBinding.textBottomAction.id, View.VISIBLE)
                constraintSet.setVisibility(mFragmentBinding.divider3.id, View.VISIBLE)
            } else if (statuses.isRatingReadOnly()) {
                mFragmentBinding.textFirstRank.isClickable = false
                mFragmentBinding.textSecondRank.isClickable = false
                mFragmentBinding.textThirdRank.isClickable = false
                mFragmentBinding.textFourthRank.isClickable = false
                mFragmentBinding.textFifthRank.isClickable = false
                constraintSet.setVisibility(mFragmentBinding.textBottomAction.id, View.GONE)
                constraintSet.setVisibility(mFragmentBinding.divider3.id, View.GONE)
            }

        } else {
            // The non-rating branch resets only the top edge of `layoutThree`. A start anchor
            // added by the rating branch stays in the cloned constraints.
            constraintSet.setVisibility(mFragmentBinding.layoutOne.id, View.VISIBLE)
            constraintSet.setVisibility(mFragmentBinding.layoutTwo.id, View.VISIBLE)
            constraintSet.setVisibility(mFragmentBinding.priceGroup.id, View.GONE)
            constraintSet.connect(mFragmentBinding.layoutThree.id, ConstraintSet.TOP, mFragmentBinding.divider10.id, ConstraintSet.BOTTOM)
        }
        TransitionManager.beginDelayedTransition(
            mFragmentBinding.rootLayout, SlideTransitionSet(slideEdge = 0, duration = 200)
        )
        constraintSet.applyTo(mFragmentBinding.rootLayout)
    }

    /**
     * This one set is shared by every `updateBottomLayout` call and is fully re-cloned from the
     * live layout each time, so no edits carry over except what was already applied.
     */
    private val constraintSet = ConstraintSet()
    /**
     * This field is kept so a second refund-notes dialog is not stacked over one still attached.
     */
    private var notesDialog: DialogFragment? = null

    /**
     * The root consumes every touch without calling `performClick`, hence the lint suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.viewModel = mViewModel
        mFragmentBinding.listener = ActionHandler()
        // Swallow touches so they do not reach the views below this panel
        mFragmentBinding.root.setOnTouchListener { v, event ->
            return@setOnTouchListener true
        }
    }

    /**
     * The layout's `listener` variable points at this handler. Each method only forwards to the
     * view models or opens a screen.
     */
    inner class ActionHandler {

        /**
         * There are three outcomes: a non-empty driver mobile is dialed, an empty one shows an
         * error, and missing order data, driver info or mobile falls through to the same error
         * below.
         */
        fun callDriver() {
            // Calling the driver is ignored once the trip has ended.
            if (mViewModel.isTripEnded()) return
            mActivitySharedViewModel.orderDataLive.value?.driverAndCarInfoVO?.mobile?.let {
                if (it.isNotEmpty()) {
                    callPhone(it)
                } else {
                    requireActivity().showStatusRes(ToastStatus.ERROR, R.string.inter_city_car_error_driver_mobile_empty)
                }
                // This return stops the fallback toast from showing after the `let` block has
                // handled a mobile.
                return
            }
            requireActivity().showStatusRes(ToastStatus.ERROR, R.string.inter_city_car_error_driver_mobile_empty)
        }

        /**
         * The rank setters match the five rank texts, which are clickable only while rating is
         * editable.
         */
        fun rateOne() {
            mViewModel.updateRank(OrderEvaluateRankType.LEVEL_ONE)
        }

        fun rateTwo() {
            mViewModel.updateRank(OrderEvaluateRankType.LEVEL_TWO)
        }

        fun rateThree() {
            mViewModel.updateRank(OrderEvaluateRankType.LEVEL_THREE)
        }

        fun rateFour() {
            mViewModel.updateRank(OrderEvaluateRankType.LEVEL_FOUR)
        }

        fun rateFive() {
            mViewModel.updateRank(OrderEvaluateRankType.LEVEL_FIVE)
        }

        /**
         * No refund is requested directly here. The order detail is loaded for the current order
         * id, and the flow continues through `uiState` events.
         */
        fun applyRefund() {
            mViewModel.loadOrderDetail(mActivitySharedViewModel.orderId)
        }

        fun openPriceDetail() {
            InterCityOrderPriceDetailActivity.start(
                requireActivity(), mActivitySharedViewModel.orderId,
                mActivitySharedViewModel.shiftId
            )
        }

        fun openWebHelp() {
            // An empty customer service URL uses `CustomerServiceLauncher`. Otherwise the web page
            // is opened with request code 100.
            if (GlobalSettings.getCustomerServiceUrl().isEmpty()) {
                CustomerServiceLauncher.openCustomerService(requireContext())
            } else {
                WebActivity.startWebPage(requireActivity(), 100)
            }
        }

        fun toggleEmergencyContact() {
            // Non-cancelable orders reset `evaluateState` to 0 instead of loading classes for the
            // shift.
            if (mViewModel.isCancelable()) {
                mViewModel.loadClasses(mActivitySharedViewModel.shiftId)
            } else {
                mViewModel.evaluateState.set(0)
            }
        }

        fun callCustomerService() {
            // A null phone does nothing at all, while an empty one shows an error toast.
            GlobalSettings.getCustomerServicePhone()?.let {
                if (it.isEmpty()) {
                    requireActivity().showStatusRes(ToastStatus.ERROR, R.string.inter_city_car_error_customer_service_mobile_empty)
                } else {
                    callPhone(it)
                }
            }
        }

        fun submitEvaluate() {
            mViewModel.loadCurrentOrder()
        }

    }

    private fun showRefundNotesDialog(notes: String) {
        // A new dialog is built only when none exists or the previous one is no longer added. If
        // `newInstance` returns null, nothing is shown. Confirming in the dialog loads the order
        // status for the current order id.
        if (notesDialog == null || !notesDialog!!.isAdded) {
            notesDialog = NotesDetailDialogFragment.newInstance(
                getString(R.string.inter_city_car_text_refund_notes),
                notes,
                getString(R.string.inter_city_car_text_confirm_refund)
            ) {
                mViewModel.loadOrderStatus(mActivitySharedViewModel.orderId)
            }?.apply {
                show(this@OrderDetailBottomPartFragment.childFragmentManager, "refundNotesDialog")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
