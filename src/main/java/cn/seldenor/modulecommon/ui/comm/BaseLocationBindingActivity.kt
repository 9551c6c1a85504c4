/*
 * Gives binding activities one call that asks for fine and coarse location together. It shows the
 * location reason text when asked, and shows an error toast on this activity if the request fails.
 */
package cn.seldenor.modulecommon.ui.comm

import android.Manifest
import androidx.databinding.ViewDataBinding
import app.permission.requestPermission
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.R

abstract class BaseLocationBindingActivity<T : ViewDataBinding> : BaseBindingActivity<T>() {

    fun requestLocationPermission(
        showRationale: Boolean = false,
        successAction: () -> Unit
    ) {
        // successAction is passed through unchanged and only failure is handled here, so callers
        // need not handle refusal themselves.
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
                showStatusRes(this, ToastStatus.ERROR, R.string.permission_location_error)
            }
        )
    }

}
