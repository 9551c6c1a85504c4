/*
 * Inflates the layout through inflateView and keeps it as rootView, and caches views looked up by
 * id in a lazily created map that is emptied when the view is destroyed.
 */
package cn.seldenor.modulemapsdk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.HashMap

abstract class BaseNormalMapFragment: BaseBDNormalMapFragment() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateView(inflater, container)
        return rootView
    }


    override fun findView(id: Int): View? {
        fun View.instance(id: Int): View? {
            return findViewById(id)
        }
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            // While the fragment has no view, for example during onCreateView, null is returned
            // and nothing is cached.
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
