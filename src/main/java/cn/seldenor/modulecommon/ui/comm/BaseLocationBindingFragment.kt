/*
 * Base binding fragment that adds a login check and a location permission request. checkUserLogin
 * reads UserCache and, when the user is logged out, runs the caller's fail action. That action may
 * be defCheckLoginFailAction, which logs out through the login router.
 */
package cn.seldenor.modulecommon.ui.comm

import android.Manifest
import androidx.databinding.ViewDataBinding
import app.permission.requestPermission
import app.util.showStatusRes
import app.data.cache.UserCache
import app.router.ModuleRouters
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.R

abstract class BaseLocationBindingFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    /**
     * failAction defaults to null, so a bare call only returns false and has no side effect.
     */
    fun checkUserLogin(failAction: (() -> Unit)? = null): Boolean {
        return if (!UserCache.isLoggedIn()) {
            failAction?.invoke()
            false
        } else {
            true
        }
    }

    fun requestLocationPermission(
        showRationale: Boolean = false,
        successAction: () -> Unit
    ) {
        // The error toast uses requireActivity, so the failure must arrive while the fragment is
        // still attached, or the call throws.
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

    val defCheckLoginFailAction: () -> Unit = {
        ModuleRouters.loginModuleRouter.logout(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
