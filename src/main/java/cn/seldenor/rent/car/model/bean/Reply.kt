/*
 * Immutable reply record made Parcelable by @Parcelize, so it can be written to a Parcel; flag and
 * updatedAt may be null.
 */
package cn.seldenor.rent.car.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Reply(
        val carId: Int,
        val content: String,
        val createdAt: String,
        val flag: String?,
        val fromUserId: Int,
        val id: Int,
        val orderId: Int,
        val scope: Int,
        val updatedAt: String?
) : Parcelable
