/*
 * Immutable holder for the text values and resource ids shown for one order detail, with a default
 * for every field: empty strings, the no-avatar placeholder, the app colour, an amount of "0.00"
 * with integer part "0", and a text size of 18.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.moduleintercity.R

/**
 * As a data class, copy() can replace single fields; nothing keeps totalAmountFullText and
 * totalAmountIntegerText consistent, so callers must set both.
 */
data class OrderDetailInfoTextBean(
    /**
     * 车牌号
     */
    val licensePlateNum: String = "",
    /**
     * 车型和颜色
     */
    val carTypeAndColor: String = "",
    /**
     * 司机姓名
     */
    val driverName: String = "",
    /**
     * 服务来源
     */
    val serviceSource: String = "",
    /**
     * 司机的头像缩略图地址链接
     */
    val driverUserHeader: String = "",
    /**
     * 司机的头像占位图资源id-默认采用用户无头像的占位图资源id
     */
    val driverUserHeaderPlaceholder: Int = R.mipmap.userheadimg,
    /**
     * 出发地市区信息
     */
    val originCity: String = "",
    /**
     * 出发地详细地址名称信息
     */
    val originAddress: String = "",
    /**
     * 目的地市区信息
     */
    val destinationCity: String = "",
    /**
     * 目的详细地址名称信息
     */
    val destinationAddress: String = "",
    /**
     * 订单服务通知信息（时间和座位数统计文字）
     */
    val statTimeAndSeatNumText: String = "",
    /**
     * 座位数通知信息
     */
    val seatNumText: String = "",
    /**
     * 座位数通知信息文字颜色
     */
    val seatNumTextColor: Int = R.color.app_color,
    /**
     * 支付费用详情文字
     */
    val totalAmountFullText: String = "0.00",
    /**
     * 总金额的整数位文字
     */
    val totalAmountIntegerText: String = "0",
    /**
     * 总金额的整数位文字大小
     */
    val totalAmountIntegerTextSize: Int = 18
)
