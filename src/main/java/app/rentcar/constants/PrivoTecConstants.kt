package app.rentcar.constants

/**
 * 租车模块常量
 */
object PrivoTecConstants {

    /**
     * 自驾车 地址选择 请求码
     */
    const val REQUEST_CODE_ADDRESS = 30


    /**
     * 自驾车 路径
     */
    const val SHARE_CAR_PATH = "privotec/"


    /**
     * 订单详情支付状态 已付款
     */
    const val PAY_STATE_PAID = 11
    /**
     * 订单详情支付状态 已取消
     */
    const val PAY_STATE_CANCELLED = 12
    /**
     * 订单详情支付状态 退款中
     */
    const val PAY_STATE_REFUNDING = 13


    /**
     * 开始
     */
    const val STAGE_START = "START"

    /**
     * 中途
     */
    const val STAGE_MIDDLE = "MIDDLE"

    /**
     * 结束
     */
    const val STAGE_END = "END"


    /**
     * 申请定位权限
     */
    const val REQUEST_CODE_LOCATION = 0x4006

    /**
     * 租车自驾跳转到租车自驾首页
     */
    const val REQUEST_CODE_17 = 17

    /**
     * 租车关于自驾车反馈意见跳转到租车首页
     */
    const val REQUEST_CODE_20 = 20
    /**
     * Key for a city value. Unlike the numeric request codes around it, this is text matched by
     * equality, so every writer and reader must go through this constant. Renaming the literal
     * would stop values stored under the old key from being found.
     */
    const val CITY_KEY = "city"

    /**
     * 高德地图 请求码
     */
    const val REQUEST_CODE_21 = 21

    /**
     * 高德地图 请求码
     */
    const val REQUEST_CODE_22 = 22

    /**
     * 选择的品牌的 key
     */
    const val INTENT_BRAND_NAME_DATA_KEY = "intent_brand_name_data"

    /**
     * 选择的品牌的 position key
     */
    const val INTENT_BRAND_NAME_NUM_KEY = "intent_brand_name_num"

    /**
     * 取车地址的 key
     */
    const val INTENT_RENT_CAR_ADDRESS_KEY = "RENT_CAR_INTENT_EXTRA_ADDRESS"

    /**
     * 租车 自驾 跳转到搜索界面
     */
    const val REQUEST_CODE_18 = 18

    /**
     * 租车 自驾 在订单完成回到首页确认完成订单
     */
    const val REQUEST_CODE_19 = 19

    /**
     * 车辆可以停放位置 状态 ，出错
     */
    const val STATUS_ERROR = -2

    /**
     * 车辆可以停放位置 状态 ，未知
     */
    const val STATUS_UNKNOWN = -1

    /**
     * 车辆可以停放位置 状态 ，正常数据
     */
    const val STATUS_NORMAL = 0


    /**
     * 用户携单
     */
    const val ORDER_STATE_10 = 10
    /**
     * 待支付
     */
    const val ORDER_STATE_UNPAID = 11
    /**
     * 已取消
     */
    const val ORDER_STATE_CANCELLED = 12
    /**
     * 退款中
     */
    const val ORDER_STATE_REFUNDING = 13
    /**
     * 租用中
     */
    const val ORDER_STATE_RENTING = 15
    /**
     * 订单状态 16
     */
    const val ORDER_STATE_16 = 16
    /**
     * 订单状态 20
     */
    const val ORDER_STATE_20 = 20

}
