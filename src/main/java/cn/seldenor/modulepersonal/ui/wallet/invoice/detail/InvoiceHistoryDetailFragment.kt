/*
 * Shows one invoice history record: it sets the shared title bar text, passes the "orderIds"
 * argument to the detail view model and starts the fetch, then maps the view model's loading
 * LiveData onto the base fragment's progress dialog. The layout binds directly to that view model,
 * so all fields shown come from its observable properties.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.ViewModelDelegate
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentInvoiceHistoryDetailBinding

class InvoiceHistoryDetailFragment : BaseBindingFragment<PersonalFragmentInvoiceHistoryDetailBinding>() {

    private val mActivityTitleBarViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)
    private val mDetailViewModel: InvoiceHistoryDetailViewModel by ViewModelDelegate(InvoiceHistoryDetailViewModel::class, false)

    override fun getLayoutId() = R.layout.personal_fragment_invoice_history_detail

    override fun initData() {
        //头部
        mActivityTitleBarViewModel.title.value = getString(R.string.personal_text_invoice_history_detail)


        // With no arguments bundle, nothing is fetched and no loading observer is attached.
        arguments?.let {
            // A missing key yields an empty string rather than null.
            val id = it.getString("orderIds","")
            // The id must be stored before fetchDetail starts the request.
            mDetailViewModel.loadInvoice(id)
            mDetailViewModel.fetchDetail()

            // Observing after the fetch has begun is fine, because LiveData delivers its latest
            // value to a new active observer.
            mDetailViewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { isLoading ->
                if (isLoading) {
                    showLoadingProgress(R.string.msg_dialog_loading)
                } else {
                    dismissLoadingProgress()
                }
            })
        }

    }


    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.viewModel = mDetailViewModel


    }

}
