/*
 * A bottom sheet where the user picks one month on a wheel that ends at the current month, and the
 * chosen "yyyy年MM月" text is sent through MonthSelectListener. A caller creates it with
 * newInstance(title), may call setDate and setListener, then shows it. initData falls back to the
 * current month when no valid date was set, fills the wheel from the month list and scrolls to the
 * chosen entry. onClick either just dismisses or sends the wheel's centred text and then
 * dismisses.
 */
package cn.seldenor.modulepersonal.widget

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulecommon.databinding.PersonalDialogSingleWheelPickerBinding
import cn.seldenor.modulepersonal.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import java.util.Calendar

/**
 * 月份选择弹窗（底部弹出）：使用滚轮选择“yyyy年MM月”
 * - 初始选中时间：来自 setDate("yyyy年MM月")；若未设置则使用当前月
 * - 回调：用户点“确认”时，通过 MonthSelectListener 回传
 */
class MonthSelectDialogFragment :
    BaseBindingBottomDialogFragment<PersonalDialogSingleWheelPickerBinding>(), View.OnClickListener {

    /**
     * Zero means unset. setDate must run before initData, because only then does its value choose
     * the wheel's starting item.
     */
    private var selectedYear: Int = 0       // 外部设置的选中年（0 表示未设置）
    private var selectedMonth: Int = 0      // 外部设置的选中月（0 表示未设置）

    // 用户选择回调
    private var listener: MonthSelectListener? = null

    // 用于取当前年月
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Both read the Calendar taken when the fragment was created; Calendar.MONTH is zero-based,
     * hence the +1.
     */
    private val currentYear: Int by lazy(LazyThreadSafetyMode.NONE) { calendar.get(Calendar.YEAR) }
    private val currentMonth: Int by lazy(LazyThreadSafetyMode.NONE) { calendar.get(Calendar.MONTH) + 1 }

    override fun getLayoutId(): Int = R.layout.personal_dialog_single_wheel_picker

    /** 设置选中时间，格式 "yyyy年MM月"；为空时使用当前月 */
    fun setDate(date: String) {
        if (date.isEmpty()) {
            selectedYear = currentYear
            selectedMonth = currentMonth
        } else {
            // For text like a year followed by 年 and then "03月", splitting on 年 gives the year
            // digits and "03月", and splitting that on 月 leaves "03", that is 3. Parts that fail to
            // parse fall back to the current year or month.
            val yearMonth = date.split(YEAR_UNIT)
            selectedYear = yearMonth[0].toIntOrNull() ?: currentYear
            selectedMonth = yearMonth[1].split(MONTH_UNIT)[0].toIntOrNull() ?: currentMonth
        }
    }

    fun setListener(listener: MonthSelectListener) {
        this.listener = listener
    }

    override fun initData() {
        // 从 arguments 取标题（来自 newInstance(title)）
        arguments?.getString("title", getString(R.string.personal_select_month))?.let {
            // The title is shown on confirmButton. The default string is used only when the key is
            // missing, and nothing changes when arguments is null.
            mFragmentBinding.confirmButton.text = it
        }

        // 若外部未设置正确的选中时间，则使用当前月
        if (selectedYear <= 0 || selectedMonth <= 0) {
            selectedYear = currentYear
            selectedMonth = currentMonth
        }

        // 滚轮 Adapter
        mFragmentBinding.wheelPicker.apply {
            // An existing adapter is kept, so running initData again only moves the wheel;
            // monthItems is built once per instance.
            if (adapter == null) {
                adapter = ArrayWheelAdapter(monthItems)
            }
            // 将当前中间项定位到目标 “yyyy年MM月”
            currentItem = indexOfCurrentMonth(monthItems)
        }
    }

    override fun initView(viewGroup: View) {
        // 取消 / 确认
        mFragmentBinding.closeIcon.setOnSingleClickListener(onClickListener = this)
        mFragmentBinding.cancelButton.setOnSingleClickListener(onClickListener = this)

        // 滚轮样式
        mFragmentBinding.wheelPicker.apply {
            // Non-cyclic, so the wheel stops at the oldest entry and at the current month instead
            // of wrapping around.
            setCyclic(false)
            setTextSize(18f)
            setDividerWidth(1)
            setDividerColor(ContextCompat.getColor(requireActivity(), R.color.gray_ed))
            setAlphaGradient(true)
            setTextColorCenter(ContextCompat.getColor(requireActivity(), R.color.black_1221))
            setTextColorOut(ContextCompat.getColor(requireActivity(), R.color.gray_babc))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            mFragmentBinding.closeIcon.id -> dismiss()

            // This view, not closeIcon, sends the selection: the centred item's text is passed on
            // unchanged.
            mFragmentBinding.cancelButton.id -> {
                // 取当前选中项的文本回传
                val text = mFragmentBinding.wheelPicker.adapter
                    .getItem(mFragmentBinding.wheelPicker.currentItem).toString()
                listener?.onMonthSelected(text)
                dismiss()
            }
        }
    }

    /**
     * 生成滚轮的月份列表：
     * - 若当前是 12 月：返回 [今年01月, ..., 今年12月]
     * - 若当前不是 12 月：返回 [去年当月, ..., 去年12月] + [今年1月, ..., 今年当月]
     */
    private val monthItems: List<String> by lazy(LazyThreadSafetyMode.NONE) { buildMonthList() }

    /**
     * With current month 3, last year's 03..12 (10 items) plus this year's 01..03 (3 items) give
     * 13 entries, oldest first. In December the list is this year's 01..12. In both cases the last
     * entry is the current month.
     */
    private fun buildMonthList(): ArrayList<String> {
        val list = ArrayList<String>()
        val month = currentMonth

        if (month == 12) {
            // 今年 1~12 月
            for (m in 1..12) {
                if (m < 10) list.add("${currentYear}$YEAR_UNIT" + "0${m}" + MONTH_UNIT)
                else list.add("${currentYear}$YEAR_UNIT${m}$MONTH_UNIT")
            }
        } else {
            // 去年 [当前月..12]
            for (m in currentMonth..12) {
                if (m < 10) list.add("${currentYear - 1}$YEAR_UNIT" + "0${m}" + MONTH_UNIT)
                else list.add("${currentYear - 1}$YEAR_UNIT${m}$MONTH_UNIT")
            }
            // 今年 [1..当前月]
            for (m in 1..currentMonth) {
                if (m < 10) list.add("${currentYear}$YEAR_UNIT" + "0${m}" + MONTH_UNIT)
                else list.add("${currentYear}$YEAR_UNIT${m}$MONTH_UNIT")
            }
        }
        return list
    }

    /** 计算当前 selectedYear/selectedMonth 在滚轮中的索引 */
    private fun indexOfCurrentMonth(list: List<String>): Int {
        // The target must be zero-padded like the list entries, so month 3 becomes "03月". A month
        // outside the window lands on the last index, which is the current month.
        val target = if (selectedMonth < 10) {
            "${selectedYear}$YEAR_UNIT" + "0$selectedMonth" + MONTH_UNIT
        } else {
            "${selectedYear}$YEAR_UNIT$selectedMonth" + MONTH_UNIT
        }
        // 找不到时落到末尾（当前月）
        return list.indexOf(target).takeIf { it >= 0 } ?: list.lastIndex
    }

    // === 回调接口 ===
    interface MonthSelectListener {
        fun onMonthSelected(date: String)
    }

    companion object {
        const val YEAR_UNIT = "年"
        const val MONTH_UNIT = "月"

        // 工厂：携带标题参数
        fun newInstance(title: String): MonthSelectDialogFragment =
            MonthSelectDialogFragment().apply {
                arguments = bundleOf("title" to title)
            }
    }
}
