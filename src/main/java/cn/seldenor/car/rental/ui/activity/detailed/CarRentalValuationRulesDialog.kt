/*
 * Shows a bottom-sheet dialog listing fare and mileage-limit rules taken from a
 * FirstValuationRulesVO passed as a Parcelable argument. newInstance stores the object, which may
 * be null, in the arguments. initData reads it back and writes each half-day and full-day pair
 * into one text view, and a click handler bound in initView dismisses the dialog.
 */
package cn.seldenor.car.rental.ui.activity.detailed

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import app.seldenor.viewmodel.dialogViewModel
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.car.rental.databinding.CarRentalDialogValuationRulesBinding
import cn.seldenor.car.rental.model.bean.FirstValuationRulesVO

class CarRentalValuationRulesDialog : BaseBindingBottomDialogFragment<CarRentalDialogValuationRulesBinding>() {
    override fun getLayoutId(): Int {
        return cn.seldenor.car.rental.R.layout.car_rental_dialog_valuation_rules
    }

    // Shared with the hosting activity
    private val mActivityOrderDetailedViewModel by
        dialogViewModel<CarRentalOrderDetailedViewModel>(
            CarRentalOrderDetailedViewModel::class,
            true
        )

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // If the argument is absent or null, every template below renders the literal text null
        // for both values, because Kotlin string templates print null references that way.
        val mFirstValuationRulesVO = arguments?.getParcelable<FirstValuationRulesVO>(ARG_FIRST_VALUATION_RULES_VO)
        // Each row shows the half-day figure first, then two spaces, then the full-day figure.
        mFragmentBinding.tvValuationRulesServiceCharge.text =
            "${mFirstValuationRulesVO?.baseServerFareHalfDay}  ${mFirstValuationRulesVO?.baseServerFareDay}"
        mFragmentBinding.tvValuationRulesWorkingDayStartingPrice.text =
            "${mFirstValuationRulesVO?.halfOfWorkdayFare}  ${mFirstValuationRulesVO?.workdayFare}"
        mFragmentBinding.tvValuationRulesWeekendStarter.text =
            "${mFirstValuationRulesVO?.halfOfWeekdayFare}  ${mFirstValuationRulesVO?.weekdayFare}"
        mFragmentBinding.tvValuationRulesHolidayFare.text =
            "${mFirstValuationRulesVO?.halfOfHolidayFare}  ${mFirstValuationRulesVO?.holidayFare}"
        mFragmentBinding.tvValuationRulesLimitRange.text =
            "${mFirstValuationRulesVO?.mileageLimitHalfDay}  ${mFirstValuationRulesVO?.mileageLimitDay}"
        // Only the exact string "0" hides the limit group; any other value, a null field or a null
        // object leaves the group visible.
        if (mFirstValuationRulesVO?.limitRangeButton == "0") {
            mFragmentBinding.groupLimit.visibility = View.GONE
        } else {
            mFragmentBinding.groupLimit.visibility = View.VISIBLE
        }
    }


    override fun initView(viewGroup: View) {
        mFragmentBinding.clickHandler = DismissClickHandler()

    }

    inner class DismissClickHandler {
        fun dismissDialog() {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_FIRST_VALUATION_RULES_VO = "mFirstValuationRulesVO"

        /**
         * bundleOf accepts a null value here, so the dialog can be opened without rules and
         * initData then takes its null path.
         */
        fun newInstance(firstValuationRulesVO: FirstValuationRulesVO?): CarRentalValuationRulesDialog {
            return CarRentalValuationRulesDialog()
                .apply {
                    val params = bundleOf(ARG_FIRST_VALUATION_RULES_VO to firstValuationRulesVO)
                    arguments = params
                }
        }
    }


}
