/*
 * Inflates the fragment layout through data binding rather than plain inflation. The binding is
 * kept in mFragmentBinding and its root in the inherited rootView.
 */
package cn.seldenor.baselibrary.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var mFragmentBinding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mFragmentBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = mFragmentBinding.root
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
