/*
 * Acts as the code entry step of the account and safety flow. It reads the purpose and phone from
 * its arguments, asks VerifyCodeViewModel to send a code right away, and then reacts to the view
 * model's state. A successful phone change pops back to the phone screen, while a successful code
 * check moves on to the password input with the reset type.
 */
package cn.seldenor.modulepersonal.ui.setting.account.code

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusRes
import app.data.cache.UserCache
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentVerityCodeInputBinding
import cn.seldenor.modulepersonal.ui.setting.account.slide.VerifySlideFragment

/**
 * <pre>
 *     desc   : 账号与安全 / 验证码输入页（输入完成后跳转到相应页面处理逻辑）
 * </pre>
 */
class VerifyCodeFragment : BaseBindingFragment<PersonalFragmentVerityCodeInputBinding>(), View.OnClickListener {

    private val mViewModel by fragmentViewModel(VerifyCodeViewModel::class)
    /**
     * Title bar model obtained with the extra true flag; this fragment only writes its title.
     */
    private val mActivityViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)

    override fun getLayoutId(): Int = R.layout.personal_fragment_verity_code_input

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.clickListener = this
        mFragmentBinding.viewModel = mViewModel
    }

    override fun initData() {
        // With no arguments nothing is set and no code is requested; only the observers below are
        // registered.
        arguments?.also { args ->
            val typed = args.getSerializable("verifyCodeType") as? VerifySlideFragment.Companion.VerifyCodeType
            val userPhone = args.getString("userPhone", UserCache.userPhone) // 输入验证码的手机号码
            // A missing or wrongly typed argument falls back to CHANGE_PHONE; type and phone are
            // set before the tips, title and code request that follow.
            mViewModel.setVerifyCodeType(typed ?: VerifySlideFragment.Companion.VerifyCodeType.CHANGE_PHONE)
            mViewModel.phone = userPhone
            mViewModel.refreshTips()
            mActivityViewModel.title.value = mViewModel.editTitle
            mViewModel.requestCode()
        }

        mViewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) showLoadingProgress(R.string.msg_dialog_loading) else dismissLoadingProgress()
        })
        mViewModel.state.observe(viewLifecycleOwner, Observer { result ->
            result?.sendCodeResult?.getContentIfNotHandled() // 获取验证码结果
            result?.changePhoneResult?.getContentIfNotHandled()?.run {
                // 修改手机号码成功
                requireActivity().showStatusRes(ToastStatus.SUCCESS, R.string.personal_text_change_success)
                // popBackStack with inclusive false keeps personal_userphonemainfragment and
                // removes every destination above it.
                Navigation.findNavController(mFragmentBinding.codeInput).popBackStack(R.id.personal_userphonemainfragment, false)
            }
            result?.checkCodeResult?.getContentIfNotHandled()?.run {
                // 校验验证码成功，跳转到忘记密码输入界面
                requireActivity().showStatusRes(ToastStatus.SUCCESS, R.string.personal_check_verify_code_success)
                // The next step always gets the cached user phone, not the phone passed into this
                // fragment.
                val args: Bundle = bundleOf("verifyCodeType" to VerifySlideFragment.Companion.VerifyCodeType.RESET_PASSWORD,
                        "userPhone" to UserCache.userPhone)
                Navigation.findNavController(mFragmentBinding.codeInput).navigate(R.id.action_verify_code_to_forget_password_input, args)

            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mFragmentBinding.sendCodeView.id -> {
                hideKeyboard(v)
                // Only the send view is handled; it hides the keyboard, then submits the entered
                // code.
                mViewModel.submitCode()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
