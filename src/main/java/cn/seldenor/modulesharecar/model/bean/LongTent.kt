package cn.seldenor.modulesharecar.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 长租价格信息
 */
@Parcelize
data class LongTent(
    val amount: Double, //租赁金额
    val hour: Int, //时长
    val limitKilometer: Double, //限制公里数
    val overKilometer: Double, //超公里费用
    val overTime: Double, //超出时长价格
    val safetyPrice: Double    //保险价格
) : Parcelable
