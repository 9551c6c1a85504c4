/*
 * Replaces plain setContentView with data binding and keeps the generated binding in mBinding for
 * subclasses.
 */
package cn.seldenor.baselibrary.base.view

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<T : ViewDataBinding> : BaseActivity() {
    lateinit var mBinding: T

    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, layoutId)
    }
}
