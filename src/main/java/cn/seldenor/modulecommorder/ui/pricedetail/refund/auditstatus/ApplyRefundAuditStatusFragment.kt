/*
 * Shows the refund audit result. It observes ApplyRefundViewModel's view state and, for each audit
 * status, sets the status icon, the remark text and the visibility of the reapply button. The
 * reapply button sets the status back to applyReason through the same view model, and this
 * fragment's observer then renders the new state.
 */
package cn.seldenor.modulecommorder.ui.pricedetail.refund.auditstatus

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.log.logThrowable
import app.rx.schedulers.clicksThrottleFirst
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderFragmentApplyRefundAuditStatusBinding
import cn.seldenor.modulecommorder.model.state.viewstate.OrderRefundViewState.AuditStatusEnum
import cn.seldenor.modulecommorder.ui.pricedetail.refund.ApplyRefundViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

// 申请退费 - 审核状态
class ApplyRefundAuditStatusFragment : BaseBindingFragment<OrderFragmentApplyRefundAuditStatusBinding>() {

    private val activityViewModel by fragmentViewModel(ApplyRefundViewModel::class, shared = true)
    companion object {
        fun newInstance(): Fragment = ApplyRefundAuditStatusFragment()
    }

    override fun getLayoutId(): Int = R.layout.order_fragment_apply_refund_audit_status

    /**
     * Bound to viewLifecycleOwner. Emissions without an audit status leave the view unchanged.
     */
    override fun initData() {
        activityViewModel.getViewState()
            .observe(viewLifecycleOwner, Observer { state ->
                state.typedAuditStatus?.peekContent()?.let { updateStatusView(it) }
            })
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // Clicks are throttled. The subscription ends with the fragment's scope provider, and
        // errors are only logged.
        mFragmentBinding.tvBtnApplyRefundAuditReapply.clicksThrottleFirst()
            .`as`(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe({
                // Goes through updateViewState, so the observer receives applyReason and the else
                // branch hides the button.
                activityViewModel.setAuditStatus(AuditStatusEnum.applyReason)
            }, ApplyRefundReapplyErrorHandler)
    }

    /**
     * 更新审核状态
     */
    private fun updateStatusView(status: AuditStatusEnum) {
        // Setting isVisible = false and setting isGone = true both make the view GONE. The button
        // shows only for auditFail.
        when (status) {
            AuditStatusEnum.auditReview -> {
                mFragmentBinding.ivApplyRefundAuditStatusIcon.setImageResource(R.mipmap.icon_under_review)
                mFragmentBinding.tvApplyRefundAuditStatusRemark.text = getString(R.string.order_text_under_review)
                mFragmentBinding.tvBtnApplyRefundAuditReapply.isVisible = false
            }
            AuditStatusEnum.auditSuccess -> {
                mFragmentBinding.ivApplyRefundAuditStatusIcon.setImageResource(R.mipmap.icon_examination_passed)
                // Built at render time from the view model's current refund flags.
                mFragmentBinding.tvApplyRefundAuditStatusRemark.text = activityViewModel.successMessage
                mFragmentBinding.tvBtnApplyRefundAuditReapply.isGone = true
            }
            AuditStatusEnum.auditFail -> {
                mFragmentBinding.ivApplyRefundAuditStatusIcon.setImageResource(R.mipmap.icon_audit_failure)
                mFragmentBinding.tvApplyRefundAuditStatusRemark.text = getString(R.string.order_text_audit_fail)
                mFragmentBinding.tvBtnApplyRefundAuditReapply.isVisible = true
            }
            else -> {
                mFragmentBinding.ivApplyRefundAuditStatusIcon.setImageResource(R.mipmap.icon_under_review)
                // Any status that is not one of the three audit results, applyReason included,
                // shows the review icon with an empty remark.
                mFragmentBinding.tvApplyRefundAuditStatusRemark.text = ""
                mFragmentBinding.tvBtnApplyRefundAuditReapply.isGone = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object ApplyRefundReapplyErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

}
