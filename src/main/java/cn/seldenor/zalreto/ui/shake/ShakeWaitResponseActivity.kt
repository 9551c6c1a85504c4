package cn.seldenor.zalreto.ui.shake

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.log.logWtf
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.util.showStatusRes
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToActivityShakeOrderWaitDriverBinding
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailActivity
import cn.seldenor.zalreto.widget.OrderCanceledDialogFragment
import zalreto.router.ModuleRouters

/**
 * 摇一摇下单中
 */
class ShakeWaitResponseActivity : BaseBindingActivity<ZalreToActivityShakeOrderWaitDriverBinding>() {

    /**
     * The one cancel dialog for this screen. It is null until the first order status other than 4
     * arrives, and it is set back to null by the dialog's callback.
     */
    private var orderCanceledDialog: DialogFragment? = null

    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(window, false)
    }

    private val mViewModel: ShakeWaitResponseViewModel by activityViewModel(ShakeWaitResponseViewModel::class)

    override val layoutId = R.layout.taxi_car_activity_shake_order_wait_driver

    /**
     * 订单详情页返回时回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 35 and a non-null Intent is handled. Any
        // other result is ignored and the screen stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == 35 && data != null) {
            val orderId = data.getStringExtra(EXTRA_ORDER_ID)
            // If the returned order id differs from the current one, the screen logs and leaves
            // without touching retryCount. Otherwise it stores the returned status (0 if absent)
            // as retryCount first, so onBackPressed passes it back to the caller.
            if (mViewModel.currentOrderId != orderId) {
                logWtf("order detail call back data is error")
                onBackPressed()
            } else {
                mViewModel.setRetryCount(data.getIntExtra(EXTRA_ORDER_STATUS, 0))
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // On the order-list page this screen reports back to its caller. In every other case it
        // routes to the home screen instead.
        if (mViewModel.isOrderListPage()) {
            setResult(Activity.RESULT_OK,
                Intent().apply {
                    // A null current id is sent back as an empty string, so the caller always
                    // finds the extra.
                    putExtra(EXTRA_ORDER_ID, mViewModel.currentOrderId ?: "")
                    putExtra(EXTRA_ORDER_STATUS, mViewModel.retryCount)
                }
            )
            finishWithAnim()
        } else {
            ModuleRouters.appRouter.navigateToHome(this)
        }
    }

    override fun initEvents() {
        // The id and time must be set before loadOrderDetail runs. Without extras, nothing loads,
        // but the observers below are still attached.
        intent?.extras?.let { bundle ->
            mViewModel.setOrderId(bundle.getString(EXTRA_ORDER_ID, ""))
            mViewModel.setOrderTime(bundle.getLong("startTime", 0))
            // A missing or non-PageType "pageType" extra falls back to PUBLISH.
            mViewModel.pageType = bundle.getSerializable("pageType") as? PageType
                ?: PageType.PUBLISH
            mViewModel.loadOrderDetail()
            mViewModel.observeEvents()
        }

        // 订单状态不为 4 时弹出订单取消提示
        mViewModel.orderStatus.observe(this, Observer { isCanceled ->
            if (isCanceled != 4) {
                // The dialog is built lazily and reused. Because the callback clears the field
                // after going back, a later status other than 4 builds a fresh dialog.
                if (orderCanceledDialog == null) {
                    this.orderCanceledDialog = OrderCanceledDialogFragment.FACTORY.create(isCanceled) {
                        onBackPressed()
                        this.orderCanceledDialog = null
                    }
                }
                // The isAdded check stops a repeated status emission from showing the same
                // fragment twice.
                if (!orderCanceledDialog!!.isAdded) {
                    orderCanceledDialog?.show(supportFragmentManager,
                        "orderCanceledDialog")
                }
            }
        })

        //观察页面状态
        mViewModel.orderDetailState.observe(this, Observer { uiState ->
            if (uiState.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            // getContentIfNotHandled hands each event out only once, so a state delivered again
            // does not repeat the toast, the navigation or the launch.
            uiState?.cancelOrderResultValue?.getContentIfNotHandled()?.let {
                showStatusRes(BaseApplication.INSTANCE, ToastStatus.SUCCESS, R.string.order_msg_cancel_order_success)
                onBackPressed()
            }

            uiState?.orderDetailResultValue?.getContentIfNotHandled()?.let {
                // Once the order detail has loaded, the nav host switches to the receive-tip
                // destination. Only then does the screen begin observing order updates.
                Navigation.findNavController(this,
                    R.id.nav_host_fragment_shake_wait_driver_content).navigate(
                    R.id.action_shake_wait_response_to_shake_order_receive_tip
                )
                mViewModel.observeOrderUpdates()
            }

            uiState?.autoLaunchToOrderDetailValue?.getContentIfNotHandled()?.let {
                // On the order-list page the detail screen opens for a result, and this screen
                // stays open to handle it in onActivityResult. From publish, this screen finishes
                // right after opening the detail screen.
                if (mViewModel.isOrderListPage()) {
                    OrderDetailActivity.startForResult(this,
                        mViewModel.currentOrderId ?: "",
                        OrderDetailActivity.Companion.PageType.ORDER_LIST)
                } else {
                    OrderDetailActivity.startPublish(this, mViewModel.currentOrderId ?: "")
                    finishWithAnim()
                }
            }
        })
    }

    companion object {
        const val EXTRA_ORDER_ID = "orderId"
        const val EXTRA_ORDER_STATUS = "orderStatus"
        /**
         * The request code launchForResult uses when the caller gives none.
         */
        const val DEFAULT_REQUEST_CODE = 36

        enum class PageType {
            PUBLISH,
            ORDER_LIST,
        }

        /**
         * Opens the screen with pageType fixed to PUBLISH, so a later back press routes home
         * instead of returning a result.
         */
        fun launch(
            activity: Activity,
            orderId: String,
            startTime: Long,
        ) {
            val bundle = bundleOf(
                EXTRA_ORDER_ID to orderId,
                "pageType" to PageType.PUBLISH,
                "startTime" to startTime,
            )
            // A BaseActivity caller gets its animated start. Any other Activity falls back to a
            // plain startActivity with the same extras.
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(ShakeWaitResponseActivity::class.java, bundle)
            } else {
                val intent = Intent(activity, ShakeWaitResponseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }

        /**
         * Same bundle as launch, but the caller chooses the page type (ORDER_LIST by default) and
         * gets a result under requestCode (36 by default).
         */
        fun launchForResult(
            activity: Activity,
            orderId: String,
            startTime: Long,
            pageType: PageType = PageType.ORDER_LIST,
            requestCode: Int = DEFAULT_REQUEST_CODE,
        ) {
            val bundle = bundleOf(
                EXTRA_ORDER_ID to orderId,
                "pageType" to pageType,
                "startTime" to startTime,
            )
            // Same animated-or-plain split as launch, here using the for-result variants.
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

    override fun initData(savedInstanceState: Bundle?) {
    }
}
