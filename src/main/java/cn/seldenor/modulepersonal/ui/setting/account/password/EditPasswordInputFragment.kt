/*
 * Runs the change-password screen, which has an old-password field and a new-password field.
 * initView binds this fragment as the click handler and the view model as the layout's data
 * source. initData sets the page title and then mirrors the view model's LiveData into the views:
 * each field has its own visibility state, the loading flag shows or hides a progress dialog, and
 * one-shot events either confirm success and leave the page or show an input-check error. Clicks
 * can submit the form, open the reset-password verification flow, or toggle either field's
 * visibility.
 */
package cn.seldenor.modulepersonal.ui.setting.account.password

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.data.cache.UserCache
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusMessage
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentEditPasswordInputBinding
import cn.seldenor.modulepersonal.ui.setting.account.slide.VerifySlideFragment

/**
 * 修改密码输入页面
 */
class EditPasswordInputFragment : BaseBindingFragment<PersonalFragmentEditPasswordInputBinding>(), View.OnClickListener {

    /**
     * Shared title-bar view model. This page only writes its title into it during initData.
     */
    private val mActivityViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)
    private val mViewModel: EditPasswordInputViewModel by fragmentViewModel(EditPasswordInputViewModel::class)

    override fun getLayoutId() = R.layout.personal_fragment_edit_password_input

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.clickListener = this
        mFragmentBinding.viewModel = mViewModel
    }

    override fun initData() {
        // The title text comes from the edit-password string resource.
        mActivityViewModel.title.value = getString(R.string.personal_tip_edit_password)
        mViewModel.oldInputState.observe(viewLifecycleOwner) { state ->
            mFragmentBinding.firstPasswordInput.apply {
                transformationMethod = state.transformationMethod
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the current text.
                setSelection(length())
            }
            // The icon comes from the same state object, so it always matches the field's current
            // masking.
            mFragmentBinding.firstClearIcon.setImageResource(state.inputVisibleIcon)
        }

        mViewModel.newInputState.observe(viewLifecycleOwner) { state ->
            mFragmentBinding.secondPasswordInput.apply {
                transformationMethod = state.transformationMethod
                setSelection(length())
            }
            mFragmentBinding.secondClearIcon.setImageResource(state.inputVisibleIcon)
        }

        mViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
        }

        // getContentIfNotHandled yields each event only once, so observing again does not repeat
        // the toast and the navigation.
        mViewModel.result.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                showStatusRes(requireActivity(), ToastStatus.SUCCESS, R.string.personal_text_change_success)
                // Any view inside this fragment can locate the NavController; navigateUp returns
                // to the previous destination.
                Navigation.findNavController(mFragmentBinding.firstActionText).navigateUp()
            }
        }

        mViewModel.checkError.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { message ->
                showStatusMessage(requireActivity(), ToastStatus.ERROR, message.errMsg)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The keyboard is hidden before submit, so it does not cover the loading dialog.
            // submit reads both bound password fields.
            mFragmentBinding.firstActionText.id -> {//完成
                hideKeyboard(v)
                mViewModel.submit()
            }

            mFragmentBinding.secondActionText.id -> {//忘记密码
                // The verification type RESET_PASSWORD and the cached user phone are passed as
                // arguments to the verify-slide destination.
                bundleOf(
                    "verifyCodeType" to VerifySlideFragment.Companion.VerifyCodeType.RESET_PASSWORD,
                    "userPhone" to UserCache.userPhone
                ).let {
                    Navigation.findNavController(v!!).navigate(R.id.action_password_to_verify_slide, it)
                }
            }

            mFragmentBinding.firstClearIcon.id -> {//切换密码可见
                // The first icon belongs to the old-password field (isNew = false); the second
                // icon toggles the new-password field.
                mViewModel.togglePasswordVisible(false)
            }

            mFragmentBinding.secondClearIcon.id -> {
                mViewModel.togglePasswordVisible(true)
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
