package cn.seldenor.substitutecar.model.state.viewstate

/**
 * 发单状态
 */
enum class PublishState {
    /**
     * The first five values are order kinds; the rest are publishing and polling steps.
     */
    NOW,                   // 即时
    APPOINTMENT_TIME,      // 预约
    HELP_CALL,             // 代叫
    AIRPORT_PICKUP,        // 接机
    AIRPORT_DROP_OFF,      // 送机

    WAIT_PUBLISH,                        // 等待选人和发单
    WAIT_PUBLISH_FAIL,                   // 发布失败
    WAIT_PUBLISH_SELECT_CAR,             // 选车

    SCAN_WAIT_PUBLISH_LOADING,           // 预约轮询中

    SCAN_WAIT_PUBLISH_FAIL,             // 还是没有师傅响应
    SCAN_CONFIRM_ORDER_DRIVER_INFO      // 轮询确认司机信息
}
