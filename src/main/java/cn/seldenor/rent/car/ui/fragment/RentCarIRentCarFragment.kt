/*
 * Drives the main rent car screen: it picks a pickup location, shows the chosen dates, summarises
 * the owner's latest order and starts the search once certification allows it. initData wires the
 * flow: a location fix is reverse-geocoded into a POI, and only the first POI fills mainViewModel.
 * The viewState observer toggles the loading dialog and routes each certification result to the
 * search screen, the audit screen or a dialog. The orders observer turns the first loaded order
 * into title and subtitle text. Results from the upload and calendar screens come back through
 * onActivityResult, and onResume refreshes the date labels and reloads the orders.
 */
package cn.seldenor.rent.car.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.loading.Event
import app.log.logError
import app.seldenor.viewmodel.fragmentViewModel
import app.util.DateUtils
import app.util.showStatusMessage
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommorder.ui.ownerorders.CommOwnerOrdersListViewModel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarFragmentIRentCarBinding
import cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity
import cn.seldenor.rent.car.ui.activity.irental.searchcar.RentCarSearchCarActivity
import cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedActivity
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentnalUploadVehicleInformationActivity
import cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel
import cn.seldenor.share.cert.dialog.PrivoTecReviewTipsDialog
import cn.seldenor.share.cert.dialog.VehicleCertificationDialogFragment
import cn.seldenor.share.cert.ui.activity.audit.MyCarAuditActivity
import java.time.LocalDateTime

/**
 * Main Rent Car screen fragment.
 */
class RentCarIRentCarFragment : CommCheckLoginBindingFragment<RentCarFragmentIRentCarBinding>() {

    private val mainViewModel: IRentCarMainViewModel by fragmentViewModel(IRentCarMainViewModel::class, true)
    private val locationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class)
    private val ordersViewModel: CommOwnerOrdersListViewModel by fragmentViewModel(CommOwnerOrdersListViewModel::class, true)

    /**
     * Kept as fields so openUploadVehicle can remove the same instances that initData registered,
     * which means initData must run before that click.
     */
    private lateinit var poiObserver: Observer<Event<PoiBean>>
    private lateinit var singleLocationObserver: Observer<Event<LocationBean>>
    /**
     * Each dialog is created once and reused, so repeat calls toggle the same instance.
     */
    private var certificationDialog: VehicleCertificationDialogFragment? = null
    private var reviewTipsDialog: PrivoTecReviewTipsDialog? = null

    inner class ClickHandler {
        fun openCalendar() {
            RentCarCalendarActivity.start(
                requireActivity(),
                false,
                false,
                startDate = mainViewModel.startDate,
                endDate = mainViewModel.endDate
            )
        }

        fun openUploadVehicle() {
            // The upload screen needs a known location, so the user is told to wait until
            // mainViewModel.poi is set.
            if (mainViewModel.poi != null) {
                // Request code 18 is matched in onActivityResult, which stores the address the
                // upload screen returns.
                RentCarRentnalUploadVehicleInformationActivity.NAVIGATOR.startWithParams(
                    requireActivity(),
                    arrayOf(Pair("isAllowChangeCity", true), Pair("module_type", 21)),
                    18
                )
                // Both location observers are detached, so no later location or reverse-geocode
                // result reaches this fragment after the user leaves for the upload screen.
                locationViewModel.poiSearchResult.removeObserver(poiObserver)
                locationViewModel.locationResult.removeObserver(singleLocationObserver)
            } else {
                requireActivity().showStatusMessage(
                    ToastStatus.ERROR,
                    getString(R.string.text_wait_after_location)
                )
            }
        }

        fun openOrderDetail() {
            // pageNo holds the id of the first loaded order, copied in the orders observer, so
            // this opens that order's details.
            RentCarRentalOrderDetailedActivity.launcher.start(
                requireActivity(),
                mainViewModel.pageNo,
                0
            )
        }

        fun submitRent() {
            // A user who is not logged in gets defCheckLoginFailAction and no request is made.
            if (!checkUserLogin(defCheckLoginFailAction)) return
            mainViewModel.subscribeToState()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.rent_car_fragment_i_rent_car
    }

    override fun initData() {
        // Initialize location observers
        if (mainViewModel.poi == null) {
            locationViewModel.startLocation()
        }

        singleLocationObserver = Observer {
            val locationBean = it.peekContent()
            // Only the first fix is turned into an address, and poiObserver clears isFirstLoad
            // when that address arrives. Because peekContent reads the event without consuming it,
            // this flag is what stops repeated handling.
            if (mainViewModel.isFirstLoad)
                locationViewModel.reverseGeocode(locationBean.location.latitude, locationBean.location.longitude)
        }

        poiObserver = Observer {
            val poiBean = it.peekContent()
            if (mainViewModel.isFirstLoad) {
                // Clearing the flag first means later POI results, and later location fixes, no
                // longer change the chosen location.
                mainViewModel.isFirstLoad = false
                mainViewModel.locationText.set(poiBean.poiName)
                mainViewModel.poi = poiBean
            }
        }

        // Observe ViewState from the ViewModel
        mainViewModel.viewState.observe(this, Observer { state ->
            if (state.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            // getContentIfNotHandled handles each certification result only once, so a re-emitted
            // state does not reopen screens. Routing: certified with status 1 goes to search,
            // certified with status 2 goes to the audit screen, certified and paid with any other
            // status shows review tips, and everything else shows the certification dialog.
            state.certifyResult?.getContentIfNotHandled()?.let { result ->
                if (result.isCertify) {
                    if (result.certifyStatus == 1) {
                        // With no POI yet, a status 1 result does nothing.
                        mainViewModel.poi?.let { poi ->
                            RentCarSearchCarActivity.start(
                                requireActivity(),
                                poi,
                                mainViewModel.startDate,
                                mainViewModel.endDate
                            )
                        }
                    } else if (result.certifyStatus == 2) {
                        MyCarAuditActivity.start(
                            requireActivity(),
                            result.certifyStatus,
                            result.errorMessage ?: "",
                            result.depositAmount
                        )


                    } else {
                        // Certified and paid but not approved: for example, status 0 with isPay
                        // true shows the review tips, while isPay false shows the certification
                        // dialog.
                        if (result.isPay) {
                            showPrivoTecTips()
                        } else {
                            showCertificationDialog(
                                result.isCertify,
                                result.isPay,
                                result.certifyStatus,
                                result.errorMessage ?: "",
                                result.depositAmount
                            )
                        }
                    }
                } else {
                    // Not certified: the dialog receives the raw flags, the status, the message
                    // (empty when null) and the deposit, and shows the next step.
                    showCertificationDialog(
                        result.isCertify,
                        result.isPay,
                        result.certifyStatus,
                        result.errorMessage ?: "",
                        result.depositAmount
                    )
                }
            }
        })

        locationViewModel.locationResult.observe(this, singleLocationObserver)
        locationViewModel.poiSearchResult.observe(this, poiObserver)

        // Orders come from loadPage(1, 0) in onResume. An empty result sets mainViewModel.loading
        // to false, while any data sets it to true and fills the order summary.
        ordersViewModel.loadMoreState.observe(this, Observer {
            it.onListEmptyEvent?.getContentIfNotHandled()?.let { error ->
                mainViewModel.loading.set(false)
            }
            it.listDataResultEvent?.getContentIfNotHandled()?.let { list ->
                mainViewModel.loading.set(true)
                // Only the first order of the page is summarised.
                val item = list.first()
                mainViewModel.pageNo = item.id

                // Status 0, 10, 15 and 20 map to their own hints, and any other status falls back
                // to the same text as 20.
                val statusText = when (item.state) {
                    0 -> getString(R.string.rent_car_i_rent_car_order_hint_order_status_wait_pay)
                    10 -> getString(R.string.rent_car_i_rent_car_order_hint_order_status_wait_answer)
                    15 -> getString(R.string.rent_car_i_rent_car_order_hint_order_status_wait_pick_car)
                    20 -> getString(R.string.rent_car_i_rent_car_order_hint_order_status_order_underway)
                    else -> getString(R.string.rent_car_i_rent_car_order_hint_order_status_order_underway)
                }

                // Three lines: the status with brand and model joined with no space, then the
                // plate with colour, seat count and the seats label, then the formatted rent
                // period. The title keeps only the first line and the plate.
                mainViewModel.subtitle.set(
                    "$statusText ${item.brandName + item.carModel}" + "\n" +
                            " ${item.plateNumber}  ${item.carColour}${item.seatsNumber}${getString(R.string.rent_car_seats)}" + "\n" +
                            " ${formatRentPeriod(item.startTime, item.endTime)}"
                )
                mainViewModel.title.set("$statusText ${item.brandName + item.carModel}" + "\n" + " ${item.plateNumber}")
            }
        })
    }


    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.viewModel = mainViewModel
        mFragmentBinding.clickHandler = ClickHandler()
    }

    /**
     * Both labels are formatted with the view model's dateFormatter, so they change whenever
     * startDate or endDate is replaced.
     */
    private fun updateDateLabels() {
        mainViewModel.pickupText.set(mainViewModel.startDate.format(mainViewModel.dateFormatter))
        mainViewModel.returnText.set(mainViewModel.endDate.format(mainViewModel.dateFormatter))
    }

    /**
     * 显示审核提示弹窗
     */
    private fun showPrivoTecTips() {
        if (reviewTipsDialog == null) {
            reviewTipsDialog = PrivoTecReviewTipsDialog(1, 0.0, 0)
        }
        val fragment = reviewTipsDialog
        // Calling this while the dialog is showing closes it instead of showing it twice.
        if (fragment != null && fragment.isAdded) {
            reviewTipsDialog?.dismiss()
        } else {
            reviewTipsDialog?.show(childFragmentManager, "openPrivoTecReviewTipsDialog")
        }

    }

    /**
     * 显示认证信息弹窗
     */
    private fun showCertificationDialog(isCertify: Boolean, isPay: Boolean, status: Int, errorMsg: String, deposit: Double) {
        if (certificationDialog == null) {
            certificationDialog = VehicleCertificationDialogFragment()
        }

        val fragment = certificationDialog
        // Same toggle as showPrivoTecTips: a second call while the dialog is added closes it.
        if (fragment != null && fragment.isAdded) {
            certificationDialog?.dismiss()
        } else {
            certificationDialog?.showDialog(childFragmentManager, "irentcar",isCertify,isPay,status,errorMsg,deposit)
        }

    }

    /**
     * 格式化租车时间
     */
    private fun formatRentPeriod(start: String, end: String): String {
        // Converts each time from "yyyy-MM-dd HH:mm:ss" to month-day-time text and joins start and
        // end with "-".
        return "${DateUtils.convertDateString(
            start,
            "yyyy-MM-dd HH:mm:ss",
            "MM月dd日 HH: mm"
        )}" + "-" +
                "${DateUtils.convertDateString(
                    end,
                    "yyyy-MM-dd HH:mm:ss",
                    "MM月dd日 HH: mm"
                )}"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, leaving the POI and dates unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                18 -> {
                    data?.let {
                        // The address picked on the upload screen replaces the POI and its label.
                        // It may become null if the extra is absent.
                        mainViewModel.poi = it.extras?.getParcelable("RENT_CAR_INTENT_EXTRA_ADDRESS")
                        mainViewModel.locationText.set(mainViewModel.poi?.poiName)

                    }
                }
                16390 -> {
                    data?.let {
                        // Both dates are replaced before updateDateLabels runs, so the labels
                        // always show a matching pair.
                        mainViewModel.startDate = it.extras?.get("startDate") as LocalDateTime
                        mainViewModel.endDate = it.extras?.get("endDate") as LocalDateTime
                        updateDateLabels()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logError("进入onResume状态")
        // The labels are rebuilt on each resume, so dates chosen while the fragment was paused are
        // shown.
        updateDateLabels()
        // Orders are reloaded from page 1 on each resume, but only for a logged-in user.
        if (checkUserLogin(null))
            ordersViewModel.loadPage(1, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(): Fragment {
            return RentCarIRentCarFragment()
        }
    }
}
