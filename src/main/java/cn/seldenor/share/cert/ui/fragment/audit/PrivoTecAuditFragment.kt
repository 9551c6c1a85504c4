/*
 * Shows the result of the vehicle certification audit and decides what the single submit button
 * does. initData starts the subscription in ShareCertAuditViewModel, stores the from argument
 * there and observes its state. The loading flag drives the progress dialog. A certify status of
 * 0, 1 or 2 sets the status icon, the styled status text, and the button's visibility and label.
 * ModifyButtonClickListener later reads that label back to choose between opening the rent-car
 * module, finishing the activity or going back into the certification flow.
 */
package cn.seldenor.share.cert.ui.fragment.audit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.seldenor.viewmodel.fragmentViewModel
import app.navigation.ModuleRouters
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.baselibrary.tools.applyIndexedColorSpans
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecFragmentAuditBinding
import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel

/**
 * 共享汽车-车辆认证提交审核
 */
class PrivoTecAuditFragment : CommCheckLoginBindingFragment<PrivoTecFragmentAuditBinding>() {
    private val mShareCertAuthViewModel: ShareCertAuthViewModel by fragmentViewModel(ShareCertAuthViewModel::class, true)
    private val mActivitySharedViewModel: ShareCertAuditViewModel by fragmentViewModel(ShareCertAuditViewModel::class, false)

    override fun getLayoutId(): Int = R.layout.share_car_fragment_audit

    override fun initData() {
        mActivitySharedViewModel.actionSubscribeEvents()
        // A missing bundle and a missing key both give an empty string, which the status 1 branch
        // treats like any value other than "rentcar".
        mActivitySharedViewModel.from =arguments?.getString("from", "") ?:""
        mActivitySharedViewModel.getState().observe(viewLifecycleOwner, Observer { state ->
            if (state.isLoading) showLoadingProgress(R.string.msg_dialog_loading)
            else dismissLoadingProgress()
            // Only content still returned by getContentIfNotHandled is applied. A null status, or
            // any value other than 0, 1 or 2, leaves the icon, text and button as they are.
            state.certifyStatus?.getContentIfNotHandled()?.apply {
                when (this.certifyStatus) {
                    0 -> {
                        mActivitySharedViewModel.statusIcon.set(R.mipmap.icon_under_review)
                        // Title and remark go on separate lines, and the remark is passed again as
                        // the last argument to mark the part of the text to style.
                        mFragmentBinding.statusText.text = applyColorAndDpSpans(requireContext(), 3, R.color.share_car_gray_6469, 14,
                            StringBuilder().run {
                                append(getString(R.string.order_text_under_review))
                                append("\n")
                                append(getString(R.string.order_text_under_review_remark))
                            }.toString(),
                            getString(R.string.order_text_under_review_remark))
                        // While the audit is under review the button is hidden, so onModifyClick
                        // cannot be reached in this state.
                        mFragmentBinding.submitButton.visibility = View.GONE
                    }
                    1 -> {
                        mActivitySharedViewModel.statusIcon.set(R.mipmap.icon_examination_passed)
                        mFragmentBinding.statusText.text = applyColorAndDpSpans(requireContext(), 3, R.color.share_car_gray_6469, 14,
                            StringBuilder().run {
                                append(getString(R.string.order_text_under_review_success))
                                append('\n')
                                append(getString(R.string.order_text_under_review_success_remark))
                            }.toString(),
                            getString(R.string.order_text_under_review_success_remark))
                        mFragmentBinding.submitButton.visibility = View.VISIBLE
                        // onModifyClick compares against the label set here. A from of "rentcar"
                        // gives the add-vehicles label, and any other from, including an empty
                        // one, gives the use-vehicles label.
                        mFragmentBinding.submitButton.text = when (mActivitySharedViewModel.from) {
                            "rentcar" -> {
                                getString(R.string.share_car_my_car_audit_to_add_vehicles)
                            }
                            else -> {
                                getString(R.string.share_car_my_car_audit_to_use_vehicles)
                            }
                        }
                    }
                    2 -> {
                        mActivitySharedViewModel.statusIcon.set(R.mipmap.icon_audit_failure)
                        mFragmentBinding.statusText.text = applyIndexedColorSpans(requireContext(), R.color.red, R.color.share_car_gray_6469, 14,
                            StringBuilder().run {
                                append(getString(R.string.order_text_audit_fail))
                                append(',')
                                // A null errorMessage becomes empty both here and in the
                                // styled-part argument, so the text shows the failure string and a
                                // comma with nothing after it.
                                append(this@apply.errorMessage ?: "")
                                append('\n')
                                append(getString(R.string.order_text_under_review_fail_remark))
                            }.toString(),
                            this@apply.errorMessage ?: "",
                            getString(R.string.order_text_under_review_fail_remark)
                        )
                        mFragmentBinding.submitButton.visibility = View.VISIBLE
                        // This label matches neither of the first two cases in onModifyClick, so a
                        // click falls through to its else branch.
                        mFragmentBinding.submitButton.text = getString(R.string.share_car_my_car_audit_to_modify)
                    }
                }
            }
        })
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        mFragmentBinding.listener = ModifyButtonClickListener()
        mFragmentBinding.viewModel = mActivitySharedViewModel
    }

    inner class ModifyButtonClickListener {
        fun onModifyClick() {
            // The choice is made by the visible label, so it depends on initData having set one of
            // these strings. Any label other than the add-vehicles and use-vehicles strings
            // restarts certification. For example, status 1 with from "rentcar" opens the rent-car
            // module, while status 1 with any other from finishes the activity.
            when (mFragmentBinding.submitButton.text.toString()) {
                getString(R.string.share_car_my_car_audit_to_add_vehicles) -> {
                    ModuleRouters.rentCarModuleRouter.onCreate(requireActivity())
                }
                getString(R.string.share_car_my_car_audit_to_use_vehicles) -> {
                    requireActivity().finish()
                }
                else -> {
                    // Before navigating, the auth view model is moved to step 16, and the
                    // destination receives from="rentcar".
                    mShareCertAuthViewModel.selectStep(16)
                    val args = Bundle()
                    args.putString("from", "rentcar")
                    findNavController().navigate(
                        R.id.share_carAction_global_vehicle_certification_one,
                        args
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
