package cn.seldenor.car.rental.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 默认还车相关费用；订单详情只携带它，不读取其中各项.
 */
@Parcelize
class ReturnDefaultFeeJson : Parcelable
