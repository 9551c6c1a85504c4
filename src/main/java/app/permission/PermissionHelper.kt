/*
 * Permission helpers built on RxPermissions and AutoDispose. The public extensions on
 * BaseActivity, BaseFragment and BaseDialogFragment each resolve an Activity and delegate to the
 * private requestPermission or requestPermissionEach. When a permission is missing and
 * showRationale is true, a non-cancelable rationale dialog is shown first, and tapping its confirm
 * button starts the RxPermissions request. Otherwise the request runs at once. Every stream is
 * bound to the given ScopeProvider. requestPermission turns the combined result into callbacks,
 * while requestPermissionEach returns the per-permission stream for the caller to subscribe.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.util.showStatusRes
import cn.seldenor.baselibrary.R
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.dialog.BaseDialogFragment
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * 判断是否有定位权限
 */
fun Context.checkLocationPermission(): Boolean {
    // Returns true only when both fine and coarse location are granted, because
    // checkPermissionGranted requires every listed permission.
    return checkPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)
}

/**
 * Stops at the first permission that is not granted and returns false; an empty argument list
 * returns true.
 */
fun Context.checkPermissionGranted(vararg permissions: String): Boolean {
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(this,
                permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

/**
 * The dialog is built and shown inside create, so it appears only when the Observable is
 * subscribed. Since setCancelable is false, the confirm button is the normal way to close it, and
 * nothing is emitted otherwise.
 */
private fun Context.createRationaleDialogObservable(rationale: String): Observable<Boolean> {
    return Observable.create { emitter ->
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.permission_tip_title))
            .setMessage(rationale)
            .setPositiveButton(getString(R.string.permission_tip_affirm)) { _, _ ->
                emitter.onNext(true)
                // Completing right after the single true lets the downstream request run exactly
                // once.
                emitter.onComplete()
            }
            .setCancelable(false)
            .create()
            .show()
    }
}

/**
 * Makes one combined request and routes the single granted flag to successAction, or to
 * failureAction when given. With no failureAction, it shows an error toast instead.
 */
private fun requestPermission(
    activity: Activity,
    rxPermissions: RxPermissions,
    provider: ScopeProvider,
    rationale: String,
    showRationale: Boolean = true,
    successAction: () -> Unit,
    failureAction: (() -> Unit)? = null,
    vararg permissions: String
) {
    // The rationale is skipped when every permission is already granted or showRationale is false;
    // the else branch then requests directly.
    if (!activity.checkPermissionGranted(*permissions) && showRationale) {
        // Confirming emits true, GrantedFilter lets it through, and ensure turns it into the
        // system request. That request emits true only if all permissions are granted.
        activity.createRationaleDialogObservable(rationale)
            .filter(GrantedFilter)
            .compose(rxPermissions.ensure<Boolean>(*permissions))
            .`as`(AutoDispose.autoDisposable<Boolean>(provider))
            .subscribe(Consumer { granted ->
                if (granted) {
                    successAction()
                } else {
                    // Without a failureAction, a generic error toast is shown through the
                    // application context, so no Activity is needed here.
                    if (failureAction != null) {
                        failureAction()
                    } else {
                        showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.permission_tip_error)
                    }
                }
            }, PermissionErrorHandler)
    } else {
        // The subscription is disposed when the provider's scope ends, so callbacks do not run
        // after that.
        rxPermissions.request(*permissions)
            .`as`(AutoDispose.autoDisposable<Boolean>(provider))
            .subscribe(Consumer { granted ->
                if (granted) {
                    successAction()
                } else {
                    if (failureAction != null) {
                        failureAction()
                    } else {
                        showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.permission_tip_error)
                    }
                }
            }, PermissionErrorHandlerEach)
    }
}

/**
 * 分别返回每个权限请求结果（允许、拒绝、拒绝并不再询问
 */
private fun requestPermissionEach(
    activity: Activity,
    rxPermissions: RxPermissions,
    provider: ScopeProvider,
    rationale: String,
    showRationale: Boolean = true,
    vararg permissions: String
): ObservableSubscribeProxy<Permission> {
    // Returns the chain unsubscribed; the caller subscribes to get one Permission per requested
    // permission, carrying its name and its granted and rationale flags.
    return if (!activity.checkPermissionGranted(*permissions) && showRationale) {
        activity.createRationaleDialogObservable(rationale)
            .compose(rxPermissions.ensureEach<Boolean>(*permissions))
            .`as`(AutoDispose.autoDisposable<Permission>(provider))
    } else {
        rxPermissions.requestEach(*permissions)
            .`as`(AutoDispose.autoDisposable<Permission>(provider))
    }
}

/**
 * Takes the permissions as an array and spreads it into the private function's trailing vararg.
 */
fun BaseActivity.requestPermission(
        rxPermissions: RxPermissions,
        provider: ScopeProvider,
        rationale: String,
        showRationale: Boolean = true,
        permissions: Array<String>,
        successAction: () -> Unit,
        failureAction: (() -> Unit)? = null
) {
    // The activity itself hosts both the rationale dialog and the permission check.
    return requestPermission(this,
            rxPermissions,
            provider,
            rationale,
            showRationale,
            successAction,
            failureAction,
            *permissions)
}

/**
 * 分别返回每个权限请求结果（允许、拒绝、拒绝并不再询问
 */
fun BaseActivity.requestPermissionEach(
        rxPermissions: RxPermissions,
        provider: ScopeProvider,
        rationale: String,
        showRationale: Boolean = true,
        vararg permissions: String
): ObservableSubscribeProxy<Permission> {
    return requestPermissionEach(this,
            rxPermissions,
            provider,
            rationale,
            showRationale,
            *permissions)
}

fun BaseFragment.requestPermission(
        rxPermissions: RxPermissions,
        provider: ScopeProvider,
        rationale: String,
        showRationale: Boolean = true,
        permissions: Array<String>,
        successAction: () -> Unit,
        failureAction: (() -> Unit)? = null
) {
    // requireActivity throws if the fragment is not attached, so call this only while it is
    // attached.
    requestPermission(requireActivity(),
            rxPermissions,
            provider,
            rationale,
            showRationale,
            successAction,
            failureAction,
            *permissions)
}

/**
 * 分别返回每个权限请求结果（允许、拒绝、拒绝并不再询问
 */
fun BaseFragment.requestPermissionEach(
        rxPermissions: RxPermissions,
        provider: ScopeProvider,
        rationale: String,
        showRationale: Boolean = true,
        vararg permissions: String
): ObservableSubscribeProxy<Permission> {
    // Uses the host activity for the dialog and check; this requires the fragment to be attached.
    return requestPermissionEach(requireActivity(),
            rxPermissions,
            provider,
            rationale,
            showRationale,
            *permissions)
}

fun BaseDialogFragment.requestPermission(
        rxPermissions: RxPermissions,
        provider: ScopeProvider,
        rationale: String,
        showRationale: Boolean = true,
        permissions: Array<String>,
        successAction: () -> Unit,
        failureAction: (() -> Unit)? = null
) {
    // As with BaseFragment, the dialog fragment must be attached for requireActivity to succeed.
    requestPermission(requireActivity(),
            rxPermissions,
            provider,
            rationale,
            showRationale,
            successAction,
            failureAction,
            *permissions)
}

/**
 * 分别返回每个权限请求结果（允许、拒绝、拒绝并不再询问
 */
fun BaseDialogFragment.requestPermissionEach(
        rxPermissions: RxPermissions,
        provider: ScopeProvider,
        rationale: String,
        showRationale: Boolean = true,
        vararg permissions: String
): ObservableSubscribeProxy<Permission> {
    // Returns the same unsubscribed per-permission stream, using the dialog fragment's host
    // activity.
    return requestPermissionEach(requireActivity(),
            rxPermissions,
            provider,
            rationale,
            showRationale,
            *permissions)
}
