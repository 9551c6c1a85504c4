/*
 * Pairs an id and type label with a selection flag that starts false.
 */
package cn.seldenor.rent.car.model.bean

data class RankTypeBean(var id: Int, var type: String, var isSelect: Boolean = false) {
    override fun toString(): String = "RankTypeBean(id=$id, type=$type, isSelect=$isSelect)"
}
