/*
 * Shows one rental car's details and lets the user change the rental dates and go on to ordering.
 * start packs carId and the pickup and return times into a bundle. initData copies them into the
 * shared view model, formats the date range, asks the view model to load the detail and observes
 * its view state. Detail results fill the view model's observable fields, image list and calendar
 * data, which the data-bound layout and the banner adapter display. A certify result either opens
 * order confirmation and closes this screen, or shows a deposit popup. Dates picked in the
 * calendar come back through onActivityResult and rewrite the same two times.
 */
package cn.seldenor.rent.car.ui.activity.irental.cardetailed

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import app.seldenor.viewmodel.activityViewModel
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import ktx.utils.changeStringMiddleAsterisk
import app.rentcar.router.RentCarRouters
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarIrentalActivityIrentCarDetailedBinding
import cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity
import cn.seldenor.rent.car.ui.activity.irental.commonPopup.CommonPopupWindowFragment
import cn.seldenor.rent.car.ui.activity.irental.confrimorder.IRentCarConfirmOrderActivity
import com.to.aboomy.pager2banner.IndicatorView
import app.util.DateUtils
import app.util.DensityUtil
import java.time.LocalDateTime

class IRentCarDetailedActivity : CommTitleBarBindingActivity<RentCarIrentalActivityIrentCarDetailedBinding>() {
    /**
     * Obtained through activityViewModel. It holds every value shared by initData, the observer,
     * ClickHandler and onActivityResult.
     */
    private val mMainViewModel by activityViewModel(RentCarIRentCarDetailedViewModel::class)
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must only be touched from one thread, as
     * initEvents and the LiveData observer here are.
     */
    private val mCarImgUrlListAdapter by lazy(LazyThreadSafetyMode.NONE) { IRentCarImageAdapter(this, R.layout.item_image) }
    /**
     * Built once and reused for every unpaid certify result. confirmCallback is reassigned before
     * each show, so it always captures the latest depositAmount.
     */
    private val mPopupWindowFragment by lazy(LazyThreadSafetyMode.NONE) {
        CommonPopupWindowFragment.newInstance(
            posDesc = getString(R.string.rent_car_i_rent_car_use_car_confirm),
            content = getString(R.string.rent_car_i_rent_use_car_must_pay_the_deposit),
            cancelDesc = getString(R.string.rent_car_i_rent_not_pay_the_deposit),
            confirmDesc = getString(R.string.rent_car_i_rent_pay_the_deposit)
        )
    }

    companion object navigator {
        /**
         * The two times go into the bundle as Serializable values, which initData reads back with
         * getSerializableExtra under the same keys.
         */
        fun start(activity: Activity, carId: Int, takeCarTime: LocalDateTime, returnCarTime: LocalDateTime) {
            // A BaseActivity caller opens the screen through startActivityWithAnim. Any other
            // Activity gets a plain explicit intent carrying the same extras.
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf(
                "carId" to carId,
                "takeCarTime" to takeCarTime,
                "returnCarTime" to returnCarTime
            )
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(IRentCarDetailedActivity::class.java, bundle)
            } else {
                val intent = Intent(activity, IRentCarDetailedActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * 更新日期范围文本
     */
    private fun refreshDateRange() {
        val startDateTime = mMainViewModel.startDateTime
        val endDateTime = mMainViewModel.endDateTime
        // The hint is only set when both times exist; otherwise it keeps its previous text. The
        // result reads "<startDateTime>-<endDateTime>", both formatted with dateFormatter.
        if (startDateTime != null && endDateTime != null) {
            mMainViewModel.hint.set(
                "${startDateTime.format(mMainViewModel.dateFormatter)}-${
                    endDateTime.format(mMainViewModel.dateFormatter)
                }"
            )
        }
    }

    override val layoutId = R.layout.rent_car_irental_activity_irent_car_detailed

    override fun initViews() {
        // Draws content under a translucent status bar and switches its icons to the
        // light-status-bar style.
        setStatusBarTranslucent(this)
        setLightStatusBar(this.window, true)
    }

    fun initListeners() {}
    override fun initEvents() {
        // Indicator dots for the image banner are gray, and the selected one is white and drawn
        // with ratio 3 instead of 1.
        val indicatorView = IndicatorView(this)
            .setIndicatorRatio(1f).setIndicatorRadius(2f).setIndicatorSelectedRatio(3f).setIndicatorSelectedRadius(2f)
            .setIndicatorStyle(4).setIndicatorColor(Color.GRAY).setIndicatorSelectorColor(Color.WHITE)
        // -2 is WRAP_CONTENT for width and height. The rules pin the indicator to the bottom
        // center, 20dp above the edge.
        val layoutParams = RelativeLayout.LayoutParams(-2, -2)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.bottomMargin = DensityUtil.dp2px(this@IRentCarDetailedActivity, 20f)
        indicatorView.setParams(layoutParams)

        // The banner auto-plays with a 2000 ms page scroll in orientation 0 and shows the
        // adapter's URLs, which stay empty until a detail result calls replaceData.
        mBinding.banner
            .setAutoPlay(true)
            .setIndicator(indicatorView)
            .setOrientation(0)
            .setPagerScrollDuration(2000L)
            .setAdapter(mCarImgUrlListAdapter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes leave the dates and the hint unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 16390) {
            if (data != null) {
                // The calendar's "startDate" goes into startDateTime and "endDate" into
                // endDateTime. This matches initData, where startDateTime holds takeCarTime. Both
                // extras must be present, because the non-null casts throw on null.
                mMainViewModel.startDateTime = data.extras?.get("startDate") as LocalDateTime
                mMainViewModel.endDateTime = data.extras?.get("endDate") as LocalDateTime
                refreshDateRange()
            }
        }
    }

    /**
     * The two casts throw if the time extras are missing, so the screen depends on being opened
     * through start.
     */
    override fun initData() {
        mBinding.viewModel = mMainViewModel
        mBinding.clickHandler = ClickHandler()
        mMainViewModel.carId = intent.getIntExtra("carId", 0)
        mMainViewModel.startDateTime = intent.getSerializableExtra("takeCarTime") as LocalDateTime
        mMainViewModel.endDateTime = intent.getSerializableExtra("returnCarTime") as LocalDateTime
        // 刷新日期范围文本
        refreshDateRange()
        // 0 is the default for a missing carId, so in that case no detail is requested and the
        // fields keep the view model's initial values.
        if (mMainViewModel.carId != 0) mMainViewModel.loadDetail(mMainViewModel.carId)
        // Each emission shows or hides the loading dialog. getContentIfNotHandled lets each
        // certify or detail result be acted on only once, even if the same state is delivered
        // again.
        mMainViewModel.viewStateLiveData.observe(this, {
            if (it.isLoading) showLoadingProgress(R.string.msg_dialog_loading) else dismissLoadingProgress()
            it.certifyResult?.getContentIfNotHandled()?.also { result ->
                if (result.isPay) {
                    // Paid: the current dates and carId go to the confirmation screen, and this
                    // screen finishes so back does not return here.
                    IRentCarConfirmOrderActivity.start(
                        this,
                        mMainViewModel.startDateTime,
                        mMainViewModel.endDateTime,
                        mMainViewModel.carId
                    )
                    finishWithAnim()
                } else {
                    // Unpaid: confirming hands depositAmount to the router's showDistance. Nothing
                    // else here reacts to the cancel choice.
                    mPopupWindowFragment
                        .apply {
                            confirmCallback = {
                                //这里是押金支付部分
                                RentCarRouters.shareRouter.showDistance(this@IRentCarDetailedActivity,result.depositAmount)

                            }
                        }
                        .show(supportFragmentManager, CommonPopupWindowFragment::class.java.name)
                }
            }
            // The prices are kept for openCalendar, which passes them to the calendar screen.
            it.carDetailedResult?.getContentIfNotHandled()?.also { result ->
                mMainViewModel.weekdaysPrice = result.weekdaysPrice
                mMainViewModel.weekendPrice = result.weekendPrice
                // carImageUrls is cleared first so a reload does not duplicate images. The URLs are
                // added in a fixed banner order, and null ones are skipped.
                mMainViewModel.carImageUrls.clear()
                // The return point becomes currentLocation. openNavMap does nothing until this has
                // been set.
                mMainViewModel.currentLocation = LatLngPoint(result.returnCarLat.toDouble(), result.returnCarLng.toDouble())
                // A null list keeps the previous carUsedTimes. The same applies to availableDateList
                // below.
                result.carUsedTimeList?.also { list ->
                    mMainViewModel.carUsedTimes.clear()
                    mMainViewModel.carUsedTimes.addAll(list)
                }
                result.availableDateJson?.also { list ->
                    mMainViewModel.availableDateList.clear()
                    mMainViewModel.availableDateList.addAll(list)
                }
                // The banner order is 45-degree view, body, head, tail, back seat, center control.
                // For example, if head and tail are null, the banner shows four pages in that
                // order.
                result.carPositive45DegreeImgUrl?.also { mMainViewModel.carImageUrls.add(it) }
                result.carBodyImgUrl?.also { mMainViewModel.carImageUrls.add(it) }
                result.carHeadImgUrl?.also { mMainViewModel.carImageUrls.add(it) }
                result.carTailImgUrl?.also { mMainViewModel.carImageUrls.add(it) }
                result.carBackSeatImgUrl?.also { mMainViewModel.carImageUrls.add(it) }
                result.carCenterControlImgUrl?.also { mMainViewModel.carImageUrls.add(it) }
                // The adapter receives the view model's list itself, which was cleared and
                // refilled above.
                mCarImgUrlListAdapter.replaceData(mMainViewModel.carImageUrls)
                // Assigning the flag outright replaces any other paint flags that tvEndAddress
                // had, leaving only strike-through.
                mBinding.tvEndAddress.paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG //TextView原价部分设置删除线

                // The text reads 【masked plate】 brand model. The plate is masked with
                // changeStringMiddleAsterisk(2,2).
                mMainViewModel.brandName.set(
                    "【" + result.plateNumber?.changeStringMiddleAsterisk(2,2) + "】 " + result.brandName + " " + result.carModel
                )
                //租车金额
                mMainViewModel.startAddress.set(getString(R.string.rent_car_i_rent_car_yuan) + result.weekdaysPrice + getString(R.string.rent_car_i_rent_car_bias_day_text))
                //原价*天数
                mMainViewModel.endAddress.set(getString(R.string.rent_car_i_rent_old_price_text) + result.weekdaysPrice + getString(R.string.rent_car_i_rent_car_day_text))
                //已租几次
                mMainViewModel.pickupTime.set(getString(R.string.rent_car_i_rent_car_have_rent_time) + result.useCount + getString(R.string.rent_car_i_rent_car_have_rent_time_unit))
                //已租次数值
                mMainViewModel.returnTime.set(result.useCount.toString())
                //分数
                mMainViewModel.priceText.set(getString(R.string.rent_car_i_rent_car_score) + result.score)
                //分数值
                mMainViewModel.depositText.set(result.score.toString())
                //自还点
                mMainViewModel.extraText.set(result.returnCarAddress)
                //车龄
                mMainViewModel.insuranceText.set(result.carAge.toString() + getString(R.string.rent_car_i_rent_car_age))
                //排量
                mMainViewModel.serviceFee.set(result.displacement)
                //变速箱型号
                mMainViewModel.totalPrice.set(result.gearboxType)
                //燃油类型
                mMainViewModel.mileageText.set(result.fuelType)
                //排放标准
                mMainViewModel.durationText.set(result.emissionStandards)
                //保险到期时间
                result.insuranceExpiresTime?.toLongOrNull()?.also { mMainViewModel.dateRangeText.set(DateUtils.formatMillis(it * 1000, "yyyy-MM")) }
                mMainViewModel.carName.set(result.ownerAvatar)
                mMainViewModel.tipText.set(result.description)
                // A null owner name falls back to the rent_car_car_owner_name string. The same
                // name heads discountText, with the order rate on a second line, and fills
                // couponText.
                val ownerName = result.carOwnerName?.changeStringMiddleAsterisk(1,0) ?: getString(R.string.rent_car_car_owner_name)
                mMainViewModel.discountText.set(ownerName + "\n" + result.orderRate + getString(R.string.rent_car_i_rent_car_order_rate))
                mMainViewModel.couponText.set(ownerName)

            }
        })
    }

    /**
     * Set as the binding's clickHandler in initData. It is inner so it can reach the activity and
     * its view model.
     */
    inner class ClickHandler {
        fun goBack() {
            onBackPressed()
        }

        /**
         * Passes the current dates, availability, used times and both prices. Before any detail
         * result these are whatever the view model started with, so the calendar may show no
         * prices or availability yet.
         */
        fun openCalendar() {

            //调用日历
            RentCarCalendarActivity.STARTER.start(
                activity = this@IRentCarDetailedActivity,
                isMulti = false,
                showPriceTips = true,
                startDate = mMainViewModel.startDateTime,
                endDate = mMainViewModel.endDateTime,
                availableDateList = mMainViewModel.availableDateList,
                carUsedTimeList = mMainViewModel.carUsedTimes,
                weekdaysPrice = mMainViewModel.weekdaysPrice,
                weekendPrice = mMainViewModel.weekendPrice
            )
        }

        fun reloadData() {
            // Reloading goes through the view model; results come back through the
            // viewStateLiveData observer set up in initData.
            mMainViewModel.subscribeCurrentDetail()
        }

        fun openNavMap() {
            // The dialog gets the return point's latitude and longitude as the distance and price
            // arguments, and the return address from extraText, or an empty string.
            mMainViewModel.currentLocation?.run {
                RentCarRouters.shareRouter.createDialog(
                    activity = this@IRentCarDetailedActivity,
                    distance = latitude,
                    price = longitude,
                    message = mMainViewModel.extraText.get() ?: ""
                )
                    .also {
                        it.show(supportFragmentManager, "mNavMapBottomFragment")
                    }
            }
        }
    }
}
