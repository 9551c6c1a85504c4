/*
 * Gives ViewModels colour, string and array lookups through the application context from
 * BaseApplication.INSTANCE. No screen context is kept. AutoDispose scoping is inherited.
 */
package cn.seldenor.baselibrary.base.viewmodel

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import cn.seldenor.baselibrary.base.BaseApplication

open class BaseViewModel : AutoDisposeViewModel() {

    fun getApplicationContext(): Context = BaseApplication.INSTANCE.applicationContext

    fun getColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(getApplicationContext(), colorId)

    fun getString(@StringRes id: Int): String = getApplicationContext().getString(id)

    fun getStringArray(@ArrayRes arrayId: Int): Array<String> = getApplicationContext().resources.getStringArray(arrayId)

}
