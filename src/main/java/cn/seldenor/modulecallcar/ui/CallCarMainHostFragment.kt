/*
 * Hosts the call-car main screen. It starts a location fix when data is set up, and again each
 * time the activity-shared MainViewModel reports a pending request as true. Each new location is
 * reverse-geocoded, and the resulting POI name fills the start-point view. The layout gets a
 * GpsTipHandler that shows the call-phone dialog, and the login state is posted as true once the
 * view exists.
 */
package cn.seldenor.modulecallcar.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logVerbose
import app.data.cache.GlobalSettings
import cn.seldenor.modulecallcar.R
import cn.seldenor.modulecallcar.databinding.CallCarFragmentHostMainBinding
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import kotlin.LazyThreadSafetyMode

class CallCarMainHostFragment :
    CommCheckLoginBindingFragment<CallCarFragmentHostMainBinding>() {

    private val mActivitySharedViewModel: MainViewModel by fragmentViewModel(MainViewModel::class, true)
    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class, true)
    /**
     * Created on first use and then reused, so every tip shows the same dialog instance.
     * Confirming calls callPhone with the service note from GlobalSettings.
     */
    private val mCallPhoneDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        CallPhoneDialogFragment.newInstance {
            callPhone(GlobalSettings.getServiceNote())
        }
    }

    companion object {
        fun createFragment(): Fragment {
            return CallCarMainHostFragment()
        }
    }

    override fun getLayoutId() = R.layout.call_car_fragment_host_main

    override fun initData() {
        mLocationViewModel.startLocation()
        // This is the second path that starts location. A false value does nothing.
        mActivitySharedViewModel.getRequestPending().observe(this, Observer { allowLocation ->
            if (allowLocation) {
                mLocationViewModel.startLocation()
            }
        })

        mLocationViewModel.locationResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                result?.getContentIfNotHandled()?.let { data ->
                    logVerbose("单次定位的坐标变化 纬度lat：${data.location.latitude} 经度lon：${data.location.longitude}")
                    // The coordinates are not shown directly. They are reverse-geocoded, and the
                    // answer arrives through poiSearchResult.
                    mLocationViewModel.reverseGeocode(data.location.latitude, data.location.longitude)
                }
            }
        )

        mLocationViewModel.poiSearchResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                result?.getContentIfNotHandled()?.let { data ->
                    if (data.poiName.isEmpty()) {
                        return@Observer
                    }
                    mFragmentBinding.startPointView.text = data.poiName
                }
            }
        )
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.setMainHostListener(GpsTipHandler())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base onViewCreated, so the shared view model is told the user is logged
        // in once the view is ready.
        mActivitySharedViewModel.postLoginState(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class GpsTipHandler {
        fun showOpenGpsTip() {
            // Stops the same instance from being added twice when the tip is triggered again while
            // it is still showing.
            if (!mCallPhoneDialogFragment.isAdded) {
                mCallPhoneDialogFragment.show(childFragmentManager, "openGpsTipDialog")
            }
        }
    }
}
