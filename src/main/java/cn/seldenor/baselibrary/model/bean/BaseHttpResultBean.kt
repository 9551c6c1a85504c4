/*
 * Common base for HTTP response beans: status code and message.
 */
package cn.seldenor.baselibrary.model.bean

open class BaseHttpResultBean {
    var code = 0//状态码
    var msg: String? = ""//消息内容
}
