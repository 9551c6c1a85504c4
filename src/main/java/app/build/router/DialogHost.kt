/*
 * Declares dialog services: toasts, message and permission lookups by request code, plain and
 * picker dialogs, a dialog factory with a callback, and URL openers.
 */
package app.build.router

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment

/**
 * 描述　对话框
 */
interface DialogHost {

    fun showToast(msg: String)
    fun getMessage(requestCode: Int): String
    /**
     * data is a non-null Intent, so a null result Intent must not be forwarded here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Int
    fun showDialog(activity: Activity, title: String, msg: String, requestCode: Int)
    fun hasPermission(requestCode: Int): Boolean
    fun showPicker(activity: Activity, title: String, minValue: Int, maxValue: Int, step: Float, default: Int, requestCode: Int)
    /**
     * block takes no arguments and returns nothing; when the dialog runs it is left to the
     * implementation.
     */
    fun createDialog(title: String, hint: String, block: () -> Unit): DialogFragment
    fun dismissDialog(activity: Activity)
    fun openPage(url: String)
    fun openWebPage(url: String)
    fun openLink(url: String)
}
