package cn.seldenor.car.rental.model.bean

/**
 * 租赁订单司机信息(文字解释).
 */
data class TakeAndReturnUserJsonText(
        /**
     * 驾驶证号.
     */
        var drivingLicenseNum: String = "",
        /**
     * 身份证号.
     */
        var identityCardNum: String = "",
        /**
     * 手机号.
     */
        var mobile: String = "",
        /**
     * 姓名.
     */
        var name: String = ""
)
