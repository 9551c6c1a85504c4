/*
 * Runs a rental car search screen: the pickup place and pickup/return times come in through the
 * launch extras, are stored on the shared view model, and every filter change ends in a search
 * call. Two drop-down popups, car types in a three-column grid and rank types in a list, share one
 * dim background view, and closing either one runs search(1). Results arrive through
 * loadMoreState, where page 1 replaces the list and later pages go to the load-more footer. The
 * calendar, brand picker and upload-vehicle screens report back through onActivityResult by
 * request code, and each result also starts a fresh search.
 */
package cn.seldenor.rent.car.ui.activity.irental.searchcar

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.activityViewModel
import app.log.logError
import app.log.logThrowable
import app.log.logVerbose
import app.rx.schedulers.autoDispose
import app.rx.schedulers.afterTextChangeEvent

import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingActivity
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarIRentCarListBinding
import cn.seldenor.rent.car.model.bean.RankTypeBean
import cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity
import cn.seldenor.rent.car.ui.activity.irental.carbrand.IRentCarBrandSelectActivity
import cn.seldenor.rent.car.ui.activity.irental.cardetailed.IRentCarDetailedActivity
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentnalUploadVehicleInformationActivity

import io.reactivex.functions.Consumer

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.ArrayList


/**
 * The binding's listener is set to ClickHandler in initData, so layout clicks reach the popup
 * toggles and navigation through it.
 */
class RentCarSearchCarActivity : CommCheckLoginBindingActivity<RentCarIRentCarListBinding>() {
    /**
     * Holds all search state (keyword, times, pickup poi, selected ids, paging), and every popup,
     * result callback and scroll listener here writes to it.
     */
    private val mViewModel: RentCarSearViewModel by activityViewModel(RentCarSearViewModel::class)

    /**
     * Lazy with no locking, so it may only be touched on the main thread, which all the callers
     * here use; it inflates popCarTypeRootView on first access.
     */
    private val popupCarTypeWindow by lazy(LazyThreadSafetyMode.NONE) {
        PopupWindow(
            popCarTypeRootView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Inflated once and kept, so the grid and button listeners set up in toggleCarTypePopWindow
     * are simply set again on each open.
     */
    private val popCarTypeRootView by lazy(LazyThreadSafetyMode.NONE) {
        View.inflate(
            this,
            R.layout.rent_car_i_rent_car_car_type_pop_window_layout,
            null
        )
    }

    private val popRankTypeRootView by lazy(LazyThreadSafetyMode.NONE) {
        View.inflate(
            this,
            R.layout.rent_car_i_rent_car_rank_car_pop_window_layout,
            null
        )
    }

    /**
     * Full width, content height; setupPopWindows gives it a transparent background and turns off
     * outside touches before it is first shown.
     */
    private val popupRankTypeWindow by lazy(LazyThreadSafetyMode.NONE) {
        PopupWindow(
            popRankTypeRootView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    private val mCarTypeListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        IRentCarTypeAdapter(this)
    }

    private val mRankTypeListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        IRentCarRankTypeAdapter(this)
    }

    private val mSearchCarListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        IRentCarSearchCarListAdapter(this)
    }

    /**
     * Builds one RankTypeBean per entry of the rank string array, using the index as id and
     * marking only index 0 as selected; a three-entry array gives ids 0, 1 and 2 with id 0
     * selected.
     */
    private val rankList by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<RankTypeBean>().apply {
            resources.getStringArray(R.array.rent_car_rank_type).forEachIndexed { index, value ->
                add(RankTypeBean(index, value, index == 0))
            }
        }
    }

    /**
     * Wraps the search list adapter, but the RecyclerView is given the unwrapped adapter; the only
     * call on this wrapper is removeFootView when the first page is empty.
     */
    private val mWrapperAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HeaderAndFooterWrapper(mSearchCarListAdapter)
    }

    override val layoutId: Int get() {
        return R.layout.rent_car_i_rent_car_list
    }

    override fun initViews() {
        setStatusBarColor(R.color.white, true)
    }

    /**
     * Must run before either popup is shown; initData calls it first.
     */
    private fun setupPopWindows() {
        popupCarTypeWindow.apply {
            isOutsideTouchable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
        popupRankTypeWindow.apply {
            isOutsideTouchable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows or hides the car type grid; on show it rebinds the RecyclerView and both buttons,
     * highlights the tab and shows the dim background.
     */
    private fun toggleCarTypePopWindow() {
        if (popupCarTypeWindow.isShowing) {
            popupCarTypeWindow.dismiss()
        } else {
            popCarTypeRootView.findViewById<RecyclerView>(R.id.rec_rent_car_i_rent_car_list_car_type_container)
                .apply {
                    layoutManager = GridLayoutManager(this@RentCarSearchCarActivity, 3)
                    adapter = mCarTypeListAdapter
                }
            popCarTypeRootView.findViewById<Button>(R.id.btn_i_rent_car_submit).apply {
                setOnClickListener {
                    popupCarTypeWindow.dismiss()
                }
            }
            // Reset zeroes the filter count and clears both the adapter's and the view model's
            // selected ids but leaves the popup open; the new search runs only when it is
            // dismissed.
            popCarTypeRootView.findViewById<Button>(R.id.btn_i_rent_car_rest).apply {
                setOnClickListener {
                    mViewModel.setFilterCount(0)
                    mCarTypeListAdapter.clearSelection()
                    mViewModel.selectedIds.clear()
                }
            }
            mBinding.priceText.setTextColor(ContextCompat.getColor(this, R.color.app_color))
            mBinding.sortText.isSelected = true
            popupCarTypeWindow.showAsDropDown(mBinding.secondDivider)
            mBinding.viewIRentCarListSearchPopWindowBg.visibility = View.VISIBLE
        }
        // Set on every call, after the show or dismiss, so it replaces any earlier listener; on a
        // first open it is in place before any dismissal, and each dismissal, whether by submit, a
        // toggle or switching tabs, restores the tab styling, hides the background and searches
        // from page 1.
        popupCarTypeWindow.setOnDismissListener {
            mBinding.priceText.setTextColor(ContextCompat.getColor(this, R.color.gray_656a))
            mBinding.sortText.isSelected = false
            mBinding.viewIRentCarListSearchPopWindowBg.visibility = View.GONE
            mViewModel.search(1)
        }
    }

    /**
     * Mirrors toggleCarTypePopWindow for the rank list, but has no buttons, because choosing a row
     * closes it (see the rank item listener in initEvents).
     */
    private fun toggleRankPopWindow() {
        if (popupRankTypeWindow.isShowing) {
            popupRankTypeWindow.dismiss()
        } else {
            popRankTypeRootView.findViewById<RecyclerView>(R.id.rec_rent_car_i_rent_car_rank_car_container)
                .apply {
                    layoutManager = LinearLayoutManager(this@RentCarSearchCarActivity)
                    adapter = mRankTypeListAdapter
                }
            mBinding.cancelText.setTextColor(ContextCompat.getColor(this, R.color.app_color))
            mBinding.cancelText.isSelected = true
            mBinding.viewIRentCarListSearchPopWindowBg.visibility = View.VISIBLE
            popupRankTypeWindow.showAsDropDown(mBinding.secondDivider)
        }
        // As with the car type popup, any dismissal, including the one after picking a rank, runs
        // search(1) with the view model's updated state.
        popupRankTypeWindow.setOnDismissListener {
            mBinding.cancelText.setTextColor(ContextCompat.getColor(this, R.color.gray_656a))
            mBinding.cancelText.isSelected = false
            mBinding.viewIRentCarListSearchPopWindowBg.visibility = View.GONE
            mViewModel.search(1)
        }
    }

    /**
     * Wires views to the view model; the extras and observers are set up later in initEvents.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setupPopWindows()
        mBinding.viewModel = mViewModel
        mBinding.listener = ClickHandler()
        mBinding.refreshLayout.setColorSchemeResources(R.color.app_color)
        // Pull to refresh always restarts from page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.search(1)
        }
        mBinding.recRentCarIRentCarSearchCarListContainer.apply {
            layoutManager = LinearLayoutManager(this@RentCarSearchCarActivity)
            adapter = mSearchCarListAdapter
            // Draws a 1dp divider in the shared gray between the rows.
            addItemDecoration(
                RecyclerViewItemSpace(
                    0,
                    app.util.DensityUtil.dp2px(this@RentCarSearchCarActivity, 1f),
                    ContextCompat.getColor(
                        this@RentCarSearchCarActivity,
                        cn.seldenor.modulecommorder.R.color.gray_ed
                    ),
                    2
                )
            )
            // The listener reads the current page and total count from the view model and asks for
            // more through setCurrentPage, which calls search with that page number.
            addOnScrollListener(object :
                BaseLoadMoreScrollListener(context) {
                override fun setCurrentPage(page: Int) {
                    mViewModel.search(page)
                }

                // Reports the view model's page size as the total count.
                override fun getTotalCount(): Int = mViewModel.getPageSize()

                override fun getCurrentPage(): Int {
                    return mViewModel.getPageNumber()
                }
            })
        }
        mBinding.searchEdit.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setSingleLine()
            // On Done it stores the text as the keyword and searches page 1, then returns false so
            // the default Done handling still runs; other actions return true and are consumed.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mViewModel.keyword = v?.text.toString()
                    mViewModel.search(1)
                    false
                } else {
                    true
                }
            }
        }
        //输入内容变化时按新关键字重新搜索
        mBinding.searchEdit.afterTextChangeEvent()
            .filter { input -> mViewModel.keyword != (input.editable?.toString() ?: "") }
            .autoDispose(this)
            .subscribe(Consumer {
                // The filter drops text events that match the stored keyword, so text already
                // searched on Done does not trigger a second search; errors go to ErrorConsumer
                // and the stream is tied to this lifecycle through autoDispose.
                mViewModel.keyword = it.editable?.toString() ?: ""
                mViewModel.search(1)
            }, ErrorConsumer)
        lifecycle.addObserver(mSearchCarListAdapter.getAdapterHelper())

        // Uses startTime and getEndTime with !!, so both must have been set, as initEvents does
        // from the launch extras.
        mSearchCarListAdapter.setOnItemClickListener { _, _, carList ->
            IRentCarDetailedActivity.navigator.start(
                this,
                carList.id,
                mViewModel.startTime!!,
                mViewModel.getEndTime()!!
            )
        }

    }

    /**
     * Expects the extras written by Launcher.start; the two times are cast to LocalDateTime
     * without a null check, so both keys must be present.
     */
    override fun initEvents() {
        intent.extras?.apply {
            mViewModel.pickupPoi = getParcelable("poiBean")
            val startDate = getSerializable("takeCarTime") as LocalDateTime
            mViewModel.startTime = startDate
            val endDate = getSerializable("returnCarTime") as LocalDateTime
            mViewModel.setEndTime(endDate)
            // Logs the start time as epoch seconds at a +08:00 offset.
            logError("${mViewModel.startTime!!.toEpochSecond(ZoneOffset.of("+8"))}")
        }
        // Observation is started before the first search so that its results can reach the
        // observers below.
        mViewModel.observeModelResults()
        mViewModel.search(1)

        mRankTypeListAdapter.replaceData(rankList)
        // Each carTypes event is consumed once through getContentIfNotHandled, so a repeat
        // delivery does not refill the grid.
        mViewModel.carTypes.observe(this, Observer {
            it?.getContentIfNotHandled()?.apply {
                mCarTypeListAdapter.replaceData(this)
            }
        })
        mViewModel.loadMoreState.observe(
            this,
            Observer {
                mBinding.refreshLayout.isRefreshing = it.isRefreshing
                // An empty event with value 1 clears the list, drops the footer and shows the
                // empty view; any other value only updates the load-more footer with the total
                // page count.
                it.onListEmptyEvent?.getContentIfNotHandled()?.apply {
                    when {
                        this == 1 -> {
                            mSearchCarListAdapter.clearData()
                            mWrapperAdapter.removeFootView()
                            showEmptyLayout()
                        }
                        else -> LoadMoreHelper.updateLoadMoreFooter(
                            this@RentCarSearchCarActivity,
                            mBinding.recRentCarIRentCarSearchCarListContainer,
                            mViewModel.getTotalPages(),
                            102,
                            null
                        )
                    }
                }
                it.listDataResultEvent?.getContentIfNotHandled()?.apply {
                    // Page 1 replaces the data and scrolls to the top, so a new search never keeps
                    // an old scroll position; later pages go through setData and the footer's
                    // load-more state is updated.
                    if (mViewModel.getPageNumber() == 1) {
                        showListLayout()
                        mSearchCarListAdapter.replaceData(this)
                        mBinding.recRentCarIRentCarSearchCarListContainer.scrollToPosition(0)
                    } else {
                        mSearchCarListAdapter.setData(this)
                        LoadMoreHelper.setLoadMoreState(
                            mBinding.recRentCarIRentCarSearchCarListContainer,
                            101
                        )
                    }
                }
                // An error past page 1 shows a footer whose click retries the current page, so an
                // error on page 3 calls search(3); an error on page 1 or below shows the empty
                // view.
                it.onListErrorEvent?.getContentIfNotHandled()?.let {
                    when {
                        it > 1 -> LoadMoreHelper.updateLoadMoreFooter(
                            this,
                            mBinding.recRentCarIRentCarSearchCarListContainer,
                            mViewModel.getTotalPages(),
                            104,
                            View.OnClickListener { _ ->
                                mViewModel.search(mViewModel.getPageNumber())
                            }
                        )
                        else -> showEmptyLayout()
                    }
                }
            }
        )
        // Maps the view model's loading flag onto the shared progress dialog.
        mViewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
        })

        // Every tap resets the filter count to the adapter's count and replaces the view model's
        // ids with the adapter's current selection.
        mCarTypeListAdapter.setOnItemClickListener { _, _, _ ->
            mViewModel.setFilterCount(mCarTypeListAdapter.count)
            mViewModel.selectedIds.clear()
            val selectedIds = mCarTypeListAdapter.selectedIds
            // Sorts the adapter's list in place, ascending, before it is copied, so the view model
            // always receives the ids in order.
            selectedIds.sort()
            mViewModel.selectedIds.addAll(selectedIds)
        }

        // Stores the chosen rank's text for display and its id as page, then dismisses; the
        // dismiss listener runs the search.
        mRankTypeListAdapter.setOnItemClickListener { _, _, rankTypeBean ->
            mViewModel.carTypeName.set(rankTypeBean.type)
            mViewModel.page = rankTypeBean.id
            popupRankTypeWindow.dismiss()
        }
    }

    /**
     * showListLayout and showEmptyLayout always toggle the list and the empty view together, so
     * exactly one of them is visible.
     */
    private fun showListLayout() {
        mBinding.recRentCarIRentCarSearchCarListContainer.visibility = View.VISIBLE
        mBinding.emptyDataView.constraintLayout.visibility = View.GONE
    }

    private fun showEmptyLayout() {
        mBinding.recRentCarIRentCarSearchCarListContainer.visibility = View.GONE
        mBinding.emptyDataView.constraintLayout.visibility = View.VISIBLE
    }

    /**
     * Results other than RESULT_OK are ignored; each handled code updates the view model and then
     * searches from page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                18 -> {//选择地点结果回调
                    if (data != null) {
                        // Request 18 is the code openUploadVehicle starts with; the chosen poi is
                        // stored and its name is pushed to the bound field.
                        mViewModel.pickupPoi =
                            data.extras?.getParcelable("RENT_CAR_INTENT_EXTRA_ADDRESS")
                        mViewModel.getPickupPoiName().set(mViewModel.pickupPoi?.poiName)
                        mViewModel.search(1)
                    }
                }
                16390 -> {//日历选择取还车时间结果回调
                    data?.apply {
                        // Both extras are cast to LocalDateTime without a null check, so the
                        // returned Intent must carry both dates.
                        mViewModel.startTime = extras?.get("startDate") as LocalDateTime
                        mViewModel.setEndTime(extras?.get("endDate") as LocalDateTime)
                        mViewModel.search(1)
                    }
                }
                22 -> {//品牌选择结果回调
                    data?.apply {
                        // Request 22 comes from openBrandSelect; a missing count extra defaults to
                        // 0L, and the data string is passed on as the feature ids.
                        mViewModel.setCouponCount(
                            getLongExtra(
                                "intent_brand_name_num",
                                0L
                            )
                        )
                        mViewModel.setFeatureIds(
                            getStringExtra(
                                "intent_brand_name_data"
                            )
                        )
                        mViewModel.search(1)
                    }

                }
            }

        }
    }

    /**
     * Its methods are called from the layout through the binding's listener variable.
     */
    inner class ClickHandler {
        fun close() {
            finish()
        }

        fun openCalendar() {
            RentCarCalendarActivity.STARTER.start(
                this@RentCarSearchCarActivity,
                false,
                false,
                startDate = mViewModel.startTime,
                endDate = mViewModel.getEndTime()
            )

        }

        fun openUploadVehicle() {
            RentCarRentnalUploadVehicleInformationActivity.NAVIGATOR.startWithParams(
                this@RentCarSearchCarActivity,
                arrayOf(
                    "isAllowChangeCity" to true,
                    "module_type" to 21
                ),
                18
            )
        }

        /**
         * Closes the rank popup before toggling this one, so at most one popup is open; that
         * dismissal also runs its search(1).
         */
        fun onCarTypeClick() {
            if (popupRankTypeWindow.isShowing) {
                popupRankTypeWindow.dismiss()
            }
            toggleCarTypePopWindow()
        }

        fun onRankClick() {
            if (popupCarTypeWindow.isShowing) {
                popupCarTypeWindow.dismiss()
            }
            toggleRankPopWindow()
        }

        /**
         * Closes the car type popup, which also runs a search, before opening the brand picker
         * with the current features.
         */
        fun openBrandSelect() {
            if (popupCarTypeWindow.isShowing) {
                popupCarTypeWindow.dismiss()
            }
            IRentCarBrandSelectActivity.LAUNCHER.launch(
                this@RentCarSearchCarActivity,
                22,
                mViewModel.features
            )
        }

    }

    /**
     * Puts the keys that initEvents reads; a BaseActivity caller uses its animated start, and any
     * other Activity gets a plain Intent with the same bundle.
     */
    companion object Launcher {
        fun start(
            activity: Activity,
            poiBean: PoiBean,
            takeCarTime: LocalDateTime,
            returnCarTime: LocalDateTime
        ) {
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf(
                    "poiBean" to poiBean,
                    "takeCarTime" to takeCarTime,
                    "returnCarTime" to returnCarTime
            )
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(RentCarSearchCarActivity::class.java, bundle)
            } else {
                val intent = Intent(activity, RentCarSearchCarActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Logs errors from the keyword text stream so that they are reported here and not as an
     * unhandled Rx error.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logVerbose("search location address error---->")
            logThrowable(throwable = error)
        }
    }
}
