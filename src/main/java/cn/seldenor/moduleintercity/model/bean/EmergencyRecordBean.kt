package cn.seldenor.moduleintercity.model.bean

import java.io.Serializable

/**
 * @Describe: 紧急联系人记录
 */
data class EmergencyRecordBean(val checked: Int?, val contactMobile: String?, val contactName: String?
                               , val createdAt: String?, val id: Int?, val updatedAt: String?, val userId: Int?) : Serializable
