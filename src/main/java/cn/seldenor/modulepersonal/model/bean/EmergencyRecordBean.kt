/*
 * Holds one record with a contact name and mobile. It is Serializable, and isSelected is its only
 * mutable property, defaulting to false.
 */
package cn.seldenor.modulepersonal.model.bean

import java.io.Serializable

data class EmergencyRecordBean(
        val checked: Int?,
        val contactMobile: String?,
        val contactName: String?,
        val createdAt: String?,
        val id: Int?,
        val updatedAt: String?,
        val userId: Int?,
        var isSelected:Boolean = false
): Serializable
