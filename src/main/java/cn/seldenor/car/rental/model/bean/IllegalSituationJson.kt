package cn.seldenor.car.rental.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 订单的违章情况；订单详情只携带它，不读取其中各项.
 */
@Parcelize
class IllegalSituationJson : Parcelable
