/*
 * Contact name and mobile pair, made Parcelable by @Parcelize so it can be passed in a Bundle.
 */
package cn.seldenor.moduleintercity.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LinkManBean(val linkName: String, val linkMobile: String) : Parcelable
