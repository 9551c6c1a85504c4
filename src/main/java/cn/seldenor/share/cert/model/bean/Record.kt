/*
 * Holds one record: amount, certifyId, createdAt as text, status and uid.
 */
package cn.seldenor.share.cert.model.bean

data class Record(
        val amount: Double,
        val certifyId: Int,
        val createdAt: String,
        val id: Int,
        val status: Int,
        val uid: Int
)
