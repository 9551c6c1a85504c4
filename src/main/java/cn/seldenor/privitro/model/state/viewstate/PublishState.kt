package cn.seldenor.privitro.model.state.viewstate

/**
 * Inserting an entry shifts the ordinal of every entry after it. Add new states at the end.
 */
enum class PublishState {
    NOW,                        //网约车下单
    APPOINTMENT_TIME,           //预约下单
    HELP_CALL,                  //求助下单

    AIRPORT_PICKUP,             //接机
    AIRPORT_DROP_OFF,           //送机

    WAIT_PUBLISH,               //等待发布
    WAIT_PUBLISH_FAIL,          //等待发布失败
    WAIT_PUBLISH_SELECT_CAR,    //等待发布选择车型

    SCAN_WAIT_PUBLISH_LOADING,    //扫码下单的等待发布中
    SCAN_WAIT_PUBLISH_FAIL,       //扫码下单的等待发布失败
    SCAN_CONFIRM_ORDER_DRIVER_INFO,  //扫码下单的确认司机信息
}
