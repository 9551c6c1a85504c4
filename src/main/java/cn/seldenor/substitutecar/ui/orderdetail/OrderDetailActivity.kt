/*
 * Runs an order detail screen: it loads an order from the id in its extras, shows a map fragment,
 * and swaps a bottom fragment between a waiting view and an underway view as the view model
 * reports state. Observers on OrderDetailViewModel and the shared application view model turn
 * status codes into spoken prompts, dialogs, cache updates and fresh order requests.
 * Destination-change socket messages are saved in UserCache as JSON and read back when the
 * passenger boards. Child-screen results are routed by request code. Back navigation either
 * returns id and status to the caller or goes through the app router, depending on the page type
 * in the extras.
 */
package cn.seldenor.substitutecar.ui.orderdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.activityViewModel
import app.loading.Event
import app.log.logError
import app.log.logThrowable
import app.log.logVerbose
import app.rx.schedulers.clicksThrottleFirst
import app.util.getStatusBarHeight
import app.util.setFullScreenStatusBar
import app.util.setLightStatusBar
import app.util.showStatusMessage
import app.util.showStatusRes
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import app.speech.SpeechQueue
import app.router3.ModuleRouters
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.bean.CouponSelectBean
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import cn.seldenor.modulecommon.viewmodel.SharedApplicationViewModel
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarActivityOrderDetailBinding
import cn.seldenor.substitutecar.model.state.viewstate.BottomPartStatus
import cn.seldenor.substitutecar.ui.orderdetail.map.OrderMapFragment
import cn.seldenor.substitutecar.ui.orderdetail.underway.OrderUnderwayFragment
import cn.seldenor.substitutecar.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment
import cn.seldenor.substitutecar.ui.orderdetail.wait.OrderWaitResponseFragment
import cn.seldenor.substitutecar.widget.OrderCanceledDialogFragment
import com.google.gson.Gson
import com.uber.autodispose.autoDispose
import com.umeng.socialize.UMShareAPI
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode

/**
 * 订单详情
 */
class OrderDetailActivity : BaseBindingActivity<SubstituteCarActivityOrderDetailBinding>(){

    /**
     * 取消弹窗提示
     */
    private var orderCanceledFragment: DialogFragment? = null

    /**
     * Resolved on first access through the base class's view model provider.
     * LazyThreadSafetyMode.NONE skips locking, so it must only be touched from the main thread, as
     * the observers here do.
     */
    val mSharedViewModel by lazy (LazyThreadSafetyMode.NONE) {
        getViewModelProvider().get(SharedApplicationViewModel::class.java)
    }

    /**
     * Queue of spoken prompts; initEvents gives it a context before any observer below can enqueue
     * text.
     */
    private val mTTSBaiduManager by lazy (LazyThreadSafetyMode.NONE) { SpeechQueue() }

    private val mOrderDetailViewModel by activityViewModel(OrderDetailViewModel::class)

    /**
     * Each fragment is built once and reused by every replace, so repeated status events swap the
     * same instances instead of creating new ones.
     */
    private val mapFragment by lazy (LazyThreadSafetyMode.NONE) { OrderMapFragment.newInstance() }

    private val waitReceiveFragment by lazy (LazyThreadSafetyMode.NONE) {
        OrderWaitResponseFragment.newInstance()
    }

    private val underwayFragment by lazy (LazyThreadSafetyMode.NONE) {
        OrderUnderwayFragment.newInstance()
    }

    /**
     * 更改目的地对话框
     */
    private var orderUpdateDestinationFragment: OrderUpdateDestinationDialogFragment? = null

    /**
     * Content is drawn under the status bar with dark icons; initData offsets the title guideline
     * by the status bar height to match.
     */
    override fun initViews() {
        // 沉浸式状态栏
        setFullScreenStatusBar(this)
        setLightStatusBar(window, true)
    }

    override val layoutId: Int = R.layout.substitute_car_activity_order_detail

    /**
     * Order matters: the order id is handed to the view model before the first request and the
     * subscriptions. Without extras none of these run, and no order is loaded.
     */
    override fun initEvents() {
        intent?.extras?.let {
            // A missing id is passed on as an empty string rather than skipping the request.
            mOrderDetailViewModel.sendMessage(it.getString(ORDER_ID_KEY) ?: "")
            mOrderDetailViewModel.requestOrder()
            mOrderDetailViewModel.subscribeOrderInfo()

            // 订阅修改目的地
            mOrderDetailViewModel.subscribeOrderUpdate()
        }

        mTTSBaiduManager.setContext(this)

        // Any stage other than 4 is treated as a cancellation. The dialog is built once; its
        // callback sets status 8, posts Event(true) to loading (which the loading observer turns
        // into onBackPressed) and clears the field so a later stage builds a fresh dialog.
        mOrderDetailViewModel.stage.observe(this, Observer { isCanceled ->
            if (isCanceled != 4/*status(已完成)*/) {
                if (orderCanceledFragment == null) {
                    orderCanceledFragment = OrderCanceledDialogFragment.create(isCanceled) {
                        mOrderDetailViewModel.updateStatus(8)
                        mOrderDetailViewModel.loading.value = Event(true)
                        orderCanceledFragment = null
                    }
                }
                // The isAdded check keeps repeated emissions from showing the dialog twice; the
                // order cache is cleared each time it is shown.
                if (!orderCanceledFragment!!.isAdded) {
                    orderCanceledFragment?.show(supportFragmentManager, "orderCanceledDialog")
                    UserCache.clearOrderCache()
                }
            }
        })

        mOrderDetailViewModel.loading.observe(this, Observer {
            // The event is consumed once, so a value redelivered to a new observer does not close
            // the screen again.
            if (it?.getContentIfNotHandled() == true) onBackPressed()
        })

        mOrderDetailViewModel.dialogState.observe(this, Observer {
            if (it.getContentIfNotHandled() == true) {
                // A true dialogState always moves the bottom part to the underway view, whatever
                // the current status.
                showBottomPart(BottomPartStatus.UnderwayOrder)
            }
        })

        // 监听订单视图底部状态更新
        mOrderDetailViewModel.bottomPartState.observe(this, Observer {

            // Every emission updates the progress dialog, even when it carries no new status or
            // error.
            if (it.isLoading) showLoadingProgress(R.string.msg_dialog_loading)
            else dismissLoadingProgress()

            // The status event is consumed once; each new status replaces the map fragment and
            // then the bottom fragment.
            it.bottomPartStatus?.getContentIfNotHandled()?.let { status ->

                showMapFragment()
                showBottomPart(status)

            }

            // 订单信息请求失败
            it.orderInfoFail?.getContentIfNotHandled()?.let { errMsg ->
                showStatusMessage(ToastStatus.ERROR, errMsg)
            }
        })

        // 监听订单状态
        mOrderDetailViewModel.orderStatus.observe(this, Observer {
            // Only codes 1 and 3 produce prompts; other codes are ignored. Text configured in
            // GlobalSettings wins, and the string resource is used when it is null.
            when (it) {
                1 /*请求接单*/ -> {
                    logError("司机接单了")
                    // 语音提示司机接单
                    mTTSBaiduManager.enqueue(GlobalSettings.getVoiceConfig().specialReceived ?: getString(R.string.substitute_car_voice_substitute_received))
                }
                3 /*请求结束*/ -> {
                    logError("到达目的地,支付车费")
                    // 语音日志
                    mTTSBaiduManager.enqueue(GlobalSettings.getVoiceConfig().specialDestination ?: getString(R.string.substitute_car_voice_substituteDestination))
                }
            }
        })

        // Code 110 speaks the boarding prompt and checks for a pending destination change; code
        // 130 closes that dialog if it is open.
        mOrderDetailViewModel.strokeStatus.observe(this, Observer {
            when(it){
                110 /*确认上车*/ -> {
                    logError("确认乘客上车")
                    // 语音日志
                    mTTSBaiduManager.enqueue(GlobalSettings.getVoiceConfig().specialGetOn ?: getString(R.string.substitute_car_voice_substituteGetOn))

                    // 缓存中获取是否修改目的地消息
                    val dataBean = UserCache.getUpdateDestinationBean()
                    // The dialog is shown only for a cached change that belongs to this order and
                    // still has confirmTime 0, so its countdown always works out to 0.
                    if (dataBean != null
                        && mOrderDetailViewModel.orderNo == dataBean.orderId
                        && dataBean.confirmTime == 0) {
                        showUpdateDestinationDialog(dataBean)
                    }
                }
                130 -> {
                    // Nothing happens when no destination dialog is attached.
                    if (orderUpdateDestinationFragment?.isAdded == true) {
                        // 取消修改目的地弹窗
                        orderUpdateDestinationFragment?.dismiss()
                    }
                }
            }
        })

        // 监听socket消息
        mSharedViewModel.orderUpdateData.observe(this, Observer {
            // The socket event is consumed once, and it is only handled when it carries data. Id 8
            // updates the cache, id 9 only re-fetches, and other ids are ignored.
            it.getContentIfNotHandled()?.let {
                it.data?.let { bean ->

                    when(it.id) {
                        "8" /*修改目的地*/ -> {
                            // An unconfirmed change (confirmTime 0) is stored as JSON for the
                            // code-110 branch to read; any other value clears the cache with an
                            // empty string.
                            if (it.data?.confirmTime == 0){
                                // 缓存修改目的地消息
                                val json = Gson().toJson(bean)
                                UserCache.saveUpdateDestination(json)
                            } else {
                                // 清空修改目的地消息
                                UserCache.saveUpdateDestination("")
                            }
                            // 请求状态统一管理
                            mOrderDetailViewModel.requestOrder(isLoading = true)
                        }

                        "9" -> {
                            logVerbose("司机自动确认修改目的地")
                            mOrderDetailViewModel.requestOrder(isLoading = true)
                        }
                    }
                }
            }
        })

        // 监听轮询
        mOrderDetailViewModel.refreshState.observe(this, Observer {
            // peekContent does not consume the event, so this runs on every delivery. The cache is
            // cleared whenever the value is present, whether it is true or false.
            it?.peekContent()?.let{
                if(it){
                    mOrderDetailViewModel.requestOrder(isLoading = true)
                }
                // 清空缓存
                UserCache.saveUpdateDestination("")
            }
        })

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The guideline moves down by the status bar height because the full-screen status bar
        // overlaps the top of the layout.
        mBinding.titleBarTopGuideline.setGuidelineBegin(getStatusBarHeight(this))

        // Rapid repeated taps are dropped, the subscription is tied to the activity's scope, and
        // stream errors go to the shared ErrorHandler.
        mBinding.ivSubstituteCarOrderUnderwayBack.clicksThrottleFirst().autoDispose(getScopeProvider()).subscribe({
            onBackPressed()
        }, ErrorHandler.instance())
    }

    /**
     * 更改目的地对话框
     */
    private fun showUpdateDestinationDialog(bean: OrderUpdateDestinationSocketBean.DataBean){
        // The remaining countdown is confirmTime minus the time elapsed between recordTime and
        // serverTime. For example, confirmTime 60 with serverTime 1000 and recordTime 970 gives 60
        // - 30 = 30. Zero elapsed keeps 60, and an elapsed time of 60 or more gives 0.
        var time = when (bean.confirmTime) {
            0 -> 0
            else -> if (bean.serverTime - bean.recordTime == 0L) {
                bean.confirmTime
            } else if (bean.confirmTime > (bean.serverTime - bean.recordTime)) {
                (bean.confirmTime - (bean.serverTime - bean.recordTime)).toInt()
            } else 0
        }
        // An attached dialog is left as is, so a second boarding event cannot stack another one.
        if (orderUpdateDestinationFragment?.isAdded == true) return
        orderUpdateDestinationFragment = OrderUpdateDestinationDialogFragment.newInstance(
            bean.endAddress.toString(),
            bean.offerPrice.toString(), countDown = time)

        if (orderUpdateDestinationFragment == null || orderUpdateDestinationFragment!!.isAdded)  return

        // The tag is the dialog's class name.
        orderUpdateDestinationFragment?.show(supportFragmentManager, orderUpdateDestinationFragment!!::class.java.name)

    }

    /**
     * 切换地图 fragment
     */
    private fun showMapFragment() {
        // commit schedules the replacement rather than running it at once; the same map fragment
        // replaces whatever is in the container.
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(mBinding.fragmentContainerViewOrderDetailMapGroup.id, mapFragment)
        fragmentTransaction.commit()
    }

    /**
     * 切换订单视图底部状态 Fragment
     */
    private fun showBottomPart(status: BottomPartStatus) {
        // WaitReceiver selects the waiting fragment; every other status selects the underway
        // fragment.
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment =
            when (status) {
                BottomPartStatus.WaitReceiver -> {
                    waitReceiveFragment
                }
                else -> {
                    underwayFragment
                }
            }
        fragmentTransaction.replace(mBinding.fragmentContainerBottomOrderInfoGroup.id, fragment)
        fragmentTransaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are handled, so cancelled results never reach the share SDK
        // either.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                16 -> {
                    // Code 16 is forwarded only while the underway fragment is attached and
                    // visible; otherwise it is dropped.
                    if (underwayFragment.isAdded && underwayFragment.isVisible)
                        underwayFragment.onActivityResult(requestCode, resultCode, data)
                }

                1046 /*取消订单*/ -> {
                    showStatusRes(ToastStatus.SUCCESS, R.string.substitute_car_msg_cancel_order_success)
                    // 更新订单状态
                    mOrderDetailViewModel.updateStatus(8)

                    mOrderDetailViewModel.loading.value = Event(true)
                }
                1047 /*优惠券选择*/ -> {
                    data?.let {
                        // The coupon is read as a Parcelable extra keyed by the person router's
                        // title and passed to the view model as a one-shot event.
                        val couponBean = it.getParcelableExtra<CouponSelectBean>(ModuleRouters.personModuleRouter.getTitle())
                        mOrderDetailViewModel.coupon.value = Event(couponBean)
                    }
                }
                1048 /*举报成功*/ -> {
                    val orderBean = mOrderDetailViewModel.orderDetail.value
                    // The report flag is changed on the held object in place, without setting
                    // orderDetail, so the errorMessage event is what signals the change.
                    orderBean?.passengersReport = 1
                    mOrderDetailViewModel.errorMessage.value = Event("reportSuccess")
                }
                else -> {
                    // Any other request code is passed to the share SDK so it can finish its own
                    // flows.
                    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
                }
            }
        }

    }

    override fun onBackPressed() {
        if (intent?.extras != null) {
            // A missing or non-PageType value counts as not ORDER_LIST and takes the router path.
            val pageType = intent?.extras?.getSerializable("pageType") as? PageType?
            if (pageType === PageType.ORDER_LIST) {
                // 从订单列表进入,返回需要显示ID和status
                val data = Intent().also {
                    it.putExtra(ORDER_ID_KEY, mOrderDetailViewModel.orderNo)
                    // The caller receives status 0 when no order status has been observed yet.
                    it.putExtra(ORDER_STATUS_KEY, mOrderDetailViewModel.orderStatus.value ?: 0)
                }
                setResult(Activity.RESULT_OK, data)
                finishWithAnim()

            } else {
                ModuleRouters.appModuleRouter.navigateBack(this)
                finishWithAnim()
            }
        } else{
            ModuleRouters.appModuleRouter.navigateBack(this)
            finishWithAnim()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The share SDK's resources for this activity are released after the base teardown.
        UMShareAPI.get(this).release()
    }

    companion object {

        const val ORDER_ID_KEY = "orderId"

        const val ORDER_STATUS_KEY = "orderStatus"

        /**
         * Request code used by start when the caller supplies none; the result arrives in the
         * caller's onActivityResult.
         */
        const val DEFAULT_REQUEST_CODE = 33

        /**
         * Stored in the extras as a Serializable under "pageType" and read back in onBackPressed
         * to choose the back path.
         */
        enum class PageType {
            /**
             * 订单确认页
             */
            PUBLISH,
            /**
             * 订单列表
             */
            ORDER_LIST
        }

        /**
         * 打开订单详情,等待返回结果
         */
        fun start(
            activity: Activity,
            orderId: String,
            pageType: PageType = PageType.ORDER_LIST,
            requestCode: Int = DEFAULT_REQUEST_CODE
        ) {
            // A BaseActivity caller gets the animated start-for-result; any other activity falls
            // back to a plain startActivityForResult with the same bundle.
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf(
                ORDER_ID_KEY to orderId,
                "pageType" to pageType
            )
            baseActivity?.let {
                it.startActivityWithAnimForResult(OrderDetailActivity::class.java, bundle, requestCode)
            } ?: activity.apply {
                val intent = Intent(activity, OrderDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, requestCode)
            }
        }

        /**
         * 新下单
         */
        fun startPublish(activity: Activity, orderId: String) {
            // Opens the screen without expecting a result; with PUBLISH as the page type, back
            // always goes through the router.
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf(
                ORDER_ID_KEY to orderId,
                "pageType" to PageType.PUBLISH
            )
            baseActivity?.let {
                it.startActivityWithAnim(OrderDetailActivity::class.java, bundle)
            } ?: activity.apply {
                val intent = Intent(activity, OrderDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }


    /**
     * Logs errors from the back-button click stream, so a stream error is not left to RxJava's
     * default handling.
     */
    private class ErrorHandler : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            logThrowable(throwable = throwable)
        }

        companion object {
            fun instance(): OrderDetailActivity.ErrorHandler {
                return OrderDetailActivity.ErrorHandler.INSTANCE
            }

            /**
             * One shared instance is created with the companion and returned by every call to
             * instance().
             */
            private val INSTANCE = OrderDetailActivity.ErrorHandler()
        }
    }
}
