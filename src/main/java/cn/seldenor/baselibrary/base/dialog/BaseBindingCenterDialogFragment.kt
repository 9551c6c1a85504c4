/*
 * Centered dialog that inflates getLayoutId() through data binding; mFragmentBinding becomes
 * readable only after onCreateView, and reading it earlier throws.
 */
package cn.seldenor.baselibrary.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingCenterDialogFragment<T : ViewDataBinding> : BaseCenterDialogFragment() {

    lateinit var mFragmentBinding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the title bar while the dialog is still empty, before its content view is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not attached to container here; the returned root is attached by the fragment framework.
        mFragmentBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mFragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
