/*
 * Shows a searchable list of open cities for picking either the trip origin or the destination,
 * with a grid of up to six hot cities above a sectioned full list. Callers launch it through
 * start, which packs origin data and a mode flag into extras. initData copies these into
 * OpenCitySelectViewModel and picks the title and hot-city adapter by that flag before the first
 * loadCities. Each cityResult event refills both lists, and edits in the search box save the typed
 * text and reload. Tapping a city in either list starts OrderConfirmMainActivity and then closes
 * this screen with a slide-down animation.
 */
package cn.seldenor.moduleintercity.ui.opencity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.seldenor.viewmodel.activityViewModel
import app.loading.Event
import app.log.logThrowableTagged
import app.log.logVerbose
import app.rx.schedulers.autoDispose
import app.rx.schedulers.afterTextChangeEvent
import ktx.utils.setOnSingleClickListener
import app.data.cache.LocationCache

import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.constant.TransitionInAnimType
import cn.seldenor.baselibrary.constant.TransitionOutAnimType
import cn.seldenor.baselibrary.widget.itemdecoration.SuspensionItemDecoration
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.OpenCityHttpBean
import cn.seldenor.moduleintercity.ui.newmain.InterCityHotRouterAdapter
import cn.seldenor.moduleintercity.ui.newmain.InterCityNewHostViewModel
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmMainActivity
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityOpenCitySelectBinding

import kotlin.LazyThreadSafetyMode

import app.util.DensityUtil

/**
 * 开通城市列表<br></br>
 */

class OpenCitySelectActivity : CommTitleBarBindingActivity<InterCityCarActivityOpenCitySelectBinding>() {

    /**
     * Built on first use without locking; every shown access happens in lifecycle callbacks or
     * LiveData observers on the main thread.
     */
    private val mAdapter: OpenCityListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OpenCityListAdapter(this@OpenCitySelectActivity)
    }

    /**
     * Draws the section headers over the full list; it is given the same list as mAdapter in the
     * cityResult observer so headers line up with rows.
     */
    private val mSuspensionDecoration: SuspensionItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        SuspensionItemDecoration(this@OpenCitySelectActivity).setTitleBgColor(R.color.gray_f8)
    }

    /**
     * All three view models are obtained through activityViewModel, scoped to this activity.
     */
    private val mViewModel: OpenCitySelectViewModel by activityViewModel(OpenCitySelectViewModel::class)

    private val mLocationViewModel: LocationViewModel by activityViewModel(LocationViewModel::class)


    /**
     * Only used to observe the open-city result through ListObserver.
     */
    private val mHostViewModel: InterCityNewHostViewModel by activityViewModel(InterCityNewHostViewModel::class)

    companion object {
        // Default request code for start; the picked city goes on through OrderConfirmMainActivity
        // rather than a result set here.
        const val REQUEST_CODE = 0x112
        const val IS_DESTINATION_CITY_KEY = "isDestinationCity"
        const val CITY_NAME_KEY = "cityName"
        const val ORIGIN_AD_CODE_KEY = "originAdCode"
        const val DESTINATION_AD_CODE_KEY = "destinationAdCode"

        // The bundle keys must match those read in initData; a null bean is stored as null, so
        // saveLocation is skipped later, and the default isGetOnMode of true opens the screen in
        // origin mode.
        fun start(activity: Activity, originCity: String = "", originAdCode: String = "", originCityStr: String = "",
                  bean: GetAddressBean? = null, isGetOnMode: Boolean = true,
                  requestCode: Int = REQUEST_CODE) {
            val bundle = bundleOf(
                    "originCity" to originCity,
                    "originAdCode" to originAdCode,
                    "originCityStr" to originCityStr,
                    "isGetOnMode" to isGetOnMode,
                    "startAreaAddressBean" to bean)
            // BaseActivity callers use their animated helper; any other Activity gets a plain
            // startActivityForResult with push_down_in while the caller stays still.
            if (activity is BaseActivity) {
                activity.startActivityWithAnimForResult(OpenCitySelectActivity::class.java, bundle,
                        requestCode,
                        TransitionInAnimType.SLIDE_DOWN_IN)
            } else {
                val intent = Intent(activity, OpenCitySelectActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, requestCode)
                activity.overridePendingTransition(R.anim.push_down_in, R.anim.push_keep_still)
            }
        }
    }

    override val layoutId: Int = R.layout.inter_city_car_activity_open_city_select



    /**
     * Both the back key and the title-bar icon come here, and every city tap calls it after
     * launching the order screen, so this screen always leaves with the slide-down exit.
     */
    override fun onBackPressed() {
        finishWithAnim(TransitionOutAnimType.SLIDE_DOWN_OUT)
    }

    override fun initEvents() {
        val window = window
        val decorView = window.decorView
        decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        // Aligns the custom title bar below the status bar before the title data is bound to it.
        setStatusBarGuideline(mBinding.headerTitleBar.headerLayout, mBinding.headerTitleBar.topGuideline)
        initTitleBarData(group = mBinding.headerTitleBar.headerLayout, titleView = mBinding.headerTitleBar.titleText)
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
        mBinding.viewModel = mViewModel
        // The layout gets a ClearSearchHandler as presenter; its clearSearch empties the input,
        // resets the saved name and reloads.
        mBinding.presenter = ClearSearchHandler()
        mBinding.hotCityHeader.hotCityList.apply {
            // Three columns with 4dp spacing, so the at most six hot cities fill two rows.
            layoutManager = GridLayoutManager(this@OpenCitySelectActivity, 3)
            addItemDecoration(RecyclerViewItemSpace(0, DensityUtil.dp2px(this@OpenCitySelectActivity, 4f)))
        }

        mBinding.refreshList.apply {
            with(refreshLayout) {
                // Pull-to-refresh is turned off; the list only reloads through searching or
                // clearing.
                isEnabled = false
            }
            with(recyclerView) {
                layoutManager = LinearLayoutManager(this@OpenCitySelectActivity)
                adapter = mAdapter
                addItemDecoration(mSuspensionDecoration)
                // Adds a 0.5dp divider in gray_f8, the same color as the section header
                // background.
                addItemDecoration(RecyclerViewItemSpace(
                        0, DensityUtil.dp2px(this@OpenCitySelectActivity, 0.5f),
                        ContextCompat.getColor(this@OpenCitySelectActivity, R.color.gray_f8), 2))
            }
        }

        mAdapter.also {
            // The province is the second hyphen-separated part of provincesCity: "X-Y-Z" gives
            // "Y", while null or a value with no hyphen gives "".
            it.setOnItemClickListener { _, _, item ->
                val provinceName = item.provincesCity?.split("-")?.getOrNull(1)?:""
                // In origin mode the tapped city's adCode and areaName fill both the origin and
                // the area slots; otherwise the start and end names come from the view model and
                // only the area slots take the tapped city.
                if (mViewModel.enabled) {
                    OrderConfirmMainActivity.start(this@OpenCitySelectActivity, null, true, mViewModel.enabled,
                            item.adCode, item.areaName, item.areaName, item.adCode,
                            mViewModel.address, provinceName)
                } else {
                    OrderConfirmMainActivity.start(this@OpenCitySelectActivity, null, true, mViewModel.enabled,
                            mViewModel.getStartCityName(), mViewModel.getEndCityName(), item.areaName, item.adCode,
                            mViewModel.address, provinceName)
                }
                onBackPressed()
            }
        }


        mBinding.searchCityBar.searchInput
                .afterTextChangeEvent()
                .filter {
                    // Events whose text equals the saved area name are dropped, so text that
                    // matches what is already stored does not start another load.
                    mViewModel.getAreaName() != (it.editable?.toString() ?: "")
                }.autoDispose(this).subscribe({

                    // The clear button is shown only while the input holds text.
                    if (it.editable.isNullOrEmpty()) {
                        mBinding.searchCityBar.clearButton.visibility = View.GONE
                    } else {
                        mBinding.searchCityBar.clearButton.visibility = View.VISIBLE
                    }

                    // The new name is saved before loadCities, so the load runs after the new
                    // query is stored.
                    mViewModel.saveAreaName(it.editable?.toString() ?: "")
                    mViewModel.loadCities()

                }, { error ->
                    logVerbose("search open city error---->")
                    logThrowableTagged(throwable = error)
                })

    }
    /**
     * Stays null until initData builds it for the current mode.
     */
    private var hotCityAdapter: InterCityHotRouterAdapter? = null

    override fun initData() {
        intent?.extras?.let {
            // The "originCity" extra is stored as the destination city, "originCityStr" as
            // cityName and the origin ad code as the origin city; a missing key reads as "".
            val destinationCity = it.getString("originCity", "")
            mViewModel.saveDestinationCity(destinationCity)
            val cityName = it.getString("originCityStr", "")
            mViewModel.cityName = cityName
            val originAdCode = it.getString(ORIGIN_AD_CODE_KEY, "")
            mViewModel.saveOriginCity(originAdCode)
            val address = it.getParcelable<GetAddressBean>("startAreaAddressBean")
            mViewModel.address = address
            mViewModel.address?.also { bean ->
                mViewModel.saveLocation(bean.location)
            }

            // A missing flag reads as true, which means origin mode.
            mViewModel.enabled = it.getBoolean("isGetOnMode", true)
        }
        if (mViewModel.enabled) {
            mTitleBarViewModel.title.value = getString(R.string.inter_city_car_text_select_origin_area)
            hotCityAdapter = InterCityHotRouterAdapter(this,true)
            logVerbose("【远程特惠】首页，逆地理编码数据返回  222--- ${mViewModel.cityName}")
        } else {
            mTitleBarViewModel.title.value = getString(R.string.inter_city_car_text_select_end_area)
            hotCityAdapter = InterCityHotRouterAdapter(this, false)
        }
        mBinding.hotCityHeader.hotCityList.setAdapter(hotCityAdapter)

        // Hot-city taps use named arguments: origin mode fills originAdCode and originName,
        // destination mode fills areaAdCode and areaName; both pass the address and province.
        hotCityAdapter?.setOnItemClickListener { _, _, item ->
            val provinceName = item.provincesCity?.split("-")?.getOrNull(1)?:""
            if (mViewModel.enabled) {
                OrderConfirmMainActivity.start(this, null, true, isGetOnMode = mViewModel.enabled, originAdCode = item.adCode, originName = item.name, startAreaAddressBean = mViewModel.address, currentCity = provinceName)
            } else {
                OrderConfirmMainActivity.start(this, null, true, isGetOnMode = mViewModel.enabled, areaAdCode = item.adCode, areaName = item.name, startAreaAddressBean = mViewModel.address, currentCity = provinceName)
            }
            onBackPressed()
        }
        // The first load starts before the location city is known; updateLocationCity is called
        // separately once a city is available.
        mViewModel.loadCities()

        //定位城市
        if (LocationCache.getCity().isEmpty()) {
            // With no cached city, location starts only after permission is granted; each event is
            // consumed once, and a null cityName becomes "".
            requestLocationPermission {
                mLocationViewModel.startLocation()
                mLocationViewModel.locationResult.observe(this, Observer {
                    it?.getContentIfNotHandled()?.let {
                        mViewModel.updateLocationCity(it.cityName ?: "")
                    }
                })
            }
        }else {
            mViewModel.updateLocationCity(LocationCache.getCity())
        }


        // Shows or hides the loading dialog as the view model's loading flag changes.
        mViewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
        })

        // The host result is observed only so its events get consumed.
        mHostViewModel.getOpenCityResult().observe(this, ListObserver)
        mViewModel.cityResult.observe(this, Observer {
            it?.getContentIfNotHandled()?.let {
                // The hot grid takes the first six cities: 10 results give items 0 to 5, while 4
                // results give all four. An empty result leaves the grid unchanged but still
                // empties the full list.
                val hotCityList = ArrayList<OpenCityHttpBean.DataBean>()
                if (it.isNotEmpty()) {
                    if (it.size >= 6) {
                        hotCityList += it.subList(0, 6)
                    } else {
                        hotCityList += it
                    }
                    hotCityAdapter?.replaceData(hotCityList)
                }
                mAdapter.replaceData(it)
                // The decoration gets the same list as the adapter so its headers match the rows
                // just set.
                mSuspensionDecoration.setData(it)
            }
        })
    }

    fun onTitleBarRightClick() {}

    inner class ClearSearchHandler {
        /**
         * Clears the input, then saves "" and reloads, so the full unfiltered list comes back.
         */
        fun clearSearch() {
            mBinding.searchCityBar.searchInput.setText("")
            mViewModel.saveAreaName("")
            mViewModel.loadCities()
        }
    }

    /**
     * A single shared observer that marks each host event as handled and ignores its content.
     */
    private object ListObserver : Observer<Event<List<OpenCityHttpBean.DataBean>>> {

        override fun onChanged(t: Event<List<OpenCityHttpBean.DataBean>>) {
            t.getContentIfNotHandled()
        }
    }
}
