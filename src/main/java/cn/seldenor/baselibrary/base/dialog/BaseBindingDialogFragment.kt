/*
 * Plain dialog base that inflates getLayoutId() with data binding and exposes the result as
 * mFragmentBinding from onCreateView onward; earlier access throws.
 */
package cn.seldenor.baselibrary.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {

    lateinit var mFragmentBinding: T

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Title removal must come before content is set, so it happens while the view is created.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The root is returned, not attached, so the framework can place it.
        mFragmentBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mFragmentBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
