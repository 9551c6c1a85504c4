/*
 * Runs the car rental home screen, where the user picks pick-up and return cities and shops and a
 * rental period, then opens the vehicle list for that choice. All of this state lives in the
 * shared rental view model: click handlers start other screens with request codes 145 to 149, and
 * onActivityResult writes the returned extras back into the model under the same codes. initView
 * sets a default period and formats it through updateRentalTimeDisplay, which the calendar result
 * (149) calls again. submitOrder checks login, real-name data and the pick-up fields, then passes
 * the model's snapshot on, filling any blank return fields from the pick-up side.
 */
package cn.seldenor.car.rental.ui.fragment.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.seldenor.viewmodel.fragmentViewModel
import app.util.DateUtils.formatMillis
import app.util.DateUtils.getLocalizedWeekday
import app.log.logError
import app.log.logVerbose
import app.util.DateUtils.parseLocalDateTime
import app.util.DateUtils.shiftDateString
import app.util.showStatusMessage
import app.util.showStatusRes
import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.rentcar.route.ModuleRouters
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalFragmentMainHostBinding
import cn.seldenor.car.rental.ui.activity.calendarView.CarRentalCalendarActivity
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalClickBasicDialog
import cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopActivity
import cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity
import cn.seldenor.modulecommon.model.bean.UserInfoBean
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import java.time.Duration
import java.time.LocalDateTime

class CarRentalMainHostFragment :
    CommCheckLoginBindingFragment<CarRentalFragmentMainHostBinding>() {

    companion object {
        /** 新建 CarRental 首页宿主，无需额外参数。 */
        fun newInstance(): Fragment {
            return CarRentalMainHostFragment()
        }
    }

    /**
     * Holds the addresses, shop ids, coordinates, times and display fields that every handler in
     * this class reads or writes, and is bound to the layout in initView.
     */
    private val mRentalMainMainViewModel: ICarRentalMainViewModel by fragmentViewModel(
        ICarRentalMainViewModel::class,
        shared = true,
    )

    /**
     * Read when the fragment is created and read again at the start of submitOrder, so a login
     * made after creation is still seen there.
     */
    private var userInfo: UserInfoBean? = UserCache.getUserInfo()

    override fun getLayoutId(): Int {
        return R.layout.car_rental_fragment_main_host
    }

    private val mLocationViewModel: LocationViewModel by fragmentViewModel(
        LocationViewModel::class,
        shared = true,
    )

    //实名认证提示框
    private val mCarRentalClickBasicDialog: DialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        // The confirm callback refers to this same lazy property. That works because the callback
        // runs only after the initializer has returned, when the dialog is shown and confirmed, so
        // it dismisses itself before routing to the person module.
        CarRentalClickBasicDialog.create(1).apply {
            withConfirmCallback {
                logError("---CarRentalClickBasicDialog-----准备点击确认跳转------")
                mCarRentalClickBasicDialog.dismiss()
                ModuleRouters.personModuleRouter.onStart(this@CarRentalMainHostFragment.requireActivity())
            }
        }
    }

    /**
     * Formats startTime and endTime into the two display strings, writes both times back rounded
     * to the hour, and fills the day count. Both times must already be non-null, or the !! reads
     * throw.
     */
    private fun updateRentalTimeDisplay() {
        val startTime = mRentalMainMainViewModel.startTime!!
        val startDate = startTime.toLocalDate().toString()
        val startWeek = getLocalizedWeekday(mRentalMainMainViewModel.startTime!!.dayOfWeek.toString())
        // The hour is padded to two digits and the minutes are always written as 00, e.g. hour 9
        // gives "09:00" and hour 14 gives "14:00".
        val startTimeText = if (mRentalMainMainViewModel.startTime!!.hour < 10) {
            "0${mRentalMainMainViewModel.startTime!!.hour}:00"
        } else {
            "${mRentalMainMainViewModel.startTime!!.hour}:00"
        }
        mRentalMainMainViewModel.startTime?.let { startTime ->
            logError("----传输接收11-----${startTime.toLocalDate()}---${startTime.hour}")
        }
        mRentalMainMainViewModel.endTime?.let { endTime ->
            logError("---传输接收22------${endTime.toLocalDate()}---${endTime.hour}")
        }
        // The text has the date on one line and the weekday with the time on the next, and the
        // second argument repeats that second line.
        mRentalMainMainViewModel.startDisplay.set(
            applyColorSpansByType(
                requireContext(),
                2,
                12,
                "$startDate\n$startWeek $startTimeText",
                "$startWeek $startTimeText",
            ),
        )

        // Parsing the formatted text back drops any minutes and seconds, so the stored start sits
        // on a whole hour. For example, 10:37 is stored as 10:00.
        mRentalMainMainViewModel.startTime =
            parseLocalDateTime("$startDate $startTimeText", "yyyy-MM-dd HH:mm")


        // Same steps as for the start: pad the hour, build the two-line text, then store the end
        // time rounded to the hour.
        val endDate = mRentalMainMainViewModel.endTime!!.toLocalDate().toString()
        val endWeekRaw = mRentalMainMainViewModel.endTime!!.dayOfWeek.toString()
        val endWeek = getLocalizedWeekday(endWeekRaw)
        val endTimeText = if (mRentalMainMainViewModel.endTime!!.hour < 10) {
            "0${mRentalMainMainViewModel.endTime!!.hour}:00"
        } else {
            "${mRentalMainMainViewModel.endTime!!.hour}:00"
        }

        mRentalMainMainViewModel.endDisplay.set(
            applyColorSpansByType(
                requireContext(),
                2,
                12,
                "$endDate\n$endWeek $endTimeText",
                "$endWeek $endTimeText",
            ),
        )

        mRentalMainMainViewModel.endTime =
            parseLocalDateTime("$endDate $endTimeText", "yyyy-MM-dd HH:mm")

        // toDays counts whole days only. With a start of 10:00 on day 1 and an end of 09:00 on day
        // 3, the 47 hours give 1. Both times are rounded first, so only whole hours count.
        val duration = Duration.between(mRentalMainMainViewModel.startTime, mRentalMainMainViewModel.endTime)
        val dayCount = duration.toDays()
        mRentalMainMainViewModel.dayCountText.set(dayCount.toString() + getString(R.string.text_day))
    }

    /**
     * The isAdded check keeps repeated taps from showing the same dialog instance twice.
     */
    fun showClickDialog() {
        if (!mCarRentalClickBasicDialog.isAdded)
            mCarRentalClickBasicDialog.show(childFragmentManager, mCarRentalClickBasicDialog.javaClass.name)
    }

    fun refresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Starts location, then observes its result. The city is used as the pick-up address only when
     * the user passes checkUserLogin and LocationCache holds no city.
     */
    override fun initData() {
        logVerbose("-----获取定位 ----${LocationCache.getLat()}----${LocationCache.getLon()}----------")
        //定位
        mLocationViewModel.startLocation()
        mLocationViewModel.locationResult.observe(this) { event ->
            val bean = event?.getContentIfNotHandled() ?: return@observe
            if (!checkUserLogin(null)) return@observe
            if (LocationCache.getCity().isEmpty()) {
                bean.cityName?.let { cityName ->
                    logVerbose("单次定位的数据发生变化，缓存到本地-租车----${cityName}")
                    mRentalMainMainViewModel.pickupAddress.set(cityName)
                }
            }
        }
        mFragmentBinding.includeSelectVehicle.depositSwitch.setOnCheckedChangeListener { _, _ -> }
    }

    /**
     * Bound to the layout as the click target. Each method reads or changes the shared view model,
     * and the ones that open other screens pass request codes that onActivityResult handles.
     */
    inner class ClickHandler {
        //选择当前城市
        fun selectGetCity() {
            // A city picker is opened only once a pick-up address exists. Its result comes back
            // under code 145, which reads the "city" extra.
            if (mRentalMainMainViewModel.pickupAddress.get().isNullOrEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                return
            }
            ModuleRouters.personModuleRouter.startActivity(
                requireActivity(),
                145,
            )
        }

        //点击搜索当前地点的门店
        fun openShopSearch() {
            if (mRentalMainMainViewModel.pickupAddress.get().isNullOrEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                return
            }

            // Shop search needs a logged-in user as well as a pick-up city, unlike the city picker
            // above.
            if (!checkUserLogin(defCheckLoginFailAction)) return

            // The two switches are sent as 1 for checked and 0 for unchecked.
            val isDepositFreeActivated = if (mFragmentBinding.includeSelectVehicle.depositFreeService.isChecked) 1 else 0
            val isDoorDeliveryActivated = if (mFragmentBinding.includeSelectVehicle.doorSentOut.isChecked) 1 else 0
            // Results come back under code 147, which fills the pick-up city, shop name, owner
            // ids, coordinates and address.
            CarRentalSearchShopActivity.start(
                requireActivity(),
                mRentalMainMainViewModel.pickupAddress.get() ?: "",
                isDepositFreeActivated,
                isDoorDeliveryActivated,
                147,
            )
        }

        //选择还车地点
        fun selectReturnCity() {
            if (mRentalMainMainViewModel.returnAddress.get().isNullOrEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                return
            }
            // The return city result comes back under code 146.
            ModuleRouters.personModuleRouter.startActivity(
                requireActivity(),
                146,
            )
        }

        //点击搜索当前地点的门店
        fun selectReturnShop() {
            if (mRentalMainMainViewModel.returnAddress.get().isNullOrEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                return
            }

            if (!checkUserLogin(defCheckLoginFailAction)) return
            val isDepositFreeActivated = if (mFragmentBinding.includeSelectVehicle.depositFreeService.isChecked) 1 else 0
            val isDoorDeliveryActivated = if (mFragmentBinding.includeSelectVehicle.doorSentOut.isChecked) 1 else 0
            // Same as openShopSearch, but keyed on the return city and answered under code 148,
            // which fills the return-side fields.
            CarRentalSearchShopActivity.start(
                requireActivity(),
                mRentalMainMainViewModel.returnAddress.get() ?: "", isDepositFreeActivated,
                isDoorDeliveryActivated, 148,
            )
        }

        //切换还车地点
        fun swapLocations() {
            val pickup = mRentalMainMainViewModel.pickupAddress.get()
            val returnLoc = mRentalMainMainViewModel.returnAddress.get()

            val pickupNote = mRentalMainMainViewModel.pickupNote.get()
            // pickupTimeText holds the return shop name, as set by result 148, so the swap pairs
            // it with pickupNote, the pick-up shop name.
            val returnNote = mRentalMainMainViewModel.pickupTimeText.get()
            // Swap rental addresses
            mRentalMainMainViewModel.pickupAddress.set(returnLoc)
            mRentalMainMainViewModel.returnAddress.set(pickup)

            // Swap notes
            mRentalMainMainViewModel.pickupNote.set(returnNote)
            mRentalMainMainViewModel.pickupTimeText.set(pickupNote)

            // Swap the shops' ids, coordinates and addresses with their names
            mRentalMainMainViewModel.apply {
                // The right side is read first, then also assigns the old left value to the right,
                // and the first value read is stored on the left. For example, ownerId "a" and
                // returnOwnerId "b" become "b" and "a".
                ownerId = returnOwnerId.also { returnOwnerId = ownerId }
                ownerUid = returnOwnerUid.also { returnOwnerUid = ownerUid }
                takeCarShopLat = returnCarShopLat.also { returnCarShopLat = takeCarShopLat }
                takeCarShopLon = returnCarShopLon.also { returnCarShopLon = takeCarShopLon }
                takeCarShopAddress = returnCarShopAddress.also { returnCarShopAddress = takeCarShopAddress }
            }
        }

        //点击打开日历
        fun openCalendar() {
            // Passes the current period so the calendar can open on it. The chosen dates are read
            // back under code 149.
            CarRentalCalendarActivity.startForResult(
                requireActivity(), false,
                startDate = mRentalMainMainViewModel.startTime,
                endDate = mRentalMainMainViewModel.endTime,
            )
        }

        //立即提交
        fun submitOrder() {
            // Without a cached user the tap does nothing. Without a real name or ID card number,
            // the verification dialog opens instead of the vehicle list.
            userInfo = UserCache.getUserInfo()
            if (userInfo == null) return
            if (TextUtils.isEmpty(UserCache.realName) || TextUtils.isEmpty(UserCache.idCard)) {
                showClickDialog()
                return
            }
            if (mRentalMainMainViewModel.pickupAddress.get().isNullOrEmpty()) {
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.car_rental_please_select_get_city),
                )
                return
            }
            // pickupNote is the pick-up shop name, which is only filled by result 147 or by
            // swapping locations.
            if (mRentalMainMainViewModel.pickupNote.get().isNullOrEmpty()) {
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.car_rental_please_select_get_shop),
                )
                return
            }
            val isDepositFreeActivated = if (mFragmentBinding.includeSelectVehicle.depositFreeService.isChecked) 1 else 0
            val isDoorDeliveryActivated = if (mFragmentBinding.includeSelectVehicle.doorSentOut.isChecked) 1 else 0

            // startTime and endTime are set in initView before any click, so the !! reads expect
            // them to be present. Return fields that are null (names) or empty (coordinates,
            // address) fall back to the pick-up values, so an order with no separate return shop
            // returns the car where it was taken.
            CarRentalShopVehicleActivity.start(
                requireActivity(),
                mRentalMainMainViewModel.ownerId,
                mRentalMainMainViewModel.ownerUid,
                mRentalMainMainViewModel.startTime!!,
                mRentalMainMainViewModel.endTime!!,
                // Pick-up snapshot
                takeCarCity = mRentalMainMainViewModel.pickupAddress.get() ?: "",
                takeCarShop = mRentalMainMainViewModel.pickupNote.get() ?: "",
                // Return snapshot (fallback to pick-up when not specified)
                returnCarCity = mRentalMainMainViewModel.returnAddress.get() ?: mRentalMainMainViewModel.pickupAddress.get() ?: "",
                returnCarShop = mRentalMainMainViewModel.pickupTimeText.get()
                    ?: mRentalMainMainViewModel.pickupNote.get() ?: "",
                takeCarShopLat = mRentalMainMainViewModel.takeCarShopLat,
                takeCarShopLon = mRentalMainMainViewModel.takeCarShopLon,
                takeCarShopAddress = mRentalMainMainViewModel.takeCarShopAddress,
                returnCarShopLat = mRentalMainMainViewModel.returnCarShopLat.ifEmpty { mRentalMainMainViewModel.takeCarShopLat },
                returnCarShopLon = mRentalMainMainViewModel.returnCarShopLon.ifEmpty { mRentalMainMainViewModel.takeCarShopLon },
                returnCarShopAddress = mRentalMainMainViewModel.returnCarShopAddress.ifEmpty { mRentalMainMainViewModel.takeCarShopAddress },
                depositFreeService = isDepositFreeActivated,
                homeToHomeService = isDoorDeliveryActivated,
            )
        }
    }

    /**
     * Runs before any click can happen and is the first place the times are set, which
     * updateRentalTimeDisplay and submitOrder both need.
     */
    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.viewModel = mRentalMainMainViewModel
        mFragmentBinding.fragment = ClickHandler()

        val defaultStart =
            shiftDateString(
                formatMillis(System.currentTimeMillis()),
                calendar = 10,
                amount = 3,
            )

        // Parsed with the view model's own dateFormatter, so the shifted string has to match that
        // format.
        mRentalMainMainViewModel.startTime =
            LocalDateTime.parse(defaultStart, mRentalMainMainViewModel.dateFormatter)
        // The default period lasts two days. Once updateRentalTimeDisplay rounds both times to the
        // same hour, the day count shows 2.
        mRentalMainMainViewModel.endTime =
            mRentalMainMainViewModel.startTime!!.plusDays(2)
        updateRentalTimeDisplay()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the model keeps its earlier values.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                145 -> {
                    data?.let {
                        // Shop data is cleared only when the city actually changes, so picking the
                        // same city again keeps the chosen pick-up shop.
                        if (mRentalMainMainViewModel.pickupAddress.get() != data.extras?.get("city")
                                .toString()
                        ) {
                            mRentalMainMainViewModel.pickupAddress.set(
                                data.extras?.get("city").toString(),
                            )
                            // These fields describe a shop in the old city. Clearing pickupNote
                            // also makes submitOrder ask for a shop again.
                            mRentalMainMainViewModel.takeCarShopAddress = ""
                            mRentalMainMainViewModel.pickupNote.set("")
                            mRentalMainMainViewModel.takeCarShopLat = ""
                            mRentalMainMainViewModel.takeCarShopLon = ""
                            mRentalMainMainViewModel.ownerId = ""
                            mRentalMainMainViewModel.ownerUid = ""
                        }
                    }

                }

                146 -> {
                    data?.let {
                        if (mRentalMainMainViewModel.returnAddress.get() != data.extras?.get("city")
                                .toString()
                        ) {
                            mRentalMainMainViewModel.returnAddress.set(
                                data.extras?.get("city").toString(),
                            )
                            // Clears the return shop when the return city changes, in the same way
                            // branch 145 clears the pickup station. Until another is picked, the
                            // order falls back to the pickup shop.
                            mRentalMainMainViewModel.returnCarShopAddress = ""
                            mRentalMainMainViewModel.pickupTimeText.set(null)
                            mRentalMainMainViewModel.returnCarShopLat = ""
                            mRentalMainMainViewModel.returnCarShopLon = ""
                            mRentalMainMainViewModel.returnOwnerId = ""
                            mRentalMainMainViewModel.returnOwnerUid = ""
                        }
                    }
                }

                147 -> {
                    data?.let {
                        // The shop's own city replaces the pick-up address, so the city and shop
                        // stay consistent even if the user searched from a different city.
                        mRentalMainMainViewModel.pickupAddress.set(data.extras?.get("shopCity").toString())
                        mRentalMainMainViewModel.pickupNote.set(data.extras?.get("shopName").toString())
                        mRentalMainMainViewModel.ownerId = data.extras?.get("ownerId").toString()
                        mRentalMainMainViewModel.ownerUid = data.extras?.get("ownerUid").toString()
                        mRentalMainMainViewModel.takeCarShopLat = data.extras?.get("lat").toString()
                        mRentalMainMainViewModel.takeCarShopLon = data.extras?.get("lon").toString()
                        mRentalMainMainViewModel.takeCarShopAddress =
                            data.extras?.get("shopAddress").toString()
                        logError("--获取取车地址11---${mRentalMainMainViewModel.takeCarShopLat}----${mRentalMainMainViewModel.takeCarShopLon}")
                    }
                }

                148 -> {
                    data?.let {
                        // Return-side counterpart of 147. The shop name goes into pickupTimeText,
                        // the field that submitOrder and swapLocations treat as the return shop.
                        mRentalMainMainViewModel.returnAddress.set(data.extras?.get("shopCity").toString())
                        mRentalMainMainViewModel.pickupTimeText.set(
                            data.extras?.get("shopName").toString(),
                        )
                        mRentalMainMainViewModel.returnOwnerId = data.extras?.get("ownerId").toString()
                        mRentalMainMainViewModel.returnOwnerUid = data.extras?.get("ownerUid").toString()
                        mRentalMainMainViewModel.returnCarShopLat = data.extras?.get("lat").toString()
                        mRentalMainMainViewModel.returnCarShopLon = data.extras?.get("lon").toString()
                        mRentalMainMainViewModel.returnCarShopAddress =
                            data.extras?.get("shopAddress").toString()

                    }
                }

                149 -> {
                    data?.let {
                        // Both extras are cast straight to LocalDateTime. The display is then
                        // rebuilt, which also rounds the new times to the hour and updates the day
                        // count.
                        mRentalMainMainViewModel.startTime =
                            data.extras?.get("startDate") as LocalDateTime
                        mRentalMainMainViewModel.endTime = data.extras?.get("endDate") as LocalDateTime
                        updateRentalTimeDisplay()
                    }

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
