/*
 * Holds one pricing entry: a type name, its default price, a coefficient and a total flag.
 */
package cn.seldenor.modulecommorder.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PassengerPrice(
        /**
         * 是否统计
         */
        val isTotal: String,
        /**
         * 计价数据系数
         */
        val mete: String,
        /**
         * 计价类型的默认价格
         */
        val price: Double,
        /**
         * 类型名称
         */
        val remark: String
) : Parcelable
