/*
 * Shows the account-and-security screen. It sets the title bar text, fills in the masked phone
 * number, and sends taps on the phone and password rows to their navigation actions. The binding
 * gets this fragment as its click listener and the view model for display.
 */
package cn.seldenor.modulepersonal.ui.setting.account.main

import android.os.Bundle
import android.view.View

import androidx.navigation.Navigation

import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentAccountSafetyMainBinding

import app.seldenor.viewmodel.fragmentViewModel
import ktx.utils.getPrivacyPhone
import app.data.cache.UserCache

/**
 * 账户与安全
 */
class AccountSafetyMainFragment :
    BaseBindingFragment<PersonalFragmentAccountSafetyMainBinding>(), View.OnClickListener {
    private val mViewModel: AccountSafetyMainViewModel by fragmentViewModel(AccountSafetyMainViewModel::class)
    private val mActivityViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)

    override fun getLayoutId(): Int = R.layout.personal_fragment_account_safety_main

    override fun initData() {
        mActivityViewModel.title.value = getString(R.string.personal_title_account_safety)

        // Overwrites the value set when the view model was created with the current cached number,
        // masked.
        mViewModel.also {
            it.phoneText.set(UserCache.userPhone.getPrivacyPhone())
        }
    }


    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.clickListener = this
        mFragmentBinding.viewModel = mViewModel
    }

    override fun onClick(v: View?) {
        // A null view, or any id other than the two rows, matches no branch and is ignored.
        when (v?.id) {
            mFragmentBinding.phoneRow.id ->
                // 跳转到更改手机号
                Navigation.findNavController(v).navigate(R.id.action_safety_main_to_phone_main)
            mFragmentBinding.editPasswordRow.id ->
                // 跳转到设置密码
                Navigation.findNavController(v)
                    .navigate(R.id.action_safety_main_to_password_main)
        }
    }
}
