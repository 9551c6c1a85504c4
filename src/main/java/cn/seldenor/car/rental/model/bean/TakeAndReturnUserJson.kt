package cn.seldenor.car.rental.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 租赁订单司机信息(String).
 */
@Parcelize
data class TakeAndReturnUserJson(
        /**
     * 驾驶证号.
     */
    val drivingLicenseNum: String = "",
        /**
     * 身份证号.
     */
    val identityCardNum: String = "",
        /**
     * 手机号.
     */
    val mobile: String = "",
        /**
     * 姓名.
     */
    val name: String = ""
) : Parcelable
