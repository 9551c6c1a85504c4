/*
 * Shows the vehicles of a rental shop for a pickup and return time and shop pair, and lets the
 * user narrow that list through four dropdown popups: ranking, brand and model, price, and
 * city/shop/time. initEvents copies the launch extras into the view model, calls
 * toggleSortAndReload, and observes viewState. In that observer the grade result builds the grade
 * sidebar and calls loadVehicles once, vehicle results fill the main list, and brand and model
 * results feed the brand popup. Each popup writes its filter fields (sortMode, gradeId,
 * floorPrice/topPrice, modelIds) into the view model and then calls toggleSortAndReload; opening
 * any popup first dismisses the other three, and all four share the dimming view
 * viewSearchPopWindowBg. City, shop and date choices come back through onActivityResult, keyed by
 * request code, and updateTextViews copies them into the city/shop popup.
 */
package cn.seldenor.car.rental.ui.activity.selectcar

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.seldenor.viewmodel.activityViewModel
import app.util.DateUtils
import app.log.logWtf
import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalActivitySelectVehicleBinding
import cn.seldenor.car.rental.model.bean.SeldenorRentcarGrade
import cn.seldenor.car.rental.model.bean.RankTypeBean
import cn.seldenor.car.rental.model.bean.VehicleModelBean
import cn.seldenor.car.rental.ui.activity.calendarView.CarRentalCalendarActivity
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedActivity
import cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopActivity
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingActivity
import app.rentcar.route.ModuleRouters
import java.time.Duration
import java.time.LocalDateTime
import kotlin.LazyThreadSafetyMode
import org.apache.commons.lang3.StringUtils

/**
 * 门店车辆列表
 */
class CarRentalShopVehicleActivity : CommCheckLoginBindingActivity<CarRentalActivitySelectVehicleBinding>() {

    /**
     * Holds the filter fields, the lists the adapters display and viewState. Every popup writes
     * into it before calling toggleSortAndReload, and the vehicle click reads the shop, time and
     * location fields back out of it.
     */
    private val mViewModel by activityViewModel(CarRentalShopVehicleViewModel::class)

    /**
     * Backs the grade sidebar (recyclerSelectVehicleModel) and is fed from gradesWithAll.
     */
    private val carTypeAdapter by lazy(LazyThreadSafetyMode.NONE) { CarRentalCarTypeAdapter(this) }
    /**
     * Backs the main list (recyclerSelectVehicle) and is fed from the view model's vehicles list.
     */
    private val shopVehicleAdapter by lazy(LazyThreadSafetyMode.NONE) { CarRentalShopVehicleAdapter(this) }
    /**
     * Each popup root is inflated once with no parent and wrapped by the matching PopupWindow
     * below. The show methods look up their child views from these roots every time the popup
     * opens.
     */
    private val popRankTypeRootView by lazy(LazyThreadSafetyMode.NONE) { View.inflate(this, R.layout.car_rental_pop_window_comprehensive_ranking, null) }
    private val popBrandScreenRootView by lazy(LazyThreadSafetyMode.NONE) { View.inflate(this, R.layout.car_rental_pop_window_search_brand, null) }
    private val popPriceScreenRootView by lazy(LazyThreadSafetyMode.NONE) { View.inflate(this, R.layout.car_rental_pop_window_price_search, null) }
    private val popCityShopRootView by lazy(LazyThreadSafetyMode.NONE) { View.inflate(this, R.layout.car_rental_pop_window_select_vehicle, null) }
    /**
     * All four windows are full width and wrap their content height. Only the price window is
     * created with the focusable flag, and it is the one holding the two price text boxes.
     */
    private val popupRankTypeWindow by lazy(LazyThreadSafetyMode.NONE) { PopupWindow(popRankTypeRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    private val popupBrandScreenWindow by lazy(LazyThreadSafetyMode.NONE) { PopupWindow(popBrandScreenRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    private val popupPriceScreenWindow by lazy(LazyThreadSafetyMode.NONE) { PopupWindow(popPriceScreenRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) }
    private val popupCityShopWindow by lazy(LazyThreadSafetyMode.NONE) { PopupWindow(popCityShopRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    /**
     * These adapters back the lists inside the popups: the ranking rows, the brand and model
     * columns, and the price presets.
     */
    private val rankTypeListAdapter by lazy(LazyThreadSafetyMode.NONE) { CarRentalRankTypeAdapter(this) }
    /**
     * Its data is mViewModel.brands. The click handler set in showBrandScreen keeps isSelect on
     * the brand that is shown and modelSelect on brands that have model picks.
     */
    private val carBrandScreenAdapter by lazy(LazyThreadSafetyMode.NONE) { CarRentalCarBrandScreenAdapter(this) }
    /**
     * Its data is mViewModel.models, and row 0 is the placeholder that the observer inserts ahead
     * of each brand's models.
     */
    private val carModelScreenAdapter by lazy(LazyThreadSafetyMode.NONE) { CarRentalCarModelScreenAdapter(this) }
    private val carBrandListAdapter by lazy(LazyThreadSafetyMode.NONE) { CarRentalCarBrandAdapter(this) }
    private val priceScreenListAdapter by lazy(LazyThreadSafetyMode.NONE) { CarRentalPriceScreenAdapter(this) }

    /**
     * Builds one RankTypeBean per entry of the car_rental_rank_type string array, using the
     * entry's position as its first value, and marks only position 0. initEvents later clears all
     * marks and re-marks the entry whose text equals rankTypeText.
     */
    private val rankList by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<RankTypeBean>().apply {
            val nameList = resources.getStringArray(R.array.car_rental_rank_type)
            for ((index, value) in nameList.withIndex()) {
                if (index == 0) {
                    add(RankTypeBean(index, value, true))
                } else {
                    add(RankTypeBean(index, value, false))
                }
            }
        }
    }
    /**
     * Built the same way from car_rental_price_type, with position 0 marked. These positions are
     * the indexes that the price submit maps to floor and top values, so the order of the string
     * array decides which range each preset sends.
     */
    private val priceList by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<RankTypeBean>().apply {
            val nameList = resources.getStringArray(R.array.car_rental_price_type)
            for ((index, value) in nameList.withIndex()) {
                if (index == 0) {
                    add(RankTypeBean(index, value, true))
                } else {
                    add(RankTypeBean(index, value, false))
                }
            }
        }
    }

    /**
     * Stays null until the price popup is first opened, when both boxes are looked up from
     * popPriceScreenRootView. The submit handler reads their text for the custom-range check.
     */
    var floorPriceEdit: AppCompatEditText? = null
    var topPriceEdit: AppCompatEditText? = null

    /**
     * These popup text views are assigned when showCityShopScreen first opens the popup. Until
     * then updateTextViews and the swap button reach them only through ?. calls, so the writes do
     * nothing.
     */
    var startCityText: TextView? =null
    var startShopText: TextView? =null
    var endCityText: TextView? = null
    var endShopText: TextView? = null
    var startTimeText: TextView? = null
    var endTimeText: TextView? = null
    var dayText: TextView? =null

    /**
     * Starts at 5, the custom-range branch of the price submit. Each submit sets it to the marked
     * preset, or back to 5 when none is marked.
     */
    var priceTypeIndex: Int = 5

    /**
     * Supplies the base activity with the layout to inflate. The generated binding type
     * CarRentalActivitySelectVehicleBinding belongs to this same layout.
     */
    override val layoutId: Int
        get() = R.layout.car_rental_activity_select_vehicle

    /**
     * Sets only the status bar colour. The list and popup setup happen in initData and initEvents.
     */
    override fun initViews() {
        setStatusBarColor(R.color.gray_f8, true)
    }

    /**
     * Sets up the popups, the data-binding variables and the two main lists. resetPopupWindows
     * runs first, so every window is configured before anything can show it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mBinding.apply {
            resetPopupWindows()
            // The layout binds to viewModel and to handler. ClickHandler supplies the four popup
            // toggles and close().
            viewModel = mViewModel
            handler = ClickHandler()

            //车辆列表
            val manager = LinearLayoutManager(this@CarRentalShopVehicleActivity)
            recyclerSelectVehicle.layoutManager = manager
            recyclerSelectVehicle.adapter = shopVehicleAdapter

            // Passes the current shop, time, location and return fields together with the tapped
            // car to the order detail screen. The car texts are joined here, e.g. brandName +
            // modelName, two spaces, gradeName. The return-shop slot receives priceText, which
            // initEvents fills from the "returnCarShop" extra.
            shopVehicleAdapter.setOnItemClickListener { _, _, data ->
                CarRentalOrderDetailedActivity.startCarRentalOrderDetailed(
                    this@CarRentalShopVehicleActivity,
                    mViewModel.ownerId,
                    mViewModel.ownerUid,
                    mViewModel.startTime,
                    mViewModel.endTime,
                    mViewModel.pickupLocation.get() ?: "",
                    mViewModel.takeCarShopLat,
                    mViewModel.takeCarShopLon,
                    mViewModel.takeCarShopAddress,
                    mViewModel.priceText.get() ?: "",
                    mViewModel.returnCarShopLat,
                    mViewModel.returnCarShopLon,
                    mViewModel.returnCarShopAddress,
                    data.carId,
                    data.leftPhotoUrl,
                    "${data.brandName}${data.modelName}  ${data.gradeName}",
                    "${data.stall} ${data.cc}",
                    data.homeToHomeService,
                    data.driverService,
                    "${data.boxNum}${data.seats}"
                )
                // Finishing here means that backing out of the detail screen does not land on this
                // list again.
                finish()
            }

            //车辆型号列表
            recyclerSelectVehicleModel.layoutManager = LinearLayoutManager(this@CarRentalShopVehicleActivity)
            recyclerSelectVehicleModel.adapter = carTypeAdapter
            // Sets isSelect on every sidebar row whose gradeName equals the tapped one and
            // refreshes each row. This loop only sets marks and never clears one.
            carTypeAdapter.setOnItemClickListener { _, position, data ->
                for ((index, _) in mViewModel.gradesWithAll.withIndex()) {
                    if (data.gradeName == mViewModel.gradesWithAll[index].gradeName) {
                        mViewModel.gradesWithAll[index].isSelect = true
                    }
                    carTypeAdapter.notifyItemChanged(index)
                }
                // Row 0 ("all") sends an empty gradeId instead of its id "0", so no grade
                // filter is applied.
                if (position == 0) {
                    mViewModel.gradeId = ""
                } else {
                    mViewModel.gradeId = data.gradeId
                }
                // Reloads with the new gradeId while the other filters (sortMode, prices,
                // modelIds) stay as they are.
                mViewModel.toggleSortAndReload()
            }
        }
    }

    /**
     * Clears every rank mark, then marks the first entry whose type equals the current
     * rankTypeText label. If no entry matches, no row stays marked.
     */
    override fun initEvents() {
        for (index in rankList.indices) {
            rankList[index].isSelect = false
        }
        for (index in rankList.indices) {
            if (mBinding.rankTypeText.text == rankList[index].type) {
                rankList[index].isSelect = true
                break
            }
        }

        // Clears the price adapter first, then both popup adapters take their lists again, so they
        // show the marks set up by the lazy builders and the loop above.
        priceScreenListAdapter.clearData()

        rankTypeListAdapter.replaceData(rankList)
        priceScreenListAdapter.replaceData(this.priceList)

        // rentDays is read from the "depositFreeService" extra and homeToHomeService from its own
        // key. Both are later passed on to CarRentalSearchShopActivity when a shop is picked.
        mViewModel.rentDays = intent.getIntExtra("depositFreeService", 0)
        mViewModel.homeToHomeService = intent.getIntExtra("homeToHomeService", 0)
        // The `as String` casts need each extra to be present and non-null. start() puts every one
        // of these keys into the bundle.
        mViewModel.ownerId = intent.getStringExtra("ownerId") as String
        mViewModel.ownerUid = intent.getStringExtra("ownerUid") as String

        // startDateLabel holds the pickup city and pickupLocation the pickup shop, while
        // endDateLabel holds the return city and priceText the return shop. updateTextViews shows
        // them in that same mapping.
        mViewModel.startDateLabel.set(intent.getStringExtra("takeCarCity") as String)
        mViewModel.pickupLocation.set(intent.getStringExtra("takeCarShop") as String)
        mViewModel.endDateLabel.set(intent.getStringExtra("returnCarCity") as String)
        mViewModel.priceText.set(intent.getStringExtra("returnCarShop") as String)

        // start() stores the LocalDateTime through bundleOf, and it is read back here with a cast.
        // The cast requires the value to be present.
        mViewModel.startTime = intent.extras?.get("startTime") as LocalDateTime
        val hourStartTime = mViewModel.startTime!!.hour
        // Pads the hour to two digits, and minutes are always shown as 00. For example, hour 9
        // gives "09:00" and hour 14 gives "14:00".
        val hourEndTimeText =  if (hourStartTime < 10){
            "0${hourStartTime}:00"
        }else{
            "${hourStartTime}:00"
        }
        // The pickup label is dateFormatter's text for startTime, a space, and the padded hour.
        mViewModel.pickupTimeText.set(
            mViewModel.dateFormatter.format(mViewModel.startTime)+" "+hourEndTimeText
        )

        // Builds the return label the same way as the pickup label, from endTime.
        mViewModel.endTime = intent.extras?.get("endTime") as LocalDateTime
        val hourReturnTime = mViewModel.endTime!!.hour
        val hourReturnTimeText =  if (hourReturnTime < 10){
            "0${hourReturnTime}:00"
        }else{
            "${hourReturnTime}:00"
        }
        mViewModel.returnTimeText.set(
            mViewModel.dateFormatter.format(mViewModel.endTime)+" "+hourReturnTimeText
        )

        // These coordinates and addresses are later forwarded to the order detail screen.
        // onActivityResult overwrites them when a new pickup shop (147) or return shop (148) is
        // chosen.
        mViewModel.takeCarShopLat = intent.getStringExtra("takeCarShopLat") as String
        mViewModel.takeCarShopLon = intent.getStringExtra("takeCarShopLon") as String
        mViewModel.takeCarShopAddress = intent.getStringExtra("takeCarShopAddress") as String
        mViewModel.returnCarShopLat = intent.getStringExtra("returnCarShopLat") as String
        mViewModel.returnCarShopLon = intent.getStringExtra("returnCarShopLon") as String
        mViewModel.returnCarShopAddress = intent.getStringExtra("returnCarShopAddress") as String

        // Runs the first load once the extras are in place, because the reload reads the owner,
        // time and filter fields set above.
        mViewModel.toggleSortAndReload()

        // Each result field is read through getContentIfNotHandled, and only non-null content is
        // acted on. A single viewState can therefore carry several results at once, and each block
        // below runs on its own.
        mViewModel.viewState.observe(this) { viewState ->
            //车辆型号列表结果
            viewState.gradeListResult?.getContentIfNotHandled()?.let {
                // An empty grade list hides both lists and shows the empty view, while a non-empty
                // one shows them again.
                if (it.isEmpty()) {
                    showEmptyState()
                } else {
                    showVehicleList()

                    logWtf("---fefefer--"+mViewModel.grades)

                    //添加车辆型号列表数据
                    if (mViewModel.grades.isEmpty()) {
                        mViewModel.loadVehicles()
                        mViewModel.grades.clear()
                        mViewModel.grades.addAll(it)
                        mViewModel.gradesWithAll.clear()
                        // Inserts an "all" row with id "0", marked selected, ahead of the real
                        // grades. The sidebar click handler turns position 0 into an empty
                        // gradeId.
                        mViewModel.gradesWithAll.add(0, SeldenorRentcarGrade("0",getString(R.string.car_rental_all),true))
                        mViewModel.gradesWithAll.addAll(it)
                        carTypeAdapter.replaceData(mViewModel.gradesWithAll)
                    }
                }
            }

            //车辆列表结果
            viewState.vehicleListResult?.getContentIfNotHandled()?.let {
                // Replaces the vehicle list wholesale with each result rather than appending to
                // it.
                mViewModel.vehicles.clear()
                mViewModel.vehicles.addAll(it)
                shopVehicleAdapter.replaceData(mViewModel.vehicles)
            }

            //品牌列表结果
            viewState.vehicleBrandListResult?.getContentIfNotHandled()?.let {
                // Marks the first brand, makes it the shown brand and requests its models. An
                // empty result clears brands and requests nothing.
                if (!it.isNullOrEmpty()) {
                    it[0].isSelect = true
                }
                mViewModel.brands.clear()
                mViewModel.brands.addAll(it)
                carBrandScreenAdapter.replaceData(it)
                if (it.isNotEmpty()) {
                    mViewModel.shownBrandName = it[0].name
                    mViewModel.loadModelsByBrand(it[0].name)
                }
            }

            //车辆型号列表结果
            viewState.vehicleModelListResult?.getContentIfNotHandled()?.let {
                // Re-marks every model whose id is already in modelIdsList, so picks saved under
                // this brand show again when it is revisited. The notifyDataSetChanged call runs
                // once per item on the adapter's current data.
                for (index in it) {
                    if (mViewModel.modelIdsList.contains(index.modelId)) {
                        index.isSelect = true
                    }
                    //更新数据
                    carModelScreenAdapter.notifyDataSetChanged()
                }
                mViewModel.models.clear()
                // Inserts row 0 with id 0, unmarked, ahead of the brand's models. The model click
                // handler and the sure button treat row 0 as the "every model of this brand"
                // option.
                mViewModel.models.add(0, VehicleModelBean(0,
                    getString(R.string.car_rental_no_cars),false))
                mViewModel.models.addAll(it)
                carModelScreenAdapter.replaceData(mViewModel.models)
            }

        }

    }

    /**
     * 无数据为界面
     */
    private fun showEmptyState() {
        // Hides both lists and shows only the empty-data layout.
        mBinding.recyclerSelectVehicle.visibility = View.GONE
        mBinding.recyclerSelectVehicleModel.visibility = View.GONE
        mBinding.emptyDataBinding.constraintLayout.visibility = View.VISIBLE
    }

    /**
     * 车辆列表界面
     */
    private fun showVehicleList() {
        // Reverses showEmptyState, showing both lists and hiding the empty-data layout.
        mBinding.recyclerSelectVehicle.visibility = View.VISIBLE
        mBinding.recyclerSelectVehicleModel.visibility = View.VISIBLE
        mBinding.emptyDataBinding.constraintLayout.visibility = View.GONE
    }

    /**
     * 价格筛选框
     */
    private fun showPriceScreen() {
        // Dismisses the other three popups first, so only one dropdown is open at a time. Each of
        // their dismiss listeners then restores its own label and hides the dim view.
        if (popupRankTypeWindow.isShowing) {
            popupRankTypeWindow.dismiss()
        }
        if (popupCityShopWindow.isShowing) {
            popupCityShopWindow.dismiss()
        }
        if (popupBrandScreenWindow.isShowing) {
            popupBrandScreenWindow.dismiss()
        }

        if (!popupPriceScreenWindow.isShowing) {
            // The boxes are stored in fields so that the submit handler below can read their text.
            floorPriceEdit = popPriceScreenRootView.findViewById(R.id.et_price_search_floor_price)
            topPriceEdit = popPriceScreenRootView.findViewById(R.id.et_price_search_top_price)

            val priceRecyclerView = popPriceScreenRootView.findViewById<RecyclerView>(R.id.recycler_price_search)
            val priceScreenComplete = popPriceScreenRootView.findViewById<TextView>(R.id.tv_price_search_commit)
            // Lays the price presets out in four columns.
            priceRecyclerView.layoutManager = GridLayoutManager(this,4)
            priceRecyclerView.adapter = priceScreenListAdapter


            //自定义价格
            floorPriceEdit?.addTextChangedListener(object : TextWatcher{
                // A non-empty floor replaces floorPrice and unmarks every preset. The submit loop
                // then finds none marked, so the typed range (index 5) is used. An emptied box
                // leaves floorPrice as it was.
                override fun afterTextChanged(s: Editable) {
                    val price = s.toString()
                    if (price.isNotEmpty()) {
                        mViewModel.floorPrice = price
                        for ((index, _) in priceList.withIndex()) {
                            if (priceList[index].isSelect) {
                                priceList[index].isSelect = false
                            }
                            priceScreenListAdapter.notifyItemChanged(index)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

            })
            //最高价格输入框
            topPriceEdit?.addTextChangedListener(object : TextWatcher{
                // Same rule as the floor box: a non-empty top replaces topPrice and unmarks every
                // preset.
                override fun afterTextChanged(s: Editable) {
                    val price = s.toString()
                    if (price.isNotEmpty()) {
                        mViewModel.topPrice = price
                        for ((index, _) in priceList.withIndex()) {
                            if (priceList[index].isSelect) {
                                priceList[index].isSelect = false
                            }
                            priceScreenListAdapter.notifyItemChanged(index)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

            })

            // Runs on the submit button. Only a passing path reaches the reload below, and a
            // rejected custom range returns before the reload while the popup stays open.
            priceScreenComplete.setOnClickListener {
                // If several presets are marked, the last marked index wins. If none is marked,
                // priceTypeIndex falls back to 5, the custom range.
                priceTypeIndex = 5
                for ((index, _) in this.priceList.withIndex()) {
                    if (this.priceList[index].isSelect){
                        priceTypeIndex = index
                    }
                }
                // Maps the chosen preset index to a floor/top pair, with floorPrice as the floor
                // and topPrice as the top. For example, index 2 sends 150..250 and index 4 sends
                // 350..10000. Index 5 keeps the values the text watchers stored and only validates
                // them. Any other index leaves both codes unchanged.
                when (priceTypeIndex) {
                    0 -> {
                        mViewModel.floorPrice = "0"
                        mViewModel.topPrice = "0"
                    }
                    1 -> {
                        mViewModel.floorPrice = "0"
                        mViewModel.topPrice = "150"
                    }
                    2 -> {
                        mViewModel.floorPrice = "150"
                        mViewModel.topPrice = "250"
                    }
                    3 -> {
                        mViewModel.floorPrice = "250"
                        mViewModel.topPrice = "350"
                    }
                    4 -> {
                        mViewModel.floorPrice = "350"
                        mViewModel.topPrice = "10000"
                    }
                    5 -> {
                        // Both boxes empty, or only the floor filled, is rejected and the popup
                        // stays open. A top value lower than the floor is also rejected, e.g.
                        // floor 300 with top 200. A filled top with an empty floor passes, and
                        // floorPrice is set to "0".
                        if (topPriceEdit?.text.toString().isEmpty() && floorPriceEdit?.text.toString().isEmpty()) {
                            this@CarRentalShopVehicleActivity.showStatusMessage(
                                ToastStatus.ERROR,
                                getString(R.string.car_rental_please_select_success_price)
                            )
                            return@setOnClickListener
                        } else if (topPriceEdit?.text.toString().isEmpty() && floorPriceEdit?.text.toString().isNotEmpty()) {
                            this@CarRentalShopVehicleActivity.showStatusMessage(
                                ToastStatus.ERROR,
                                getString(R.string.car_rental_please_select_success_price)
                            )
                            return@setOnClickListener
                        } else if (topPriceEdit?.text.toString().isNotEmpty() && floorPriceEdit?.text.toString().isNotEmpty() &&
                            topPriceEdit?.text.toString().toDouble() < floorPriceEdit?.text.toString().toDouble() ) {
                            this@CarRentalShopVehicleActivity.showStatusMessage(
                                ToastStatus.ERROR,
                                getString(R.string.car_rental_please_select_success_price)
                            )
                            return@setOnClickListener
                        }
                        // A filled top with an empty floor reaches this point, and the floor is
                        // then sent as "0".
                        if (floorPriceEdit?.text.toString().isEmpty()) {
                            mViewModel.floorPrice = "0"
                        }
                    }
                }
                // Reloads with the new prices and then dismisses. The dismiss listener restores
                // the label colour and arrow and hides the dim view.
                mViewModel.toggleSortAndReload()
                popupPriceScreenWindow.dismiss()
            }

            //变更颜色
            mBinding.priceFilterText.setTextColor(ContextCompat.getColor(this@CarRentalShopVehicleActivity,R.color.app_color))
            //修改箭头图标
            mViewModel.sortArrowIcon.set(R.mipmap.icon_arrow_top_select)
            // Drops the popup below viewSelectVehicleScreen and shows the shared dim view behind
            // it.
            popupPriceScreenWindow.showAsDropDown(mBinding.viewSelectVehicleScreen)
            mBinding.viewSearchPopWindowBg.visibility = View.VISIBLE
        } else {
            // ClickHandler.togglePriceScreen dismisses the popup itself when it is showing. Its
            // calls therefore only arrive here with the popup hidden.
            popupPriceScreenWindow.dismiss()
        }
        // Set on every call of this method. It turns the price label back to gray_66, sets the
        // down arrow and hides the dim view.
        popupPriceScreenWindow.setOnDismissListener {
            //变更颜色
            mBinding.priceFilterText.setTextColor(ContextCompat.getColor(this@CarRentalShopVehicleActivity,R.color.gray_66))
            //修改箭头图标
            mViewModel.sortArrowIcon.set(R.mipmap.icon_arrow_down)
            mBinding.viewSearchPopWindowBg.visibility = View.GONE
        }

        // A preset tap clears both boxes and then marks the row with the same type. Clearing fires
        // the text watchers with empty text, which they ignore, so floorPrice and topPrice keep
        // their old values until the submit maps the preset. Other marks are not cleared here, so
        // the submit's last-marked rule decides which preset is sent.
        priceScreenListAdapter.setOnItemClickListener { _, _, data ->
            floorPriceEdit?.setText("")
            topPriceEdit?.setText("")
            for ((index, _) in priceList.withIndex()) {
                if (data.type == priceList[index].type) {
                    priceList[index].isSelect = true
                }
                priceScreenListAdapter.notifyItemChanged(index)
            }
        }



    }


    /**
     * 品牌筛选框
     */
    private fun showBrandScreen() {
        // Dismisses the other popups first, the same way showPriceScreen does, so only the brand
        // popup remains open.
        if (popupPriceScreenWindow.isShowing) {
            popupPriceScreenWindow.dismiss()
        }
        if (popupCityShopWindow.isShowing) {
            popupCityShopWindow.dismiss()
        }
        if (popupRankTypeWindow.isShowing) {
            popupRankTypeWindow.dismiss()
        }

        if (!popupBrandScreenWindow.isShowing) {
            val brandEmpty = popBrandScreenRootView.findViewById<TextView>(R.id.tv_search_brand_btn_empty)
            val brandSure = popBrandScreenRootView.findViewById<TextView>(R.id.tv_search_brand_btn_sure)
            // Brands are shown in the left list and the shown brand's models in the right one.
            val brandList = popBrandScreenRootView.findViewById<RecyclerView>(R.id.recycler_search_brand)
            val modelList = popBrandScreenRootView.findViewById<RecyclerView>(R.id.recycler_search_model)
            brandList.layoutManager = LinearLayoutManager(this)
            brandList.adapter = carBrandScreenAdapter
            modelList.layoutManager = LinearLayoutManager(this)
            modelList.adapter = carModelScreenAdapter
            //点击清空选项
            brandEmpty.setOnClickListener {
                // Clears modelSelect on every brand, every model mark, and both forms of the model
                // filter. It does not reload; the brand isSelect mark stays, so the same brand
                // remains shown.
                for ((index, _) in mViewModel.brands.withIndex()) {
                    mViewModel.brands[index].modelSelect = false
                }
                carBrandScreenAdapter.notifyDataSetChanged()

                for ((index, _) in mViewModel.models.withIndex()) {
                    mViewModel.models[index].isSelect = false
                }
                carModelScreenAdapter.notifyDataSetChanged()
                mViewModel.modelIdsList.clear()
                mViewModel.modelIds = ""
            }

            //点击完成
            brandSure.setOnClickListener {
                // Drops every id of the shown brand first, so that re-adding from the current
                // marks leaves no stale or doubled ids for this brand.
                mViewModel.modelIdsList.removeAll(mViewModel.models.map { it.modelId })
                //点击函数时，判断是否全部选中
                if (mViewModel.models[0].isSelect) {
                    for ((index, _) in mViewModel.models.withIndex()) {
                        if (!mViewModel.models[index].isSelect) {
                            // The shown brand's ids were dropped above, so only its current picks
                            // are added. Picks made under brands visited earlier stay in the filter.
                            mViewModel.modelIdsList.add(mViewModel.models[index].modelId)
                        }
                    }
                } else {
                    for ((index, _) in mViewModel.models.withIndex()) {
                        if (mViewModel.models[index].isSelect) {
                            mViewModel.modelIdsList.add(mViewModel.models[index].modelId)
                        }
                    }
                }

                // Joins the ids with commas, e.g. [3, 7] becomes "3,7". An empty list resets
                // modelIds to "".
                if (mViewModel.modelIdsList.isNotEmpty()) {
                    val listString = StringUtils.join(mViewModel.modelIdsList, ",")
                    mViewModel.modelIds = listString
                } else {
                    mViewModel.modelIds = ""
                }
                // Reloads with the new modelIds and then dismisses the popup, which triggers the
                // dismiss listener below.
                mViewModel.toggleSortAndReload()
                popupBrandScreenWindow.dismiss()
            }

            //更改颜色
            mBinding.brandFilterText.setTextColor(ContextCompat.getColor(this, R.color.app_color))
            //修改箭头图标
            mViewModel.endArrowIcon.set(R.mipmap.icon_arrow_top_select)
            // Shown below viewSelectVehicleScreen, the same anchor the price and ranking popups
            // use.
            popupBrandScreenWindow.showAsDropDown(mBinding.viewSelectVehicleScreen)
            mBinding.viewSearchPopWindowBg.visibility = View.VISIBLE

        } else {
            popupBrandScreenWindow.dismiss()
        }
        // Restores the brand label colour and the down arrow, and hides the dim view.
        popupBrandScreenWindow.setOnDismissListener {
            //更改颜色
            mBinding.brandFilterText.setTextColor(ContextCompat.getColor(this, R.color.gray_66))
            //修改箭头图标
            mViewModel.endArrowIcon.set(R.mipmap.icon_arrow_down)
            mBinding.viewSearchPopWindowBg.visibility = View.GONE
        }

        // Walks every brand. When the marked brand differs from the tapped one, its current model
        // picks are appended to modelIdsList using the same row-0 rule as the sure button. The
        // tapped brand then becomes shownBrandName and its models are requested, and the old mark
        // moves to the tapped brand. Tapping the brand already shown unmarks and re-marks it
        // without a reload.
        carBrandScreenAdapter.setOnItemClickListener { _, _, model ->
                for ((index, _) in mViewModel.brands.withIndex()) {
                    if (mViewModel.brands[index].isSelect) {
                        //如果点击品牌名字和已经点击名字不同时
                        if (mViewModel.brands[index].name != model.name) {
                            //判断是否全选
                            if (mViewModel.models[0].isSelect) {
                                for ((indexAll, _) in mViewModel.models.withIndex()) {
                                    if (!mViewModel.models[indexAll].isSelect) {
                                        mViewModel.modelIdsList.add(mViewModel.models[indexAll].modelId)
                                    }
                                }
                            } else {
                                for ((indexAll, _) in mViewModel.models.withIndex()) {
                                    if (mViewModel.models[indexAll].isSelect) {
                                        mViewModel.modelIdsList.add(mViewModel.models[indexAll].modelId)
                                    }
                                }
                            }
                            // shownBrandName holds the name of the brand whose models are on screen.
                            // The model click handler uses it to find the parent brand row.
                            mViewModel.shownBrandName = model.name
                            // The models arrive later as vehicleModelListResult, where
                            // modelIdsList decides which rows come back marked.
                            mViewModel.loadModelsByBrand(mViewModel.shownBrandName)
                        }
                        mViewModel.brands[index].isSelect = false
                        carBrandScreenAdapter.notifyItemChanged(index)
                    }
                    if (model.name == mViewModel.brands[index].name) {
                        mViewModel.brands[index].isSelect = true
                        carBrandScreenAdapter.notifyItemChanged(index)
                    }
                }
        }

        // Branches on item.isSelect as the adapter hands it over. When true, the tap is treated as
        // a pick, and the shown brand gets modelSelect so the brand list can flag it.
        carModelScreenAdapter.setOnItemClickListener { _, position, item ->
            if (item.isSelect) {
                for ((index, _) in mViewModel.brands.withIndex()) {
                    //上级品牌对应车型添加选中效果
                    if (mViewModel.brands[index].name == mViewModel.shownBrandName) {
                        mViewModel.brands[index].modelSelect = true
                        carBrandScreenAdapter.notifyItemChanged(index)
                    }
                }
                //判断是否点击全部车型
                if (position == 0) {
                    for ((index, _) in mViewModel.models.withIndex()) {
                        mViewModel.models[index].isSelect = false
                    }
                    mViewModel.models[0].isSelect = true
                } else {
                    mViewModel.models[0].isSelect = false
                    for ((index, _) in mViewModel.models.withIndex()) {
                        if (mViewModel.models[index] == item) {
                            mViewModel.models[index].isSelect = true
                        }
                    }
                }
            } else {
                // Removes the mark from the tapped row. The scan below then decides whether the
                // brand flag is cleared.
                if (position == 0) {
                    mViewModel.models[0].isSelect = false
                } else {
                    for ((index, _) in mViewModel.models.withIndex()) {
                        if (mViewModel.models[index] == item) {
                            mViewModel.models[index].isSelect = false
                        }
                    }
                }
                // modelAllSelect ends true only when no row at all is marked, and then the shown
                // brand loses its modelSelect flag.
                var modelAllSelect = true
                for ((index, _) in mViewModel.models.withIndex()) {
                    if (mViewModel.models[index].isSelect) {
                        modelAllSelect = false
                    }
                }
                //判断是否全部未选，上级品牌消除选中效果
                if (modelAllSelect) {
                    for ((index,_) in mViewModel.brands.withIndex()) {
                        if (mViewModel.brands[index].name == mViewModel.shownBrandName) {
                            mViewModel.brands[index].modelSelect = false
                            carBrandScreenAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }

            // Refreshes the whole model list, because one tap can change several rows.
            carModelScreenAdapter.notifyDataSetChanged()

        }

    }




    /**
     * 综合排序筛选框
     */
    private fun showRankTypeScreen() {
        // Dismisses the other popups first, the same way the other show methods do, so only one
        // dropdown is open.
        if (popupPriceScreenWindow.isShowing) {
            popupPriceScreenWindow.dismiss()
        }
        if (popupCityShopWindow.isShowing) {
            popupCityShopWindow.dismiss()
        }
        if (popupBrandScreenWindow.isShowing) {
            popupBrandScreenWindow.dismiss()
        }

        if (!popupRankTypeWindow.isShowing) {
            // This local RecyclerView shadows the rankList field only inside this block.
            val rankList = popRankTypeRootView.findViewById<RecyclerView>(R.id.recycler_comprehensive_rank)
            rankList.layoutManager = LinearLayoutManager(this)
            rankList.adapter = rankTypeListAdapter

            //变更颜色
            mBinding.rankTypeText.setTextColor(ContextCompat.getColor(this@CarRentalShopVehicleActivity,R.color.app_color))
            //修改箭头图标
            mViewModel.startArrowIcon.set(R.mipmap.icon_arrow_top_select)

            // The label colour and arrow set just above are reset by the dismiss listener below.
            popupRankTypeWindow.showAsDropDown(mBinding.viewSelectVehicleScreen)
            mBinding.viewSearchPopWindowBg.visibility = View.VISIBLE

        } else {
            popupRankTypeWindow.dismiss()
        }

        popupRankTypeWindow.setOnDismissListener {
            //变更颜色
            mBinding.rankTypeText.setTextColor(ContextCompat.getColor(this@CarRentalShopVehicleActivity,R.color.gray_66))
            //修改箭头图标
            mViewModel.startArrowIcon.set(R.mipmap.icon_arrow_down)
            mBinding.viewSearchPopWindowBg.visibility = View.GONE
        }

        // Shows the picked entry's text in rankTypeText and uses the row position as sortMode, so
        // the string array order is the sort code order. It resets the arrow and dim view,
        // dismisses the popup and reloads.
        rankTypeListAdapter.setOnItemClickListener { _, position, item ->
            mBinding.rankTypeText.text = item.type
            mViewModel.sortMode = position

            mViewModel.startArrowIcon.set(R.mipmap.icon_arrow_down)
            mBinding.viewSearchPopWindowBg.visibility = View.GONE
            popupRankTypeWindow.dismiss()
            mViewModel.toggleSortAndReload()
        }

    }




    /**
     * 时间门店选择框
     */
     private fun showCityShopScreen() {
        // Dismisses the other popups first, the same way the other show methods do.
        if (popupBrandScreenWindow.isShowing) {
            popupBrandScreenWindow.dismiss()
        }
        if (popupPriceScreenWindow.isShowing) {
            popupPriceScreenWindow.dismiss()
        }
        if (popupRankTypeWindow.isShowing) {
            popupRankTypeWindow.dismiss()
        }

        if (!popupCityShopWindow.isShowing) {
            // These views are kept in fields so that updateTextViews and onActivityResult can
            // refresh them after returning from a city, shop or date screen.
            startCityText = popCityShopRootView.findViewById(R.id.tv_main_host_city_text)
            startShopText = popCityShopRootView.findViewById(R.id.tv_main_host_city_start_select_shop)
            val longDistanceCb = popCityShopRootView.findViewById<CheckBox>(R.id.checkbox_long_distance_car)
            val shopEndGroup = popCityShopRootView.findViewById<Group>(R.id.group_main_host_select_end_city)
            val switchTheCity = popCityShopRootView.findViewById<AppCompatImageView>(R.id.iv_main_host_switch_the_city)
            endCityText = popCityShopRootView.findViewById(R.id.tv_main_host_end_city_text)
            endShopText = popCityShopRootView.findViewById(R.id.tv_main_host_select_end_shop)

            startTimeText = popCityShopRootView.findViewById(R.id.tv_main_host_start_time)
            endTimeText = popCityShopRootView.findViewById<TextView>(R.id.iv_main_host_end_time)
            dayText = popCityShopRootView.findViewById<TextView>(R.id.main_host_time_day)

            val completeTv = popCityShopRootView.findViewById<TextView>(R.id.tv_main_host_select_vehicle)


            val sendCheckBox = popCityShopRootView.findViewById<CheckBox>(R.id.checkbox_vehicle_the_door_is_sent_out)
            val depositFreeCheckBox = popCityShopRootView.findViewById<CheckBox>(R.id.checkbox_vehicle_deposit_free_service)

            // updateDateTimeTexts must run first, because updateTextViews reads the date and day
            // texts it fills in.
            updateDateTimeTexts()
            updateTextViews()

            startCityText?.setOnClickListener {
                // Request code 145 returns a city, which onActivityResult stores as
                // startDateLabel.
                ModuleRouters.personModuleRouter.startActivity(this, 145)
            }

            startShopText?.setOnClickListener {
                // Searches pickup shops in the city now shown, with request code 147. The result
                // sets the pickup shop, owner and coordinates.
                CarRentalSearchShopActivity.start(
                    this@CarRentalShopVehicleActivity,
                    startCityText?.text.toString(),
                    mViewModel.rentDays,
                    mViewModel.homeToHomeService,
                    147
                )
            }

            // 选择是否跨城
            longDistanceCb.setOnCheckedChangeListener(NoOpCheckedChangeListener)

            endCityText?.setOnClickListener {
                // Request code 146 returns a city, which onActivityResult stores as endDateLabel.
                ModuleRouters.personModuleRouter.startActivity(this, 146)
            }

            endShopText?.setOnClickListener {
                // Searches return shops in the shown return city, with request code 148.
                CarRentalSearchShopActivity.start(
                    this@CarRentalShopVehicleActivity,
                    endCityText?.text.toString(),
                    mViewModel.rentDays,
                    mViewModel.homeToHomeService,
                    148
                )
            }

            //转换上下城市
            switchTheCity.setOnClickListener {
                // Swaps the city texts and shop texts shown in the popup. The view model labels,
                // owner ids and shop coordinates are not touched here.
                val tempCityName = startCityText?.text.toString()
                val endCityName = endCityText?.text.toString()

                val staryShopName = startShopText?.text.toString()
                val endShopName = endShopText?.text.toString()

                startCityText?.text = endCityName
                endCityText?.text = tempCityName

                endShopText?.text = staryShopName
                startShopText?.text = endShopName


            }

            startTimeText?.setOnClickListener {
                // Opens the calendar with the current start and end. onActivityResult reads
                // "startDate" and "endDate" under code 149.
                CarRentalCalendarActivity.startForResult(
                    this@CarRentalShopVehicleActivity,
                    false,
                    startDate = mViewModel.startTime,
                    endDate = mViewModel.endTime
                )
            }

            //完成绑定
            completeTv.setOnClickListener {
                // Reloads with the view model fields as they stand, which onActivityResult keeps
                // up to date, and then closes the popup.
                mViewModel.toggleSortAndReload()
                popupCityShopWindow.dismiss()
            }

            // Unlike the other three popups, this one is anchored below viewTopBg.
            popupCityShopWindow.showAsDropDown(mBinding.viewTopBg)
            mBinding.viewSearchPopWindowBg.visibility = View.VISIBLE

        } else {
            popupCityShopWindow.dismiss()
        }

        // Only hides the dim view, because this popup changes no label colour or arrow.
        popupCityShopWindow.setOnDismissListener {
            mBinding.viewSearchPopWindowBg.visibility = View.GONE
        }

    }

    /**
     * 点击事件
     */
    inner class ClickHandler {
        /**
         * The layout calls these methods through the handler binding variable. close() finishes
         * the screen.
         */
        fun close() {
            finish()
        }

        /**
         * Each toggle dismisses its popup when it is showing, and otherwise calls the show method,
         * which also closes the others.
         */
        fun toggleRankTypeScreen() {
            if (popupRankTypeWindow.isShowing) {
                popupRankTypeWindow.dismiss()
            } else {
                showRankTypeScreen()
            }
        }

        fun toggleBrandScreen() {
            if (popupBrandScreenWindow.isShowing) {
                popupBrandScreenWindow.dismiss()
            } else {
                showBrandScreen()
            }
        }

        fun toggleCityShopScreen() {
            if (popupCityShopWindow.isShowing) {
                popupCityShopWindow.dismiss()
            } else {
                showCityShopScreen()
            }
        }

        fun togglePriceScreen() {
            if (popupPriceScreenWindow.isShowing) {
                popupPriceScreenWindow.dismiss()
            } else {
                showPriceScreen()
            }
        }

    }

    /**
     * 更新取还车时间显示
     */
    private fun updateDateTimeTexts() {
        // Builds the pickup and return texts and the day count from the view model times.
        val startTime: LocalDateTime? = mViewModel.startTime
        val endTime: LocalDateTime? = mViewModel.endTime
        // Unlike initEvents, these labels carry only dateFormatter's text, without the hour.
        mViewModel.pickupTimeText.set(mViewModel.dateFormatter.format(startTime))
        mViewModel.returnTimeText.set(mViewModel.dateFormatter.format(endTime))

        // The first line of the text is LocalDate.toString in yyyy-MM-dd form. The weekday comes
        // from DateUtils.getLocalizedWeekday given the DayOfWeek name, such as "MONDAY".
        val startDay = startTime?.toLocalDate().toString()
        val startDayOfWeek = DateUtils.getLocalizedWeekday(startTime?.dayOfWeek.toString())
        // Minutes are padded to two digits and the hour is not, so 9:05 renders as "9:05".
        val startTimeString = "${startTime?.hour}:${startTime?.minute?.toString()?.padStart(2, '0')}"
        // The full text has the date on the first line and the weekday and time on the second. The
        // second part is also passed separately to applyColorSpansByType as the selection.
        val startDateText = "$startDay\n$startDayOfWeek $startTimeString"
        val startDateTextSelection = "$startDayOfWeek $startTimeString"
        mViewModel.startDateText.set(applyColorSpansByType(
            this,
            2,
            12,
            startDateText,
            startDateTextSelection
        ))

        // Builds the return text from endTime the same way as the pickup text.
        val endDay = endTime?.toLocalDate().toString()
        val endDayOfWeek = DateUtils.getLocalizedWeekday(endTime?.dayOfWeek.toString())
        val endTimeString = "${endTime?.hour}:${endTime?.minute?.toString()?.padStart(2, '0')}"
        val endDateText = "$endDay\n$endDayOfWeek $endTimeString"
        val endDateTextSelection = "$endDayOfWeek $endTimeString"
        mViewModel.endDateText.set(applyColorSpansByType(
            this,
            2,
            12,
            endDateText,
            endDateTextSelection
        ))

        // toDays truncates whole days, so a gap of 47 hours shows as 1 day and one of 48 hours as
        // 2.
        val hours = Duration.between(startTime, endTime).toDays()
        mViewModel.rentDaysText.set(hours.toString() + getString(R.string.text_day))
    }

    /**
     * Copies the view model texts into the city/shop popup's fields. Before that popup has first
     * opened the fields are null, and nothing is written.
     */
    fun updateTextViews() {
        startTimeText?.text = mViewModel.startDateText.get()
        endTimeText?.text = mViewModel.endDateText.get()
        dayText?.text = mViewModel.rentDaysText.get()

        startCityText?.text = mViewModel.startDateLabel.get()
        startShopText?.text = mViewModel.pickupLocation.get()
        endCityText?.text = mViewModel.endDateLabel.get()
        endShopText?.text = mViewModel.priceText.get()
    }

    /**
     * Acts only on RESULT_OK with non-null data. Extras are read with toString, so a missing key
     * is stored as the text "null".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                149 -> {
                    if (data != null) {
                        // Code 149 replaces both times, then rebuilds the date texts and refreshes
                        // the popup.
                        mViewModel.startTime = data.extras?.get("startDate") as LocalDateTime
                        mViewModel.endTime = data.extras?.get("endDate") as LocalDateTime
                        updateDateTimeTexts()
                        updateTextViews()
                    }
                }

                145 -> {
                    if (data != null) {
                        mViewModel.startDateLabel.set(data.extras?.get("city").toString())
                        updateTextViews()
                    }
                }

                147 -> {
                    if (data != null) {
                        // Code 147 is the pickup shop. It replaces the pickup city, shop name,
                        // owner ids, coordinates and address, all of which are later sent to the
                        // detail screen.
                        mViewModel.startDateLabel.set(data.extras?.get("shopCity").toString())
                        mViewModel.pickupLocation.set(data.extras?.get("shopName").toString())
                        mViewModel.ownerId = data.extras?.get("ownerId").toString()
                        mViewModel.ownerUid = data.extras?.get("ownerUid").toString()

                        mViewModel.takeCarShopLat = data.extras?.get("lat").toString()
                        mViewModel.takeCarShopLon = data.extras?.get("lon").toString()

                        mViewModel.takeCarShopAddress = data.extras?.get("shopAddress").toString()

                        updateTextViews()
                    }
                }

                146 -> {
                    if (data != null) {
                        mViewModel.endDateLabel.set(data.extras?.get("city").toString())
                        updateTextViews()
                    }
                }

                148 -> {
                    if (data != null) {
                        // Code 148 is the return shop. Its shop name goes into priceText, the
                        // field shown as the return shop, and its owner goes into returnOwnerId.
                        mViewModel.endDateLabel.set(data.extras?.get("shopCity").toString())
                        //还车点
                        mViewModel.priceText.set(data.extras?.get("shopName").toString())

                        mViewModel.returnOwnerId = data.extras?.get("ownerId").toString()
                        mViewModel.returnCarShopLat = data.extras?.get("lat").toString()
                        mViewModel.returnCarShopLon = data.extras?.get("lon").toString()
                        mViewModel.returnCarShopAddress = data.extras?.get("shopAddress").toString()

                        updateTextViews()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Packs every argument into a bundle under the keys that initEvents reads back.
         * depositFreeService and homeToHomeService default to 0.
         */
        fun start(
            activity: Activity,
            ownerId: String,
            ownerUid:String,
            startTime: LocalDateTime,
            endTime: LocalDateTime,
            takeCarCity:String,
            takeCarShop:String,
            returnCarCity:String,
            returnCarShop:String,
            takeCarShopLat:String,
            takeCarShopLon:String,
            takeCarShopAddress:String,
            returnCarShopLat:String,
            returnCarShopLon:String,
            returnCarShopAddress:String,
            depositFreeService: Int = 0,
            homeToHomeService: Int = 0
        ) {
            val bundle = bundleOf(
                "ownerId" to ownerId,
                "ownerUid" to ownerUid,
                "startTime" to startTime,
                "endTime" to endTime,
                "takeCarCity" to takeCarCity,
                "takeCarShop" to takeCarShop,
                "returnCarCity" to returnCarCity,
                "returnCarShop" to returnCarShop,
                "takeCarShopLat" to takeCarShopLat,
                "takeCarShopLon" to takeCarShopLon,
                "takeCarShopAddress" to takeCarShopAddress,
                "returnCarShopLat" to returnCarShopLat,
                "returnCarShopLon" to returnCarShopLon,
                "returnCarShopAddress" to returnCarShopAddress,
                "depositFreeService" to depositFreeService,
                "homeToHomeService" to homeToHomeService
            )
            // A BaseActivity caller opens this screen through startActivityWithAnim, and any other
            // Activity gets a plain Intent carrying the same bundle.
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(CarRentalShopVehicleActivity::class.java, bundle)
            } else {
                activity.startActivity(Intent(activity,CarRentalShopVehicleActivity::class.java).putExtras(bundle))
            }
        }
    }

    /**
     * Called from initData before any popup can open. It turns off outside-touch dismissal and
     * gives each window a ColorDrawable background.
     */
    private fun resetPopupWindows() {
        popupRankTypeWindow.isOutsideTouchable = false
        popupRankTypeWindow.setBackgroundDrawable(ColorDrawable(0))
        popupPriceScreenWindow.isOutsideTouchable = false
        popupPriceScreenWindow.setBackgroundDrawable(ColorDrawable(0))
        popupCityShopWindow.isOutsideTouchable = false
        popupCityShopWindow.setBackgroundDrawable(ColorDrawable(0))

        popupBrandScreenWindow.isOutsideTouchable = false
        popupBrandScreenWindow.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * A listener that ignores every change, attached to the long-distance checkbox, so checking it
     * does not affect any filter.
     */
    private object NoOpCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Do nothing
        }
    }
}
