/*
 * Confirm-order screen for renting a car. start packs the pickup and return times and the car id
 * into extras, and initEvents reads them into the view model before requesting a valuation. Each
 * state the view model emits shows or hides the loading dialog. Vehicle info fills the display
 * fields, and a confirm result opens payment and closes this screen. Submitting goes through
 * ActionHandler and only proceeds once the terms are agreed.
 */
package cn.seldenor.rent.car.ui.activity.irental.confrimorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.seldenor.viewmodel.activityViewModel
import ktx.utils.setOnSingleClickListener
import ktx.utils.dateToString
import ktx.utils.changeStringMiddleAsterisk
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarIrentCarConfirmOrderBinding
import cn.seldenor.rent.car.ui.activity.irental.payment.IRentCarPaymentActivity
import java.time.LocalDateTime

class IRentCarConfirmOrderActivity : CommTitleBarBindingActivity<RentCarIrentCarConfirmOrderBinding>() {
    private val mViewModel by activityViewModel(IRentCarConfirmOrderViewModel::class)

    companion object {
        // A BaseActivity caller gets the animated start, and any other Activity gets a plain
        // Intent; both carry the same bundle. A null time is stored as null.
        fun start(activity: Activity, startTime: LocalDateTime?, endTime: LocalDateTime?, carId: Int) {
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf("takeTime" to startTime, "returnTime" to endTime, "carId" to carId)
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(IRentCarConfirmOrderActivity::class.java, bundle)
            } else {
                Intent(activity, IRentCarConfirmOrderActivity::class.java)
                    .also { it.putExtras(bundle) }
                    .also { activity.startActivity(it) }
            }
        }
    }

    override val layoutId: Int = R.layout.rent_car_irent_car_confirm_order

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.rent_car_i_rent_car_confirm_order_title)
        // Must run before requestValuation so the view model already holds the car id and times.
        // The casts expect the LocalDateTime values that start put under these keys.
        intent.extras?.let {
            mViewModel.carId = it.getInt("carId")
            mViewModel.endTime = it.getSerializable("returnTime") as LocalDateTime
            mViewModel.startTime = it.getSerializable("takeTime") as LocalDateTime
        }
        mViewModel.requestValuation()
        mViewModel.confirmOrderState.observe(this) {
            if (it.isLoading) showLoadingProgress(R.string.msg_dialog_loading)
            else dismissLoadingProgress()

            it.vehicleModelInfoResult?.getContentIfNotHandled()?.run {
                mViewModel.pickupAddress.set(carBodyImgUrl)
                // Maps type codes 1 to 6 to labels. Any other code falls back to the economics
                // label, the same as 1; for example, carType 4 shows the SUV label and 9 shows
                // economics.
                val carType = when (carType) {
                    1 -> getString(R.string.rent_car_i_rent_car_confirm_car_type_economics)
                    2 -> getString(R.string.rent_car_i_rent_car_confirm_car_type_comfort)
                    3 -> getString(R.string.rent_car_i_rent_car_confirm_car_type_new_luxury)
                    4 -> getString(R.string.rent_car_i_rent_car_confirm_car_type_suv)
                    5 -> getString(R.string.rent_car_i_rent_car_confirm_car_type_business)
                    6 -> getString(R.string.rent_car_i_rent_car_confirm_car_type_new_energy)
                    else -> getString(R.string.rent_car_i_rent_car_confirm_car_type_economics)
                }
                // carTitle and carModel share the brand, model and plate line, with the plate
                // passed through changeStringMiddleAsterisk(2, 2). carModel adds colour, seats,
                // the type label, age and displacement on further lines.
                mViewModel.carTitle.set(brandName + " " + carModel + "\n" + plateNumber.changeStringMiddleAsterisk(2, 2))
                mViewModel.carModel.set(brandName + " " + carModel + "\n" + plateNumber.changeStringMiddleAsterisk(2, 2) + " " + carColour
                    + " " + seatsNumber + getString(R.string.rent_car_seats) + " \n" + carType
                    + " " + getString(R.string.rent_car_car_detailed_auto_age) + carAge + getString(R.string.rent_car_year) + " " + displacement)
                mViewModel.priceValue.set(returnCarAddress)
                // Both times use the same month-day-hour-minute pattern, and a null time leaves
                // the field null.
                mViewModel.dateText.set(mViewModel.startTime?.dateToString(getString(R.string.rent_car_calendar_month_day_hour_min_date_format)))
                mViewModel.pickupText.set(mViewModel.endTime?.dateToString(getString(R.string.rent_car_calendar_month_day_hour_min_date_format)))
                // Amounts are the yuan string followed by the raw value with no number formatting.
                // The deposit text adds a second line with the total-payment label.
                mViewModel.returnText.set(getString(R.string.rent_car_i_rent_car_yuan) + carPrice)
                mViewModel.totalPrice.set(getString(R.string.rent_car_i_rent_car_yuan) + insurancePrice)
                mViewModel.deposit.set(getString(R.string.rent_car_i_rent_car_yuan) + totalPrice + "\n" + getString(R.string.rent_car_i_rent_car_confirm_order_total_payment_cost))
                mViewModel.discount.set(getString(R.string.rent_car_i_rent_car_yuan) + totalPrice)
            }
            // Opens payment with the new order's id, then finishes this screen.
            it.confirmOrderResult?.getContentIfNotHandled()?.let {
                IRentCarPaymentActivity.start(this, it.id)
                finishWithAnim()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
        // The layout calls ActionHandler for submit, the terms toggle and the premium hint.
        mBinding.eventHandler = ActionHandler()
        mBinding.includeTitleBar.apply {
            setStatusBarGuideline(this.headerLayout, this.topGuideline)
            initTitleBarData(titleView = this.titleText)
            // The back icon goes through onBackPressed, just like the system back key.
            this.leftIcon.setOnSingleClickListener { onBackPressed() }
        }
    }

    inner class ActionHandler {
        fun submitOrder() {
            // Without agreement, the order is not sent. Instead the scroll view scrolls fully down
            // and an error toast asks the user to agree to the terms.
            if (mViewModel.agreed) mViewModel.submitOrder()
            else {
                mBinding.swIRentCarLayout.run {
                    setSmoothScrollingEnabled(true)
                    fullScroll(View.FOCUS_DOWN)
                }
                showStatusRes(this@IRentCarConfirmOrderActivity, ToastStatus.ERROR, R.string.rent_car_i_rent_car_confirm_order_please_agree_terms)
            }
        }

        fun onTermsClick() {
            // Flips the agreement flag that submitOrder checks.
            mViewModel.toggleAgreed()
        }

        fun openBasicPremiumDialog() {
            BasicPremiumHintDialogFragment().show(supportFragmentManager, "basicPremiumDialog")
        }

    }

    /**
     * Left empty, since setup runs in the Bundle overload.
     */
    override fun initData() {
    }
}
