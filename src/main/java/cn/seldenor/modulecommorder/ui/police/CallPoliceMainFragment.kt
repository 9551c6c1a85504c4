/*
 * Main page of the call-police flow. On setup it sets the title bar texts, starts location updates
 * and copies each located address into the view model's address2 for display. The button checks
 * that an order id is present, then sends the report through the view model and passes a fixed
 * number to callPhone. Data binding receives both the view model and this fragment as the click
 * listener.
 */
package cn.seldenor.modulecommorder.ui.police

import android.os.Bundle
import android.view.View
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderFragmentCallPoliceMainBinding

/**
 * 报警
 */
class CallPoliceMainFragment : BaseBindingFragment<OrderFragmentCallPoliceMainBinding>(),
    View.OnClickListener {

    private val titleBarViewModel: CommTitleBarViewModel by
    fragmentViewModel(CommTitleBarViewModel::class, true)

    private val viewModel: CallPoliceViewModel by fragmentViewModel(
        CallPoliceViewModel::class,
        true
    )

    override fun getLayoutId(): Int = R.layout.order_fragment_call_police_main

    override fun initData() {
        titleBarViewModel.title.value = getString(R.string.order_title_call_police)
        titleBarViewModel.backVisible.set(true)
        titleBarViewModel.rightText.value = getString(R.string.order_text_function_explain)
        viewModel.startLocation()
        // Observed with viewLifecycleOwner so updates stop with the view. Null or empty addresses
        // are skipped, which keeps the previous text, at first the waiting-for-location string.
        viewModel.lastLocation.observe(viewLifecycleOwner, {
            if (!it.address.isNullOrEmpty()) {
                viewModel.address2.set(it.address)
            }
        })
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.setClickListener(this)
        mFragmentBinding.setViewModel(viewModel)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mFragmentBinding.viewBtnCallPolice.id -> {
                // With no order id, an error toast is shown and neither the report nor the phone
                // call happens.
                if (viewModel.orderId.isNullOrEmpty()) {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    return
                }
                // The report runs asynchronously and dialing does not wait for its outcome.
                viewModel.callPolice()
                callPhone("110")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
