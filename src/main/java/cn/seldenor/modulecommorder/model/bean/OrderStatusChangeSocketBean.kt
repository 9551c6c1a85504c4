/*
 * Parcelable message with msg, code and ids plus an optional DataBean of order status fields;
 * @Parcelize generates the parceling code.
 */
package cn.seldenor.modulecommorder.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderStatusChangeSocketBean(
    val msg: String,
    val code: Int,
    val pid: String,
    val id: String,
    val messageId: String?,
    val data: DataBean?
) : Parcelable {
    /**
     * Defaults let a no-argument DataBean hold an empty orderId and zero codes.
     */
    @Parcelize
    data class DataBean(
        val orderId: String? = "",
        val serviceType: Int? = 0,
        val orderCancleType: Int? = 0,
        val orderStatus: Int? = 0,
        val strokeStatus: Int? = 0
    ) : Parcelable
}
