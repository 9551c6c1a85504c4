/*
 * Draws the bottom bar of the main screen using a host view model and a location view model, both
 * obtained with shared = true. It watches the host's tab position to slide the bar in or out. It
 * also copies each certification result from the host's UI state into the host's observable
 * fields. A click handler bound into the layout reads those same fields to choose between a route
 * search, the audit screen, a review tips dialog or the certification dialog, so each
 * bottom-button click acts on the last result copied.
 */
package cn.seldenor.modulesharecar.ui.fragment.main.bottompart

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import app.seldenor.viewmodel.fragmentViewModel
import app.privotec.router.ModuleRouters
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentMainBottomPartBinding
import cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostViewModel
import cn.seldenor.share.cert.dialog.PrivoTecReviewTipsDialog
import cn.seldenor.share.cert.dialog.VehicleCertificationDialogFragment
import cn.seldenor.share.cert.ui.activity.audit.MyCarAuditActivity

class MainBottomPartFragment : CommCheckLoginBindingFragment<PrivoTecFragmentMainBottomPartBinding>() {

    private val mMainHostViewModel: PrivoTecMainHostViewModel by fragmentViewModel(
        PrivoTecMainHostViewModel::class,
        shared = true
    )
    private val mLocationViewModel: LocationViewModel by fragmentViewModel(
        LocationViewModel::class,
        shared = true
    )

    /**
     * Each dialog is created on first use and then reused; calling its show method while the
     * dialog is added dismisses it instead, so both show methods act as toggles.
     */
    private var vehicleCertificationDialog: VehicleCertificationDialogFragment? = null
    private var privoTecReviewTipsDialog: PrivoTecReviewTipsDialog? = null
    
    override fun getLayoutId(): Int = R.layout.share_car_fragment_main_bottom_part

    override fun initData() {
        // Only positions 0 and 1 change the bar; any other position leaves it as it is.
        mMainHostViewModel.tabPositionLiveData.observe(this) { animateBottomBg(it) }
        mMainHostViewModel.getUiState().observe(this) { status ->
            status.certifyResult?.peekContent()?.let { certifyData ->
                mMainHostViewModel.loading.set(certifyData.isCertify)
                mMainHostViewModel.pageCount.set(certifyData.certifyStatus)
                mMainHostViewModel.showEmpty.set(certifyData.isPay)
                mMainHostViewModel.address.set(certifyData.errorMessage)
                mMainHostViewModel.distance.set(certifyData.depositAmount)
            }
        }
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // Hands the layout both the click handler and the host view model.
        mFragmentBinding.clickHandler = BottomPartClickHandler()
        mFragmentBinding.viewModel = mMainHostViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 底部栏显示/隐藏动画
     */
    private fun animateBottomBg(tabPosition: Int) {
        // Position 0 makes the bar visible and slides it in over 240 ms; position 1 hides it and
        // plays the 240 ms out animation.
        if (tabPosition == 0) {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_down_in)
            animation.duration = 240
            mFragmentBinding.bottomContainer.visibility = View.VISIBLE
            mFragmentBinding.bottomContainer.startAnimation(animation)
        } else if (tabPosition == 1) {
            val outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_down_out)
            outAnimation.duration = 240
            // Visibility is set to GONE before the out animation starts.
            mFragmentBinding.bottomContainer.visibility = View.GONE
            mFragmentBinding.bottomContainer.startAnimation(outAnimation)
        }
    }

    private fun showReviewTipsDialog() {
        if (null == privoTecReviewTipsDialog) {
            privoTecReviewTipsDialog = PrivoTecReviewTipsDialog(1, 0.0, 0)
        }
        if (privoTecReviewTipsDialog?.isAdded == true) privoTecReviewTipsDialog?.dismiss()
        else privoTecReviewTipsDialog?.show(childFragmentManager, "openPrivoTecReviewTipsDialog")
    }

    private fun showVehicleCertificationDialog() {
        if (null == vehicleCertificationDialog) {
            vehicleCertificationDialog = VehicleCertificationDialogFragment()
        }
        if (vehicleCertificationDialog?.isAdded == true) vehicleCertificationDialog?.dismiss()
        else {
            // A null address is passed as "" and a null distance as 0.0.
            vehicleCertificationDialog?.showDialog(
                childFragmentManager,
                "privotec",
                mMainHostViewModel.loading.get(),
                mMainHostViewModel.showEmpty.get(),
                mMainHostViewModel.pageCount.get(),
                mMainHostViewModel.address.get() ?: "",
                mMainHostViewModel.distance.get() ?: 0.0
            )
        }
    }

    inner class BottomPartClickHandler {
        fun onPrivoTecClick() {
            ModuleRouters.privoTecModuleRouter.showHint(
                requireActivity(),
                "privotec"
            )
        }

        fun onLocateClick() {
            mLocationViewModel.startLocation()
        }

        fun onBottomButtonClick() {
            // When checkUserLogin returns false, nothing else runs.
            if (!checkUserLogin()) return

            // With loading true, pageCount picks the action. For 1, a route search runs only if
            // selectedIndex is not 0 and both the last location and userLocation are non-null. For
            // 2, the audit screen opens. Any other value, such as 0 or 3, shows the review tips
            // dialog.
            if (mMainHostViewModel.loading.get()) {
                when (mMainHostViewModel.pageCount.get()) {
                    1 -> if (mMainHostViewModel.selectedIndex != 0) {
                        val bean = mLocationViewModel.lastLocation.value
                        val dest = bean?.location
                        if (dest != null && mMainHostViewModel.userLocation != null) {
                            mMainHostViewModel.searchRoute(mMainHostViewModel.userLocation!!, dest)
                        }
                    }

                    2 -> MyCarAuditActivity.start(
                        requireActivity(),
                        mMainHostViewModel.pageCount.get(),
                        mMainHostViewModel.address.get() ?: "",
                        mMainHostViewModel.distance.get() ?: 0.0
                    )

                    else -> showReviewTipsDialog()
                }
            } else {
                // When loading is false, the certification dialog opens with the current field
                // values.
                showVehicleCertificationDialog()
            }
        }

        fun onCloseClick() {
        }

        fun onRetryClick() {
        }

        fun onCancelClick() {
        }
    }
}
