/*
 * States for publishing a ride request: the call modes (immediate, scheduled, calling for someone
 * else, the airport ones) and the waiting-to-publish outcomes.
 */
package cn.seldenor.zalreto.model.state.viewstate


    enum class PublishState {
        // 即时用车(立即叫车)
        NOW,

        //预约用车
        APPOINTMENT_TIME,

        //代叫
        HELP_CALL,

        AIRPORT_PICKUP,

        AIRPORT_DROP_OFF,

        //[等待推单中]
        WAIT_PUBLISH,

        //[等待推单失败]
        WAIT_PUBLISH_FAIL,

        WAIT_PUBLISH_SELECT_CAR
    }
