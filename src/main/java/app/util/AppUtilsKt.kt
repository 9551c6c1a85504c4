/*
 * Reads the app version, process name and device build fields, and starts APK installation.
 * Version lookups fall back to 1 or an empty string when the package lookup fails, and log the
 * error. installApkWithCheck checks the unknown-sources permission on Android O and later. Without
 * it, requestInstallPermission opens the settings screen. Otherwise installApk launches the
 * package installer with the file's uri.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import app.log.logThrowable
import java.io.File

/**
 * 获取App版本code
 */
fun getVersionCode(context: Context): Long {
    var versionCode: Long = 1
    try {
        val packageInfo =
            context.applicationContext.packageManager?.getPackageInfo(
                context.applicationContext.packageName,
                0
            )
        // Android P and later expose the long version code; earlier versions only have the int
        // versionCode, which is widened to Long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            versionCode = packageInfo?.longVersionCode ?: 1
        } else {
            versionCode = packageInfo?.versionCode?.toLong() ?: 1
        }
    } catch (ex: PackageManager.NameNotFoundException) {
        logThrowable(throwable = ex)
    }
    return versionCode
}

fun getVersionName(context: Context): String{
    var versionName = ""
    try {
        val packageInfo =
            context.applicationContext.packageManager?.getPackageInfo(
                context.applicationContext.packageName,
                0
            )
        // A null package info or null versionName yields an empty string.
        versionName = packageInfo?.versionName ?: ""
    } catch (ex: PackageManager.NameNotFoundException){
        logThrowable(throwable = ex)
    }
    return versionName
}

/**
 * 获取当前进程名
 */
@SuppressLint("ServiceCast")
fun getProcessName(context: Context): String? {
    val pid = Process.myPid()
    val mActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Returns the name of the first running process whose pid matches this process, or null if
    // none matches.
    mActivityManager.runningAppProcesses.forEach {
        if (it.pid == pid) {
            return it.processName
        }
    }
    return null
}

/**
 * BRAND与手机生产厂商名
 */
fun getBrand(): String {
    return Build.BRAND ?: ""
}

/**
 * android.os.Build.MODEL 返回当前的硬件设备的型号
 */
fun getModel(): String? {
    return Build.MODEL ?: ""
}

/**
 * android.os.Build.VERSION.RELEASE 返回当前操作系统版本号 例如：2.2
 */
fun getOsVersion(): String {
    return Build.VERSION.RELEASE ?: ""
}

/**
 * 安装新版本的代码
 */
fun installApk(context: Context, file: File) {
    val i = Intent(Intent.ACTION_VIEW)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // On N and later a FileProvider content uri replaces the plain file uri, so the installer
        // must be granted read access to it.
        i.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        i.setDataAndType(
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileProvider",
                file
            ), "application/vnd.android.package-archive"
        )
    } else {
        i.setDataAndType(
            Uri.fromFile(file),
            "application/vnd.android.package-archive"
        )
    }
    i.addCategory(Intent.CATEGORY_DEFAULT)
    if (context is Activity) {
        context.startActivity(i)
    } else {
        // A non-Activity context has no task to launch into, so the new-task flag is needed.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)
    }
}

/**
 * 安装新版本的检测
 */
fun installApkWithCheck(activity: Activity, file: File) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val hasInstallPermission =
            activity.packageManager.canRequestPackageInstalls()
        if (!hasInstallPermission) {
            requestInstallPermission(activity)
            return
        }
    }
    installApk(activity, file)
}

/**
 * 跳转安装未知应用小页面
 */
fun requestInstallPermission(activity: Activity) {
    // The unknown-sources settings screen exists only from Android O.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return
    }
    val uri = Uri.parse("package:" + activity.packageName)
    val intent = Intent(
        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
        uri
    )
    // Launches from the holder's current activity unless that activity is destroyed, in which case
    // the passed activity is used; both branches use request code 273.
    if (ActivityHolder.currentActivity().isDestroyed) {
        activity.startActivityForResult(intent, 273)
    } else {
        ActivityCompat.startActivityForResult(
            ActivityHolder.currentActivity(),
            intent,
            273,
            null
        )
    }
}
