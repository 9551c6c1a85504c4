package app.tab.item

/**
 * 提供 Tab 的默认选中状态。
 */
interface TabSelectionProvider {
    /** 返回 true 代表该 Tab 默认被选中。 */
    fun isTabDefSelected(): Boolean
}
