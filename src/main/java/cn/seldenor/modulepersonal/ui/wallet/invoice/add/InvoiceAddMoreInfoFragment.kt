/*
 * Shows the extra invoice details screen, binding its layout to the InvoiceAddViewModel scoped to
 * the personal_nav_invoice_add_input navigation graph, so values typed here live in the same input
 * bean the other screens of that graph use. initData sets the title shared with the activity, and
 * initView gives the binding its back handler and view model.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.add

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.navGraphViewModels
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentInvoiceAddMoreContentBinding

/**
 * 开发票页面，}开具发票内容}标签的内容页
 *
 */
class InvoiceAddMoreInfoFragment : BaseBindingFragment<PersonalFragmentInvoiceAddMoreContentBinding>() {

    /**
     * 其实是公用的，就是title牵扯activity
     */
    private val mActivityTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)
    //和tab里的invoiceAddViewModel关联到一起
    private val invoiceAddViewModel by navGraphViewModels<InvoiceAddViewModel>(R.id.personal_nav_invoice_add_input)

    override fun getLayoutId(): Int = R.layout.personal_fragment_invoice_add_more_content

    override fun initData() {
        mActivityTitleBarViewModel.title.value = getString(R.string.personal_text_to_invoice_info)
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.listener = BackClickHandler()
        mFragmentBinding.viewModel = invoiceAddViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 后退按钮事件监听
     */
    inner class BackClickHandler {

        fun onBackClick() {
            // Runs before navigateUp so that the hint on the previous screen already reflects the
            // fields filled in here.
            invoiceAddViewModel.checkMoreInfo()
            Navigation.findNavController(mFragmentBinding.submitText).navigateUp()
        }

    }

}
