/*
 * A selectable rank type with id and label; isSelect is mutable and starts false.
 */
package cn.seldenor.car.rental.model.bean

data class RankTypeBean(
    var id: Int,
    var type: String,
    var isSelect: Boolean = false
)
