/*
 * Hosts the message center screen. It sets the shared title bar view model's title and paints the
 * activity window white. It also gives the layout binding a navigator that moves the activity's
 * nested nav host to the active center screen.
 */
package cn.seldenor.modulecommon.ui.message.main

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.FragmentMessageCenterMainBinding
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel

class MessageCenterMainFragment : BaseBindingFragment<FragmentMessageCenterMainBinding>(), View.OnClickListener {
    private val mTitleBarViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)

    override fun initData() {
        this.mTitleBarViewModel.title.setValue(this.getString(R.string.text_message_center))
    }

    override fun initView(viewGroup: View, savedState: Bundle?) {
        requireActivity().window.decorView.apply {
            // The background is set on the activity's decor view, so it stays in place after this
            // fragment's view is destroyed.
            this.background = ColorDrawable(ContextCompat.getColor(requireActivity(), android.R.color.white))
        }
        // The binding holds the navigator so that the layout can call navigateToActiveCenter.
        this.mFragmentBinding.listener = ActiveCenterNavigator()
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            mFragmentBinding.leftIcon.id -> {
            }
            mFragmentBinding.rightIcon.id -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_center_main

    inner class ActiveCenterNavigator {

        fun navigateToActiveCenter() {
            // The controller is looked up by the nav host's id across the activity, so that host
            // must be in the activity's view tree when this runs. The main-to-active-center action
            // is then followed from the host's current destination.
            Navigation.findNavController(requireActivity(), R.id.fragment_message_center_nav_host)
                .navigate(R.id.message_center_main_to_active_center)
        }
    }
}
