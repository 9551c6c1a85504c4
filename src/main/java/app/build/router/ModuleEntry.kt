package app.build.router

import android.app.Activity
import android.content.Context

/**
 * 描述　于主工程引用
 */
interface ModuleEntry {
    /**
     * Per the class note, the main project calls these members.
     */
    fun release(context: Context)
    /**
     * Returns an untyped Class<*>, so callers get no compile-time check of the page type.
     */
    fun getPageClass(): Class<*>
    fun init(context: Context)

    /** Opens the main screen. */
    fun navigateToHome(context: Context)

    /** Leaves [activity], an order screen opened from publishing, for the main screen. */
    fun navigateBack(activity: Activity)

    /** Opens the login screen. */
    fun toLogin(context: Context)
}
