/*
 * Keeps a lazily built id-to-view cache that findView fills from the root view and onDestroyView
 * empties after the base teardown.
 */
package cn.seldenor.libmap.ui

import android.view.View
import cn.seldenor.baselibrary.base.view.BaseFragment

/**
 * 导航地图基础Fragment
 */
abstract class AbstractNaviMapFragment : BaseFragment() {

    private var viewCache: HashMap<Int, View?>? = null


    override fun clearViews() {
        viewCache?.clear()
    }

    override fun findView(id: Int): View? {
        // 缓存按需创建
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        // Only found views are stored, so a missing id or absent root view returns null and is
        // looked up again next time.
        return cache[id] ?: view?.findViewById<View>(id)?.apply {
            cache[id] = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

}
