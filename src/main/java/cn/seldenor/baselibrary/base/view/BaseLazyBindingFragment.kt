/*
 * Lazy fragment whose root comes from a data-binding inflation of getLayoutId. The binding is
 * stored in mFragmentBinding, and its root becomes rootView for the inherited deferred init. It
 * keeps its own findView cache, which replaces the parent caches.
 */
package cn.seldenor.baselibrary.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseLazyBindingFragment<T : ViewDataBinding> : BaseLazyFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    protected lateinit var mFragmentBinding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This replaces the base inflation, so inflateView is not used here.
        mFragmentBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = mFragmentBinding.root
        return rootView
    }

    /**   支持 Kotlin Android Extensions      */
    private var bindingViewCache: HashMap<Int, View?>? = null

    override fun clearViews() {
        bindingViewCache?.clear()
    }

    override fun findView(id: Int): View? {
        if (bindingViewCache == null) {
            bindingViewCache = HashMap()
        }
        var view = bindingViewCache?.get(id)
        if (view == null) {
            val fragmentView = this.view ?: return null
            view = fragmentView.findViewById(id)
            bindingViewCache?.set(id, view)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super already clears this cache through the virtual clearViews, so this second clear
        // repeats that.
        clearViews()
    }
}
