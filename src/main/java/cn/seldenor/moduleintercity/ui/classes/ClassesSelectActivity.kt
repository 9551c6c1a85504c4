/*
 * Shows the classes for a chosen route and day, with a date tab bar, a filter sheet and a calendar
 * picker, and opens order confirmation for a picked class. Launch extras go into
 * ClassesSelectViewModel, whose UI state LiveData drives the loading dialog, driver details, date
 * tabs and the list. Each change of date tab, calendar day or filter ends in subscribeLiveData()
 * to reload the list. A driverId other than "0" turns on driver mode: driver info is fetched
 * first, the list is multi-select and orders are flagged as scan orders.
 */
package cn.seldenor.moduleintercity.ui.classes

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.viewmodel.activityViewModel
import app.log.logVerbose
import ktx.utils.setOnSingleClickListener
import app.glide.request.loadImageRes
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityClassesSelectBinding
import cn.seldenor.moduleintercity.model.bean.ClassesDateTabBean
import cn.seldenor.moduleintercity.model.bean.DriverHttpBean
import cn.seldenor.moduleintercity.ui.classes.calendar.CalendarSelectActivity
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmMainActivity
import app.util.DensityUtil

class ClassesSelectActivity : CommTitleBarBindingActivity<InterCityCarActivityClassesSelectBinding>() {

    /**
     * Activity-scoped view model holding the route, day, driver id and filter string that this
     * screen reads and writes.
     */
    private val mViewModel by activityViewModel(ClassesSelectViewModel::class)

    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ClassesListAdapter(this).apply {
            setHasStableIds(true)
        }
    }

    /**
     * One instance is kept so the isAdded check in ClickHandler can stop a second show while the
     * sheet is open; its result listener is set once in initEvents.
     */
    private val mScreeningBottomFragment by lazy(LazyThreadSafetyMode.NONE) {
        ClassesScreeningBottomFragment()
    }

    /**
     * Sets up the title bar views and routes the back icon through onBackPressed so the canceled
     * result is set there too.
     */
    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(titleView = mBinding.titleBar.titleText)
        mBinding.titleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override val layoutId = R.layout.inter_city_car_activity_classes_select

    /**
     * Launch extras drive everything here: with no extras no filter is set and nothing is
     * requested. The title and first request depend on whether getDriverId() is "0", the launch
     * default.
     */
    override fun initEvents() {
        // 获取启动参数
        intent?.extras?.let {
            // A missing parcelable arrives as null and a missing timestamp as 0.
            mViewModel.setAddresses(
                it.getParcelable("startAreaAddress"),
                it.getParcelable("endAreaAddress")
            )
            mViewModel.setDriverId(it.getString("driverId", "0"))
            mViewModel.setDayTimeStamp(it.getLong("startTimeStamp", 0L))
            // In "0" mode the list load starts at once; otherwise onCreate waits until the driver
            // info event below arrives.
            if(mViewModel.getDriverId() == "0"){
                mTitleBarViewModel.title.value = getString(R.string.inter_city_car_text_classes_select)
                mViewModel.onCreate()
            }else{
                mTitleBarViewModel.title.value = getString(R.string.inter_city_car_sweep_size_order)
                mViewModel.getDriverInfo(mViewModel.getDriverId())
            }
        }

        // Each event is read through getContentIfNotHandled, so a state delivered again does not
        // rebuild tabs or repeat requests, while the loading flag is reapplied on every delivery.
        mViewModel.getUiState().observe(this) {
            //处理列表数据变动
            if (it.isLoadingFlag) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            it.driverInfoEvent?.getContentIfNotHandled()?.let { info ->
                updateDriverInfo(info)
                // Chained here so that in driver mode onCreate runs only after the driver details
                // are shown.
                mViewModel.onCreate()
            }
            it.dateTabListChangeEvent?.getContentIfNotHandled()?.let { list ->
                updateDateTab(list)
                // The list loads only once tabs exist, so the first load follows the emitted date
                // list.
                mViewModel.subscribeLiveData()
            }
            // Toggles the empty view against the list, then sets multi-select before replaceData:
            // true outside "0" mode, false in it.
            it.classesListChangeEvent?.getContentIfNotHandled()?.let { list->
                if(list.isEmpty()){
                    mBinding.emptyDataView.constraintIncludeEmptyDateLayout.visibility = View.VISIBLE
                    mBinding.classesList.visibility = View.GONE
                }else{
                    mBinding.emptyDataView.constraintIncludeEmptyDateLayout.visibility = View.GONE
                    mBinding.classesList.visibility = View.VISIBLE
                }
                if(mViewModel.getDriverId() != "0"){
                    mAdapter.setMultiSelectValue(true)
                }else{
                    mAdapter.setMultiSelectValue(false)
                }
                mAdapter.replaceData(list)
            }
        }

        // Rebuilds the filter string from the sheet's beans: each selected bean with operationCode
        // n from 1 to 6 appends n-1, comma-separated. Example: codes 2 and 4 selected give "1,3"
        // and seeTicket 1. Unselected beans and other codes add nothing, and the string was
        // cleared in showScreeningDialog, so it starts empty here.
        mScreeningBottomFragment.setOnResultListener { list ->
            for (bean in list) {
                when (bean.operationCode) {
                    1 -> {
                        if (bean.isSelect) {
                            if (TextUtils.isEmpty(mViewModel.getScreeningCondition())) {
                                mViewModel.setScreeningCondition("0")
                            } else {
                                mViewModel.setScreeningCondition(mViewModel.getScreeningCondition() + ",0")
                            }
                        }
                    }
                    2 -> {
                        // seeTicket follows code 2's selection either way, so an unselected code 2
                        // sets it to 0.
                        mViewModel.setSeeTicket(if (bean.isSelect) 1 else 0)
                        if (bean.isSelect) {
                            if (TextUtils.isEmpty(mViewModel.getScreeningCondition()))
                                mViewModel.setScreeningCondition("1")
                            else
                                mViewModel.setScreeningCondition(mViewModel.getScreeningCondition() + ",1")
                        }
                    }
                    3 -> {
                        if (bean.isSelect) {
                            if (TextUtils.isEmpty(mViewModel.getScreeningCondition()))
                                mViewModel.setScreeningCondition("2")
                            else
                                mViewModel.setScreeningCondition(mViewModel.getScreeningCondition() + ",2")
                        }
                    }
                    4 -> {
                        if (bean.isSelect) {
                            if (TextUtils.isEmpty(mViewModel.getScreeningCondition()))
                                mViewModel.setScreeningCondition("3")
                            else
                                mViewModel.setScreeningCondition(mViewModel.getScreeningCondition() + ",3")
                        }
                    }
                    5 -> {
                        if (bean.isSelect) {
                            if (TextUtils.isEmpty(mViewModel.getScreeningCondition()))
                                mViewModel.setScreeningCondition("4")
                            else
                                mViewModel.setScreeningCondition(mViewModel.getScreeningCondition() + ",4")
                        }
                    }
                    6 -> {
                        if (bean.isSelect) {
                            if (TextUtils.isEmpty(mViewModel.getScreeningCondition()))
                                mViewModel.setScreeningCondition("5")
                            else
                                mViewModel.setScreeningCondition(mViewModel.getScreeningCondition() + ",5")
                        }
                    }
                    else -> {
                    }
                }
            }
            // Reloads once after all beans are folded in, even when none is selected.
            mViewModel.subscribeLiveData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, for any request code, change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 日历控件返回时间戳
        if (requestCode == CalendarSelectActivity.REQUEST_CODE) {
            // 更新选择日期
            val timeMs = data?.getLongExtra("selectedDateTimeStamp", 0L) ?: 0L
            // A missing extra defaults to 0 and is dropped along with any other non-positive
            // value.
            if (timeMs <= 0) {
                return
            }
            logVerbose("选择日历的时间戳：$timeMs")
            // The view model maps the timestamp to a tab index; a null tab from getTabAt is
            // skipped by the safe call.
            val index = mViewModel.selectDateIndex(timeMs)
            val tabAt = mBinding.dateBar.tabLayout.getTabAt(index)
            tabAt?.select()
            mViewModel.subscribeLiveData()
        }
    }

    override fun onBackPressed() {
        // Reports a cancel to the caller that started this screen for a result, before the default
        // back handling finishes it.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Gives the layout binding the view model and a ClickHandler as its listener, sets a white
     * window background, and attaches the adapter with a vertical linear layout.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))

        mBinding.viewModel = mViewModel
        mBinding.listener = ClickHandler()
        mBinding.classesList.layoutManager = LinearLayoutManager(this)
        mBinding.classesList.adapter = mAdapter
        // 7.5 dp top padding plus the item decoration's 15 dp and 7.5 dp values space the rows;
        // dp2px converts each to pixels for this density.
        mBinding.classesList.setPadding(0, DensityUtil.dp2px(this, 7.5f), 0, 0)
        mBinding.classesList.addItemDecoration(
            RecyclerViewItemSpace(
                DensityUtil.dp2px(this, 15f),
                DensityUtil.dp2px(this, 7.5f)
            )
        )


        // 班次item点击事件
        mAdapter.setOnItemClickListener { _, _, dataBean ->
            logVerbose("选择了 班次item项 id ${dataBean.id}")
            // A class with no remaining seats (0 or less) only shows an error toast and never
            // reaches order confirmation.
            if (dataBean.remainNum <= 0) {
                showStatusRes(ToastStatus.ERROR, R.string.inter_city_car_error_classes_remain_seat_empty)
            } else {
                // Outside "0" mode the order is marked as a scan order and carries getDriverId() as
                // its driverId.
                dataBean.isPublishScanOrder = mViewModel.getDriverId() != "0"
                // The bean is changed in place before being handed to
                // OrderConfirmMainActivity.start.
                dataBean.driverId = mViewModel.getDriverId()
                OrderConfirmMainActivity.start(
                    this,
                    dataBean
                )
            }
        }
    }

    /**
     * Hides the empty state and shows the driver card; a null avatar is passed as an empty string
     * with user_img as the image resource, and plate "A1" with brandAndColor "Red" shows "A1 •
     * Red".
     */
    @SuppressLint("SetTextI18n")
    private fun updateDriverInfo(info: DriverHttpBean.DataBean) {
        mBinding.emptyStateGroup.visibility = View.GONE
        mBinding.contentGroup.visibility = View.VISIBLE
        loadImageRes(mBinding.leftIcon, info.avatar?:"", R.mipmap.user_img)
        mBinding.endDateText.text = info.licencePlate + " • "+info.brandAndColor
    }

    /**
     * Does nothing for a null or empty list, leaving no tabs and no default selection. Otherwise
     * tabs and their selection actions are added first, and the default tab is picked by a
     * DefaultTabSelector posted 50 ms later on the tab layout.
     */
    private fun updateDateTab(list: List<ClassesDateTabBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // Each tab's own text holds its dayTimeStamp as a string, while the item views show date
        // and week; indicator and colors start from isDefSelected.
        mBinding.dateBar.tabLayout.run {
            // 添加tab
            addTabs(list, R.layout.inter_city_car_tab_layout_item_date_select) { tabViewHolder, tabItem ->
                tabViewHolder.getTab().text = tabItem.dayTimeStamp.toString()
                tabViewHolder.setVisibleOrInvisible(R.id.view_classes_date_tab_item_indicator, tabItem.isDefSelected)
                    .setText(R.id.tv_classes_date_tab_item_date, tabItem.date)
                    .setText(R.id.tv_classes_date_tab_item_week, tabItem.weekText)
                    .setTextColorRes(R.id.tv_classes_date_tab_item_date,
                        if (tabItem.isDefSelected) {
                            R.color.white
                        } else {
                            R.color.inter_city_car_tab_layout_text_normal
                        })
                    .setTextColorRes(R.id.tv_classes_date_tab_item_week,
                        if (tabItem.isDefSelected) {
                            R.color.white
                        } else {
                            R.color.inter_city_car_tab_layout_text_normal
                        })
            }

            // 添加选中回调
            addTabSelectionActions({ tab ->
                tab.setTextColorRes(R.id.tv_classes_date_tab_item_date, R.color.white)
                    .setTextColorRes(R.id.tv_classes_date_tab_item_week, R.color.white)
                    .setVisibleOrInvisible(R.id.view_classes_date_tab_item_indicator, true)
                logVerbose("当前选择班次日期tab index = ${tab.getTab().position}")
                // The list reloads only when selectTab(position) returns true; the unselect action
                // below just restores normal colors and hides the indicator.
                if (mViewModel.selectTab(tab.getTab().position)) {
                    mViewModel.subscribeLiveData()
                }
            }, { tab ->
                tab.setTextColorRes(R.id.tv_classes_date_tab_item_date, R.color.inter_city_car_tab_layout_text_normal)
                    .setTextColorRes(R.id.tv_classes_date_tab_item_week, R.color.inter_city_car_tab_layout_text_normal)
                    .setVisibleOrInvisible(R.id.view_classes_date_tab_item_indicator, false)
            })

            // 设置默认选择项（延时50毫秒）
            postDelayed(DefaultTabSelector(this, this@ClassesSelectActivity, list), 50)
        }
    }

    /**
     * 界面点击事件
     */
    inner class ClickHandler {

        /**
         * 显示筛选弹窗
         */
        fun showScreeningDialog() {
            // The isAdded guard stops a repeated tap from showing the same fragment instance
            // twice; the filter string is cleared before each show so the result listener rebuilds
            // it from scratch.
            if (!mScreeningBottomFragment.isAdded) {
                mViewModel.setScreeningCondition("")
                mScreeningBottomFragment.show(supportFragmentManager, mScreeningBottomFragment.tag)
            }
        }

        /**
         * 跳转日历选择日期
         */
        fun openCalendar() {
            // Passes the current day timestamp; a chosen day returns through onActivityResult as
            // the selectedDateTimeStamp extra.
            CalendarSelectActivity.start(this@ClassesSelectActivity, mViewModel.getDayTimeStamp())
        }

    }

    companion object LAUNCHER {

        const val FLAG_BIT_1 = 2

        const val FLAG_BIT_2 = 4

        const val FLAG_BIT_3 = 8

        const val FLAG_BIT_4 = 16

        const val DEFAULT_DAYS_SPAN = 30

        const val DEFAULT_REQUEST_CODE = 0x1413

        /**
         * Packs the extras under the keys initEvents reads; the defaults (null addresses, 0
         * timestamp, driverId "0") give the plain list mode. A BaseActivity caller starts the
         * screen through startActivityWithAnimForResult, any other Activity through
         * startActivityForResult, both with requestCode.
         */
        fun launch(activity: Activity,
                   startAddress: GetAddressBean? = null,
                   endAddress: GetAddressBean? = null,
                   startTimeStamp: Long = 0,
                   driverId: String = "0",
                   requestCode: Int = DEFAULT_REQUEST_CODE) {
            val intent: Bundle = bundleOf(
                "startAreaAddress" to startAddress,
                "endAreaAddress" to endAddress,
                "startTimeStamp" to startTimeStamp,
                "driverId" to driverId)
            if (activity is BaseActivity) {
                activity.startActivityWithAnimForResult(ClassesSelectActivity::class.java, intent, requestCode)
            } else {
                val intents = Intent(activity, ClassesSelectActivity::class.java)
                intents.putExtras(intent)
                activity.startActivityForResult(intents, requestCode)
            }
        }
    }

}
