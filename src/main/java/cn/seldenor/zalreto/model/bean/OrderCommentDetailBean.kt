/*
 * Order comment detail; the constructor defaults rank to 5 and both texts to null.
 */
package cn.seldenor.zalreto.model.bean

data class OrderCommentDetailBean(
    val rank: Int = 5,
    val label: String? = null,
    val content: String? = null
)
