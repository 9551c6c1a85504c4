package cn.seldenor.car.rental.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *  描述: 取消相关规则
 */
@Parcelize
data class CancelRule(

    val rulePrice: Double,
    val withoutTime: Int,
    val cancelNumber: Int

) : Parcelable
