/*
 * Collects a vehicle's basic rental data in one form and submits it through the shared upload view
 * model. ClickHandler is bound to the layout in initView and opens pickers, dialogs and navigation
 * targets. Their results reach the screen either directly or by writing LiveData in
 * mMainViewModel; the observers registered in initData copy those values into the text views and
 * into the fields that submit reads. When mMainViewModel.carId is non-zero, initData requests the
 * car detail, and the uiState observer fills only the rows still empty. submit checks the rows in
 * order, stops at the first empty one with an error toast, and otherwise sends the collected
 * values to mMainViewModel.submitVehicleInformation.
 */
package cn.seldenor.rent.car.ui.fragment.rental

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.seldenor.viewmodel.fragmentViewModel
import app.util.DateUtils
import app.log.logVerbose
import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulecommon.widget.SingleWheelPickerDialogFragment
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentBasicVehicleInformationBinding
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentalUploadVehicleInformationViewModel
import cn.seldenor.rent.car.ui.fragment.rental.dialog.licensePlate.RentCarRentalLicensePlateDialog
import cn.seldenor.rent.car.ui.fragment.rental.viewmodel.RentCarRentalBasicVehicleInformationViewModel
import java.util.Calendar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

/**
 * 基本车辆信息
 */
class RentCarRentalBasicVehicleInformationFragment : BaseBindingFragment<RentCarRentalFragmentBasicVehicleInformationBinding>() {

    /**
     * Bound to the layout through setClick in initView. Being inner, each handler reads the
     * enclosing fragment's binding, view models, dialogs and fields at call time, so it sees
     * values that observers set after binding.
     */
    inner class ClickHandler(){
        /**
         * 提交
         */
        fun submit(){
            // Checks run in this fixed order. A failing check shows an error toast built from a
            // prompt string plus the row's label, then returns. So at most one message appears per
            // tap, and nothing is sent until every row, ending with the car age, holds text.
            if (mFragmentBinding.tvPayTheCarLocation.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_select)+getString(R.string.rent_car_pay_the_car_location)
                )
                return
            }
            // The plate is kept in two views: the prefix picked in the plate dialog and the rest
            // typed by the user. Both must be non-empty, and submit joins them in that order.
            if (mFragmentBinding.tvLicensePlateNumberQu.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_select)+getString(R.string.rent_car_license_plate_number1)
                )
                return
            }
            if (mFragmentBinding.tvLicensePlateNumber.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_input)+getString(R.string.rent_car_license_plate_number)
                )
                return
            }
            // The registration and insurance checks look only at the displayed text. The seconds
            // values actually sent come from drivingLicenseTime and insuranceExpiresTime, which
            // the registerTime and returnTime observers or the car detail fill-in set together
            // with that text.
            if (mFragmentBinding.tvDateOfRegistrationOfDrivingLicence.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_select)+getString(R.string.rent_car_date_of_registration_of_driving_licence)
                )
                return
            }
            if (mFragmentBinding.tvBrandModels.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_select)+getString(R.string.rent_car_brand_models)
                )
                return
            }
            // Only the display text is checked. The price and multiples sent are the fields
            // written by the price observer or by the car detail fill-in, and each starts at zero.
            if ( mFragmentBinding.tvDailyRentPrice.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_input)+getString(R.string.rent_car_vehicle_prices)
                )
                return
            }
            if (mFragmentBinding.tvTransmissionType.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_select)+getString(R.string.rent_car_transmission_type)
                )
                return
            }
            if (mFragmentBinding.tvEffluentStandard.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_select)+getString(R.string.rent_car_effluent_standard)
                )
                return
            }
            if (mFragmentBinding.tvFuelType.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_select)+getString(R.string.rent_car_fuel_type)
                )
                return
            }
            if ( mFragmentBinding.tvDisplacement.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_input)+getString(R.string.rent_car_displacement)
                )
                return
            }
            if (mFragmentBinding.tvInsuranceIsDue.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_select)+getString(R.string.rent_car_insurance_is_due)
                )
                return
            }
            if (mFragmentBinding.tvSeatsNumber.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_select)+getString(R.string.rent_car_seats_number)
                )
                return
            }
            if (mFragmentBinding.tvHighlightTheConfiguration.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_select)+getString(R.string.rent_car_highlight_the_configuration)
                )
                return
            }
            // Checked for emptiness only. submit converts this text with toInt, so it must be a
            // whole number within Int range.
            if (mFragmentBinding.etAutoAgeYear.text.toString().isEmpty()){
                showStatusMessage(
                    requireContext(),
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_input_auto_age)
                )
                return
            }
            // The brand text is split on single spaces and parts 0, 1 and 2 are passed, matching
            // the brand, model and colour form that both the classify observer and the car detail
            // fill-in write; "A B C" gives A, B and C. The plate is the two views joined, and a
            // missing location sends 0.0 for both coordinates. The seats text is cut at 座 and
            // parsed, so "5座" gives 5. The leading 1 and the trailing empty strings are passed as
            // literals.
            mMainViewModel.submitVehicleInformation(
                1,
                mFragmentBinding.tvBrandModels.text.toString().split(" ")[0],
                mFragmentBinding.tvBrandModels.text.toString().split(" ")[1],
                mFragmentBinding.tvBrandModels.text.toString().split(" ")[2],
                mFragmentBinding.etAutoAgeYear.text.toString().toInt(),
                mFragmentBinding.tvDisplacement.text.toString(),
                mFragmentBinding.tvEffluentStandard.text.toString(),
                mFragmentBinding.tvFuelType.text.toString(),
                mFragmentBinding.tvTransmissionType.text.toString(),
                holidaysMultiple,
                weekdaysMultiple,
                weekdaysPrice,
                mMainViewModel.carId,
                drivingLicenseTime,
                insuranceExpiresTime,
                mFragmentBinding.tvHighlightTheConfiguration.text.toString(),
                mFragmentBinding.tvLicensePlateNumberQu.text.toString()+mFragmentBinding.tvLicensePlateNumber.text,
                mFragmentBinding.tvPayTheCarLocation.text.toString(),
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0,
                mFragmentBinding.tvSeatsNumber.text.toString().split("座")[0].toInt(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "" ,
            )
        }

        /**
         * 付费车位地址选择
         */
        fun onAddressClick(){
            // Opens the address screen with an empty selectCityName and isAllowChangeCity set to
            // true. This method reads no result; the poi observer in initData is what fills the
            // location row and the location field.
            val bundle = bundleOf("selectCityName" to "","isAllowChangeCity" to true)
            Navigation.findNavController(mFragmentBinding.tvPayTheCarLocation)
                .navigate(R.id.action_for_the_address,bundle)
        }

        /**
         * 设置价格
         */
        fun onPriceClick(){
            // Opens the price screen with no arguments. The displayed price and the values submit
            // uses are refreshed by the price observer in initData.
            Navigation.findNavController(mFragmentBinding.tvDailyRentPrice)
                .navigate(R.id.action_set_vehicle_price)
        }

        /**
         * 选择品牌车型
         */
        fun onBrandClick(){
            // Brand, model and colour come back through the classify observer, which writes them
            // space-separated for submit to split.
            Navigation.findNavController(mFragmentBinding.tvBrandModels)
                .navigate(R.id.action_select_brand)
        }

        /**
         * 弹出选择器
         */
        fun onLicensePlateClick(){
            // The plate dialog is created once and reused. The isAdded check stops a second tap
            // from showing the same instance while it is still attached. It is shown on the
            // activity's fragment manager, whereas the wheel pickers use childFragmentManager.
            if (!mRentCarRentalLicensePlateDialog.isAdded) {
                mRentCarRentalLicensePlateDialog.show(activity!!.supportFragmentManager, "openRentCarRentalLicensePlateDialog")
            }
        }

        /**
         * 弹出年月选择器
         */
        fun onRegistrationDateClick(){
            // Type 1 picks the registration month, limited to the range from 1990 up to the
            // current date.
            showTimePicker(1)
        }

        /**
         * 弹出年月选择器
         */
        fun onInsuranceDateClick(){
            // Type 2 picks the insurance expiry month, limited to the range from the current date
            // up to 2100.
            showTimePicker(2)
        }

        /**
         * 箱体结构
         */
        fun onTransmissionClick() {
            // The same lazily built dialog instance is reused on each tap, so a still visible one
            // is dismissed before show is called again.
            if (transmissionSelectDialog.isAdded && !transmissionSelectDialog.isHidden) {
                transmissionSelectDialog.dismiss()
            }
            // Passes the row's current text to the dialog as its selected value before showing,
            // whether that text came from an earlier pick or from the car detail.
            transmissionSelectDialog.setSelectedValue(mFragmentBinding.tvTransmissionType.text.toString())
            transmissionSelectDialog.show(childFragmentManager, "transmissionSelectDialog")
        }

        /**
         * 排放标准
         */
        fun onEmissionClick() {
            // Same show sequence as the transmission picker, for the emission list.
            // createPickerDialog routes the pick into mMainViewModel.displacement and
            // tvEffluentStandard.
            if (emissionSelectDialog.isAdded && !emissionSelectDialog.isHidden) {
                emissionSelectDialog.dismiss()
            }
            emissionSelectDialog.setSelectedValue(mFragmentBinding.tvEffluentStandard.text.toString())
            emissionSelectDialog.show(childFragmentManager, "emissionSelectDialog")
        }

        /**
         * 燃料类型
         */
        fun onFuelTypeClick() {
            // Same show sequence for the fuel list. The pick goes to mMainViewModel.fuelType and
            // tvFuelType.
            if (fuelTypeSelectDialog.isAdded && !fuelTypeSelectDialog.isHidden) {
                fuelTypeSelectDialog.dismiss()
            }
            fuelTypeSelectDialog.setSelectedValue(mFragmentBinding.tvFuelType.text.toString())
            fuelTypeSelectDialog.show(childFragmentManager, "fuelTypeSelectDialog")
        }

        /**
         * 排量
         */
        fun onDisplacementClick() {
            // Same show sequence for the displacement list. The pick goes to
            // mMainViewModel.description and tvDisplacement.
            if (displacementSelectDialog.isAdded && !displacementSelectDialog.isHidden) {
                displacementSelectDialog.dismiss()
            }
            displacementSelectDialog.setSelectedValue(mFragmentBinding.tvDisplacement.text.toString())
            displacementSelectDialog.show(childFragmentManager, "displacementSelectDialog")
        }

        /**
         * 配置亮点
         */
        fun onConfigurationClick(){
            // Opens the configuration screen. The brandName observer in initData is what fills
            // this row.
            Navigation.findNavController(mFragmentBinding.tvHighlightTheConfiguration)
                .navigate(R.id.action_highlight_the_configuration)
        }

        /**
         * 座位类型
         */
        fun onSeatsClick() {
            // Same show sequence for seats. The pick goes to mMainViewModel.returnCarAddress and
            // tvSeatsNumber, and it must keep the form submit parses: digits before 座.
            if (seatsSelectDialog.isAdded && !seatsSelectDialog.isHidden) {
                seatsSelectDialog.dismiss()
            }
            seatsSelectDialog.setSelectedValue(mFragmentBinding.tvSeatsNumber.text.toString())
            seatsSelectDialog.show(childFragmentManager, "seatsSelectDialog")
        }
    }

    /**
     * Builds a fresh year-and-month picker on each call and keeps it in timePicker, so the custom
     * layout's buttons act on the current instance. The chosen date is stored in mMainViewModel as
     * whole seconds. That fires the matching observer in initData, which sets the field submit
     * sends.
     */
    fun showTimePicker(type:Int) {
        //时间选择器
        val calendar: Calendar = Calendar.getInstance()
        var startDate: Calendar
        var endDate: Calendar
        val nowYear: Int = calendar.get(Calendar.YEAR)
        val nowMonth: Int = calendar.get(Calendar.MONTH)
        val nowDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
        startDate = Calendar.getInstance()
        // The range keeps today's month and day and changes only the year. Type 1 spans 1990 to
        // today, and any other type spans today to 2100. The picker opens on today via setDate.
        if (type== 1) {
            startDate[1990, nowMonth] = nowDay
        }else{
            startDate[nowYear, nowMonth] = nowDay
        }
        endDate = Calendar.getInstance()
        if (type== 1) {
            endDate[nowYear, nowMonth] = nowDay
        }else{
            endDate[2100, nowMonth] = nowDay
        }
        //时间选择器
        timePicker = TimePickerBuilder(
            requireContext(),
            OnTimeSelectListener { date, _ ->
                if (type== 1) {
                    // Milliseconds become seconds by integer division; for example, 90,500 ms
                    // gives 90. The registerTime observer multiplies by 1000 again to format the
                    // month and copies the value into drivingLicenseTime.
                    mMainViewModel.registerTime.value = date.time/1000
                    mFragmentBinding.tvDateOfRegistrationOfDrivingLicence. text = DateUtils.formatDate(date,"yyyy-MM")
                }else{
                    // Insurance expiry goes through returnTime, whose observer sets
                    // insuranceExpiresTime and reformats this row.
                    mMainViewModel.returnTime.value = date.time/1000
                    mFragmentBinding.tvInsuranceIsDue. text = DateUtils.formatDate(date,"yyyy-MM")
                }
            })
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLayoutRes(
                R.layout.dialog_select_start_time,
                object : CustomListener {
                    // Replaces the library's header with a custom layout whose title follows the
                    // type. The confirm button calls returnData so the OnTimeSelectListener runs
                    // before the picker closes. The cancel button only dismisses, leaving the
                    // stored time unchanged.
                    override fun customLayout(v: View) {
                        val tvTitle = v.findViewById<AppCompatTextView>(R.id.tvTitle)
                        if (type== 1) {
                            tvTitle.text =getString(R.string.rent_car_date_of_registration_of_driving_licence)
                        }else{
                            tvTitle.text =getString(R.string.rent_car_insurance_is_due)
                        }
                        val btnSubmit = v.findViewById<Button>(R.id.btnSubmit)
                        val btnCancel = v.findViewById<AppCompatImageView>(R.id.btnCancel)
                        btnSubmit.setOnClickListener {
                            timePicker?.returnData()
                            timePicker?.dismiss()
                        }
                        btnCancel.setOnClickListener {
                            timePicker?.dismiss()
                        }
                    }
                })
            .setDate(calendar)
            .setRangDate(startDate, endDate)
            .setTitleColor(R.color.black_1221)
            .isCenterLabel(false)
            .setOutSideCancelable(false)
            .isCyclic(false)
            .build()
        // With the back key disabled here and outside taps disabled above, the picker closes only
        // through the custom confirm or cancel buttons.
        timePicker?.setKeyBackCancelable(false)
        timePicker?.show()
    }

    //价格
    var weekdaysPrice:Double=0.00
    /**
     * The weekday and holiday multiples, like weekdaysPrice, are passed straight to
     * submitVehicleInformation. They stay zero until the price observer or the car detail fill-in
     * sets them.
     */
    var weekdaysMultiple = 0f
    var holidaysMultiple = 0f
    //登记时间
    var drivingLicenseTime:Long = 0L
    //保险到期时间
    var insuranceExpiresTime=0L
    //付费车位位置
    var location:LatLngPoint ?=null
    //时间选择器
    private var timePicker: TimePickerView? = null

    //标题viewmodel
    private val mActivityTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)

    //自己的子viewmodel
    private val mViewModel by fragmentViewModel(RentCarRentalBasicVehicleInformationViewModel::class)

    //箱体结构弹窗
    private val transmissionSelectDialog: SingleWheelPickerDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first use, with the title and the key both set to the label. The key is what
        // onPicked matches, so this label string also decides which row the pick fills.
        createPickerDialog(
            getString(R.string.rent_car_transmission_type),
            getString(R.string.rent_car_transmission_type),
            mViewModel.transmissionArrays

        )
    }

    //排放标准弹窗
    private val emissionSelectDialog: SingleWheelPickerDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        createPickerDialog(
            getString(R.string.rent_car_effluent_standard),
            getString(R.string.rent_car_effluent_standard),
            mViewModel.emissionArrays
        )
    }

    //燃油类型
    private val fuelTypeSelectDialog: SingleWheelPickerDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        createPickerDialog(
            getString(R.string.rent_car_fuel_type),
            getString(R.string.rent_car_fuel_type),
            mViewModel.fuelTypeArrays
        )
    }

    //排量
    private val displacementSelectDialog: SingleWheelPickerDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        createPickerDialog(
            getString(R.string.rent_car_displacement),
            getString(R.string.rent_car_displacement),
            mViewModel.displacementArrays
        )
    }

    //座位类型
    private val seatsSelectDialog: SingleWheelPickerDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        // Seat options come from mViewModel.seatsArrays, and submit later parses the picked text
        // up to 座.
        createPickerDialog(
            getString(R.string.rent_car_seats_number),
            getString(R.string.rent_car_seats_number),
            mViewModel.seatsArrays
        )
    }

    //创建滚动弹窗
    private fun createPickerDialog(
        title: String,
        key: String,
        options: Array<String>,
    ): SingleWheelPickerDialogFragment {
        // Each call makes a new dialog with its own listener. At pick time, the listener finds the
        // target row by comparing pickerKey with the five label strings.
        val dialog = SingleWheelPickerDialogFragment.newInstance( title, key, options)
        dialog.setOnPickedListener(object : SingleWheelPickerDialogFragment.OnPickedListener {
            override fun onPicked(pickerKey: String, selectItem: String) {
                // A key matching none of the five labels falls through the when with no effect.
                // Each branch writes the LiveData first, whose observer in initData sets the same
                // text view, and then sets the text directly.
                when (pickerKey) {
                    getString(R.string.rent_car_transmission_type) -> {
                        // Transmission picks are kept in carColour. The carColour observer in
                        // initData reads that same field back into tvTransmissionType.
                        mMainViewModel.carColour.value=selectItem
                        mFragmentBinding.tvTransmissionType.text = selectItem
                    }
                    getString(R.string.rent_car_effluent_standard) -> {
                        mMainViewModel.displacement.value=selectItem
                        mFragmentBinding.tvEffluentStandard.text = selectItem
                    }
                    getString(R.string.rent_car_fuel_type) -> {
                        mMainViewModel.fuelType.value=selectItem
                        mFragmentBinding.tvFuelType.text = selectItem
                    }
                    getString(R.string.rent_car_displacement) -> {
                        mMainViewModel.description.value=selectItem
                        mFragmentBinding.tvDisplacement.text = selectItem
                    }
                    getString(R.string.rent_car_seats_number) -> {
                        // Seat picks are kept in returnCarAddress, which the matching observer
                        // shows in tvSeatsNumber.
                        mMainViewModel.returnCarAddress.value=selectItem
                        mFragmentBinding.tvSeatsNumber.text = selectItem
                    }
                }
            }
        })
        return dialog
    }

    /**
     * Each plate pick writes carModel in the main view model, which the carModel observer also
     * shows, and sets the plate prefix row. The rest of the plate stays in tvLicensePlateNumber.
     */
    private fun createLicensePlateDialog(): RentCarRentalLicensePlateDialog {
        val dialog = RentCarRentalLicensePlateDialog.newInstance()
        dialog.setListener(object : RentCarRentalLicensePlateDialog.OnPlateSelectedListener {
            override fun onPlateSelected(selectItem: String) {
                mMainViewModel.carModel.value=selectItem
                //显示车牌
                mFragmentBinding.tvLicensePlateNumberQu.text=selectItem
            }
        })
        return dialog
    }
    //车牌选择
    private val mRentCarRentalLicensePlateDialog: RentCarRentalLicensePlateDialog by lazy(LazyThreadSafetyMode.NONE) { createLicensePlateDialog() }


    override fun getLayoutId(): Int {
        return R.layout.rent_car_rental_fragment_basic_vehicle_information
    }

    //主viewmodel
    private val mMainViewModel by fragmentViewModel(RentCarRentalUploadVehicleInformationViewModel::class, true)

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Sets the screen title through the title bar view model's title LiveData each time
        // initData runs.
        mActivityTitleBarViewModel.title.value = getString(R.string.rent_car_basic_vehicle_information)
        //显示已有车辆数据
        if (mMainViewModel.carId != 0){
            // A non-zero carId means an existing car is being edited. Its detail arrives through
            // uiState.carDetailedResult and fills only empty rows, so values already shown keep
            // priority.
            mMainViewModel.fetchCarDetail(mMainViewModel.carId)
        }
        //地址
        mMainViewModel.poi.observe(viewLifecycleOwner){
            // Keeps the coordinates for submit together with the displayed name. While no poi has
            // been set, submit sends 0.0 for both.
            location = it.location
            mFragmentBinding.tvPayTheCarLocation.text = it.poiName
        }

        //品牌
        mMainViewModel.classify.observe(viewLifecycleOwner){
            // Written as brand, model and colour joined by single spaces, the exact form submit
            // splits into three parts.
            mFragmentBinding.tvBrandModels.text = "${it.brandName} ${it.modelName} ${it.colorName}"
        }

        //价格
        mMainViewModel.price.observe(viewLifecycleOwner){
            // Stores the values submit sends and shows the three prices joined with " | ".
            weekdaysPrice = it.weekdaysPrice
            logVerbose("-------数据更改--平日价格" + it.weekendPrice +
                    "周末价格" + weekdaysPrice +
                    "节假日价格" + it.holidaysPrice)
            weekdaysMultiple =it.weekdaysMultiple
            holidaysMultiple =it.holidaysMultiple
            mFragmentBinding.tvDailyRentPrice.text = getString(R.string.rent_car_my_car_item_ferial) +
                            "￥"+it.weekendPrice +" | "+
                            getString(R.string.rent_car_my_car_item_weekend) +
                            "￥"+weekdaysPrice +" | "+
                            getString(R.string.rent_car_car_detailed_holidays_and_festivals) +
                            "￥"+it.holidaysPrice
        }

        //配置亮点
        mMainViewModel.brandName.observe(viewLifecycleOwner){
            // The configuration text is held in brandName on the main view model.
            mFragmentBinding.tvHighlightTheConfiguration.text = it
        }

        //登记时间
        mMainViewModel.registerTime.observe(viewLifecycleOwner){
            // Seconds from the picker or elsewhere become drivingLicenseTime and are shown as
            // year-month after being multiplied back to milliseconds.
            drivingLicenseTime = it
            mFragmentBinding.tvDateOfRegistrationOfDrivingLicence.text = DateUtils.formatMillis(it*1000,"yyyy-MM")
        }

        //保险到期时间
        mMainViewModel.returnTime.observe(viewLifecycleOwner){
            // Same handling for the insurance expiry: seconds go into insuranceExpiresTime, and
            // the row shows year-month.
            insuranceExpiresTime = it
            mFragmentBinding.tvInsuranceIsDue.text = DateUtils.formatMillis(it*1000,"yyyy-MM")
        }

        //车牌号1
        mMainViewModel.carModel.observe(viewLifecycleOwner){
            mFragmentBinding.tvLicensePlateNumberQu.text = it
        }

        //变速箱
        mMainViewModel.carColour.observe(viewLifecycleOwner){
            mFragmentBinding.tvTransmissionType.text = it
        }

        //排放标准
        mMainViewModel.displacement.observe(viewLifecycleOwner){
            mFragmentBinding.tvEffluentStandard.text = it
        }

        //燃油类型
        mMainViewModel.fuelType.observe(viewLifecycleOwner){
            mFragmentBinding.tvFuelType.text = it
        }

        //排量
        mMainViewModel.description.observe(viewLifecycleOwner){
            mFragmentBinding.tvDisplacement.setText(it)
        }

        //座位类型
        mMainViewModel.returnCarAddress.observe(viewLifecycleOwner){
            mFragmentBinding.tvSeatsNumber.text = it
        }

        //加载成功，自动消失
        mMainViewModel.uiState.observe(this) {
            // This observer is bound to the fragment, while the field observers above are bound to
            // its view.
            if (it.isLoading) {
                // Shows or hides the loading dialog on every state emission, independently of the
                // one-time events handled below.
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            //提交成功
            it.isSuccess?.getContentIfNotHandled()?.let { carId ->
                mMainViewModel.carId = carId
                // Runs only when the success event yields a value. After carId takes the returned
                // id, a success toast shows and navigateUp leaves this screen.
                showStatusMessage(requireContext(),  ToastStatus.SUCCESS, getString(R.string.rent_car_submit_successfully))
                findNavController().navigateUp()
            }
            //改车详情
            it.carDetailedResult?.getContentIfNotHandled()?.let { car ->
                //地址
                if (location == null){
                    // Coordinates are taken from the detail only when none were chosen yet and the
                    // latitude string is non-empty. Both strings are then parsed as Double.
                    if (car.returnCarLat.isNotEmpty()){
                        location = LatLngPoint(car.returnCarLat.toDouble(), car.returnCarLng.toDouble())
                    }
                }
                // This block and each one below fill a row only while it is still empty, so picks
                // made before the detail arrived are not overwritten.
                if (mFragmentBinding.tvPayTheCarLocation.text.toString().isEmpty()){
                    mFragmentBinding.tvPayTheCarLocation.text = car.returnCarAddress
                }
                //品牌车型
                if (mFragmentBinding.tvBrandModels.text.toString().isEmpty()){
                    // Uses the same space-joined form as the classify observer, so submit's
                    // three-way split also works for loaded cars.
                    mFragmentBinding.tvBrandModels.text = car.brandName + " " + car.carModel + " " + car.carColour
                }
                //日租价格
                if (mFragmentBinding.tvDailyRentPrice.text.toString().isEmpty()){
                    // weekdaysPrice keeps the weekend price, as the price observer keeps it and submit
                    // sends it. A missing weekend price or weekday multiple falls back to zero. The
                    // holiday multiple is taken as is.
                    weekdaysPrice = car.weekendPrice ?: 0.0
                    weekdaysMultiple = car.weekdaysMultiple ?: 0f
                    holidaysMultiple = car.holidaysMultiple
                    // The loaded text joins the prices with "|" and no spaces, while the price
                    // observer uses " | ".
                    mFragmentBinding.tvDailyRentPrice.text =
                        getString(R.string.rent_car_my_car_item_ferial) +
                                "￥"+car.weekdaysPrice +"|"+
                                getString(R.string.rent_car_my_car_item_weekend) +
                                "￥"+car.weekendPrice +"|"+
                                getString(R.string.rent_car_car_detailed_holidays_and_festivals) +
                                "￥"+car.holidaysPrice
                }
                //配置高亮
                if (mFragmentBinding.tvHighlightTheConfiguration.text.toString().isEmpty()){
                    mFragmentBinding.tvHighlightTheConfiguration.text = car.otherConfig
                }
                //登记时间
                if (mFragmentBinding.tvDateOfRegistrationOfDrivingLicence.text.toString().isEmpty()){
                    // The detail holds the registration time as a string of seconds. Null or empty
                    // gives 0L, which is then formatted like any other value.
                    drivingLicenseTime = if (car.drivingLicenseRegistrationTime != null && car.drivingLicenseRegistrationTime != ""){
                        car.drivingLicenseRegistrationTime!!.toLong()
                    } else{
                        0L
                    }
                    mFragmentBinding.tvDateOfRegistrationOfDrivingLicence.text = DateUtils.formatMillis(drivingLicenseTime*1000,"yyyy-MM")
                }
                //保险到期时间
                if (mFragmentBinding.tvInsuranceIsDue.text.toString().isEmpty()){
                    // Same rule for the insurance expiry string: null or empty becomes 0L, and any
                    // other value is parsed as seconds.
                    insuranceExpiresTime = if (car.insuranceExpiresTime != null && car.insuranceExpiresTime != ""){
                        car.insuranceExpiresTime!!.toLong()
                    } else{
                        0L
                    }
                    mFragmentBinding.tvInsuranceIsDue.text =DateUtils.formatMillis(insuranceExpiresTime*1000,"yyyy-MM")
                }
                //车牌1
                if (mFragmentBinding.tvLicensePlateNumberQu.text.toString().isEmpty() ){
                    // The stored plate is split after its first two characters to match the two
                    // input rows, so it must be at least two characters long. For example,
                    // "AB12345" gives "AB" and "12345", which submit joins back.
                    if (car.plateNumber != null){
                        mFragmentBinding.tvLicensePlateNumberQu.text = car.plateNumber!!.substring(0,2)
                    }
                }
                //车牌2
                if (mFragmentBinding.tvLicensePlateNumber.text.toString().isEmpty()){
                    if (car.plateNumber != null){
                        mFragmentBinding.tvLicensePlateNumber.setText(car.plateNumber!!.substring(2,car.plateNumber!!.length))
                    }
                }
                //变速箱
                if (mFragmentBinding.tvTransmissionType.text.toString().isEmpty()){
                    mFragmentBinding.tvTransmissionType.text = car.gearboxType
                }
                //排放标准
                if (mFragmentBinding.tvEffluentStandard.text.toString().isEmpty()){
                    mFragmentBinding.tvEffluentStandard.text = car.emissionStandards
                }
                //燃油类型
                if (mFragmentBinding.tvFuelType.text.toString().isEmpty()){
                    mFragmentBinding.tvFuelType.text = car.fuelType
                }
                //排量
                if (mFragmentBinding.tvDisplacement.text.toString().isEmpty()){
                    mFragmentBinding.tvDisplacement.setText(car.displacement)
                }
                //座位类型
                if (mFragmentBinding.tvSeatsNumber.text.toString().isEmpty()){
                    // The seat count gets the rent_car_seats string appended, and submit later
                    // cuts this text at 座 before parsing.
                    mFragmentBinding.tvSeatsNumber.text = "${car.seatsNumber}"+ getString(R.string.rent_car_seats)
                }
                //品牌年份
                if (mFragmentBinding.etAutoAgeYear.text.toString().isEmpty()){
                    // carAge is shown via toString, and submit parses this row back with toInt.
                    mFragmentBinding.etAutoAgeYear.setText(car.carAge.toString())
                }
            }
        }

    }

    /**
     * Binds a new ClickHandler as the layout's click variable, through which the layout's click
     * bindings reach the handlers above.
     */
    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.setClick(ClickHandler())
    }
}
