/*
 * One page of EmergencyRecordBean records with page counters and totals, where every field is
 * nullable.
 */
package cn.seldenor.moduleintercity.model.bean

data class EmergencyListBean(
    val current: Int?,
    val orders: List<Any?>?,
    val pages: Int?,
    val records: List<EmergencyRecordBean>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
)
