/*
 * Screen for entering a new phone number. A tap on sendCodeText hides the keyboard and asks
 * EditPhoneInputViewModel to check phoneInput, and the fragment then reacts to the view model's
 * three streams. The loading flag shows or dismisses a progress dialog, and an error event becomes
 * an error status message. A next-step event navigates to the slide-verification screen with the
 * change-phone verify type and the typed number. The title is written into a title-bar view model
 * obtained with shared = true.
 */
package cn.seldenor.modulepersonal.ui.setting.account.phone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.util.showStatusMessage
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentEditPhoneInputBinding
import cn.seldenor.modulepersonal.ui.setting.account.slide.VerifySlideFragment

/**
 * 修改手机号：输入新手机号
 */
class EditPhoneInputFragment : BaseBindingFragment<PersonalFragmentEditPhoneInputBinding>(),
    View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.personal_fragment_edit_phone_input

    private val mActivityViewModel by fragmentViewModel(
        CommTitleBarViewModel::class,
        shared = true
    )

    private val mViewModel by fragmentViewModel(EditPhoneInputViewModel::class)

    override fun initData() {
        mActivityViewModel.title.value = getString(R.string.personal_title_edit_phone)

        mViewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
        })

        mViewModel.nextStepResult.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            }

            // This returns null once the event was consumed, so observing the same LiveData again
            // after the view is recreated does not navigate a second time.
            it.getContentIfNotHandled() ?: return@Observer

            // The number is read from the input field at navigation time, not from the event,
            // whose content is only a marker.
            val phone = mViewModel.phoneInput.get()

            // The argument keys are plain strings, so renaming one here needs the same change
            // wherever the destination reads it.
            val bundle = bundleOf(
                "verifyCodeType" to
                        VerifySlideFragment.Companion.VerifyCodeType.CHANGE_PHONE,
                "userPhone" to (phone ?: "")
            )

            // Any view inside this fragment's layout resolves the same NavController; phoneInput
            // is simply the one used.
            Navigation.findNavController(mFragmentBinding.phoneInput)
                .navigate(R.id.action_personal_phone_input_to_verify_slide, bundle)
        })

        mViewModel.errorMessage.observe(viewLifecycleOwner, Observer { messageEvent ->
            messageEvent ?: return@Observer

            messageEvent.getContentIfNotHandled()?.also { message ->
                requireActivity().showStatusMessage(ToastStatus.ERROR, message)
            }
        })
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        mFragmentBinding.clickListener = this
        mFragmentBinding.viewModel = mViewModel
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mFragmentBinding.sendCodeText.id -> {
                // A null v gives a null id that matches no branch, so v is non-null here; the
                // check only smart-casts it for hideKeyboard.
                v ?: return

                hideKeyboard(v)

                mViewModel.checkPhone()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
