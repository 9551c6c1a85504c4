/*
 * Collects a name, an ID card number, a license number and two year-month dates for certification,
 * then passes them to a ShareCertAuthViewModel requested as shared. The picker writes each chosen
 * date into that view model's startTime or endTime, in seconds. The submit handler checks every
 * field in a fixed order before calling submitCertification. initData observes the shared state to
 * show or hide a loading dialog. When a newer certify result arrives, it records a step and
 * navigates according to source, which initView reads from the arguments.
 */
package cn.seldenor.share.cert.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import app.util.DateUtils.formatDate
import app.util.showStatusMessage
import app.seldenor.viewmodel.fragmentViewModel

import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecFragmentAcknowledgmentMessageBinding
import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

import java.util.Calendar

class PrivoTecAcknowledgmentMessageFragment : CommCheckLoginBindingFragment<PrivoTecFragmentAcknowledgmentMessageBinding>() {
    /**
     * The observed state, the two stored dates and the submit call all go through this view model.
     */
    private val activityViewModel: ShareCertAuthViewModel by fragmentViewModel(clazz = ShareCertAuthViewModel::class, shared = true)

    /**
     * Kept so the custom layout's buttons can reach the built picker; each showDatePicker call
     * replaces it.
     */
    private var picker: TimePickerView? = null

    /**
     * Defaults to privotec and is replaced by the "from" argument in initView; it decides where to
     * go after certification.
     */
    var source = "privotec"

    override fun getLayoutId(): Int = R.layout.share_car_fragment_acknowledgment_message

    override fun initData() {
        // The state held when this screen opens has already been acted on, so only a newer
        // certify result navigates.
        val openingState = activityViewModel.stateLiveData.value
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // LiveData replays the current value when observation starts, and the check below filters
        // that value out.
        activityViewModel.stateLiveData.observe(viewLifecycleOwner,
                Observer {
                    if (it.isLoading) {
                        showLoadingProgress(R.string.msg_dialog_loading)
                    } else {
                        dismissLoadingProgress()
                    }
                    // This is a reference check, so a newly posted state counts as new even when
                    // its fields equal openingState's.
                    if (it.isCertifyResult && it !== openingState) {
                        // Records the step in the shared view model before leaving this screen.
                        activityViewModel.selectStep(18)
                        val bundle = Bundle()
                        // privotec and irentcar go to the same destination; any other source value
                        // leaves the user on this screen.
                        when(source){
                            "privotec" -> findNavController().navigate(R.id.share_carAction_global_vehicle_certification_three, bundle)
                            "irentcar" -> findNavController().navigate(R.id.share_carAction_global_vehicle_certification_three, bundle)
                            "rentcar" -> findNavController().navigate(R.id.share_carAction_global_vehicle_certification_four, bundle)
                        }
                    }
                }
        )

    }

    override fun initView(v: View, savedInstanceState: Bundle?) {
        mFragmentBinding.listener = ActionHandler()
        // A missing or null "from" argument falls back to privotec.
        source = arguments?.getString("from")?:"privotec"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Type 1 picks the initial issue date, from the same month and day in 1990 up to today. Any
     * other type picks the due date, from today up to the same month and day in 2100.
     */
    @SuppressLint("SetTextI18n")
    fun showDatePicker(type: Int) {
        val mYear: Int
        val mMonth: Int
        val mDay: Int
        // now is the initial selection for both types, which for type 1 is also the upper bound.
        val now = Calendar.getInstance();            // 获取日历实例
        mYear = now[Calendar.YEAR];                // 获取年
        mMonth = now[Calendar.MONTH];            // 获取月份
        mDay = now[Calendar.DATE];                    // 获取日
        val calendar = Calendar.getInstance()
        if (type == 1) {
            // Kotlin's indexed set calls Calendar.set(year, month, date) here; only those fields
            // change, and the time of day stays at the moment of creation.
            calendar[1990, mMonth] = mDay
        } else {
            calendar[mYear, mMonth] = mDay
        }
        val betweenCal = Calendar.getInstance()
        if (type == 1) {
            betweenCal[mYear, mMonth] = mDay
        } else {
            betweenCal[2100, mMonth] = mDay
        }
        // Only the year and month columns are enabled by setType. The chosen Date is stored as
        // epoch seconds (milliseconds divided by 1000) and shown as yyyy-MM.
        picker = TimePickerBuilder(requireContext()) { date, v ->
            if (type == 1) {
                activityViewModel.startTime.set(date.time / 1000)
                mFragmentBinding.textView2.text = formatDate(date, "yyyy-MM")
            } else {
                activityViewModel.endTime.set(date.time / 1000)
                mFragmentBinding.textView11.text = formatDate(date, "yyyy-MM")
            }
        }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLayoutRes(R.layout.dialog_select_start_time) { v -> //加载选择时间布局样式
                    val tvTitle = v.findViewById<View>(R.id.tvTitle) as AppCompatTextView
                    if (type == 1) {
                        tvTitle.text = getString(R.string.share_car_please_select) + getString(R.string.share_car_date_of_initial_issue)
                    } else {
                        tvTitle.text = getString(R.string.share_car_please_select) + getString(R.string.share_car_date_due)
                    }
                    val btnSubmit = v.findViewById<View>(R.id.btnSubmit) as Button
                    val btnCancel = v.findViewById<View>(R.id.btnCancel) as AppCompatImageView
                    btnSubmit.setOnClickListener { //确定选择时间
                        // returnData runs the select callback above, which stores the date, and
                        // then the dialog closes. Cancel only dismisses, so nothing is stored.
                        picker?.returnData()
                        picker?.dismiss()
                    }
                    btnCancel.setOnClickListener { picker?.dismiss() }
                }
                .setDate(now)                                          //起始时间
                .setRangDate(calendar, betweenCal)//起始终止年月日设定
                .setTitleColor(R.color.black_1221)
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .build()
        // Back and outside taps do not close the picker, so the layout's two buttons are the only
        // way out.
        picker?.setKeyBackCancelable(false)
        picker?.show()
    }

    /**
     * Set as the binding's listener in initView.
     */
    inner class ActionHandler {
        fun onInitialIssueDateClick(){
            showDatePicker(1)
        }

        fun onDueDateClick(){
            showDatePicker(2)
        }
        /**
         * Checks run in order and stop at the first failure, showing its message. The texts are
         * not trimmed, so whitespace alone passes TextUtils.isEmpty.
         */
        fun onSubmitClick() {
            if (TextUtils.isEmpty(mFragmentBinding.etAcknowledgmentMessageName.text.toString())) {
                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.share_car_please_entry) + getString(R.string.share_car_name))
                return
            }
            if (TextUtils.isEmpty(mFragmentBinding.etAcknowledgmentMessageIdCard.text.toString())) {
                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.share_car_please_entry) + getString(R.string.share_car_id_card))
                return
            }
            if (TextUtils.isEmpty(mFragmentBinding.etAcknowledgmentMessageLicenseNumber.text.toString())) {
                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.share_car_please_entry) + getString(R.string.share_car_driver_is_license_number))
                return
            }
            // An unset (null) time and a zero time both count as not selected.
            if ((activityViewModel.startTime.get() ?: 0L) == 0L) {
                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.share_car_please_select) + getString(R.string.share_car_date_of_initial_issue))
                return
            }
            if ((activityViewModel.endTime.get() ?: 0L) == 0L) {
                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.share_car_please_select) + getString(R.string.share_car_date_due))
                return
            }

            // Only the three texts are passed; the dates were already stored in startTime and
            // endTime by the picker.
            activityViewModel.submitCertification(
                    mFragmentBinding.etAcknowledgmentMessageName.text.toString(),
                    mFragmentBinding.etAcknowledgmentMessageIdCard.text.toString(),
                    mFragmentBinding.etAcknowledgmentMessageLicenseNumber.text.toString()
            )
        }
    }
}
