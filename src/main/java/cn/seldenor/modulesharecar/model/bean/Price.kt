/*
 * Bundles the three pricing schemes into one Parcelable value, so a whole price can be put into an
 * Intent or Bundle.
 */
package cn.seldenor.modulesharecar.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Price(
        val longTent: LongTent,
        val specialOffer: SpecialOffer,
        val timeSharing: TimeSharing
) : Parcelable
