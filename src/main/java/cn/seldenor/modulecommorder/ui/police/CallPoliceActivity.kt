/*
 * Hosts the call-police flow in a navigation host. It wires the shared title bar and fills
 * CallPoliceViewModel from the intent extras. Launcher.start packs the order id, car info and
 * service type into a bundle, and initEvents reads them back under the same keys, so those keys
 * must stay in step. The left icon and the back key navigate up inside the nav graph and finish
 * the activity only when nothing is left to pop. The right text opens the function explanation
 * screen.
 */
package cn.seldenor.modulecommorder.ui.police

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderActivityCallPoliceBinding
import cn.seldenor.modulecommorder.ui.police.explain.FunctionExPlainFragment
import ktx.utils.setOnSingleClickListener

/**
 * 报警
 */
class CallPoliceActivity : CommTitleBarBindingActivity<OrderActivityCallPoliceBinding>(),
    View.OnClickListener {

    /**
     * Obtained through activityViewModel; initEvents stores the launch extras in it.
     */
    private val viewModel: CallPoliceViewModel by activityViewModel(
        CallPoliceViewModel::class
    )

    override val layoutId: Int get() {
        return R.layout.order_activity_call_police
    }

    override fun initData() {
        setStatusBarGuideline(
            mBinding.headerTitleBar.headerLayout,
            mBinding.headerTitleBar.topGuideline
        )
        initTitleBarData(
            titleView = mBinding.headerTitleBar.titleText,
            rightText = mBinding.headerTitleBar.rightText
        )
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener(onClickListener = this)
        mBinding.headerTitleBar.rightText.setOnSingleClickListener(onClickListener = this)

    }

    override fun onBackPressed() {
        // navigateUp returns false at the graph's start destination, so on the main page the
        // activity is finished with finishWithAnim instead.
        if (!onSupportNavigateUp()) {
            finishWithAnim()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.headerTitleBar.leftIcon.id -> {
                onBackPressed()
            }
            // Uses the action from the main destination in the call-police nav host, so this
            // action id must exist in that graph.
            mBinding.headerTitleBar.rightText.id -> {
                FunctionExPlainFragment.navigate(
                    this, R.id.nav_host_fragment_call_police_content,
                    R.id.action_call_main_to_explain
                )
            }
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_call_police_content)
        return navController.navigateUp()
    }

    override fun initEvents() {
        intent?.extras?.apply {
            // Missing extras fall back to empty strings and a service type of 2, which matches the
            // default in start.
            getString("orderId", "").also { viewModel.orderId = it }
            getString("carInfo", "").also { viewModel.carInfo.set(it) }
            getInt("serviceType", 2).also { viewModel.serviceType = it }
        }
    }

    companion object Launcher {
        /**
         * 启动 [CallPoliceActivity]
         */
        fun start(
            activity: Activity,
            orderId: String,
            carInfo: String,
            serviceType: Int = 2
        ) {
            // Callers that are not a BaseActivity get a plain startActivity with the same extras
            // instead of startActivityWithAnim.
            val baseActivity = activity as? BaseActivity
            val extras =
                bundleOf(
                    "orderId" to orderId,
                    "carInfo" to carInfo,
                    "serviceType" to serviceType
                )
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(
                    CallPoliceActivity::class.java,
                    extras
                )
            } else {
                val intent = Intent(activity, CallPoliceActivity::class.java)
                intent.putExtras(extras)
                activity.startActivity(intent)
            }
        }
    }

}
