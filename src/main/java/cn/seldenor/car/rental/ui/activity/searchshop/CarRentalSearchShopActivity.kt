/*
 * Shows a screen for picking a rental shop. It reads a city and two service flags from the
 * launching intent, asks the shared view model to load shops, and fills two lists from each new
 * result: a shop list, and a left-hand area list whose first entry is the localized "all" label.
 * Tapping an area highlights it and smooth-scrolls the shop list to the first shop in that area,
 * or to the top for "all". Tapping a shop returns the shop's details with RESULT_OK and finishes
 * the screen. A city chosen in another module comes back under request code 151 and triggers a
 * reload, and typing in the search box stores the keyword in the view model.
 */
package cn.seldenor.car.rental.ui.activity.searchshop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalActivitySearchNearbyShopBinding
import cn.seldenor.car.rental.model.bean.AreaBean
import cn.seldenor.car.rental.model.bean.RentCarSearchShopBean
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingActivity
import kotlin.LazyThreadSafetyMode
import app.seldenor.recyclerview.LayoutHelper
import app.seldenor.viewmodel.activityViewModel
import app.log.logError
import app.log.logThrowable
import app.log.logVerbose
import app.rx.schedulers.autoDispose
import app.rx.schedulers.afterTextChangeEvent
import app.util.showStatusRes
import app.rentcar.route.ModuleRouters
import java.util.regex.Matcher
import java.util.regex.Pattern

class CarRentalSearchShopActivity :
    CommCheckLoginBindingActivity<CarRentalActivitySearchNearbyShopBinding>() {

    /**
     * Obtained through activityViewModel, so the shop and area lists that the adapters display are
     * held by the view model, not by this activity.
     */
    private val mViewModel: CarRentalSearchShopViewModel by activityViewModel(
        CarRentalSearchShopViewModel::class
    )

    override fun initViews() {
        setStatusBarColor(R.color.gray_f8, true)
    }

    override val layoutId: Int
        get() = R.layout.car_rental_activity_search_nearby_shop

    /**
     * 模糊匹配
     * @param content 模糊匹配内容
     * @param list [RentCarSearchShopBean] 集合
     */
    fun filterShops(content: String?, list: List<RentCarSearchShopBean>): List<RentCarSearchShopBean> {
        // Compiles content as a regular expression once, then adds a shop whenever any of its
        // owners' address details or owner name contains a match; for example, "East" finds a
        // match in "12 East Road".
        val resultShops: MutableList<RentCarSearchShopBean> = mutableListOf()

        val pattern = Pattern.compile(content)

        list.forEach { shopBean ->
            shopBean.seldenorRentcarOwners.forEach { i ->
                val matcher: Matcher = pattern.matcher(i.ownerAddressDetails)
                if (matcher.find()) {
                    resultShops.add(shopBean)
                }
                val ownerNameMatch: Matcher = pattern.matcher(i.ownerName)
                if (ownerNameMatch.find()) {
                    resultShops.add(shopBean)
                }
            }

        }

        return resultShops
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 151 is handled, which is the code openCityPicker starts
        // the picker with; any other result is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    151 -> {
                        if (null != data) {
                            // The "city" extra is converted with toString before loadShops reloads
                            // the shops for the new city.
                            mViewModel.cityName.set(data.extras?.get("city").toString())
                            mViewModel.loadShops()
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        // These are the extras written by Launcher.start, and both service flags default to 0 when
        // absent. All three are set before the first loadShops call.
        mViewModel.cityName.set(intent.getStringExtra("cityName"))
        mViewModel.depositFreeService = intent.getIntExtra("depositFreeService", 0)
        mViewModel.homeToHomeService = intent.getIntExtra("homeToHomeService", 0)

        mViewModel.loadShops()

        // Only content that has not been handled yet is processed, so a result that was already
        // consumed leaves the lists as they are.
        mViewModel.uiState.observe(this, Observer { ui ->
            ui.nearbyShopListResult?.getContentIfNotHandled()?.let {
                if (it.isEmpty()) {
                    showEmptyState()
                } else {
                    showShopList()
                    // shopList is cleared and refilled in place, so positions in it match the shop
                    // adapter's positions, which the area click handler uses for scrolling.
                    mViewModel.shopList.clear()
                    //存储所有立即附近网点
                    mViewModel.shopList.addAll(it)
                    mCarRentalNearbyShopAdapter.clearData()
                    mCarRentalNearbyShopAdapter.replaceData(mViewModel.shopList)

                    //添加左边汽车区域列表
                    mViewModel.areaList.clear()
                    // Entry 0 is the "all" label and starts selected, followed by one entry per
                    // shop. For example, shops in areas A, A and B give the list all, A, A, B.
                    mViewModel.areaList.add(AreaBean(getString(R.string.car_rental_all), true))
                    it.forEach { shopList ->
                        mViewModel.areaList.add(AreaBean(shopList.adName, false))
                    }
                    mCarRentalCarAreaAdapter.clearData()
                    mCarRentalCarAreaAdapter.replaceData(mViewModel.areaList)
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
        mBinding.clickProxy = ShopActionHandler()

        // Kept in a local variable so the area click handler scrolls the shop list through this
        // same layout manager.
        val linearLayoutManager = LinearLayoutManager(this@CarRentalSearchShopActivity)
        mBinding.recyclerSelectShop.layoutManager = linearLayoutManager

        /**
         * 初始化附近网点
         */
        mBinding.recyclerSelectShop.adapter = mCarRentalNearbyShopAdapter
        // These extras reach the caller's onActivityResult under the request code that was passed
        // to start.
        mCarRentalNearbyShopAdapter.setOnShopClickAction {
            val dataIntent = Intent()
            dataIntent.putExtra("shopCity", it.cityName)
            dataIntent.putExtra("shopName", it.ownerName)
            dataIntent.putExtra("shopAddress", it.ownerAddressDetails)
            dataIntent.putExtra("ownerId", it.ownerId)
            dataIntent.putExtra("ownerUid", it.ownerUid)
            dataIntent.putExtra("lat", it.lat)
            dataIntent.putExtra("lon", it.lon)
            setResult(RESULT_OK, dataIntent)
            finish()
        }

        /**
         * 点击左边汽车区域列表，右边列表滚动到相对应的位置
         */
        mBinding.recyclerSelectVehicleArea.layoutManager = LinearLayoutManager(this@CarRentalSearchShopActivity)
        mBinding.recyclerSelectVehicleArea.adapter = mCarRentalCarAreaAdapter
        mCarRentalCarAreaAdapter.setOnItemClickListener { _, _, data ->
            logError("-----的服务费服务费为--11--" + data.areaName)
            // Selection is recomputed by name for every row, and only rows whose flag changes are
            // redrawn. Tapping A in all, A, A, B selects rows 1 and 2 and clears row 0.
            for (i in mViewModel.areaList.indices) {
                //如果点击了一个item，则将这个item变色
                val selected = data.areaName == mViewModel.areaList[i].areaName
                if (mViewModel.areaList[i].isSelect != selected) {
                    mViewModel.areaList[i].isSelect = selected
                    mCarRentalCarAreaAdapter.notifyItemChanged(i)
                }
            }

            if (data.areaName == getString(R.string.car_rental_all)) {
                scrollToPosition(linearLayoutManager, 0)
            } else {
                // Scrolls to the first shop whose adName equals the tapped area; if no shop
                // matches, nothing scrolls.
                for (i in mViewModel.shopList.indices) {
                    logError("-----的服务费服务费为--22--" + mViewModel.shopList[i].adName)
                    //当数据的名称和点击的name相同的时候，滚动到这个位置
                    if (data.areaName == mViewModel.shopList[i].adName) {
                        logError("-----的服务费服务费为--33--" + mViewModel.shopList[i].adName)
                        scrollToPosition(linearLayoutManager, i)
                        break
                    }
                }
            }
        }

        mBinding.etSearchNearbyShop.clearFocus()
        // Events whose text equals the stored keyword are dropped, so only real changes update it.
        // The subscription is tied to this activity through autoDispose, and errors are logged.
        mBinding.etSearchNearbyShop.afterTextChangeEvent().filter { input ->
            mViewModel.keyword != (input.editable?.toString() ?: "")
        }.autoDispose(this).subscribe({
            mViewModel.keyword = it.editable?.toString() ?: ""

            // The keyword is still stored, but a toast also asks the user to wait for location
            // while no city is known yet.
            if (mViewModel.cityName.get().isNullOrEmpty()) {
                showStatusRes(this, ToastStatus.ERROR, R.string.text_wait_after_location)
            }
        }, { error ->
            logVerbose("search location address error---->")
            logThrowable(throwable = error)
        })
    }

    /**
     * 滚动到指定位置
     */
    private fun scrollToPosition(linearLayoutManager: LinearLayoutManager, position: Int) {
        // Posts the smooth scroll to run 200 ms later on the thread's looper instead of scrolling
        // at once.
        Handler().postDelayed({
            LayoutHelper.smoothScrollToPosition(
                this@CarRentalSearchShopActivity,
                linearLayoutManager,
                position
            )
        }, 200)
    }

    /**
     * The two lists and the empty view are toggled together, so the list state and the empty state
     * never show at the same time.
     */
    private fun showShopList() {
        mBinding.apply {
            recyclerSelectShop.isVisible = true
            recyclerSelectVehicleArea.isVisible = true
            includeEmptyData.constraintLayout.isGone = true
        }
    }

    private fun showEmptyState() {
        mBinding.apply {
            recyclerSelectShop.isGone = true
            recyclerSelectVehicleArea.isGone = true
            includeEmptyData.constraintLayout.isVisible = true
        }
    }

    /**
     * Created on first access, which happens in initData, without locking.
     */
    private val mCarRentalCarAreaAdapter: CarRentalCarAreaAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CarRentalCarAreaAdapter(this)
    }

    private val mCarRentalNearbyShopAdapter: CarRentalNearbyShopAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CarRentalNearbyShopAdapter(this)
    }

    /**
     * Set as the binding's clickProxy in initData; its methods act on this activity's adapter and
     * view model.
     */
    inner class ShopActionHandler {

        /**
         * Redraws the shop adapter from the shops already held in the view model, without loading
         * again.
         */
        fun refreshShops() {
            mCarRentalNearbyShopAdapter.clearData()
            mCarRentalNearbyShopAdapter.replaceData(mViewModel.shopList)
        }

        fun closeActivity() {
            finish()
        }

        /**
         * The request code here must stay equal to the one onActivityResult checks, or the chosen
         * city is ignored.
         */
        fun openCityPicker() {
            ModuleRouters.personModuleRouter.startActivity(
                this@CarRentalSearchShopActivity,
                151
            )
        }

    }

    companion object Launcher {
        /**
         * 启动活动
         * @param cityName 当前城市名
         * @param depositFreeService 免押取车
         * @param homeToHomeService 送车上门
         */
        fun start(
            activity: Activity,
            cityName: String,
            depositFreeService: Int = 0,
            homeToHomeService: Int = 0,
            requestCode: Int
        ) {
            // When the caller is a BaseActivity, the screen is opened with its animated
            // start-for-result helper; otherwise a plain intent carries the same bundle. Either
            // way, the result reaches the caller under requestCode.
            val baseActivity = activity as? BaseActivity
            // These keys must match the ones read in initEvents.
            val bundle = bundleOf(
                "cityName" to cityName,
                "depositFreeService" to depositFreeService,
                "homeToHomeService" to homeToHomeService
            )
            if (null != baseActivity) {
                baseActivity.startActivityWithAnimForResult(CarRentalSearchShopActivity::class.java,
                    bundle,
                    requestCode)
            } else {
                val intent = Intent(activity, CarRentalSearchShopActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

}
