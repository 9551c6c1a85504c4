/*
 * Two states for the bottom part: waiting for a driver to accept, or an order underway.
 */
package cn.seldenor.zalreto.model.state.viewstate

    enum class BottomPartStatus {
        /*
        *分配司机成功,等待司机接单
        * */
        WaitReceiver,

        /*
        *进行中的订单
        * */
        UnderwayOrder
    }
