/*
 * Mutable user record holding name, identity card number and mobile number.
 */
package cn.seldenor.car.rental.model.bean

data class UserBean(var name:String,var identityCardNum:String,var mobile:String)
