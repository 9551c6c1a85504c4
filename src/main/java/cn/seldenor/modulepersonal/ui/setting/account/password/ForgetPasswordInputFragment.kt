/*
 * Runs the forgot-password screen, where the user enters a new password. It follows the same
 * pattern as the edit page: binding in initView, then observers in initData for field visibility,
 * loading, a one-shot success event and a one-shot input-check error. On success it shows a toast
 * and pops the back stack to the account-safety main destination, which removes the intermediate
 * screens. The completion click calls checkPhone, and the eye icon toggles visibility of the
 * single password field.
 */
package cn.seldenor.modulepersonal.ui.setting.account.password

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusMessage
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentForgetPasswordInputBinding

/**
 * 忘记密码输入页面
 */
class ForgetPasswordInputFragment : BaseBindingFragment<PersonalFragmentForgetPasswordInputBinding>(), View.OnClickListener {

    /**
     * Shared title-bar view model whose title this page sets.
     */
    private val mActivityViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)
    private val mViewModel: ForgetPasswordInputViewModel by fragmentViewModel(ForgetPasswordInputViewModel::class)

    override fun getLayoutId() = R.layout.personal_fragment_forget_password_input

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.clickListener = this
        mFragmentBinding.viewModel = mViewModel
    }

    override fun initData() {
        // This page reuses the edit-password title string.
        mActivityViewModel.title.value = getString(R.string.personal_tip_edit_password)
        mViewModel.passwordVisibility.observe(viewLifecycleOwner) { state ->
            mFragmentBinding.etForgetPasswordNewInput.apply {
                transformationMethod = state.transformationMethod
                // The cursor is kept at the end of the text after the masking method changes.
                setSelection(length())
            }
            mFragmentBinding.ivEditPasswordNewInputVisible.setImageResource(state.inputVisibleIcon)
        }

        // The progress dialog follows the view model's loading flag.
        mViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
        }

        // Consumed once through getContentIfNotHandled, so observing again does not repeat the
        // toast or the navigation.
        mViewModel.httpResult.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                showStatusRes(requireActivity(), ToastStatus.SUCCESS, R.string.personal_text_change_success)
                // popBackStack with inclusive = false pops everything above
                // personal_accountsafetymainfragment and leaves that destination on top. If it is
                // not on the back stack, nothing is popped.
                Navigation.findNavController(mFragmentBinding.tvBtnForgetPasswordComplete).popBackStack(R.id.personal_accountsafetymainfragment, false)
            }
        }

        mViewModel.inputCheckResult.observe(viewLifecycleOwner) {
            // Shows the input-check error text as an error toast.
            it?.getContentIfNotHandled()?.let { message ->
                showStatusMessage(requireActivity(), ToastStatus.ERROR, message.errMsg)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mFragmentBinding.tvBtnForgetPasswordComplete.id -> {//完成
                // Unlike the edit page, the keyboard is not hidden before this call.
                mViewModel.checkPhone()
            }

            mFragmentBinding.ivEditPasswordNewInputVisible.id -> {//切换密码可见性
                // The screen has a single field, so the toggle takes no argument.
                mViewModel.togglePasswordVisibility()
            }
        }
    }

    /**
     * This override only delegates to super.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
