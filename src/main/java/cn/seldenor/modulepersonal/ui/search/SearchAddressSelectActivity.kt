/*
 * Lets the user pick an address from a keyword POI search inside one city, and returns the pick to
 * the caller. The city comes from the launch extras, the city picker or a location fix. Three view
 * models cooperate. The screen's own view model holds the city, keyword, history, loading flag and
 * tapped POI. The location view model delivers location fixes and reverse-geocode results, and the
 * POI search view model delivers the search hits. Search results are merged below the history
 * rows. A tapped row gets an area code, from the launch extra or by reverse geocoding, and is then
 * sent back as RESULT_OK. The header's home and company shortcuts either return a POI the view
 * model finds or reopen this screen in set-common-address mode to save one.
 */
package cn.seldenor.modulepersonal.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.constant.TransitionInAnimType
import cn.seldenor.baselibrary.constant.TransitionOutAnimType
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.ui.SearchAddressSelectListAdapter
import cn.seldenor.modulecommon.ui.comm.BaseLocationBindingActivity
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.location.PoiSearchViewModel
import cn.seldenor.modulecommorder.tools.getHistoryAddresses
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityAddressSearchInputBinding
import cn.seldenor.modulepersonal.databinding.PersonalRecyclerHeaderViewCommonAddressSelectBinding
import cn.seldenor.modulepersonal.ui.search.city.SelectCityActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.logError
import app.log.logThrowableTagged
import app.log.logVerbose
import app.rx.schedulers.autoDispose
import app.rx.schedulers.afterTextChangeEvent
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.util.showStatusRes
import app.seldenor.viewmodel.activityViewModel
import java.util.ArrayList
import java.util.function.Predicate

/**
 * Callers should launch it through start so the extras read in initEvents exist; the chosen
 * PoiBean comes back under INTENT_EXTRA_ADDRESS.
 */
class SearchAddressSelectActivity : BaseLocationBindingActivity<PersonalActivityAddressSearchInputBinding>() {

    private val mLocationViewModel: LocationViewModel by activityViewModel(LocationViewModel::class)

    private val mPoiSearchViewModel: PoiSearchViewModel by activityViewModel(PoiSearchViewModel::class)

    /**
     * The same instance is bound to the activity layout and to the header layout, so both read the
     * same city, visibility and common-address state.
     */
    private val mViewModel: SearchAddressSelectViewModel by
        activityViewModel(SearchAddressSelectViewModel::class)

    override val layoutId: Int get() = R.layout.personal_activity_address_search_input

    private val addressAdapter = SearchAddressSelectListAdapter(this)

    /**
     * The RecyclerView is given this wrapper, not addressAdapter, so a header added later sits at
     * position 0 and pushes the rows down; row data is still replaced through addressAdapter.
     */
    private val mHeaderWrapperAdapter by
        lazy(LazyThreadSafetyMode.NONE) { HeaderAndFooterWrapper(addressAdapter) }
    private val mClickProxy by lazy(LazyThreadSafetyMode.NONE) { ClickHandler() }

    //常用地址
    private val mCommonAddressHeaderViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated against the RecyclerView with attach false, so it takes the list's layout
        // params but is added only through the header wrapper; being lazy, it is built on the
        // first search result outside set mode and never in set mode.
        val binding = DataBindingUtil.inflate<PersonalRecyclerHeaderViewCommonAddressSelectBinding>(
            LayoutInflater.from(this),
            R.layout.personal_recycler_header_view_common_address_select,
            mBinding.recyclerView,
            false
        )
        binding.viewModel = mViewModel
        binding.listener = mClickProxy
        binding
    }


    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(window, true)
    }

    override fun initEvents() {

        // Keys missing from the extras fall back to an empty city, city change allowed, and not
        // set mode.
        intent?.extras?.let {
            val defCity = it.getString(INTENT_EXTRA_SELECT_CITY_NAME, "")
            logError("----检索传输城市22---" + defCity)
            val isAllowChangeCity = it.getBoolean(INTENT_EXTRA_IS_ALLOW_CHANGE_CITY, true)
            // The key behind this flag is "isSetCommonAddress", so isConfirmed true means the
            // screen was opened to choose a home or company address.
            mViewModel.isConfirmed =
                it.getBoolean(INTENT_EXTRA_IS_CONFIRM_SELECT,
                    false)


            if (defCity.isNotEmpty()) {
                mViewModel.displayAddress = defCity
            }

            mViewModel.visible.set(isAllowChangeCity)

            // Common addresses are loaded only for a normal pick; in set mode the header that
            // shows them is never added.
            if (!mViewModel.isConfirmed) {
                mViewModel.loadAddresses()
            }
        }

        //无城市时先定位
        if (mViewModel.displayAddress.isNullOrEmpty()) {
            // This spinner is dismissed by the locationResult observer once a fix arrives.
            showLoadingProgress(R.string.text_wait_after_location)
            requestLocationPermission {
                mLocationViewModel.startLocation()
            }
        } else {//读取历史地址后检索
            mBinding.inputBar.cityNameText.text = mViewModel.displayAddress
            // History is read off the main thread; the list update and the first search run back
            // on Main, so the history is in place before the result observer merges it. On the
            // location path no history is loaded here, so those results show without history rows.
            GlobalScope.launch {
                val history = getHistoryAddresses()
                withContext(Dispatchers.Main) {
                    mViewModel.historyAddressList.clear()
                    history?.let { list -> mViewModel.historyAddressList.addAll(list) }

                    mPoiSearchViewModel.queryPoiListByKeywordOnCity(mViewModel.displayAddress ?: "", mViewModel.keyword)
                }
            }
        }

        // Handles reverse-geocode results for a tapped row. isLoading drops results that arrive
        // when no tap is pending; the flag and spinner are cleared before the event is unwrapped,
        // so a consumed or null event still ends the pending state.
        mLocationViewModel.poiSearchResult.observe(this) {
            if (!mViewModel.isLoading) return@observe
            dismissLoadingProgress()
            mViewModel.isLoading = false

            val data = it?.getContentIfNotHandled() ?: return@observe
            logError("---地址检索回调---里地理编码---" + data.adCode)
            // The geocoded adCode and cityCode are written onto the held POI before it is
            // returned.
            if (mViewModel.selectedPoi != null) {
                mViewModel.selectedPoi?.adCode = data.adCode
                mViewModel.selectedPoi?.cityCode = data.cityCode
                selectPoi(mViewModel.selectedPoi!!)
            }

        }

        // Each fix replaces the city in the view model and the input bar, then reruns the search
        // with the current keyword in that city.
        mLocationViewModel.locationResult.observe(
            this,
            Observer {
                val data = it?.getContentIfNotHandled() ?: return@Observer
                logVerbose("地图定位坐标变化 纬度lat：${data.location.latitude} 经度lon：${data.location.longitude}")

                dismissLoadingProgress()

                mViewModel.displayAddress = data.cityName ?: ""
                mBinding.inputBar.cityNameText.text = data.cityName ?: ""

                mPoiSearchViewModel.queryPoiListByKeywordOnCity(data.cityName ?: "", mViewModel.keyword)
            })



        mPoiSearchViewModel.getPoiSearchResult().observe(this) {

            val list = it?.getContentIfNotHandled() ?: return@observe

            logError("---地址检索回调22------" + list.toString())

            val allItemPoiList = arrayListOf<PoiBean>()

            // headersCount keeps the header from being added twice across repeated results.
            if (!mViewModel.isConfirmed) {
                if (mHeaderWrapperAdapter.headersCount <= 0) {
                    mHeaderWrapperAdapter.addHeaderView(mCommonAddressHeaderViewBinding.root)
                    mHeaderWrapperAdapter.notifyItemChanged(0)
                }
            }


            //历史地址列表
            val poiHistoryList: ArrayList<PoiBean> = arrayListOf()

            //把历史地址转成POI格式
            mViewModel.historyAddressList.forEach {
                // Missing names and addresses become empty strings and missing coordinates 0.0;
                // type 2 marks these rows as history.
                poiHistoryList.add(PoiBean(
                    it.poiName ?: "",
                    it.poiAddress ?: "",
                    location = LatLngPoint(it.lat ?: 0.0, it.lon ?: 0.0),
                    type = 2
                ))
            }


            // Example: history [A], results [A, B, C] matched by name gives the list [A (history),
            // B, C]; with no history the results are shown as they are.
            if (poiHistoryList.isNullOrEmpty()) {
                allItemPoiList.addAll(list)
            } else {
                logError("---地址检索回调33------" + poiHistoryList.toString())
                allItemPoiList.addAll(poiHistoryList)

                // Keeps only results whose poiName matches no history entry; the match is by name
                // alone, so any result sharing a history name is left out.
                val filteredPoiList = list.stream()
                    .filter(ExcludeListFilter(poiHistoryList))
                    .iterator()

                while (filteredPoiList.hasNext()) {
                    val poi = filteredPoiList.next()
                    logError("---地址检索回调44------" + poi)
                    allItemPoiList.add(poi)
                }
            }
            // The inner adapter is replaced, and diffEnabled, set in initData, lets rows with an
            // unchanged address keep their views.
            addressAdapter.replaceData(allItemPoiList)
        }

    }


    /**
     * Puts the POI under INTENT_EXTRA_ADDRESS as RESULT_OK, then finishes through onBackPressed,
     * which plays the slide-down exit.
     */
    private fun selectPoi(bean: PoiBean) {
        val data = Intent()
        data.putExtra(INTENT_EXTRA_ADDRESS, bean)
        setResult(Activity.RESULT_OK, data)

        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen leaves the current state unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // A RESULT_OK without data shows an error toast; .let { } turns the call into Unit so the
        // elvis branch can return it.
        data ?: return showStatusRes(this, ToastStatus.ERROR, R.string.error_msg_data_un_know).let { }
        when (requestCode) {
            REQUEST_CODE_SELECT_CITY -> {
                // An empty or missing city keeps the current city and results.
                val cityName = data.getStringExtra("city")
                if (!cityName.isNullOrEmpty()) {
                    mViewModel.displayAddress = cityName
                    mBinding.inputBar.cityNameText.text = cityName
                    mPoiSearchViewModel.queryPoiListByKeywordOnCity(cityName, mViewModel.keyword)
                }
            }

            // Slot 0 is filled by onHomeAddressClick and slot 1 by onCompanyAddressClick. Both
            // open this activity in set-common-address mode when the slot is empty.
            REQUEST_CODE_SET_HOME_ADDRESS -> {
                // The child screen returns through selectPoi, so the POI sits under
                // INTENT_EXTRA_ADDRESS; a null extra saves nothing.
                val poiAddress = data.getParcelableExtra<PoiBean>(INTENT_EXTRA_ADDRESS)
                poiAddress?.let {
                    mViewModel.saveAddress(it, 0)
                }
            }
            REQUEST_CODE_SET_COMPANY_ADDRESS -> {
                val poiAddress = data.getParcelableExtra<PoiBean>(INTENT_EXTRA_ADDRESS)
                poiAddress?.let {
                    mViewModel.saveAddress(it, 1)
                }
            }

            else -> {}
        }

    }

    /**
     * Every exit goes through here, including selectPoi and goBack, so each one uses the
     * slide-down animation.
     */
    override fun onBackPressed() {
        finishWithAnim(TransitionOutAnimType.SLIDE_DOWN_OUT)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarGuideline(mBinding.inputBar.rootLayout, mBinding.inputBar.topGuideline)

        mBinding.viewModel = mViewModel
        mBinding.handler = mClickProxy

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchAddressSelectActivity)
            adapter = mHeaderWrapperAdapter
            // A 0.5dp divider in gray_ed between rows; the other arguments are passed to
            // RecyclerViewItemSpace as they are.
            addItemDecoration(
                RecyclerViewItemSpace(
                    0,
                    app.util.DensityUtil.dp2px(this@SearchAddressSelectActivity, 0.5f),
                    ContextCompat.getColor(this@SearchAddressSelectActivity, R.color.gray_ed),
                    2
                )
            )
        }


        // While a selection is pending, further taps are ignored. isLoading is cleared only in the
        // reverse-geocode observer.
        // A row the search keeps (same address) isn't rebound, so a tap reads its current position.
        addressAdapter.diffEnabled = true
        addressAdapter.setOnItemClickListener { view, position, data ->
            if (mViewModel.isLoading)
                return@setOnItemClickListener
            mViewModel.isLoading = true

            showLoadingProgress(R.string.msg_dialog_loading)

            mViewModel.selectedPoi = data

            //再这里判断调反向地理编码发送地址数据
            val areaAdCode = intent?.extras?.getString(INTENT_EXTRA_AREA_CODE, "")
            // Bundle.getString with a default also returns "" when start stored a null area code,
            // so a null code takes the geocode path.
            if (areaAdCode.isNullOrEmpty()) {

                // The selection is finished later by the poiSearchResult observer, which copies
                // the geocoded codes onto selectedPoi.
                mLocationViewModel.reverseGeocode(data.location.latitude, data.location.longitude)
            } else {
                // With a launch area code the POI is returned at once with that adCode and no
                // geocode; the activity then finishes, so the loading flag is not reset here.
                mViewModel.selectedPoi?.adCode = areaAdCode
                selectPoi(mViewModel.selectedPoi!!)
            }

        }

        mBinding.inputBar.searchInput.clearFocus()


        // The filter drops events whose text equals the stored keyword, so repeated events with
        // the same text do not search again; the subscription is disposed with the activity
        // through autoDispose.
        mBinding.inputBar.searchInput
            .afterTextChangeEvent()
            .filter {
                mViewModel.keyword != (it.editable?.toString() ?: "")
            }
            .autoDispose(this)
            .subscribe({
                val input = it.editable?.toString() ?: ""
                // The keyword is stored before the city check, so a later location-driven search
                // already uses it.
                mViewModel.keyword = input

                // Without a city the search is skipped and a toast asks the user to wait for
                // location.
                if (mViewModel.displayAddress.isNullOrEmpty()) {
                    showStatusRes(this, ToastStatus.ERROR, R.string.text_wait_after_location)
                } else {
                    mPoiSearchViewModel.queryPoiListByKeywordOnCity(mViewModel.displayAddress ?: "", mViewModel.keyword)
                }
            }, { error ->
                logVerbose("search location address error---->")
                logThrowableTagged(throwable = error)
            })
    }


    /**
     * Bound as listener in the header and as handler in the activity layout, so its method names
     * are called from the layouts.
     */
    inner class ClickHandler {


        fun showCitySelector() {
            // visible mirrors the isAllowChangeCity extra, so the picker stays closed when the
            // caller fixed the city.
            if (mViewModel.visible.get() == false) {
                return
            }

            SelectCityActivity.start(
                this@SearchAddressSelectActivity,
                REQUEST_CODE_SELECT_CITY
            )
        }

        fun goBack() {
            onBackPressed()
        }


        /**
         * A company POI found by the view model is returned directly; otherwise this screen
         * reopens in set mode, and its result is saved to slot 1 in onActivityResult.
         */
        fun onCompanyAddressClick() {
            mViewModel.findCompanyPoi()
                ?.let { selectPoi(it) }
                ?: start(
                    this@SearchAddressSelectActivity,
                    isSetCommonAddress = true,
                    requestCode = REQUEST_CODE_SET_COMPANY_ADDRESS
                )
        }

        /**
         * Same flow as onCompanyAddressClick, but a new pick is saved to slot 0.
         */
        fun onHomeAddressClick() {
            mViewModel.findHomePoi()
                ?.let { selectPoi(it) }
                ?: start(
                    this@SearchAddressSelectActivity,
                    isSetCommonAddress = true,
                    requestCode = REQUEST_CODE_SET_HOME_ADDRESS
                )
        }
    }


    companion object {
        /**
         * The request codes only tell apart results in onActivityResult; they must stay distinct
         * from each other.
         */
        private const val REQUEST_CODE_SELECT_CITY = 258


        private const val REQUEST_CODE_SET_HOME_ADDRESS = 260
        private const val REQUEST_CODE_SET_COMPANY_ADDRESS = 262

        /**
         * 选择地址
         */
        const val INTENT_EXTRA_ADDRESS = "INTENT_EXTRA_ADDRESS"
        const val INTENT_EXTRA_SELECT_CITY_NAME = "selectCityName"

        const val INTENT_EXTRA_AREA_CODE = "areaAdCode"

        const val INTENT_EXTRA_IS_ALLOW_CHANGE_CITY = "isAllowChangeCity"

        /**
         * The key string differs from the constant name; initEvents reads this key into
         * isConfirmed.
         */
        const val INTENT_EXTRA_IS_CONFIRM_SELECT = "isSetCommonAddress"

        /**
         * @param selectCityName 选择城名称
         * @param areaAdCode 区域代码
         * @param isAllowChangeCity 是否允许选择城市
         * @param isSetCommonAddress 是否为设置常用地址
         */
        fun start(
            activity: Activity,
            selectCityName: String = "",
            areaAdCode: String? = null,
            isAllowChangeCity: Boolean = true,
            isSetCommonAddress: Boolean = false,
            requestCode: Int
        ) {
            // Every parameter is written, so a receiver's defaults apply only when the bundle
            // lacks a key, not for null values such as a null areaAdCode.
            val bundle = bundleOf(
                INTENT_EXTRA_SELECT_CITY_NAME to selectCityName,
                INTENT_EXTRA_AREA_CODE to areaAdCode,
                INTENT_EXTRA_IS_ALLOW_CHANGE_CITY to isAllowChangeCity,
                INTENT_EXTRA_IS_CONFIRM_SELECT to isSetCommonAddress
            )

            (activity as? BaseActivity)
                ?.startActivityWithAnimForResult(
                    SearchAddressSelectActivity::class.java,
                    bundle,
                    requestCode,
                    TransitionInAnimType.SLIDE_DOWN_IN
                )
                ?: activity.run {
                    // Callers that are not a BaseActivity get a plain startActivityForResult with
                    // the same extras and push_down_in as the enter transition.
                    val intent = Intent(activity, SearchAddressSelectActivity::class.java).also {
                        it.putExtras(bundle)
                    }

                    activity.startActivityForResult(intent, requestCode)
                    activity.overridePendingTransition(R.anim.push_down_in, R.anim.push_keep_still)
                }
        }
    }

    /**
     * Passes a POI only when no exclusion entry shares its poiName; each test scans the whole
     * list, so cost grows with history size times result count.
     */
    class ExcludeListFilter(private val exclusionList: ArrayList<PoiBean>) : Predicate<PoiBean> {
        override fun test(file: PoiBean): Boolean {
            return exclusionList.stream().noneMatch(PoiNameMatcher(file))
        }
    }

    class PoiNameMatcher(private val poi: PoiBean) : Predicate<PoiBean> {
        override fun test(other: PoiBean): Boolean {
            // Uses Kotlin ==, so two null names count as a match.
            return poi.poiName == other.poiName
        }
    }
}
