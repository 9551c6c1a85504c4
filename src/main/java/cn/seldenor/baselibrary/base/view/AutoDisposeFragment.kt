/*
 * Supplies a Fragment AutoDispose scope ending at the fragment's ON_DESTROY, plus an id-to-View
 * cache. The cache is cleared in onDestroyView, so lookups after the view is recreated search the
 * new hierarchy.
 */
package cn.seldenor.baselibrary.base.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import java.util.HashMap
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

abstract class AutoDisposeFragment : Fragment() {
    /**
     * 在 ON_DESTROY 时结束的作用域
     */
    private val lifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
    }

    fun getScopeProvider(): AndroidLifecycleScopeProvider {
        return lifecycleScopeProvider
    }

    private var viewCache: HashMap<Int, View>? = null
    open fun clearViews() {
        viewCache?.clear()
    }

    open fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        // Returns null while the fragment has no view, and nothing is cached in that case.
        return viewCache!![id] ?: this.view?.findViewById<View>(id)?.also { viewCache!![id] = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here drops references into the destroyed hierarchy, which would otherwise be
        // returned for a recreated view.
        this.clearViews()
    }
}
