/*
 * Shows a bottom dialog with two non-cyclic wheels for picking a year and a month, each labelled
 * with a localized suffix. newInstance packs the initial date in milliseconds, a year-range type
 * and a title into the arguments. onCreate restores them into date, type and title. initView then
 * builds the year list from type, adds twelve zero-padded months, preselects both wheels at the
 * date's year and month, and tracks later changes in selectYear and selectMonth. Both handler
 * actions only dismiss the dialog.
 */
package cn.seldenor.rent.car.ui.fragment.rental.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalDialogDrivingLicenceDateBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import java.util.Calendar
import java.util.Date
import kotlin.LazyThreadSafetyMode

class RentCarRentalYearMouthDialog : BaseBindingBottomDialogFragment<RentCarRentalDialogDrivingLicenceDateBinding>() {
    /**
     * These are read lazily because getString needs an attached fragment. NONE is enough because
     * they are only touched from lifecycle callbacks on the main thread.
     */
    private val yearSuffix: String by lazy(LazyThreadSafetyMode.NONE) { getString(cn.seldenor.modulecommon.R.string.text_time_year_suffix) }
    private val monthSuffix: String by lazy(LazyThreadSafetyMode.NONE) { getString(cn.seldenor.modulecommon.R.string.text_time_month_suffix) }
    private val daySuffix: String by lazy(LazyThreadSafetyMode.NONE) { getString(cn.seldenor.modulecommon.R.string.text_time_day_suffix) }


    // 年份范围：1 为 1990 至今年，2 为今年至 2100，其他为 1990 至 2100
    var type=0
    /**
     * These hold suffixed labels, such as 2024 followed by yearSuffix, rather than numbers. They
     * are first assigned in initView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectYear: String
    private lateinit var selectMonth: String

    var remark: String?=null
    /**
     * This defaults to now and is replaced in onCreate by the date passed to newInstance.
     */
    var date: Date = Date()
    var title: String = ""

    companion object {
        /**
         * date is epoch milliseconds. Storing all three values in arguments lets them survive the
         * fragment being recreated.
         */
        fun newInstance(date:Long,type:Int, title:String): DialogFragment {
            val cancelDialog = RentCarRentalYearMouthDialog()

            val bundle=Bundle()
            bundle.putLong("date",date)
            bundle.putInt("type",type)
            bundle.putString("title",title)
            cancelDialog.arguments=bundle
            return cancelDialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.rent_car_rental_dialog_driving_licence_date
    }

    override fun initData() {
        mFragmentBinding.handler = ButtonHandler()
    }

    inner class ButtonHandler() {
        fun dismissDialog() {
            dismiss()
        }

        fun dismissDialog2() {
            dismiss()
        }
    }

    override fun initView(viewGroup: View) {
        // title is non-null, so only an empty string falls back to the start-time prompt.
        viewGroup.findViewById<TextView>(R.id.tv_dialog_select_time_title).text =if (title.isNullOrEmpty())
            getString(cn.seldenor.modulecommon.R.string.text_select_start_time) else title
        val year = viewGroup.findViewById<WheelView>(R.id.year)
        val month = viewGroup.findViewById<WheelView>(R.id.month)

        val calendar=Calendar.getInstance()
        calendar.time=date
        val dateYear=calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a March date gives 2, which becomes 3.
        val dateMonth=calendar.get(Calendar.MONTH) + 1


       // The range bound uses today's year, not the year of date.
       val yearCurrent=Calendar.getInstance().get(Calendar.YEAR)
        year.setCyclic(false)
        month.setCyclic(false)

        val yearList= mutableListOf<String>()
        val monthList= mutableListOf<String>()

        // In 2024, type 1 yields 1990 to 2024 (35 entries), type 2 yields 2024 to 2100 (77
        // entries), and any other value yields 111 entries.
        when(type){
            1->{
                (1990 .. yearCurrent).forEach {
                    val y = "$it$yearSuffix"
                    yearList.add(y)
                }
            }
            2->{
                (yearCurrent..2100 ).forEach {
                    val y = "$it$yearSuffix"
                    yearList.add(y)
                }
            }
            else->{
                (1990..2100).forEach {
                    val y = "$it$yearSuffix"
                    yearList.add(y)
                }

            }
        }





        (1..12).forEach {
            // The padding gives labels like 03 plus the suffix, which must match the format built
            // for selectMonth below so that indexOf finds it.
            if (it < 10) {
                monthList.add("0$it$monthSuffix")
            } else {
                monthList.add("$it$monthSuffix")
            }
        }


        year.adapter = ArrayWheelAdapter(yearList)
        month.adapter = ArrayWheelAdapter(monthList)
        selectYear = "$dateYear$yearSuffix"

        selectMonth = if (dateMonth < 10) "0${dateMonth}$monthSuffix" else "$dateMonth$monthSuffix"
        // indexOf returns -1 when the date's year lies outside the built range, for example a past
        // year with type 2.
        year.currentItem = yearList.indexOf(selectYear)
        month.currentItem = monthList.indexOf(selectMonth)


        // Each wheel change stores the label at the new index, keeping the selection in step with
        // what is shown.
        year.setOnItemSelectedListener { index ->
            selectYear = yearList[index]
        }

        month.setOnItemSelectedListener { index ->
            selectMonth = monthList[index]
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before the view is created, so initView sees these values. A missing date
        // reads as 0, which is the epoch.
        arguments?.let {
            date = Date(it.getLong("date"))
            title = it.getString("title", "")
            type = it.getInt("type", 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
