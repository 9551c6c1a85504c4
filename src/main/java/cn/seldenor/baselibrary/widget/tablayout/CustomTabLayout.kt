/*
 * Extends the Material tab layout so each tab is backed by a TabViewHolder, kept in a parallel
 * list whose index matches the tab's position. Adding, removing and clearing update the list and
 * the tabs together. Selection listeners map a tab's position back to its holder before calling
 * the given actions.
 */
package cn.seldenor.baselibrary.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.tab.item.TabSelectionProvider
import app.tab.item.TabViewHolder
import com.google.android.material.tabs.TabLayout

@Suppress("MemberVisibilityCanBePrivate")
open class CustomTabLayout : TabLayout {
    /**
     * Index i holds the holder of tab i, so adding or removing tabs directly through TabLayout
     * methods breaks this match.
     */
    private val tabViewHolders: ArrayList<TabViewHolder> = arrayListOf()
    val tabViewHolderCount get() = tabViewHolders.size

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun addTabSelectionActions(
        onTabSelectedAction: (TabViewHolder) -> Unit,
        onTabUnSelectedAction: ((TabViewHolder) -> Unit)
    ) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {}
            override fun onTabUnselected(tab: Tab?) {
                // getOrNull skips a tab that has no holder at that position instead of throwing.
                tab?.let { tabViewHolders.getOrNull(it.position)?.let(onTabUnSelectedAction) }
            }

            override fun onTabSelected(tab: Tab?) {
                tab?.let { tabViewHolders.getOrNull(it.position)?.let(onTabSelectedAction) }
            }
        })
    }

    fun addTabViewHolder(tabViewHolder: TabViewHolder, tabDefSelected: Boolean = false) {
        tabViewHolders.add(tabViewHolder)
        addTab(tabViewHolder.getTab(), tabDefSelected)
    }

    fun <T : TabSelectionProvider> addTabs(
        tabList: List<T>,
        @LayoutRes layoutRes: Int,
        initTabViewHolderAction: (TabViewHolder, T) -> Unit
    ) {
        if (tabList.isEmpty()) return
        for (tabItem in tabList) {
            // Each item gets a freshly inflated holder, which the caller initialises before it is
            // added with the item's default-selection flag.
            val tabViewHolder = TabViewHolder.FACTORY.inflateItem(this, layoutRes)
            initTabViewHolderAction(tabViewHolder, tabItem)
            addTabViewHolder(tabViewHolder, tabItem.isTabDefSelected())
        }
    }

    fun clearTabs() {
        tabViewHolders.clear()
        removeAllTabs()
    }

    fun removeTabViewHolder(index: Int) {
        // Out-of-range indexes are ignored, so the holder list and the tabs keep the same size.
        if (index in (0..tabViewHolders.lastIndex)) {
            tabViewHolders.removeAt(index)
            removeTabAt(index)
        }
    }


    private var viewCache: HashMap<Int, View?>? = null

    open fun clearViewCache() {
        viewCache?.clear()
    }

    open fun findCachedViewById(@IdRes id: Int): View? {
        // The map is created on the first lookup. A null result is stored but looked up again next
        // time, and cached views stay until clearViewCache runs.
        return (viewCache ?: kotlin.run { HashMap<Int, View?>().apply { viewCache = this } }).run {
            this[id] ?: run {
                findViewById<View>(id).apply { this@run[id] = this }
            }
        }
    }

}
