/*
 * Shows a bottom-sheet dialog with one non-cyclic wheel of strings and reports the chosen string
 * back together with a caller-supplied key. newInstance packs the title, data and key into the
 * arguments bundle, and initData reads them back, fills the wheel and scrolls it to the value set
 * through setSelectedValue. setSelectedValue and setOnPickedListener only store plain fields, so
 * the selection counts only if it is set before initData runs. A click on cancelButton passes the
 * centred item and the key to the listener and then dismisses, while closeIcon only dismisses.
 */
package cn.seldenor.modulecommon.widget

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.PersonalDialogSingleWheelPickerBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

class SingleWheelPickerDialogFragment : BaseBindingBottomDialogFragment<PersonalDialogSingleWheelPickerBinding>(), View.OnClickListener {

    interface OnPickedListener {
        fun onPicked(pickerKey: String, pickerValue: String)
    }

    private var listener: OnPickedListener? = null

    private var selectedValue: String = ""

    override fun getLayoutId() = R.layout.personal_dialog_single_wheel_picker

    override fun initView(viewGroup: View) {
        // set clickListener. The binding's fields follow its view order: cancelButton holds the
        // confirm text (tv_btn_..._confirm) and confirmButton the title.
        mFragmentBinding.closeIcon.setOnSingleClickListener(onClickListener = this)
        mFragmentBinding.cancelButton.setOnSingleClickListener(onClickListener = this)
        // configure wheel picker
        mFragmentBinding.wheelPicker.apply {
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
        arguments?.run {
            // When no title is stored, this falls back to the month-selection string resource, but
            // only when an arguments bundle exists at all.
            val dialogTitle = getString(ARGUMENT_PICKER_TITLE, getString(R.string.personal_select_month))
            mFragmentBinding.confirmButton.text = dialogTitle

            val pickerData = getStringArray(ARGUMENT_PICKER_DATA) ?: arrayOf()
            with(mFragmentBinding.wheelPicker) {
                // The adapter is created only once, so on a repeated initData the wheel keeps its
                // first data set while currentItem is still recomputed from the new array.
                if (adapter == null) {
                    adapter = ArrayWheelAdapter<String>(pickerData.toMutableList())
                }
                currentItem = indexOfSelected(pickerData)
            }
        }

    }

    /**
     * Returns the position of the first entry equal to selectedValue, or 0 when the value is empty
     * or not found; for example "Mar" in [Jan, Feb, Mar, Mar] gives 2.
     */
    private fun indexOfSelected(dataSource: Array<String>): Int {
        if (selectedValue.isEmpty()) return 0
        dataSource.forEach {
            if (selectedValue == it) {
                return dataSource.indexOf(it)
            }
        }
        return 0
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mFragmentBinding.closeIcon.id -> {
                // Click close button, dismiss this dialog
                dismiss()
            }
            mFragmentBinding.cancelButton.id -> {
                // Confirm button clicked, callback user callback, and close dialog
                val pickerKey = arguments?.getString(ARGUMENT_PICKER_KEY) ?: ""
                val pickerValue = with(mFragmentBinding.wheelPicker) {
                    // Reads the item from the adapter rather than from the arguments array, so the
                    // value matches what the wheel shows.
                    this.adapter.getItem(this.currentItem).toString()
                }
                listener?.onPicked(pickerKey, pickerValue)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    fun setSelectedValue(value: String) {
        this.selectedValue = value
    }

    fun setOnPickedListener(listener: OnPickedListener) {
        this.listener = listener
    }

    companion object {

        const val ARGUMENT_PICKER_TITLE = "pickerTitle"

        const val ARGUMENT_PICKER_DATA = "pickerData"

        const val ARGUMENT_PICKER_KEY = "pickerKey"

        /**
         * Title, data and key live in the bundle and so survive fragment recreation, but the
         * listener and selectedValue are fields and are not stored in it.
         */
        fun newInstance(
            // dialogTitle refers to the title of this dialogFragment
            dialogTitle: String,
            // pickerKey is an identifier of which wheelPicker pickedValue is passed out
            pickerKey: String,
            // data of WheelPicker
            pickerData: Array<String>
        ): SingleWheelPickerDialogFragment {
            val bundle = bundleOf(
                ARGUMENT_PICKER_TITLE to dialogTitle,
                ARGUMENT_PICKER_DATA to pickerData,
                ARGUMENT_PICKER_KEY to pickerKey
            )
            val fragment = SingleWheelPickerDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
