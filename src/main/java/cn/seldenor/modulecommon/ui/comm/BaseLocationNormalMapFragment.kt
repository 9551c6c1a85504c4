/*
 * Map fragment base that asks for fine and coarse location together. It shows the location reason
 * text when requested and, on failure, an error toast through the host activity.
 */
package cn.seldenor.modulecommon.ui.comm

import android.Manifest
import app.permission.requestPermission
import app.util.showStatusRes
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.R
import cn.seldenor.modulemapsdk.ui.BaseNormalMapFragment

abstract class BaseLocationNormalMapFragment : BaseNormalMapFragment() {

    fun requestLocationPermission(
        showRationale: Boolean = false,
        successAction: () -> Unit
    ) {
        // Same request as the binding activity and fragment bases. requireActivity in the failure
        // path throws if the fragment has been detached by the time the result comes back.
        requestPermission(
            rxPermission, getScopeProvider(),
            getString(R.string.permission_location_desc),
            showRationale,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            successAction = successAction,
            failureAction = {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.permission_location_error)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
