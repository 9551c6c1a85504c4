/*
 * Caches views looked up by id in a lazily created map, filled from the fragment's root view and
 * emptied when the view is destroyed.
 */
package cn.seldenor.modulemapsdk.ui

import android.view.View

import java.util.HashMap

/**
 *
 *    导航地图碎片基类
 *
 */
abstract class BaseNaviMapFragment : BaseBDNaviMapFragment() {

    override fun findView(id: Int): View? {
        fun View.instance(id: Int): View? {
            return findViewById(id)
        }
        if (viewCache == null) viewCache = HashMap()
        // A cached null counts as a miss, so an id that was not found is searched for again on
        // later calls.
        var view = viewCache!![id]
        if (view == null) {
            val root = this.view ?: return null
            view = root.instance(id)
            viewCache!![id] = view
        }
        return view
    }

    @JvmField
    var viewCache: HashMap<Int, View?>? = null

    override fun clearViews() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
