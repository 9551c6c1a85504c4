/*
 * Shows the wait-for-driver screen for one order. It copies the launch extras (order id, start
 * time, entry type) into a shared view model and then reacts to two streams from it: status codes
 * and view state. The entry type decides how the screen exits. From the order list, backing out
 * returns the order id and latest status as an activity result. From publishing, it navigates back
 * through the app router. A status other than 4 shows one cancel dialog. View-state events show a
 * loading indicator, a cancel toast, a switch to the receive-tip page or order detail.
 */
package cn.seldenor.substitutecar.ui.shake

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.seldenor.viewmodel.activityViewModel
import app.log.logWtf
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.util.showStatusRes
import app.router3.ModuleRouters
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarActivityShakeOrderWaitDriverBinding
import cn.seldenor.substitutecar.model.bean.OrderDetailBean
import cn.seldenor.substitutecar.ui.orderdetail.OrderDetailActivity
import cn.seldenor.substitutecar.widget.OrderCanceledDialogFragment

class ShakeWaitResponseActivity : BaseBindingActivity<SubstituteCarActivityShakeOrderWaitDriverBinding>() {
    private val viewModel: ShakeWaitResponseViewModel by activityViewModel(ShakeWaitResponseViewModel::class)

    companion object {

        enum class PageType {
            PUBLISH,            //发布页面
            ORDER_LIST          //订单列表进入页面
        }

        const val defaultRequestCode = 36

        const val ORDER_ID_KEY = "orderId"
        const val ORDER_STATUS_KEY = "orderStatus"

        // Always marks the page as PUBLISH and starts without a request code, so the caller gets
        // no result back.
        fun start(activity: Activity, orderId: String, startTime: Long) {
            val bundle = bundleOf(
                ORDER_ID_KEY to orderId,
                "pageType" to PageType.PUBLISH,
                "startTime" to startTime
            )
            // A BaseActivity uses its animated launch; any other Activity gets a plain Intent
            // carrying the same extras.
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(ShakeWaitResponseActivity::class.java, bundle)
            } else {
                val intent = Intent(activity, ShakeWaitResponseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }

        // Defaults to ORDER_LIST with request code 36; onBackPressed sends back orderId and
        // orderStatus extras for that code.
        fun startForResult(
            activity: Activity,
            orderId: String,
            startTime: Long,
            pageType: PageType = PageType.ORDER_LIST,
            requestCode: Int = defaultRequestCode
        ) {
            val bundle = bundleOf(
                ORDER_ID_KEY to orderId,
                "pageType" to pageType,
                "startTime" to startTime
            )
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                baseActivity.startActivityWithAnimForResult(ShakeWaitResponseActivity::class.java, bundle, requestCode)
            } else {
                val intent = Intent(activity, ShakeWaitResponseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Holds at most one cancel dialog, so repeated status emissions reuse it; its callback clears
     * it so a later status builds a new one.
     */
    private var dialogFragment: DialogFragment? = null

    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(window, false)
    }

    override val layoutId: Int = R.layout.substitute_car_activity_shake_order_wait_driver

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches request code 33 literally, not defaultRequestCode (36). A result that is not OK,
        // or that has no data, is ignored.
        if (resultCode == RESULT_OK && requestCode == 33) {
            data?.let {
                val orderId = it.getStringExtra(ORDER_ID_KEY)
                // When the returned id differs, the screen exits without updating repoStatus, so
                // the caller receives the previous status.
                if (viewModel.orderId != orderId) {
                    logWtf("order detail call back data is error")
                    onBackPressed()
                    return
                }

                // A missing status extra is read as 0 and passed on as the result status.
                val orderStatus = it.getIntExtra(ORDER_STATUS_KEY, 0)
                viewModel.repoStatus = orderStatus
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        if (viewModel.isOrderListPage()) {
            //从订单列表进入
            val intent = Intent()
            // A null order id is returned as an empty string, so the caller always gets both
            // extras.
            intent.putExtra(ORDER_ID_KEY, viewModel.orderId ?: "")
            intent.putExtra(ORDER_STATUS_KEY, viewModel.repoStatus)
            setResult(RESULT_OK, intent)
            finishWithAnim()
        } else {
            //从发布页面进入
            ModuleRouters.appModuleRouter.navigateBack(this)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.extras?.let {
            // These keys match ORDER_ID_KEY and the keys used by start and startForResult. A
            // missing id becomes an empty string and a missing start time becomes 0.
            viewModel.orderId = it.getString("orderId", "")
            viewModel.waitDuration = it.getLong("startTime", 0)
            // A missing or unrecognised page type falls back to PUBLISH, so back then goes through
            // the router rather than returning a result.
            viewModel.pageType = it.getSerializable("pageType") as? PageType ?: PageType.PUBLISH
            // The shake-result subscription starts only when the intent has extras.
            viewModel.subscribeShakeResult()
        }

        viewModel.statusCode.observe(this, Observer { status ->
            // 状态为4时不弹出取消弹窗
            if (status != 4) {
                if (dialogFragment == null) {
                    dialogFragment =
                        OrderCanceledDialogFragment.create(status) {
                            onBackPressed()
                            dialogFragment = null
                        }
                }
                // Showing a fragment that is already added makes FragmentManager throw, so
                // repeated statuses while it is visible are skipped.
                if (!dialogFragment!!.isAdded) {
                    dialogFragment?.show(supportFragmentManager, "orderCanceledDialog")
                }
            }
        })

        viewModel.viewState.observe(this, Observer { state ->
            if (state.isLoading)
                showLoadingProgress(R.string.msg_dialog_loading)
            else
                dismissLoadingProgress()

            state?.run {
                // Each result is acted on only when getContentIfNotHandled yields content; a null
                // result or null content is skipped.
                cancelOrderResult?.getContentIfNotHandled()?.let {
                    showStatusRes(BaseApplication.INSTANCE, ToastStatus.SUCCESS, R.string.order_msg_cancel_order_success)
                    onBackPressed()
                }

                orderDetailResult?.getContentIfNotHandled()?.let {
                    //跳转到接单提示页面
                    Navigation.findNavController(this@ShakeWaitResponseActivity, R.id.nav_host_fragment_shake_wait_driver_content)
                        .navigate(R.id.action_shake_wait_response_to_shake_order_receive_tip)

                    // After switching to the tip page, the view model moves on to the order-list
                    // subscription.
                    viewModel.subscribeOrderList()
                }

                autoLaunchToOrderDetail?.getContentIfNotHandled()?.let {
                    // From the order list, detail opens on top and this screen stays; from
                    // publishing, this screen finishes after opening detail.
                    if (viewModel.isOrderListPage()) {
                        OrderDetailActivity.start(this@ShakeWaitResponseActivity, viewModel.orderId ?: "", OrderDetailActivity.Companion.PageType.ORDER_LIST)
                    } else {
                        OrderDetailActivity.startPublish(this@ShakeWaitResponseActivity, viewModel.orderId ?: "")
                        finishWithAnim()
                    }
                }
            }
        })
    }

    /**
     * No view events are wired here; every reaction comes from the observers in initData.
     */
    override fun initEvents() {
    }
}
