/*
 * Lets the owner set a vehicle's daily rental prices: a weekend price typed in directly, plus two
 * derived prices, each a server base price times an entered multiple. loadPrices fetches the
 * allowed ranges and base prices, and the state observer caches them, fills the hint texts and
 * defaults any empty fields. The shared price LiveData refills fields and fields from an earlier
 * save. Three text watchers check input against the cached ranges, show an error toast when out of
 * range, and recompute the derived prices; saveAndExit checks again, publishes a PriceBean and
 * navigates up.
 */
package cn.seldenor.rent.car.ui.fragment.rental.price

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.navigation.fragment.findNavController

import app.loading.Event
import app.seldenor.viewmodel.fragmentViewModel
import app.util.PreciseMath
import app.log.logVerbose
import app.util.showStatusMessage
import app.rent.car.viewstate.RentMyCarListViewState

import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentSetVehiclePriceBinding
import cn.seldenor.rent.car.model.bean.PriceBean
import cn.seldenor.rent.car.model.bean.RentPriceData
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentalUploadVehicleInformationViewModel

/**
 * 设置车辆日租价格
 */
class RentCarRentalSetVehiclePriceFragment :
    BaseBindingFragment<RentCarRentalFragmentSetVehiclePriceBinding>() {

    private val activityTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)
    /**
     * Starts the price request and exposes a state LiveData that carries the loading flag and a
     * one-shot price result.
     */
    private val rentCarRentalPriceViewModel by fragmentViewModel(RentCarRentalPriceViewModel::class)

    /**
     * Its price LiveData restores earlier entries into this screen and receives the PriceBean
     * built by saveAndExit.
     */
    private val mainViewModel by fragmentViewModel(RentCarRentalUploadVehicleInformationViewModel::class, true)

    // 服务端返回的倍数范围、原价及周末价格范围
    var holidaysMultipleMax = 0f
    /**
     * The holiday multiple bounds stay 0 until the price result arrives, so the range is 0..0
     * before then.
     */
    var holidaysMultipleMin = 0f
    /**
     * Base price that holidaysMultiple scales into multipliedHolidaysPrice.
     */
    var holidaysPrice = 0.0
    var weekdaysMultipleMax = 0f
    var weekdaysMultipleMin = 0f
    /**
     * Base price that the weekday multiple scales into weekendPrice.
     */
    var weekdaysPrice = 0.0
    /**
     * Written into the weekend price field only when that field is empty.
     */
    var weekendGuidePrice = 0.0
    /**
     * Upper bound checked by the weekend watcher and again by saveAndExit.
     */
    var weekendHighestPrice = 0.0
    var weekendLowestPrice = 0.0

    // 当前设置的价格与倍数，价格 = 原价 * 倍数
    var weekendPrice = 0.0
    /**
     * The derived holiday price, holidaysPrice × holidaysMultiple. holidaysPrice
     * is the server base price.
     */
    var multipliedHolidaysPrice = 0.0
    /**
     * Last accepted multiple. The watcher overwrites it only with in-range values, and saveAndExit
     * checks and saves this stored value, not the field's text.
     */
    var weekdaysMultiple = 0f
    var holidaysMultiple = 0f

    override fun getLayoutId() = R.layout.rent_car_rental_fragment_set_vehicle_price

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Sets the shared title bar text for this screen.
        activityTitleBarViewModel.title.value =getString(R.string.rent_car_set_daily_rent_price)
        // The result does not come back here; it arrives later through the state observer below.
        rentCarRentalPriceViewModel.loadPrices()
        // Restores a previously saved PriceBean into the fields and the derived-price labels, so
        // reopening the screen shows the last saved entry.
        mainViewModel.price.observe(viewLifecycleOwner, { data: PriceBean ->
            logVerbose("----RentCarRentalSetVehiclePriceFragment获取价格----" + data.weekendPrice + "----------" + data.weekdaysPrice + "-------" + data.holidaysPrice + "----")
            weekdaysMultiple=data.weekdaysMultiple
            holidaysMultiple=data.holidaysMultiple
            // The weekend price field is filled from the bean's weekdaysPrice, which pairs with
            // saveAndExit storing this field's text back into weekdaysPrice.
            mFragmentBinding.etSetVehiclePriceOnTheWeekendPrice.setText(data.weekdaysPrice.toString())
            mFragmentBinding.etSetVehiclePriceDailyPriceMultipleMultiple.setText(weekdaysMultiple.toString())
            mFragmentBinding.etSetVehiclePriceHolidayPriceMultipleMultiple.setText(holidaysMultiple.toString())
            weekendPrice=data.weekendPrice
            // Shows the derived weekendPrice beside the weekday multiple field.
            mFragmentBinding.tvSetVehiclePriceDailyPriceMultipleUnit.setText(weekendPrice.toString())
            multipliedHolidaysPrice=data.holidaysPrice
            mFragmentBinding.tvSetVehiclePriceHolidayPriceMultipleUnit.setText(multipliedHolidaysPrice.toString())
        })
        // Handles each state emission: toggles the loading dialog, then applies the price result
        // if one is waiting.
        rentCarRentalPriceViewModel.state.observe(viewLifecycleOwner, { homeState: RentMyCarListViewState ->
            if (homeState.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            val rentPriceDataEvent:Event<RentPriceData>?=homeState.priceResult
            if (rentPriceDataEvent != null) {
                // Runs only when getContentIfNotHandled returns content; a null event or null
                // content leaves all cached ranges and fields as they were.
                rentPriceDataEvent.getContentIfNotHandled()?.also{
                    val data: RentPriceData = it
                    holidaysMultipleMax = data.holidaysMultipleMax
                    holidaysMultipleMin = data.holidaysMultipleMin
                    holidaysPrice = data.holidaysPrice
                    weekdaysMultipleMax = data.weekdaysMultipleMax
                    weekdaysMultipleMin = data.weekdaysMultipleMin
                    weekdaysPrice = data.weekdaysPrice
                    weekendGuidePrice = data.weekendGuidePrice
                    weekendHighestPrice = data.weekendHighestPrice
                    weekendLowestPrice = data.weekendLowestPrice
                    // Builds a two-line hint: the guide price on the first line, then the lowest
                    // and highest prices, each followed by the per-day unit string.
                    mFragmentBinding.tvSetVehiclePriceOnTheWeekendRemark.text = getString(R.string.rent_car_guide_price) + weekendGuidePrice + getString(
                        R.string.rent_car_yuan_day
                    ) + "\n" + getString(R.string.rent_car_minimum_price) +
                            weekendLowestPrice + getString(R.string.rent_car_yuan_day) + ", " + getString(
                        R.string.rent_car_top_price
                    ) + weekendHighestPrice + getString(R.string.rent_car_yuan_day)
                    // Defaults only an empty field, so a restored or typed value is kept; for
                    // example, an empty field with guide price 300.0 becomes "300.0".
                    val priceWeekend = mFragmentBinding.etSetVehiclePriceOnTheWeekendPrice.text.isNullOrEmpty()
                    if (priceWeekend) {
                        mFragmentBinding.etSetVehiclePriceOnTheWeekendPrice.setText(weekendGuidePrice.toString())
                    }
                    // The base price followed by " X " is shown before the multiple field, so the
                    // row reads as base times multiple.
                    mFragmentBinding.tvSetVehiclePriceDailyPriceMultipleOriginalCost.text = weekdaysPrice.toString() + " X "
                    mFragmentBinding.tvSetVehiclePriceDailyPriceMultipleRemark.text =
                        getString(R.string.rent_car_price_multiple_remark) + weekdaysMultipleMin + "," + getString(
                            R.string.rent_car_holiday_price_multiple_remark
                        ) + weekdaysMultipleMax
                    // An empty weekday multiple field defaults to the largest allowed multiple,
                    // not the smallest.
                    val priceWeekdays = mFragmentBinding.etSetVehiclePriceDailyPriceMultipleMultiple.text.isNullOrEmpty()
                    if (priceWeekdays) {
                        mFragmentBinding.etSetVehiclePriceDailyPriceMultipleMultiple.setText(weekdaysMultipleMax.toString())
                    }
                    mFragmentBinding.tvSetVehiclePriceHolidayPriceMultipleOriginalCost.text = holidaysPrice.toString() + " X "
                    mFragmentBinding.tvSetVehiclePriceHolidayPriceMultipleRemark.text =
                        getString(R.string.rent_car_price_multiple_remark) + holidaysMultipleMin + "," + getString(
                            R.string.rent_car_holiday_price_multiple_remark
                        ) + holidaysMultipleMax
                    // The holiday multiple field likewise defaults to holidaysMultipleMax when
                    // empty.
                    val priceHoliday = mFragmentBinding.etSetVehiclePriceHolidayPriceMultipleMultiple.text.isNullOrEmpty()
                    if (priceHoliday) {
                        mFragmentBinding.etSetVehiclePriceHolidayPriceMultipleMultiple.setText(holidaysMultipleMax.toString())
                    }
                    logVerbose("----RentCarRentalSetVehiclePriceFragment获取价格222----"+weekendGuidePrice+"----------")
                }
            }
        })
        // The weekend price watcher only warns; it stores nothing, and saveAndExit reads the
        // field's text directly.
        mFragmentBinding.etSetVehiclePriceOnTheWeekendPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val priceWeekend = s?.toString() ?: ""
                // Empty or non-numeric text such as "abc" is skipped without a toast.
                if (priceWeekend.isNotEmpty() && priceWeekend.toDoubleOrNull() != null) {
                    // With bounds 100.0 and 500.0, typing "50" shows the error toast, and so does
                    // "5000"; "300" passes silently.
                    if (priceWeekend.toDouble() < weekendLowestPrice || priceWeekend.toDouble() > weekendHighestPrice) {
                        showStatusMessage(requireContext(), ToastStatus.ERROR, getString(
                            R.string.rent_car_please_input
                        ) + getString(R.string.rent_car_the_price_on_the_weekend) + " " + weekendLowestPrice + " - " + weekendHighestPrice + getString(
                            R.string.rent_car_between
                        ))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The weekday multiple watcher checks the multiple and, when it is in range, recomputes
        // weekendPrice from weekdaysPrice.
        mFragmentBinding.etSetVehiclePriceDailyPriceMultipleMultiple.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val priceWeekdays = s?.toString() ?: ""
                logVerbose("----RentCarRentalSetVehiclePriceFragment获取价格666----"+priceWeekdays+"----------")
                // Parsed as Float to match the Float bounds; unparsable text changes nothing.
                if (priceWeekdays.isNotEmpty() && priceWeekdays.toFloatOrNull() != null) {
                    // An out-of-range value leaves weekdaysMultiple and weekendPrice at their last
                    // accepted values.
                    if (priceWeekdays.toFloat() < weekdaysMultipleMin || priceWeekdays.toFloat() > weekdaysMultipleMax) {
                        showStatusMessage(requireContext(), ToastStatus.ERROR, getString(
                            R.string.rent_car_please_input
                        ) + getString(R.string.rent_car_daily_price_multiple) + " " + weekdaysMultipleMin + " - " + weekdaysMultipleMax + getString(
                            R.string.rent_car_between
                        ))
                    }else{
                        weekdaysMultiple=priceWeekdays.toFloat()
                        // Uses PreciseMath rather than plain Double multiplication; for example,
                        // weekdaysPrice 150.0 with "1.5" gives weekendPrice 225.0.
                        weekendPrice=PreciseMath.multiply(weekdaysPrice,priceWeekdays.toDouble())
                        logVerbose("----RentCarRentalSetVehiclePriceFragment获取价格444----"+weekdaysMultiple+"-----"+weekdaysPrice+"-----"+weekendPrice+"-----")
                        mFragmentBinding.tvSetVehiclePriceDailyPriceMultipleUnit.text=weekendPrice.toString()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mFragmentBinding.etSetVehiclePriceHolidayPriceMultipleMultiple.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The holiday watcher mirrors the weekday one, using the holiday bounds and base
            // price.
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val priceHoliday = s?.toString() ?: ""
                if (priceHoliday.isNotEmpty() && priceHoliday.toFloatOrNull() != null) {
                    // An out-of-range value leaves holidaysMultiple and multipliedHolidaysPrice
                    // unchanged and only shows the toast.
                    if (priceHoliday.toFloat() < holidaysMultipleMin || priceHoliday.toFloat() > holidaysMultipleMax) {
                        showStatusMessage(requireContext(), ToastStatus.ERROR, getString(
                            R.string.rent_car_please_input
                        ) + getString(R.string.rent_car_holiday_price_multiple) + " " +
                                holidaysMultipleMin + " - " + holidaysMultipleMax + getString(R.string.rent_car_between))
                    }else{
                        holidaysMultiple=priceHoliday.toFloat()
                        // For example, holidaysPrice 200.0 with a multiple of 2 gives
                        // multipliedHolidaysPrice 400.0.
                        multipliedHolidaysPrice=PreciseMath.multiply(holidaysPrice,priceHoliday.toDouble())
                        mFragmentBinding.tvSetVehiclePriceHolidayPriceMultipleUnit.text=multipliedHolidaysPrice.toString()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // Assigns the handler to the layout's binding variable so the layout's click bindings can
        // call its methods.
        mFragmentBinding.clickHandler = ClickHandler()
    }


    /**
     * Declared inner so it can read the fragment's cached prices and binding.
     */
    inner class ClickHandler {
        /**
         * 返回上一页面
         */
        fun navigateBack() {
            // Leaves without publishing anything, so the shared price LiveData keeps its previous
            // value.
            findNavController().navigateUp()
        }

        /**
         * 校验并保存价格后返回上一页面
         */
        fun saveAndExit() {
            val priceWeekendCur = mFragmentBinding.etSetVehiclePriceOnTheWeekendPrice.text.toString().toDoubleOrNull()
            if(priceWeekendCur == null || priceWeekendCur<weekendLowestPrice || priceWeekendCur>weekendHighestPrice){
                showStatusMessage(requireContext(), ToastStatus.ERROR, getString(
                    R.string.rent_car_please_input
                ) + getString(R.string.rent_car_the_price_on_the_weekend) + " " + weekendLowestPrice + " - " + weekendHighestPrice + getString(
                    R.string.rent_car_between
                ))
                return
            }
            // Checks the stored multiple; it is 0 unless restored or set by an in-range entry, so
            // it fails here when the minimum is above 0.
            if (weekdaysMultiple < weekdaysMultipleMin || weekdaysMultiple > weekdaysMultipleMax) {
                showStatusMessage(requireContext(), ToastStatus.ERROR, getString(
                    R.string.rent_car_please_input
                ) + getString(R.string.rent_car_daily_price_multiple) + " " + weekdaysMultipleMin + " - " + weekdaysMultipleMax + getString(
                    R.string.rent_car_between
                ))
                return
            }
            if (holidaysMultiple < holidaysMultipleMin || holidaysMultiple > holidaysMultipleMax) {
                showStatusMessage(requireContext(), ToastStatus.ERROR, getString(
                    R.string.rent_car_please_input
                ) + getString(R.string.rent_car_holiday_price_multiple) + " " +
                        holidaysMultipleMin + " - " + holidaysMultipleMax + getString(R.string.rent_car_between))
                return
            }
            var priceEntity: PriceBean = PriceBean()
            priceEntity.weekendPrice=weekendPrice
            // Parses again the same text that was accepted by the weekend check above.
            priceEntity.weekdaysPrice =mFragmentBinding.etSetVehiclePriceOnTheWeekendPrice.text.toString().toDouble()
            priceEntity.holidaysPrice =multipliedHolidaysPrice
            priceEntity.weekdaysMultiple=weekdaysMultiple
            priceEntity.holidaysMultiple=holidaysMultiple
            // Setting the value also notifies this fragment's own price observer, which refills
            // the fields just before leaving.
            mainViewModel.price.value=priceEntity
            logVerbose("----RentCarRentalSetVehiclePriceFragment保存价格----"+priceEntity.weekendPrice+"----------" + priceEntity.weekdaysPrice + "-------" + priceEntity.holidaysPrice + "----")
            // Navigates up only after the bean has been published, so the previous screen can read
            // the new price.
            findNavController().navigateUp()
        }
    }
}
