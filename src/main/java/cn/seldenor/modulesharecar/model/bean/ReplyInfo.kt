/*
 * Plain data record holding its own id plus an orderId; createdAt stays an unparsed String, and it
 * is not Parcelable.
 */
package cn.seldenor.modulesharecar.model.bean

data class ReplyInfo(
        val content: String,
        val createdAt: String,
        val flag: String,
        val id: Int,
        val orderId: Int,
        val scope: Int,
        val uid: Int
)
