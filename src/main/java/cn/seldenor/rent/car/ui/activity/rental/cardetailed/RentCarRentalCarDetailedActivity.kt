/*
 * Shows one rental car's details to its owner and lets the owner change its shelf state, edit it
 * or set blocked dates. The car id comes in through the launch extras. The view model loads the
 * detail, and each detail result fills the image banner and the text views. The shelf state is
 * read back from the status text view, so the click handlers compare that text with string
 * resources to choose an action. availableDate is shared state: it is set by the detail result or
 * by an activity result, sent with loadRecords when putting the car on shelf, and handed back to
 * the calendar.
 */
package cn.seldenor.rent.car.ui.activity.rental.cardetailed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.activityViewModel
import app.util.DateUtils
import app.util.showStatusMessage
import ktx.utils.setOnSingleClickListener
import app.rentcar.router.RentCarRouters
import app.rent.car.viewstate.RentMyCarListViewState
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.constant.PageType
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalActivityCarDetailedBinding
import cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentnalUploadVehicleInformationActivity
import com.to.aboomy.pager2banner.IndicatorView

class RentCarRentalCarDetailedActivity : CommTitleBarBindingActivity<RentCarRentalActivityCarDetailedBinding>() {

    companion object {
        /**
         * Both branches put carId under the key "carId", which initEvents reads with a default of
         * 0; BaseActivity callers get the animated start.
         */
        fun launch(activity: Activity, carId: Int) {
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(
                    RentCarRentalCarDetailedActivity::class.java,
                    bundleOf("carId" to carId)
                )
            } else {
                activity.startActivity(Intent(activity, RentCarRentalCarDetailedActivity::class.java)
                        .putExtras(bundleOf("carId" to carId)))
            }
        }
    }

    /**
     * Holds carId, which every reload in this activity reuses, so carId must be set before any
     * loadDetail call.
     */
    private val mMainViewModel by activityViewModel(RentCarRentalDetailedViewModel::class)

    /**
     * A null value means the dialog must be built again before it is shown.
     */
    private var collectCarDialog: DialogFragment? = null

    /**已接单数量*/
    var receiveOrderCount = 0

    /**
     * Refilled on each detail result with exactly six entries in a fixed order; a missing URL
     * becomes an empty string, so each banner position always maps to the same photo.
     */
    val carImageUrls = arrayListOf<String>()
    var availableDate = ""//该车不可用的日期

    override val layoutId = R.layout.rent_car_rental_activity_car_detailed

    /**
     * Binds the included title bar: status bar guideline, title text view, and the back icon,
     * which calls onBackPressed.
     */
    override fun initData() {
        setStatusBarGuideline(mBinding.includeCarDetailedTitleBar.headerLayout, mBinding.includeCarDetailedTitleBar.topGuideline)
        initTitleBarData(titleView = mBinding.includeCarDetailedTitleBar.titleText)
        mBinding.includeCarDetailedTitleBar.leftIcon.setOnSingleClickListener { onBackPressed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; request 16390 stores the returned "json" string as
        // availableDate, and request 20 reloads the detail for the same carId.
        if (resultCode == Activity.RESULT_OK && requestCode == 16390) {
            //返回的不可用日期
            data?.apply {
                this@RentCarRentalCarDetailedActivity.availableDate = extras?.get("json") as String
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            //重新加载车辆详情
            mMainViewModel.loadDetail(mMainViewModel.carId)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.rent_car_car_detailed)
        mBinding.handler = ClickHandler()
        // A missing extra gives 0, and the check below then skips loading.
        mMainViewModel.carId = intent.getIntExtra("carId", 0)
        // The dialog is built with the current carId, set to null after a successful shelf
        // change, and built again when it is next needed.
        collectCarDialog = RentCarRentalCollectCarDialog.newInstance(mMainViewModel.carId)

        if (mMainViewModel.carId != 0) mMainViewModel.loadDetail(mMainViewModel.carId)

        val indicatorView = IndicatorView(this)
            .setIndicatorRatio(1f)
            .setIndicatorRadius(2f)
            .setIndicatorSelectedRatio(3f)
            .setIndicatorSelectedRadius(2f)
            .setIndicatorStyle(4)
            .setIndicatorColor(Color.GRAY)
            .setIndicatorSelectorColor(Color.WHITE)
        // Created before the observers so the detail observer can push URLs into it; the banner is
        // attached at the end of this method.
        val adapter = ImageAdapter(this, R.layout.item_image)

        // A true value triggers another loadDetail for the current carId; false is ignored.
        mMainViewModel.loadingLiveData.observe(this, Observer<Boolean> {
            if (it) {
                mMainViewModel.loadDetail(mMainViewModel.carId)
            }
        })

        // On every emission the loading dialog follows isLoading, before any result is read.
        mMainViewModel.stateLiveData.observe(this, Observer<RentMyCarListViewState> { state ->
            if (state.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            //在架/下架结果
            state.putAndCloseResult?.getContentIfNotHandled()?.apply {
                // Code 0 counts as success. The dialog is dismissed only if it is attached, and is
                // then nulled so onPutInClick builds a fresh one. The reload updates the status
                // text. Any other code changes nothing here.
                if (this.code == 0) {
                    if (collectCarDialog != null && collectCarDialog!!.isAdded) {
                        collectCarDialog?.dismiss()
                        collectCarDialog = null
                    }
                    mMainViewModel.loadDetail(mMainViewModel.carId)
                }
            }
            //设置轮播图片
            state.carDetailedResult?.getContentIfNotHandled()?.apply {
                // Cleared first so a repeated result replaces the list instead of appending six
                // more entries.
                carImageUrls.clear()
                //45度图
                carImageUrls.add(carPositive45DegreeImgUrl ?: "")
                //车身图
                carImageUrls.add(carBodyImgUrl ?: "")
                //车头图
                carImageUrls.add(carHeadImgUrl ?: "")
                //车尾图
                carImageUrls.add(carTailImgUrl ?: "")
                //后排图
                carImageUrls.add(carBackSeatImgUrl ?: "")
                //中控图
                carImageUrls.add(carCenterControlImgUrl ?: "")

                adapter.setData(carImageUrls)
                // A null value from the server keeps the current availableDate, for example one
                // set earlier from the calendar result.
                if (this.availableDate != null) {
                    this@RentCarRentalCarDetailedActivity.availableDate = this.availableDate!!
                }
                // For example, plate A1, brand B, model C, colour D gives "【A1】B C D".
                mBinding.tvCarDetailedTitle.text = "【$plateNumber】$brandName $carModel $carColour"
                mBinding.tvCarDetailedAddress.text = returnCarAddress
                // The full text lists the three prices, then the use count and score on a second
                // line. The two trailing arguments are the substrings to colour: for useCount 3
                // that is "3" followed by the frequency string, plus the score's text.
                mBinding.tvCarDetailedPrice.text =
                    applyColorSpansByType(
                        this@RentCarRentalCarDetailedActivity,
                        1,
                        R.color.app_color,
                        getString(R.string.rent_car_my_car_item_ferial)
                            .plus("￥")
                            .plus(this.weekdaysPrice)
                            .plus("/${getString(R.string.rent_car_my_car_item_weekend)}")
                            .plus("￥")
                            .plus(this.weekendPrice)
                            .plus("/${getString(R.string.rent_car_car_detailed_holidays_and_festivals)}")
                            .plus("￥")
                            .plus(this.holidaysPrice)
                            .plus("\n${getString(R.string.rent_car_my_car_item_have_to_rent)}")
                            .plus(this.useCount)
                            .plus(getString(R.string.rent_car_my_car_item_frequency))
                            .plus("   ${getString(R.string.rent_car_car_detailed_score)}")
                            .plus(" ${this.score}"),
                        "${this.useCount}".plus(getString(R.string.rent_car_my_car_item_frequency)), this.score.toString()
                    )
                // Copied to the activity field because onPutInClick reads it to decide whether the
                // collect dialog is needed.
                if (this@RentCarRentalCarDetailedActivity.receiveOrderCount != this.receiveOrderCount) {
                    this@RentCarRentalCarDetailedActivity.receiveOrderCount = this.receiveOrderCount
                }
                mBinding.tvCarDetailedOrdersReceived.text =
                    "${receiveOrderCount}".plus(getString(R.string.rent_car_orders_remark2))
                mBinding.tvCarDetailedCarAge.text = getString(R.string.rent_car_auto_age).plus(carAge)
                .plus(getString(R.string.rent_car_year))
                mBinding.tvCarDetailedCarEngine.text =  "${displacement}".plus(getString(R.string.rent_car_car_detailed_engine))
                mBinding.tvCarDetailedAutomaticGear.text = "${gearboxType}".plus(getString(R.string.rent_car_car_detailed_gears))
                mBinding.tvCarDetailedAutomaticGasoline.text = fuelType
                mBinding.tvCarDetailedDischarge.text = getString(R.string.rent_car_car_detailed_discharge).plus(emissionStandards)
                // The value is a string of seconds, so it is multiplied by 1000 to get
                // milliseconds before formatting as year-month. Null or empty leaves the previous
                // text.
                if (insuranceExpiresTime != null && insuranceExpiresTime != "") {
                    mBinding.tvCarDetailedInsurance.text =  DateUtils.formatMillis(
                        insuranceExpiresTime!!.toLong()*1000,
                        "yyyy-MM"
                    )
                }
                mBinding.tvCarDetailedDescribe.text = this.description
                // Any state other than 0 shows the collected text. Both click handlers compare the
                // status view against these exact strings, so changing the strings or this mapping
                // changes their behaviour.
                if (this.state == 0) {//在架
                    mBinding.tvCarStatus.text = getString(R.string.rent_car_my_car_item_put_in)
                } else {//下架
                    mBinding.tvCarStatus.text = getString(R.string.rent_car_my_car_item_collect)
                }
            }
        })

        // Auto-playing banner with orientation 0 and a 5000 scroll duration, fed by the adapter
        // the detail observer fills.
        mBinding.banner.setAutoPlay(true)
            .setIndicator(indicatorView)
            .setOrientation(0)
            .setPagerScrollDuration(5000)
            .setAdapter(adapter)

    }

    /**
     * Assigned to mBinding.handler in initEvents; every branch below depends on the status text
     * set by the detail observer.
     */
    inner class ClickHandler {

        /**
         * 在架/接单
         */
        fun onPutInClick() {
            // The put-in text leads to loadRecords(1, availableDate). Otherwise a positive
            // receiveOrderCount opens the collect dialog, and zero calls loadRecords(0, "")
            // directly.
            if (mBinding.tvCarStatus.text.toString() == getString(R.string.rent_car_my_car_item_put_in)) {
                mMainViewModel.loadRecords(1, availableDate)
            } else {
                if (receiveOrderCount > 0) {
                    // Rebuilt here if a successful shelf change set it to null.
                    if (collectCarDialog == null) {
                        collectCarDialog = RentCarRentalCollectCarDialog.newInstance(mMainViewModel.carId)
                    }
                    // The isAdded check keeps a second tap from showing the same fragment twice.
                    if (!collectCarDialog!!.isAdded) {
                        collectCarDialog?.show(
                            supportFragmentManager,
                            "openRentCarRentalCollectCarDialog"
                        )
                    }
                } else {
                    mMainViewModel.loadRecords(0, "")
                }
            }
        }

        /**
         * 跳转车辆信息上传
         */
        fun onUploadClick() {
            // While the status shows the collected text, editing is refused with an error message
            // and nothing opens.
            if (mBinding.tvCarStatus.text.toString() == getString(R.string.rent_car_my_car_item_collect)) {
                this@RentCarRentalCarDetailedActivity.showStatusMessage(
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_update_remark)
                )//下架不可修改
            } else {
                // Opens the upload screen for the current carId.
                RentCarRentnalUploadVehicleInformationActivity
                    .startWithCarId(
                        this@RentCarRentalCarDetailedActivity,
                        mMainViewModel.carId
                    )
            }
        }

        /**
         * 跳转车辆详情
         */
        fun onOpenDetailedPage() {
            // Opens the CRA_DETAILED page type with the arguments 1 and 1.
            RentCarRouters.shareRouter
                .openPageType(
                    this@RentCarRentalCarDetailedActivity,
                    1,
                    1,
                    PageType.CRA_DETAILED
                )
        }

        /**
         * 设置日历不可用时间
         */
        fun onCalendarClick() {
            // Passes the current availableDate as json. A RESULT_OK result under request 16390
            // then replaces it in onActivityResult.
            RentCarCalendarActivity.start(
                this@RentCarRentalCarDetailedActivity,
                true,
                false,
                json = availableDate
            )
        }
    }
}
