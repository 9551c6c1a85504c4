/*
 * Pairs a grade's id and name with a mutable selection flag that starts false.
 */
package cn.seldenor.car.rental.model.bean

data class SeldenorRentcarGrade(
    val gradeId: String,
    val gradeName: String,
    var isSelect: Boolean = false // 标记是否被选中
)
