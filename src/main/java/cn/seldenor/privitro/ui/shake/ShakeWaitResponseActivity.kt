/*
 * Shows the screen that waits on a shake order, copying the order id, start time and page type
 * from the launch extras into a shared view model and then reacting to two of its LiveData
 * streams. initEvents fills the view model before starting order-state observation, then observes
 * a countdown value that shows or dismisses a cancel dialog and a model state that drives the
 * loading dialog, cancel results, the move to the receive-tip screen and opening order detail.
 * Leaving goes through onBackPressed, which hands back id and status for ORDER_LIST or routes home
 * for PUBLISH.
 */
package cn.seldenor.privitro.ui.shake

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.log.logError
import app.log.logWtf
import app.seldenor.viewmodel.activityViewModel
import app.router2.ModuleRouters
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroActivityShakeOrderWaitDriverBinding
import cn.seldenor.privitro.ui.orderdetail.OrderDetailActivity
import cn.seldenor.privitro.widget.OrderCanceledDialogFragment

/**
 * Description:    摇一摇是否有司机接单的界面(有订单提示页面)
 */
class ShakeWaitResponseActivity : BaseBindingActivity<PriviTroActivityShakeOrderWaitDriverBinding>() {

    private var cancelDialog: DialogFragment? = null

    /**
     * Holds orderId, waitTime, pageType and status, which initEvents, onActivityResult and
     * onBackPressed all read or write.
     */
    private val mViewModel: ShakeWaitResponseViewModel by activityViewModel(ShakeWaitResponseViewModel::class)

    /**
     * 初始化View
     */
    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(window,false)

    }

    /**
     * 初始化Data的参数
     * @param savedInstanceState Bundle?
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    override val layoutId: Int = R.layout.special_car_activity_shake_order_wait_driver

    /**
     * 初始化Events
     */
    override fun initEvents() {
        (intent?.extras)?.let { bundle ->
            mViewModel.orderId = bundle.getString(ORDER_ID_KEY) ?: ""
            // getLong gives 0 when the "startTime" extra is absent.
            mViewModel.waitTime = bundle.getLong("startTime")
            // A missing or non-PageType value falls back to PUBLISH, so a bare intent behaves like
            // the publish flow.
            mViewModel.pageType = bundle.getSerializable("pageType") as? PageType ?: PageType.PUBLISH
            // Runs only when the intent has extras, so without them order state is never observed.
            mViewModel.observeOrderState()
        }

        // Every value other than 4, null included, takes the cancel branch; a value of 4 is
        // ignored.
        mViewModel.getCountdownSeconds().observe(this, Observer { isCanceled ->
            if (isCanceled == null || isCanceled != 4) {
                logError("-----取消订单---$isCanceled")
                //已取消
                if (cancelDialog == null) {
                    // The dialog is built once and kept in cancelDialog; its confirm callback
                    // leaves the page and clears the field so a later emission builds a fresh one.
                    cancelDialog = OrderCanceledDialogFragment.FACTORY.create(isCanceled) {
                        logError("-----取消订单---点击确定")
                        onBackPressed()
                        cancelDialog = null
                    }
                }
                // Repeated emissions toggle the same dialog: with values 2 then 3, the first shows
                // it and the second dismisses it.
                if (cancelDialog?.isAdded == true) {
                    cancelDialog?.dismiss()
                } else {
                    cancelDialog?.show(supportFragmentManager, "orderCanceledDialog")
                }
            }
        })

        mViewModel.run {
            getModelState().observe(this@ShakeWaitResponseActivity, Observer {
                /*
                  加载中
                 */
                if (it.isLoading) {
                    // The loading dialog follows the isLoading flag on every state change.
                    this@ShakeWaitResponseActivity.showLoadingProgress(R.string.msg_dialog_loading)
                } else {
                    dismissLoadingProgress()
                }
                /*
                  取消订单
                 */
                it?.cancelOrderResult?.getContentIfNotHandled()?.let {
                    // The toast uses the application instance because this activity leaves right
                    // after through onBackPressed.
                    showStatusRes(BaseApplication.INSTANCE, ToastStatus.SUCCESS, R.string.order_msg_cancel_order_success)
                    onBackPressed()
                }

                /*
                  订单详情结果
                 */
                it?.orderDetailResult?.getContentIfNotHandled()?.let {


                    // The countdown is observed only after moving to the receive-tip screen.
                    Navigation.findNavController(this@ShakeWaitResponseActivity, R.id.nav_host_fragment_shake_wait_driver_content).navigate(R.id.action_shake_wait_response_to_shake_order_receive_tip)
                    mViewModel.observeEnterCountdown()
                }


                /*
                  跳转至订单详情
                 */
                it?.autoLaunchToOrderDetail?.getContentIfNotHandled()?.let {


                    // From the order list this activity stays under the detail screen; in the
                    // publish flow it finishes after launching detail, so going back from detail
                    // skips it.
                    if (mViewModel.isOrderListPage()) {
                        OrderDetailActivity.launchWithPageType(this@ShakeWaitResponseActivity, mViewModel.orderId ?: "", OrderDetailActivity.Companion.PageType.ORDER_LIST)
                    } else {
                        OrderDetailActivity.launchPublish(this@ShakeWaitResponseActivity, mViewModel.orderId ?: "")
                        finishWithAnim()
                    }
                }


            })
        }
    }

    /**
     * 接收从订单详情返回来的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 33 with RESULT_OK is handled here; anything else just reaches super.
        if (resultCode == Activity.RESULT_OK && requestCode == 33){
            data?.let {
                val callDriverId = it.getStringExtra(ORDER_ID_KEY)
                // A result for a different order is logged and the page leaves without updating
                // status, so the caller gets the previous status.
                if (mViewModel.orderId != callDriverId) {
                    logWtf("order detail call back data is error")
                    onBackPressed()
                    return
                }
                // Status becomes 0 when the extra is absent, and onBackPressed then passes it to
                // the caller.
                mViewModel.status = it.getIntExtra(ORDER_STATUS_KEY, 0)
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {


        // ORDER_LIST callers receive RESULT_OK with the order id and status; the PUBLISH flow sets
        // no result and goes to the home route instead.
        if (mViewModel.isOrderListPage()) {
            val intent = Intent()
            intent.putExtra(ORDER_ID_KEY, mViewModel.orderId ?: "")
            intent.putExtra(ORDER_STATUS_KEY, mViewModel.status)
            setResult(Activity.RESULT_OK, intent)
            finishWithAnim()
        } else {
            ModuleRouters.appModuleRouter.navigateToHome(this)
        }

    }

    companion object {

        const val ORDER_ID_KEY = "orderId"
        const val ORDER_STATUS_KEY = "orderStatus"
        /**
         * Used by startPageForResult when the caller passes no request code.
         */
        const val defaultRequestCode = 36

        /**
         * Writes the same three keys initEvents reads; PageType goes in as a Serializable enum.
         * BaseActivity callers get the animated start, other activities a plain
         * startActivityForResult.
         */
        fun startPageForResult(activity: Activity, orderId: String, startTime: Long, pageType: PageType = PageType.ORDER_LIST, requestCode: Int = defaultRequestCode) {
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf(
                    ORDER_ID_KEY to orderId,
                    "pageType" to pageType,
                    "startTime" to startTime
            )
            if (baseActivity != null) {
                baseActivity.startActivityWithAnimForResult(ShakeWaitResponseActivity::class.java, bundle, requestCode)
            } else {
                val intent = Intent(activity, ShakeWaitResponseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * Starts without asking for a result and always sets PUBLISH, so leaving this page routes
         * home rather than returning data.
         */
        fun startPublishPage(activity: Activity, orderId: String, startTime: Long) {
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf(
                    ORDER_ID_KEY to orderId,
                    "pageType" to PageType.PUBLISH,
                    "startTime" to startTime
            )
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(ShakeWaitResponseActivity::class.java, bundle)
            } else {
                val intent = Intent(activity, ShakeWaitResponseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }

        /**
         * Set by the caller; it decides how back navigation ends and whether this page finishes
         * after opening order detail.
         */
        enum class PageType {
            PUBLISH, //来自下单
            ORDER_LIST //来自主页订单列表
        }
    }
}
