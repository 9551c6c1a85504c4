package cn.seldenor.privitro.model.state.viewstate

//下方状态类型
enum class BottomPartStatus {
    /**
     * Entry order fixes each ordinal, so reordering changes ordinal() and compareTo results.
     */
    WaitReceiver,//待接单
    UnderwayOrder,//进行中订单
}
