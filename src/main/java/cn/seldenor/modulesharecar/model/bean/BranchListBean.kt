package cn.seldenor.modulesharecar.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Description 用户端分站列表
 */
@Parcelize
data class BranchListBean (
    val address: String,
    val carNumber: Int,
    val createdAt: String,
    val distanceOffset: Double,
    val district: String,
    val id: Int,
    val images: String?,
    val lat: Double,
    val lng: Double,
    val name: String,
    val parkNumber: Int,
    val remark: String?,
    val tenantId: Int,
    val updatedAt: String?
): Parcelable
