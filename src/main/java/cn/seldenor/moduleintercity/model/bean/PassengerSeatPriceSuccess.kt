/*
 * Carries a charter type and price as strings, with type defaulting to 1.
 */
package cn.seldenor.moduleintercity.model.bean

data class PassengerSeatPriceSuccess(val type:Int = 1, val charterType:String, val charterPrice:String)
