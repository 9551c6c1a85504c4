/*
 * Shows the call-police explanation screen as a data-binding fragment. During initData it sets the
 * title on a shared title-bar view model, hides the back button and clears the right text. The
 * companion Navigator moves to a screen by running a navigation action on the controller found
 * from an activity and a view id.
 */
package cn.seldenor.modulecommorder.ui.police.explain

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderFragmentCallPoliceExplainBinding

class FunctionExPlainFragment : BaseBindingFragment<OrderFragmentCallPoliceExplainBinding>() {
    override fun getLayoutId(): Int = R.layout.order_fragment_call_police_explain

    private val mTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, shared = true)

    override fun initData() {
        mTitleBarViewModel.let {
            it.title.value = getString(R.string.order_title_call_police)
            it.backVisible.set(false)
            // An empty string clears any right-side text left on the shared title bar by an
            // earlier screen.
            it.rightText.value = ""
        }
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Navigator {

        /**
         * viewId must point to a navigation host in the activity's layout, and actionId must be
         * valid from the current destination; otherwise the Navigation library throws.
         */
        fun navigate(activity: Activity, viewId: Int, actionId: Int) {
            Navigation.findNavController(activity, viewId)
                .navigate(actionId)
        }
    }
}
