/*
 * Sets the title bar text to an invoice-by-order string in initData, by writing the title value of
 * a CommTitleBarViewModel obtained through fragmentViewModel. In initView it binds an empty
 * TitleBarClickListener to the layout's handler variable.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.main

import android.os.Bundle
import android.view.View
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentInvoiceMainBinding
import app.seldenor.viewmodel.fragmentViewModel

/**
 * @Class: InvoiceMainFragment
 * @Description: 发票主页面
 */
class InvoiceMainFragment : BaseBindingFragment<PersonalFragmentInvoiceMainBinding>() {

    /**
     * 界面相关ViewModel
     */
    private val mActivityTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)

    inner class TitleBarClickListener {

    }

    override fun getLayoutId() = R.layout.personal_fragment_invoice_main

    override fun initData() {
        mActivityTitleBarViewModel.title.value = getString(R.string.personal_text_invoice_by_order)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        mFragmentBinding.handler = TitleBarClickListener()
    }
}
