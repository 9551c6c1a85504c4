/*
 * Selects the first date tab whose bean reports isTabDefSelected(), run after the tabs are added.
 */
package cn.seldenor.moduleintercity.ui.classes

import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout
import cn.seldenor.moduleintercity.model.bean.ClassesDateTabBean

/**
 * 选中标记为默认选中的日期tab
 */
class DefaultTabSelector(
    private val layout: CustomTabLayout, private val activity: ClassesSelectActivity,
    private val list: List<ClassesDateTabBean>
) : Runnable {

    override fun run() {
        val defIndex = list.indexOfFirst {
            it.isTabDefSelected()
        }
        // No match gives defIndex -1; a null tab is skipped.
        val tabAt = layout.getTabAt(defIndex)
        tabAt?.select()

    }

}
