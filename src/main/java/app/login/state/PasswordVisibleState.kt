/*
 * Pairs a password field's text transformation with its icon; the defaults mask input using the
 * shared PasswordTransformationMethod instance.
 */
package app.login.state

import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import cn.seldenor.modulelogin.R

data class PasswordVisibleState(
        val transformationMethod: TransformationMethod = PasswordTransformationMethod.getInstance(),
        val inputVisibleIcon: Int = R.mipmap.passw_visible
)
