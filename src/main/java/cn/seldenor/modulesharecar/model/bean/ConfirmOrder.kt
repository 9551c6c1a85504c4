/*
 * Wraps a single integer id used as ConfirmOrderBean's payload.
 */
package cn.seldenor.modulesharecar.model.bean

data class ConfirmOrder(val id:Int)
