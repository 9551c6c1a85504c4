/*
 * Shows the detail screen for one order. initEvents reads the order id from the launch extras,
 * stores it on the activity-wide OrderDetailViewModel and only then asks it for the order state
 * and detail. Observers on the view model's LiveData then drive the UI: they swap the map and
 * bottom-panel fragments, show a cancel dialog, toggle a loading dialog and queue spoken prompts
 * on a SpeechQueue. Results from other screens and the back button feed status changes back into
 * the view model, and on back navigation the screen either returns a result or hands off to the
 * app router, depending on how it was launched.
 */
package cn.seldenor.zalreto.ui.orderdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.loading.Event
import app.seldenor.viewmodel.activityViewModel
import app.log.logError
import app.log.logThrowable
import app.rx.schedulers.clicksThrottleFirst
import app.util.getStatusBarHeight
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.util.showStatusMessage
import app.util.showStatusRes
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import app.speech.SpeechQueue
import zalreto.router.ModuleRouters
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.bean.CouponSelectBean
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToActivityOrderDetailBinding
import cn.seldenor.zalreto.model.state.viewstate.BottomPartStatus
import cn.seldenor.zalreto.ui.orderdetail.map.OrderMapFragment
import cn.seldenor.zalreto.ui.orderdetail.underway.OrderUnderwayFragment
import cn.seldenor.zalreto.ui.orderdetail.wait.OrderWaitResponseFragment
import cn.seldenor.zalreto.widget.OrderCanceledDialogFragment
import com.uber.autodispose.autoDispose
import com.umeng.socialize.UMShareAPI

class OrderDetailActivity : BaseBindingActivity<ZalreToActivityOrderDetailBinding>() {

    /**
     * Holds orderId and the LiveData streams that every observer in initEvents reacts to.
     */
    private val mOrderDetailViewModel: OrderDetailViewModel by activityViewModel(OrderDetailViewModel::class)

    /**
     * NONE is enough because it is only touched from lifecycle callbacks and LiveData observers,
     * which run on the main thread.
     */
    private val mTTSBaiduManager: SpeechQueue by lazy(LazyThreadSafetyMode.NONE) { SpeechQueue() }

    /**
     * Kept so repeated cancel states reuse one dialog; its confirm callback sets it back to null.
     */
    private var canceledDialog: DialogFragment? = null

    override val layoutId: Int get() {
        return R.layout.taxi_car_activity_order_detail
    }

    /**
     * Lazy, so the same fragment instance is reused each time showMapFragment replaces the
     * container.
     */
    private val mapFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        OrderMapFragment.create()
    }

    private val waitReceiveFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        OrderWaitResponseFragment.newInstance()
    }

    private val underwayFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        OrderUnderwayFragment.create()
    }

    /**
     * Called on every new bottom-part status, so replacing with the same instance is repeated
     * rather than the map being added twice.
     */
    private fun showMapFragment() {
        supportFragmentManager.beginTransaction().run {
            replace(mBinding.mapGroup.id, mapFragment)
            commit()
        }
    }

    private fun showBottomPart(status: BottomPartStatus) {
        supportFragmentManager.beginTransaction().run {
            // Only WaitReceiver gets the waiting panel; every other status shows the underway
            // panel.
            val fragment = when (status) {
                BottomPartStatus.WaitReceiver -> waitReceiveFragment
                else -> underwayFragment
            }
            replace(mBinding.bottomInfoGroup.id, fragment)
            commit()
        }
    }

    override fun initViews() {
        setStatusBarTranslucent(this@OrderDetailActivity)
        setLightStatusBar(window, true)
    }

    override fun initEvents() {
        // With no extras, orderId stays unset and no request is made.
        intent?.extras?.let {
            // A missing id becomes an empty string, not null.
            mOrderDetailViewModel.orderId = it.getString(EXTRA_ORDER_ID).orEmpty()

            mOrderDetailViewModel.requestOrderState()
            mOrderDetailViewModel.loadOrderDetail()
        }

        mTTSBaiduManager.setContext(this)//设置context

        mOrderDetailViewModel.pageState.observe(this, Observer { isCanceled ->
            // every state other than 4 means the order can no longer go on
            if (isCanceled != 4) {
                // The dialog is built once. Its confirm callback sets status 8 and posts
                // checkStatus true, which the observer below turns into onBackPressed, then drops
                // the reference so a later state builds a fresh dialog.
                if (null == canceledDialog) {
                    canceledDialog = OrderCanceledDialogFragment.FACTORY.create(isCanceled) {
                        mOrderDetailViewModel.updateOrderStatus(8)
                        mOrderDetailViewModel.checkStatus.value = Event(true)
                        canceledDialog = null
                    }
                }
                // The isAdded check stops a second show when pageState emits again while the
                // dialog is up. The order cache is cleared only when the dialog is actually shown.
                if (!canceledDialog!!.isAdded) {
                    canceledDialog?.show(supportFragmentManager, "orderCanceledDialog")
                    UserCache.clearOrderCache()
                }
            }
        })

        mOrderDetailViewModel.checkStatus.observe(this, Observer {
            // Only a true content leads back; null or false does nothing.
            if (it?.getContentIfNotHandled() == true) {
                onBackPressed()
            }
        })

        // Switches the bottom panel to underway without replacing the map.
        mOrderDetailViewModel.showDialog.observe(this, Observer {
            if (it.getContentIfNotHandled() == true) {
                showBottomPart(BottomPartStatus.UnderwayOrder)
            }
        })

        mOrderDetailViewModel.bottomPartState.observe(this, Observer {
            // The loading flag is applied on every emission, separately from the one-shot status
            // and error events carried in the same state.
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            // A new status replaces both the map and the bottom panel.
            it.bottomPartStatus?.getContentIfNotHandled()?.let { status ->
                showMapFragment()
                showBottomPart(status)
            }

            it.orderInfoFail?.getContentIfNotHandled()?.let { msg ->
                showStatusMessage(this@OrderDetailActivity, ToastStatus.ERROR, msg)
            }
        })

        mOrderDetailViewModel.orderStatus.observe(this, Observer {
            // Only statuses 1 and 3 speak; each uses the configured voice text and falls back to a
            // string resource when it is null.
            when (it) {
                1 -> {
                    logError("司机接单了")
                    val specialReceived = GlobalSettings.getVoiceConfig().specialReceived
                        ?: getString(R.string.taxi_car_voice_special_received)
                    mTTSBaiduManager.enqueue(specialReceived)
                }
                3 -> {
                    logError("到达目的地,支付车费")
                    val specialDestination = GlobalSettings.getVoiceConfig().specialDestination
                        ?: getString(R.string.taxi_car_voice_specialDestination)
                    mTTSBaiduManager.enqueue(specialDestination)
                }
            }
        })

        // Only stroke status 110 triggers a prompt, with the same config-or-resource fallback.
        mOrderDetailViewModel.strokeStatus.observe(this, Observer {
            when (it) {
                110 -> {
                    logError("确认乘客上车")
                    val specialGetOn = GlobalSettings.getVoiceConfig().specialGetOn
                        ?: getString(R.string.taxi_car_voice_specialGetOn)
                    mTTSBaiduManager.enqueue(specialGetOn)
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The guideline is pushed down by the status bar height because initViews makes the status
        // bar translucent.
        mBinding.titleBarTopGuideline.setGuidelineBegin(getStatusBarHeight(this@OrderDetailActivity))
        // Throttled clicks go back. The subscription is disposed with the screen's scope, and
        // errors are only logged.
        mBinding.backIcon.clicksThrottleFirst()
                .autoDispose(getScopeProvider())
                .subscribe({ onBackPressed() }, { logThrowable(throwable = it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored, including any meant for the share SDK.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // forwarded to the underway fragment while it is shown
                16 -> if (underwayFragment.isAdded && underwayFragment.isVisible) {
                    underwayFragment.onActivityResult(requestCode, resultCode, data)
                }
                // Same effect as confirming the cancel dialog: status 8, then back via
                // checkStatus.
                20502 -> {
                    showStatusRes(this, ToastStatus.SUCCESS, R.string.taxi_car_msg_cancel_order_success)
                    mOrderDetailViewModel.updateOrderStatus(8)
                    mOrderDetailViewModel.checkStatus.value = Event(true)
                }
                20503 -> {
                    data?.let {
                        // The coupon's extra key comes from personRouter.getTitle(). A missing
                        // extra still posts an Event holding null.
                        val couponSelectBean = it.getParcelableExtra<CouponSelectBean>(ModuleRouters.personRouter.getTitle())
                        mOrderDetailViewModel.coupon.value = Event(couponSelectBean)
                    }
                }
                20504 -> {
                    // Marks the order as reported locally and signals success through the
                    // errorMessage stream with the fixed text "reportSuccess".
                    mOrderDetailViewModel.orderDetail.value?.passengersReport = 1
                    mOrderDetailViewModel.errorMessage.value = Event("reportSuccess")
                }

                else -> {
                    // Any other OK request code is passed to UMShareAPI.
                    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * Only an ORDER_LIST launch returns a result, carrying the order id and the status (0 when
     * orderStatus is unset). A PUBLISH launch or missing extras go through appRouter.navigateBack.
     */
    override fun onBackPressed() {
        // An ORDER_LIST page type means the screen was started for a result by a caller waiting
        // for it.
        if (getIntent()?.extras != null) {
            if (getIntent()?.extras?.getSerializable("pageType") == PageType.ORDER_LIST) {
                val intent = Intent()
                intent.putExtra(EXTRA_ORDER_ID, mOrderDetailViewModel.orderId)
                // An unset status falls back to 0, so the caller always gets an int.
                intent.putExtra(EXTRA_ORDER_STATUS, mOrderDetailViewModel.orderStatus.value ?: 0)
                setResult(Activity.RESULT_OK, intent)
                finishWithAnim()
            } else {
                ModuleRouters.appRouter.navigateBack(this@OrderDetailActivity)
                finishWithAnim()
            }
        } else {
            ModuleRouters.appRouter.navigateBack(this@OrderDetailActivity)
            finishWithAnim()
        }
    }

    companion object {

        /**
         * Used when startForResult is called without a code; 0x23 is 35.
         */
        const val DEFAULT_REQUEST_CODE = 0x23

        const val EXTRA_ORDER_ID = "orderId"
        const val EXTRA_ORDER_STATUS = "orderStatus"


        /**
         * Stored under "pageType" as a Serializable and compared by identity in onBackPressed.
         */
        enum class PageType {
            PUBLISH, ORDER_LIST
        }

        /**
         * 发单页面跳转
         */
        fun startPublish(activity: Activity, orderId: String) {
            val bundle = bundleOf(
                    EXTRA_ORDER_ID to orderId,
                    "pageType" to PageType.PUBLISH
            )

            // A BaseActivity caller uses its animated start; any other activity falls back to a
            // plain Intent with the same bundle.
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(OrderDetailActivity::class.java, bundle)
            } else {
                Intent(activity, OrderDetailActivity::class.java).also {
                    it.putExtras(bundle)
                    activity.startActivity(it)
                }
            }
        }

        /**
         * 从列表跳转过来
         */
        fun startForResult(activity: Activity, orderId: String,
                           pageType: PageType = PageType.ORDER_LIST,
                           requestCode: Int = DEFAULT_REQUEST_CODE) {
            val bundle = bundleOf(
                    EXTRA_ORDER_ID to orderId,
                    "pageType" to pageType
            )

            // pageType defaults to ORDER_LIST, so onBackPressed returns a result. Passing PUBLISH
            // here starts for a result but navigates back through the router without setting one.
            if (activity is BaseActivity) {
                activity.startActivityWithAnimForResult(OrderDetailActivity::class.java, bundle, requestCode)
            } else {
                Intent(activity, OrderDetailActivity::class.java).also {
                    it.putExtras(bundle)
                    activity.startActivityForResult(it, requestCode)
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share API obtained in onActivityResult, after the superclass teardown.
        UMShareAPI.get(this@OrderDetailActivity).release()
    }
}
