/*
 * Immutable user record that @Parcelize makes Parcelable for passing between Android components.
 */
package cn.seldenor.car.rental.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserJson(val drivingLicenseNum: String, val identityCardNum: String, val mobile: String, val name: String):Parcelable
