/*
 * Parcelable award list item whose fields all have defaults; endTime and the Int fields cannot be
 * null.
 */
package cn.seldenor.modulepersonal.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AwardListBean(
        val startTime: String? = "",
        val description: String? = "",
        val endTime: String = "",
        val id: Int = 0,
        val getState: Int = 0,
        val serviceType: Int = 0,
        val title: String? = "",
        val state: Int = 0) :Parcelable
