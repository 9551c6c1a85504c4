/*
 * Reads screen and system-bar dimensions and sets status-bar appearance on an Activity or Window.
 * Each function checks the API level itself and skips steps on older versions.
 * setFullScreenStatusBar and setStatusBarTranslucent assign decorView.systemUiVisibility outright,
 * which drops any flag set earlier. setLightStatusBar therefore has to run after them to keep its
 * effect.
 */
package app.util

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cn.seldenor.baselibrary.base.BaseApplication


/**
 * versionCode >= 21
 */
fun isAtLeastLollipop(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}

/**
 * versionCode >= 24
 */
fun isAtLeastNougat(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}

/**
 * 获取状态栏高度
 */
fun getStatusBarHeight(context: Context): Int {
    return context.run {
        // Looks up the platform dimen by name on the given context's resources and returns its
        // size in pixels.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
    }
}

/**
 * 返回值：
 * true：该手机带了虚拟导航键，false：该手机没有虚拟导航键
 */
fun hasNavigationBar(context: Context): Boolean {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val d = windowManager.defaultDisplay
    //获取整个手机屏幕的分辨率,即实际屏幕上实际能显示的不一定是可以显示内容的整个屏幕区域
    val realDisplayMetrics = DisplayMetrics()
    d.getRealMetrics(realDisplayMetrics)
    val realHeight = realDisplayMetrics.heightPixels
    val realWidth = realDisplayMetrics.widthPixels
    //获取应用程序能获取到内容真正区域的屏幕分辨率（用于显示所用的屏幕分辨率（排除虚拟功能键占的位置））
    val displayMetrics = DisplayMetrics()
    d.getMetrics(displayMetrics)
    // Adds the status-bar height to the content height before comparing. Any positive difference
    // in height or width counts as a navigation bar: a real height of 2340 against 2130 + 80
    // leaves 130, giving true.
    val displayHeight = displayMetrics.heightPixels + getStatusBarHeight(context)
    val displayWidth = displayMetrics.widthPixels
    Log.i("数据", "heightPixels屏幕高度 $realHeight heightPixels2内容高度 $displayHeight")
    return realHeight - displayHeight > 0 || realWidth - displayWidth > 0
}

/**
 * 全屏状态栏设置适配
 */
@SuppressLint("ObsoleteSdkInt")
fun setFullScreenStatusBar(activity: Activity) {
    // FLAG_FULLSCREEN is set on every API level; the steps below add layout under the status bar
    // only on KitKat and later.
    activity.window?.run {
        setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= Build.VERSION_CODES.KITKAT) {
        when {
            sdkInt >= Build.VERSION_CODES.LOLLIPOP -> activity.window.run {
                // From Lollipop on, this assignment replaces all existing systemUiVisibility
                // flags, and the status bar is drawn transparent over the content.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }
            else -> activity.window.run {
                // KitKat only: the translucent-status flag is OR-ed into the attributes, which are
                // assigned back so the window applies them.
                attributes = attributes.apply { flags = flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS }
            }
        }
    }
}

/**
 * 是否是亮状态栏,也就是背景浅色的情况下,给true，状态栏字体颜色变成深色的
 * 也就是状态栏字体颜色深色调用的
 * @param window Window
 * @param isLightStatusBar Boolean
 */
fun setLightStatusBar(window: Window, isLightStatusBar: Boolean) {
    if (Build.VERSION.SDK_INT < 23) {
        return
    }
    val decorView = window.decorView
    // Only the light-status-bar bit is set or cleared; the other visibility flags are kept.
    var systemUiVisibility = decorView.systemUiVisibility
    systemUiVisibility = if (isLightStatusBar) {
        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    decorView.systemUiVisibility = systemUiVisibility
}

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun setStatusBarColor(activity: Activity, @ColorRes color: Int) {
    activity.window.statusBarColor = ContextCompat.getColor(activity, color)
}

/**
 * 使状态栏透明,适用于图片作为背景的界面,此时需要图片填充到状态栏
 * @param isLight Boolean true 时布局延伸到状态栏并使状态栏透明, false 时清除半透明状态栏标志
 */
fun setStatusBarTranslucent(activity: Activity, isLight: Boolean = true) {
    if (!isAtLeastLollipop()) {
        return
    }
    activity.window.apply {
        if (isLight) {
            // Replaces the whole systemUiVisibility value, dropping flags such as a light status
            // bar set before. false only clears FLAG_TRANSLUCENT_STATUS and leaves the rest.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            statusBarColor = Color.TRANSPARENT
        } else {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}

object ScreenUtils {

    /**
     * 虚拟导航栏的高度（像素）；系统没有该尺寸时为 0
     */
    fun getNavigationBarHeight(): Int {
        val resources = BaseApplication.INSTANCE.resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier gives 0 for an unknown name, so the size lookup runs only for a found id.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
