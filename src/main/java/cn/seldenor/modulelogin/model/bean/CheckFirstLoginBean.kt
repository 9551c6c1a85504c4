/*
 * Holds two nullable integer flags, isSet and isFirth, both defaulting to 0.
 */
package cn.seldenor.modulelogin.model.bean

data class CheckFirstLoginBean(var isSet: Int? = 0,
                               var isFirth: Int? = 0)
