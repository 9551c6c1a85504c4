package cn.seldenor.baselibrary.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MenuInfo(
    var id: String = "", //id
    var key: String = "", //键值
    var name: String = "", //显示名称
    var value: String = "", //值
    var type: Int = 0, //类型
    var isSelected: Boolean = false //是否选中 默认未选中
) : Parcelable
