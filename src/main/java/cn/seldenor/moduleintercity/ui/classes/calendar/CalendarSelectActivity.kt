/*
 * Shows a seven-column calendar, lets the user tap an allowed day and returns that day's timestamp
 * to the caller as an activity result. Launcher puts the current selection into the extras, and
 * initEvents copies it into the view model before loading. Each loaded day list then goes to both
 * the adapter and the month-title decoration. A tap reaches listenItemClick only after the adapter
 * has marked the cell selected; listenItemClick sets the result and leaves through the slide-down
 * exit.
 */
package cn.seldenor.moduleintercity.ui.classes.calendar

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import ktx.utils.setOnSingleClickListener
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.constant.TransitionInAnimType
import cn.seldenor.baselibrary.constant.TransitionOutAnimType
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityCalendarSelectBinding
import cn.seldenor.moduleintercity.widget.itemdecoration.CalendarItemDecoration
import kotlin.LazyThreadSafetyMode

/**
 * 日期选择界面：按七列显示日历，顶部显示月份标签，选择后回传所选日期的时间戳
 */
class CalendarSelectActivity : CommTitleBarBindingActivity<InterCityCarActivityCalendarSelectBinding>() {

    private val mViewModel by activityViewModel(CalendarSelectViewModel::class)

    private val mListAdapter by lazy(LazyThreadSafetyMode.NONE) { CalendarSelectListAdapter(this) }

    /**
     * Draws the month labels, so it must receive the same list as the adapter; the calendarDays
     * observer in initEvents feeds both.
     */
    private val mCalendarMonthTitleDecoration by lazy(LazyThreadSafetyMode.NONE) { CalendarItemDecoration(this) }

    override val layoutId: Int
        get() = R.layout.inter_city_car_activity_calendar_select

    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(null, mBinding.titleBar.leftIcon, mBinding.titleBar.titleText)
        mBinding.titleBar.leftIcon.setOnSingleClickListener {
            this.onBackPressed()
        }
    }

    /**
     * Does not call super, so every exit, including the back key and the title-bar icon, uses the
     * slide-down animation; without an earlier setResult the caller gets the default cancelled
     * result.
     */
    override fun onBackPressed() {
        finishWithAnim(TransitionOutAnimType.SLIDE_DOWN_OUT)
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.inter_city_car_text_select_date)
        mTitleBarViewModel.leftIcon.value = R.mipmap.icon_top_closer
        // Written before loadDates so the repository's dayTime already holds the caller's
        // selection when the fetch starts; extras without the key yield 0, meaning nothing
        // selected.
        intent?.extras?.let {
            mViewModel.selectedTime = it.getLong(PARAM_SELECTED_TIME_MILLIS, 0L)
        }
        mViewModel.loadDates()
        mViewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading) showLoadingProgress(R.string.msg_dialog_loading)
            else dismissLoadingProgress()
        })
        mViewModel.calendarDays.observe(this, Observer {
            // The Event wrapper hands each list out only once, so a repeated delivery of the same
            // event does not refill the adapter.
            it.getContentIfNotHandled()?.let {
                mListAdapter.replaceData(it)
                mCalendarMonthTitleDecoration.setMonthItems(it)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        mBinding.viewModel = mViewModel
        mBinding.recyclerCalendarList.run {
            // Seven columns, one per weekday; this matches the adapter's default spanSize, which
            // uses the same count to size square cells.
            layoutManager = GridLayoutManager(this@CalendarSelectActivity, 7)
            adapter = mListAdapter
            // The spacing is given in dp and converted to pixels, for example 12.5 dp becomes 25
            // px at density 2.0.
            addItemDecoration(RecyclerViewItemSpace(0, app.util.DensityUtil.dp2px(this@CalendarSelectActivity, 12.5f)))
            addItemDecoration(mCalendarMonthTitleDecoration)
        }
        listenItemClick()
    }

    private fun listenItemClick() {
        mListAdapter.setOnItemClickListener { _, _, calendarDayBean ->
            val intent = Intent().apply { putExtra(EXTRA_SELECTED_DATE_TIMESTAMP, calendarDayBean.dayTimeStamp) }
            // The result is set before closing because onBackPressed finishes the activity.
            this.setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        }
    }

    /**
     * 打开日期选择界面
     */
    companion object Launcher {
        const val REQUEST_CODE = 0b100010011
        private const val PARAM_SELECTED_TIME_MILLIS = "selectedTimeMillis"
        const val EXTRA_SELECTED_DATE_TIMESTAMP = "selectedDateTimeStamp"

        /**
         * 选择日期界面
         * @param selectedTimeMillis 当前选择的 日期的long类型 ，默认是0 ，没选择
         * @param requestCode Int
         */
        fun start(activity: Activity, selectedTimeMillis: Long = 0, requestCode: Int = REQUEST_CODE) {
            // Callers built on BaseActivity use its animated start helper; any other Activity
            // falls back to startActivityForResult with a matching pending transition.
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf(
                    PARAM_SELECTED_TIME_MILLIS to selectedTimeMillis
            )
            if (baseActivity != null) {
                baseActivity.startActivityWithAnimForResult(CalendarSelectActivity::class.java, bundle, requestCode, TransitionInAnimType.SLIDE_DOWN_IN)
            } else {
                val intent = Intent(activity, CalendarSelectActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, requestCode)
                activity.overridePendingTransition(R.anim.push_down_in, R.anim.push_keep_still)
            }
        }
    }
}
