/*
 * Holds one page of EmergencyRecordBean records plus paging counts. Every property is nullable and
 * none has a default.
 */
package cn.seldenor.modulepersonal.model.bean

data class EmergencyListBean(
        val current: Int?,
        val orders: List<Any?>?,
        val pages: Int?,
        val records: List<EmergencyRecordBean>?,
        val searchCount: Boolean?,
        val size: Int?,
        val total: Int?
)
