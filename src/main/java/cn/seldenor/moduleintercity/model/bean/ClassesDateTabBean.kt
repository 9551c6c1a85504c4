/*
 * Describes one date tab and reports its writable isDefSelected flag as the tab's default
 * selection.
 */
package cn.seldenor.moduleintercity.model.bean

import app.tab.item.TabSelectionProvider

data class ClassesDateTabBean(
    val date: String = "",
    val weekText: String = "",
    var isDefSelected: Boolean = false,
    val dayTimeStamp: Long = 0
) : TabSelectionProvider {
    override fun isTabDefSelected(): Boolean = isDefSelected
}
