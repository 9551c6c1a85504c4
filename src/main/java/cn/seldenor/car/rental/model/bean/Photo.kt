/*
 * Pairs two image strings in a Parcelable value that Android components can pass along.
 */
package cn.seldenor.car.rental.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Photo(var url: String, var urlImg: String) : Parcelable
