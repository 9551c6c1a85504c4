/*
 * Order address with nullable coordinates, made Parcelable through @Parcelize.
 */
package cn.seldenor.zalreto.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderAddressBean(val address: String?, val lon: Double?,val lat: Double?) : Parcelable {
}
