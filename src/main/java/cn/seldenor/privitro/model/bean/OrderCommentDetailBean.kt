/*
 * Holds a comment detail whose rank defaults to 5 and whose label and content default to null.
 */
package cn.seldenor.privitro.model.bean

data class OrderCommentDetailBean(
    val rank: Int = 5,
    val label: String? = null,
    val content: String? = null
)
