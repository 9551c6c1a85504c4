package cn.seldenor.baselibrary.tools.extra.rxjava

/**
 *    desc   : 定时轮询超出最大次数异常
 */
class TimerPollingOverException(msg:String): Exception(msg)
