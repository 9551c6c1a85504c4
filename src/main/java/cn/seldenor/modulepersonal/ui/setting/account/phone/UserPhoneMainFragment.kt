/*
 * Shows the account's current phone number and leads on to changing it. Each initData sets the
 * shared title and pushes UserCache.userPhone into UserPhoneMainViewModel, so the displayed text
 * reflects the cache whenever the view is built again. Tapping tvUserPhoneAction navigates to the
 * new-phone input screen.
 */
package cn.seldenor.modulepersonal.ui.setting.account.phone

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.seldenor.viewmodel.fragmentViewModel
import app.data.cache.UserCache
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentUserPhoneMainBinding

class UserPhoneMainFragment : BaseBindingFragment<PersonalFragmentUserPhoneMainBinding>(),
    View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.personal_fragment_user_phone_main

    private val fragmentViewModel: UserPhoneMainViewModel by fragmentViewModel(UserPhoneMainViewModel::class)

    private val activityViewModel by fragmentViewModel(
        CommTitleBarViewModel::class,
        shared = true
    )

    override fun initData() {
        activityViewModel.title.value = getString(R.string.personal_title_edit_phone)

        // This overrides the values the view model computed at construction, which matters if the
        // cache changed while the view model survived.
        fragmentViewModel.setPhone(UserCache.userPhone)
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        mFragmentBinding.clickHandler = this
        mFragmentBinding.viewModel = fragmentViewModel
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mFragmentBinding.tvUserPhoneAction.id -> {
                // This only smart-casts v; a null v would not have matched this branch.
                v ?: return

                Navigation.findNavController(v)
                    .navigate(R.id.action_phone_main_to_new_phone_input)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
