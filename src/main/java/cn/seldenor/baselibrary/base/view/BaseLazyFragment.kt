/*
 * Defers initView and initData from view creation to the first onResume in which the fragment is
 * not hidden, using the saved rootView. hasLoaded keeps this to one run per view and is reset when
 * the view is destroyed, so a recreated view runs the init again.
 */
package cn.seldenor.baselibrary.base.view

import android.os.Bundle
import android.view.View

abstract class BaseLazyFragment : BaseFragment() {
    protected var hasLoaded: Boolean = false

    /**
     * Left empty so the base class does not run initView and initData at view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    open fun lazyInit() {
        // rootView is set in onCreateView. Saved state is not passed through, so initView always
        // gets null here.
        initView(rootView!!, null)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so the next view created for this instance runs lazyInit again on resume.
        hasLoaded = false
        clearViews()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips init on this resume; it waits for a later resume while visible.
        if (!hasLoaded && !isHidden) {
            lazyInit()
            hasLoaded = true
        }
    }

    /**   支持 Kotlin Android Extensions      */
    private var lazyViewCache: HashMap<Int, View?>? = null

    override fun clearViews() {
        lazyViewCache?.clear()
    }

    override fun findView(id: Int): View? {
        if (lazyViewCache == null) {
            lazyViewCache = HashMap()
        }
        var view = lazyViewCache?.get(id)
        if (view == null) {
            val fragmentView = this.view ?: return null
            view = fragmentView.findViewById(id)
            lazyViewCache?.set(id, view)
        }
        return view
    }
}
