/*
 * Lets the user pick a car pickup address, either from a device location fix or from a keyword
 * search within a chosen city. On start it shows the city passed in arguments and searches at
 * once, or, with no city, starts location and waits. Typed text and the city picked in another
 * activity both feed `PoiSearchViewModel`, whose results fill the list. Tapping a row
 * reverse-geocodes that POI, and the one `poiSearchResult` callback then returns the address. The
 * two flags in `mViewModel`, `isLocationFixed` and `isAddressConfirmed`, decide whether a geocode
 * result is the first fix or a confirmed pick.
 */
package cn.seldenor.rent.car.ui.fragment.rental.fortheaddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.cache.LocationCache
import app.log.logError
import app.log.logThrowable
import app.log.logVerbose
import app.seldenor.viewmodel.fragmentViewModel
import app.rentcar.router.RentCarRouters
import app.rx.schedulers.autoDispose
import app.rx.schedulers.afterTextChangeEvent
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.ui.SearchAddressSelectListAdapter
import cn.seldenor.modulecommon.ui.comm.BaseLocationBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.location.PoiSearchViewModel
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentForTheAddressBinding
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentalUploadVehicleInformationViewModel
import io.reactivex.functions.Consumer
import app.util.DensityUtil

/**
 * 地址选择界面
 */
class RentCarRentalForTheAddressFragment :
    BaseLocationBindingFragment<RentCarRentalFragmentForTheAddressBinding>() {
    private val mActivityTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, shared = true)
    private val mLocationViewModel by fragmentViewModel(LocationViewModel::class)
    private val mPoiSearchViewModel by fragmentViewModel(PoiSearchViewModel::class)
    /**
     * Its `poi` holds the current address choice, and it is what `finishWithAddress` returns.
     */
    private val mMainViewModel by fragmentViewModel(RentCarRentalUploadVehicleInformationViewModel::class, shared = true)
    private val mViewModel by fragmentViewModel(RentCarRentalForTheAddressViewModel::class)
    private val searchAddressAdapter =
        SearchAddressSelectListAdapter(BaseApplication.INSTANCE)

    /**
     * Mirrors the latest search result so that a click position indexes the same list the adapter
     * is showing.
     */
    var poiList = MutableLiveData<List<PoiBean>>()

    /**
     * 是否需要把选中的地址作为结果返回
     */
    private var resultRequired = false

    override fun getLayoutId(): Int
        = R.layout.rent_car_rental_fragment_for_the_address

    /**
     * Fills the title, applies the arguments, then either waits for a location fix or, when a city
     * is already known, searches it with the current keyword.
     */
    override fun initData() {
        mActivityTitleBarViewModel.title.value =
            getString(R.string.rent_car_pay_the_car_location)
        arguments?.run {
            val defCity = this.getString("selectCityName", "")
            val isAllowChangeCity = this.getBoolean("isAllowChangeCity", true)
            // For example, `module_type` 21 makes the picked address an activity result, while a
            // missing value reads as 0, so the screen just navigates up.
            resultRequired = this.getInt("module_type", 0) == 21
            if (defCity.isNotEmpty()) {
                mViewModel.selectedAddress = defCity
            }
            // With `isAllowChangeCity` false, `openCitySelect` returns without opening anything.
            mViewModel.confirmEnabled.set(isAllowChangeCity)
        }
        if (mViewModel.selectedAddress.isNullOrEmpty()) {
            showLoadingProgress(R.string.text_wait_after_location)
            // Location only starts for a logged-in user.
            if (checkUserLogin()) {
                // Marks the next `poiSearchResult` as the first fix, which the observer below
                // consumes once.
                mViewModel.isLocationFixed = true
                // The `reverseGeocode` call that follows uses whatever coordinates
                // `mLocationViewModel` holds now. The `locationResult` observer geocodes the fresh
                // fix again when it arrives.
                mLocationViewModel.startLocation()
                // 逆地理编码
                mLocationViewModel.reverseGeocode(
                    mLocationViewModel.latitude.toDouble(),
                    mLocationViewModel.longitude.toDouble()
                )
            }
        } else {
            mFragmentBinding.tvForTheAddressCity.text = mViewModel.selectedAddress
            mPoiSearchViewModel.queryPoiListByKeywordOnCity(
                mViewModel.selectedAddress ?: "",
                mViewModel.address
            )
        }
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // DataBinding
        mFragmentBinding.actions = AddressActions()
        mFragmentBinding.viewModel = mViewModel

        // RecyclerView
        mFragmentBinding.rvSearchAddress.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = searchAddressAdapter
            // Draws a divider 0.5dp high in `gray_ed` between rows.
            val dimen = DensityUtil.dp2px(requireContext(), 0.5f)
            val color = ContextCompat.getColor(requireContext(), R.color.gray_ed)
            addItemDecoration(
                RecyclerViewItemSpace(
                    0,
                    dimen,
                    color,
                    2
                )
            )
        }

        // RecyclerView item点击监听
        searchAddressAdapter.setOnItemClickListener { _, position, data ->
            if (mViewModel.isAddressConfirmed) return@setOnItemClickListener
            // Blocks further taps until the geocode callback clears the flag, so one pick yields
            // only one result.
            mViewModel.isAddressConfirmed = true
            showLoadingProgress(R.string.msg_dialog_loading)
            // The tapped POI is stored before geocoding, so `finishWithAddress` has a value even
            // before the callback replaces it. The `!!` relies on `poiList` being set from the
            // same result the adapter shows.
            mMainViewModel.poi.value = poiList.value!![position]
            mLocationViewModel.reverseGeocode(
                poiList.value!![position].location.latitude,
                poiList.value!![position].location.longitude
            )
        }

        // 监听输入 过滤相同内容 进行搜索
        mFragmentBinding.etSearchAddressInput.clearFocus()

        // Only text that differs from the stored `address` goes on, so unchanged text does not
        // search again.
        mFragmentBinding.etSearchAddressInput.afterTextChangeEvent()
            .filter {
                mViewModel.address != it.editable?.toString()
            }
            .autoDispose(this)
            .subscribe({
                mViewModel.address = it.editable?.toString() ?: ""
                // The keyword is already stored, so a later city pick or location fix searches
                // with it. Without a city, the user just sees an error toast.
                if (mViewModel.selectedAddress.isNullOrEmpty()) {
                    showStatusRes(
                        requireContext(),
                        ToastStatus.ERROR,
                        R.string.text_wait_after_location
                    )
                    return@subscribe
                }
                // An error reaches `SearchErrorHandler` and ends this RxJava subscription, so
                // later typing no longer searches.
                mPoiSearchViewModel.queryPoiListByKeywordOnCity(
                    mViewModel.selectedAddress ?: "",
                    mViewModel.address
                )
            }, SearchErrorHandler)

        /**
         * 逆地址编码回调
         */
        mLocationViewModel.poiSearchResult.observe(this) { booleanEvent ->
            booleanEvent.getContentIfNotHandled()?.run {
                // ----------------- 首次定位设置 -----------------------
                if (mViewModel.isLocationFixed && mViewModel.selectedAddress.isNullOrEmpty()) {
                    // First-fix branch. It fills the pickup name, the detail, and a display line
                    // of "current position" plus the POI name. It also stores the POI as the
                    // current choice.
                    dismissLoadingProgress()
                    logError("首次定位")
                    this@RentCarRentalForTheAddressFragment.mMainViewModel.poi.value = this
                    mViewModel.isLocationFixed = false
                    mViewModel.pickupAddress.set(this.poiName)
                    mViewModel.addressDetail.set(this.poiAddress)
                    mViewModel.displayAddress.set(
                        getString(R.string.rent_car_current_position) + mViewModel.pickupAddress.get()
                            .toString()
                    )
                    // Setting the city also stops this branch from running again, since it needs
                    // an empty city.
                    mViewModel.selectedAddress = this.cityName
                    return@observe
                }

                // Results that arrive with neither flag set change nothing.
                if (mViewModel.isAddressConfirmed) {
                    dismissLoadingProgress()
                    mViewModel.isAddressConfirmed = false
                    this@RentCarRentalForTheAddressFragment.mMainViewModel.poi.value = this
                    // With `resultRequired`, the geocoded POI goes back in
                    // `RENT_CAR_INTENT_EXTRA_ADDRESS` and the activity finishes. Otherwise only
                    // this screen is popped.
                    if (resultRequired) {
                        with(requireActivity()) {
                            setResult(
                                Activity.RESULT_OK,
                                Intent().apply {
                                    this.putExtra(
                                        "RENT_CAR_INTENT_EXTRA_ADDRESS",
                                        this@run
                                    )
                                })
                            finish()
                        }
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
        }
        /**
         * 定位回调
         */
        mLocationViewModel.locationResult.observe(viewLifecycleOwner) { result ->
            result?.getContentIfNotHandled()?.run {
                // Each fix is used once. The reverse geocode feeds the first-fix branch above, and
                // a search runs in the fix's city with the current keyword.
                logVerbose(
                    "地图定位坐标变化 纬度lat：${location.latitude} 经度lon：${location.longitude}"
                )
                dismissLoadingProgress()
                mLocationViewModel.reverseGeocode(
                    this.location.latitude,
                    this.location.longitude
                )
                mPoiSearchViewModel.queryPoiListByKeywordOnCity(this@run.cityName ?: "", mViewModel.address)
            }
        }

        /**
         * 返回的 地址列表
         */
        mPoiSearchViewModel.getPoiSearchResult().observe(viewLifecycleOwner) {
            // `getContentIfNotHandled` delivers each result once. `poiList` is set before the
            // adapter so that positions line up.
            it?.getContentIfNotHandled()?.let { data ->
                poiList.value = data
                searchAddressAdapter.replaceData(data)
            }
        }


    }

    /**
     * Bound to the layout as `actions`, so views call these methods directly.
     */
    inner class AddressActions {
        /**
         * 地址选择完成关闭当前页面发送地址
         */
        fun finishWithAddress() {
            // Returns whatever `mMainViewModel.poi` holds: the first-fix POI, the tapped POI or
            // the geocoded POI. A null is passed on as a null extra.
            if (resultRequired) {
                requireActivity().run {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            this.putExtra(
                                "RENT_CAR_INTENT_EXTRA_ADDRESS",
                                mMainViewModel.poi.value as Parcelable?
                            )
                        })
                    finish()
                }
            } else {
                findNavController().navigateUp()
            }
        }

        fun openCitySelect() {
            // Only an explicit false blocks. A null value still opens the picker.
            if (mViewModel.confirmEnabled.get() == false) return
            // Request code 17 is matched in `onActivityResult`.
            RentCarRouters.personRouter
                .startActivity(
                    requireActivity(),
                    17
                )
        }
    }

    /**
     * Activity 结果回调
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker is ignored without a message, while an OK result with no data shows
        // an error toast.
        if (resultCode != Activity.RESULT_OK) return
        if (data == null) {
            showStatusRes(requireContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
            return
        }
        when (requestCode) {
            17 -> {
                val selectedCity: String? =
                    data.getStringExtra("city")
                // A missing or empty `city` extra leaves the current city and list unchanged.
                if (!selectedCity.isNullOrEmpty()) {
                    mViewModel.selectedAddress = selectedCity
                    mFragmentBinding.tvForTheAddressCity.text = selectedCity
                    // Re-runs the current keyword in the new city, so the list follows the city
                    // change.
                    mPoiSearchViewModel.queryPoiListByKeywordOnCity(
                        selectedCity,
                        mViewModel.address
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Logs search errors so the stream has an error handler.
     */
    object SearchErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logVerbose("search location address error---->")
            logThrowable(throwable = t)
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
