/*
 * Shows a list of refund reasons and submits the chosen one through ApplyRefundViewModel. initData
 * feeds the view model's menu list into the adapter, and initView sets up the list, the submit
 * button and the selection callback. Picking the "else" option shows a text field. Submitting
 * sends the typed text for that option, or the selected label for any other.
 */
package cn.seldenor.modulecommorder.ui.pricedetail.refund.reason

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.logError
import app.log.logThrowable
import app.rx.schedulers.autoDispose
import app.rx.schedulers.clicksThrottleFirst
import app.util.showStatusMessage
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderFragmentApplyRefundReasonSelectBinding
import cn.seldenor.modulecommorder.ui.adapter.ReasonSelectListAdapter
import cn.seldenor.modulecommorder.ui.pricedetail.refund.ApplyRefundViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.LazyThreadSafetyMode
import app.util.dp2px

class ApplyRefundReasonFragment : BaseBindingFragment<OrderFragmentApplyRefundReasonSelectBinding>() {
    private val activityViewModel by fragmentViewModel(ApplyRefundViewModel::class, true)
    /**
     * Created on first use without locking. Stable ids are switched on here, before the adapter is
     * attached to the RecyclerView in initView.
     */
    private val reasonAdapter by lazy(LazyThreadSafetyMode.NONE) { ReasonSelectListAdapter(requireActivity()).apply { setHasStableIds(true) } }
    override fun getLayoutId(): Int {
        return R.layout.order_fragment_apply_refund_reason_select
    }

    override fun initData() {
        // Bound to the view lifecycle so the observer goes away with the view; each emitted list
        // replaces the whole adapter content.
        activityViewModel.getMenuList().observe(viewLifecycleOwner, Observer<List<MenuInfo>> { list ->
            reasonAdapter.replaceData(list)
        })

    }

    @SuppressLint("CheckResult")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mFragmentBinding.run {
            recyclerRefundReasonList.layoutManager = LinearLayoutManager(requireActivity())
            recyclerRefundReasonList.adapter = reasonAdapter
            // Adds a 0.5dp divider in gray_ed between rows.
            recyclerRefundReasonList.addItemDecoration(RecyclerViewItemSpace(0, requireContext().dp2px(0.5f),
                    ContextCompat.getColor(requireContext(), R.color.gray_ed), 2
            ))
            // Throttling drops rapid repeat taps so one press gives one submitRefund call;
            // autoDispose ends the subscription with the view, and errors are only logged.
            btnApplyRefundReasonSelectSubmit.clicksThrottleFirst()
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDispose(viewLifecycleOwner)
                    .subscribe({
                        // The typed reason is only required when the "else" option is selected
                        if (reasonAdapter.getSelectedReason() == getString(R.string.order_else)) {
                            // Only a truly empty field is rejected, so text made of spaces passes
                            // and is submitted as typed.
                            if (mFragmentBinding.etRefundReason.text.toString().isEmpty()) {
                                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.order_please_enter_the_reason_for_disapproving))
                                return@subscribe
                            }
                            activityViewModel.submitRefund(mFragmentBinding.etRefundReason.text.toString())

                        } else {
                            activityViewModel.submitRefund(reasonAdapter.getSelectedReason())
                        }
                    }, { logThrowable(throwable = it) })

            reasonAdapter.setOnReasonSelected { text ->
                logError("------点击执行了码----$text")
                 // Hiding the field keeps its text, but submit reads it only while "else" is
                 // selected, so stale text is never sent for another reason.
                 if (text == getString(R.string.order_else)) {
                     mFragmentBinding.etRefundReason.visibility = View.VISIBLE
                 } else {
                     mFragmentBinding.etRefundReason.visibility = View.GONE
                 }

            }

        }

    }

    companion object Factory {
        /**
         * Takes no arguments, so the fragment gets its data only from the view model.
         */
        fun create(): Fragment {
            return ApplyRefundReasonFragment()
        }
    }

}
