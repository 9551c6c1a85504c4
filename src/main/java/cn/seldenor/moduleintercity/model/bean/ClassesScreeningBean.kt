/*
 * Selectable option with a name, an integer code and a mutable selection flag defaulting to false.
 */
package cn.seldenor.moduleintercity.model.bean

data class ClassesScreeningBean(val itemName: String, val operationCode: Int, var isSelect: Boolean = false)
