/*
 * Collects invoice details for the orders passed in as arguments and submits them through a view
 * model scoped to the navigation graph. initData copies the arguments into that view model, sets
 * up the paper/electronic toggle and observes UI state. A submit click asks the view model to
 * validate. An allowed result opens a confirmation dialog whose confirm callback submits, and a
 * successful submission navigates on with the returned invoice id.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.add

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.navGraphViewModels
import app.data.cache.GlobalSettings
import app.log.logVerbose
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusMessage
import app.util.showStatusRes
import app.personal.citydialog.CityProvincesDialog
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentInvoiceAddInputBinding
import cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean

class InvoiceAddFragment : BaseBindingFragment<PersonalFragmentInvoiceAddInputBinding>() {

    private val mActivityTitleBarViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)

    /**
     * Scoped to the navigation graph, so it outlives this fragment's view while that graph stays
     * on the back stack, and other destinations in the same graph get the same instance.
     */
    private val viewModel: InvoiceAddViewModel by navGraphViewModels(R.id.personal_nav_invoice_add_input)

    /**
     * NONE skips lazy synchronization, so this must only be touched from one thread. The callback
     * joins the three parts with no separator, so "A", "B", "C" becomes "ABC".
     */
    private val areaSelectDialog: CityProvincesDialog by lazy(LazyThreadSafetyMode.NONE) {
        CityProvincesDialog(
            requireActivity(),
            getString(R.string.personal_text_receive_area)
        ) { province, city, strArea ->
            viewModel.setArea(province + city + strArea)
        }
    }

    /**
     * Its confirm callback is the only place this fragment calls submit().
     */
    private val affirmInfoDialog: AffirmNewInvoiceInfoDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        AffirmNewInvoiceInfoDialogFragment.newInstance {
            viewModel.submit()
        }
    }

    private fun showAffirmInfoDialog() {
        // Skipping an already added instance keeps a second allowed check from adding the same
        // dialog fragment twice.
        if (!affirmInfoDialog.isAdded) {
            // Falls back to an empty bean when the input is null, so the dialog always receives an
            // object.
            affirmInfoDialog.setInvoiceData(
                viewModel.inputBean.get() ?: InvoiceAddInputBean(),
                viewModel.amount
            )
            affirmInfoDialog.show(childFragmentManager, "affirmInfoDialog")
        }
    }

    companion object {
        const val ARGUMENT_ORDER_IDS_KEY = "orderIds"
        const val ARGUMENT_TOTAL_AMOUNT_KEY = "totalAmount"
    }

    /**
     * Layout id for this fragment
     */
    override fun getLayoutId(): Int = R.layout.personal_fragment_invoice_add_input

    override fun initData() {
        mActivityTitleBarViewModel.title.value = getString(R.string.personal_text_to_invoice_info)
        // Without arguments the view model keeps its own values. Absent keys yield empty strings,
        // and the service type yields 2.
        arguments?.let {
            viewModel.setInvoiceItems(it.getString(ARGUMENT_ORDER_IDS_KEY, ""))
            viewModel.setAmount(it.getString(ARGUMENT_TOTAL_AMOUNT_KEY, ""))
            viewModel.invoiceType = it.getInt("serviceType", 2);
        }
        // A timeout of 0 hides the electronic option. Otherwise electronic is preselected. The
        // checked-change listener is attached only afterwards, so isPaper must be set here by
        // hand.
        if (GlobalSettings.getCacheTimeout() == 0) {
            mFragmentBinding.radioButtonElectronicInvoice.setVisibility(View.GONE);
        } else {
            mFragmentBinding.radioButtonElectronicInvoice.setVisibility(View.VISIBLE);
            mFragmentBinding.radioButtonElectronicInvoice.setChecked(true);
            viewModel.inputBean.get()?.let {
                it.isPaper = 1
            };
            mFragmentBinding.groupPaperInvoice.setVisibility(View.GONE);
            mFragmentBinding.groupElectronicInvoice.setVisibility(View.VISIBLE);
        }
        // Keeps isPaper in step with the selection: 0 for paper, 1 for electronic. If the bean is
        // null, only the visible group changes.
        mFragmentBinding.radioGroupInvoiceType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mFragmentBinding.radioButtonPaperInvoice.getId()) {
                viewModel.inputBean.get()?.let {
                    it.isPaper = 0
                };
                mFragmentBinding.groupPaperInvoice.setVisibility(View.VISIBLE);
                mFragmentBinding.groupElectronicInvoice.setVisibility(View.GONE);
            } else if (checkedId == mFragmentBinding.radioButtonElectronicInvoice.getId()) {
                viewModel.inputBean.get()?.let {
                    it.isPaper = 1
                };
                mFragmentBinding.groupPaperInvoice.setVisibility(View.GONE);
                mFragmentBinding.groupElectronicInvoice.setVisibility(View.VISIBLE);
            }
        }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. The check
        // and submit results act only when getContentIfNotHandled returns a value.
        viewModel.getUiState().observe(viewLifecycleOwner, Observer { state ->
            //Handle loading
            if (state.isLoading) {
                showLoadingProgress(R.string.msg_dialog_submit_loading)
            } else {
                dismissLoadingProgress()
            }
            // The outcome of validateInput arrives here rather than as a return value: allowed
            // opens the confirmation, otherwise errMsg is shown.
            state.inputCheckState?.getContentIfNotHandled()?.let {
                if (it.allow) {
                    showAffirmInfoDialog()
                } else {
                    requireActivity().showStatusMessage(ToastStatus.ERROR, it.errMsg)
                }
            }

            state.submitInvoiceState?.getContentIfNotHandled()?.let {
                requireActivity().showStatusRes(resId = R.string.msg_submit_success);
                logVerbose("开具发票成功回调： 发票id:${it.invoiceId}")
                // Passes the new invoiceId under the key "orderIds".
                Navigation.findNavController(mFragmentBinding.tvSubmit)
                    .navigate(
                        R.id.action_invoice_history_list_to_invoice_history_detail,
                        bundleOf("orderIds" to it.invoiceId)
                    )
            }
        })
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.setClickHandler(ClickHandler())
        mFragmentBinding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickHandler {
        fun onNoEnterpriseUnitClick() {
            // true selects the non-enterprise title type, and false selects enterprise.
            viewModel.setTitleType(true)
        }

        fun onEnterpriseUnitClick() {
            viewModel.setTitleType(false)
        }

        fun openMoreInfo() {
            Navigation.findNavController(mFragmentBinding.viewMoreContent)
                .navigate(R.id.action_invoice_add_to_invoice_more_info)

        }

        fun showAreaSelectDialog() {
            areaSelectDialog.show()
        }

        fun onSubmitClick() {
            // The keyboard is hidden before validating, so an error toast or the confirmation
            // dialog is not covered.
            hideKeyboard(mFragmentBinding.tvSubmit)
            viewModel.validateInput()
        }
    }
}
