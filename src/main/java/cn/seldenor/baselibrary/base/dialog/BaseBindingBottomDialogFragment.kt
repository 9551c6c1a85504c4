/*
 * Bottom-anchored dialog that inflates getLayoutId() through data binding and keeps the binding in
 * mFragmentBinding, which is only set once onCreateView has run.
 */
package cn.seldenor.baselibrary.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingBottomDialogFragment<T : ViewDataBinding> : BaseBottomDialogFragment() {

    lateinit var mFragmentBinding: T

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The title feature has to be dropped before the dialog's content is set; skipped when
        // there is no dialog.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // attachToParent is false because the fragment attaches the returned root itself.
        mFragmentBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mFragmentBinding.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
