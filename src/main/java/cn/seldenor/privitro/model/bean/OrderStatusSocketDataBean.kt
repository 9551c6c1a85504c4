package cn.seldenor.privitro.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @description: 订单状态推送信息
 */
@Parcelize
data class  OrderStatusSocketDataBean(
        val orderStatus:Int? = 0,
        val strokeStatus:Int? = 0,):Parcelable
