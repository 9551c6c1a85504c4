/*
 * Mutable row holding user image, user name, time text and price.
 */
package cn.seldenor.modulesharecar.model.bean

data class BargainListDataBean(
    var userImg: String,
    var userName:String,
    var time: String,
    var price: Double
)
