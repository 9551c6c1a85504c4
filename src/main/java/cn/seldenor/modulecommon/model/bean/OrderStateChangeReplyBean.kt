/*
 * Pairs an id with a messageId, both non-null strings with no defaults.
 */
package cn.seldenor.modulecommon.model.bean

data class OrderStateChangeReplyBean(val id: String, val messageId: String)
