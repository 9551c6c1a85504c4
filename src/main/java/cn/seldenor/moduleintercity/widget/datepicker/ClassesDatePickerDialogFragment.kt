/*
 * Shows a bottom-sheet wheel of departure dates and reports the chosen one to a Listener set by
 * the caller. newInstance stores a starting timestamp in the arguments. initView styles the wheel
 * and binds the view model and ClickHandler to the layout. initData passes the timestamp to
 * ClassesDatePickerViewModel, starts loading and fills the wheel when a date list arrives. On
 * confirm, the wheel's current index is turned into a label and a timestamp, so the wheel items
 * and the view model's date tabs must stay in the same order.
 */
package cn.seldenor.moduleintercity.widget.datepicker

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.dialogViewModel
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarDialogStartDateWheelPickerBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

/**
 * @description 出发日期选择器
 */
class ClassesDatePickerDialogFragment :
    BaseBindingBottomDialogFragment<InterCityCarDialogStartDateWheelPickerBinding>() {

    /**
     * Holds the selected timestamp and the loaded dates, and every index-to-date lookup in this
     * fragment goes through it.
     */
    private val mViewModel by dialogViewModel(ClassesDatePickerViewModel::class)

    companion object {
        fun newInstance(selectedTimestamp: Long): ClassesDatePickerDialogFragment {
            return ClassesDatePickerDialogFragment().apply {
                arguments = bundleOf("selectedTimestamp" to selectedTimestamp)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.inter_city_car_dialog_start_date_wheel_picker

    override fun initView(viewGroup: View) {
        mFragmentBinding.viewModel = mViewModel
        mFragmentBinding.pickerListener = ClickHandler()

        mFragmentBinding.wheelView.apply {
            setCyclic(false)
            setTextSize(18f)
            setDividerWidth(1)
            setDividerColor(ContextCompat.getColor(requireActivity(), R.color.gray_ed))
            setAlphaGradient(true)
            setTextColorCenter(ContextCompat.getColor(requireActivity(), R.color.black_1221))
            setTextColorOut(ContextCompat.getColor(requireActivity(), R.color.gray_babc))
        }
    }

    override fun initData() {
        arguments?.let {
            // A missing key gives 0, which findSelectedIndex treats as no preset date, so the
            // wheel starts at index 0.
            val selectedTimestamp = it.getLong("selectedTimestamp", 0)
            // Set before loadDates so the value is in place by the time the observer calls
            // findSelectedIndex.
            mViewModel.setSelectedTimestamp(selectedTimestamp)
            mViewModel.loadDates()
            mViewModel.result.observe(viewLifecycleOwner, Observer { event ->
                val dateList = event.getContentIfNotHandled()
                if (dateList != null) {
                    mFragmentBinding.wheelView.apply {
                        // The adapter is created only from the first list that arrives; a later
                        // result does not replace it and only moves the current item.
                        if (adapter == null) {
                            adapter = ArrayWheelAdapter(dateList)
                        }
                        // Moves the wheel to the date whose timestamp matches the selected one, or
                        // to the first item when none matches.
                        currentItem = mViewModel.findSelectedIndex()
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stays null unless setListener is called, and then confirming only dismisses the dialog.
     */
    private var listener: Listener? = null
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onSelected(position: Int, text: String, timestamp: Long)
    }

    inner class ClickHandler {
        fun onCancel() {
            dismiss()
        }

        fun onConfirm() {
            // The same position indexes both the adapter's items and the view model's date tabs.
            val position = mFragmentBinding.wheelView.currentItem
            val text =
                mFragmentBinding.wheelView.adapter.getItem(position).toString()
            // Out of range, this returns the selected timestamp instead of failing.
            val timestamp = mViewModel.getTimestampAt(position)
            listener?.onSelected(position, text, timestamp)
            dismiss()
        }
    }

}
