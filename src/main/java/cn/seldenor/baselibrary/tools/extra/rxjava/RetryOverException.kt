package cn.seldenor.baselibrary.tools.extra.rxjava

/**
 *    desc   : 重试超出最大次数异常
 */
class RetryOverException(msg:String): Exception(msg)
