/*
 * Carries a driver's identity and contact details as read-only strings that can be passed between
 * Android components.
 */
package cn.seldenor.car.rental.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DrivingUserJson(
        val drivingLicenseNum: String = "",
        val identityCardNum: String = "",
        val mobile: String = "",
        val name: String = ""
) : Parcelable
