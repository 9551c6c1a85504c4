package cn.seldenor.modulecommon.model.remote

/**
 * 接口请求成功，data为空，
 */
class RestAPIDataEmptyException(errorMsg: String) : Exception(errorMsg)
