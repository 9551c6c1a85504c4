/*
 * An Android screen for one ride order. It reads the order id from the launch extras, then has
 * OrderDetailViewModel load the order and subscribe to destination and status changes. It reacts
 * to that ViewModel's LiveData: bottom-part state swaps a map fragment and a waiting or underway
 * fragment into two containers, and status codes queue spoken prompts on SpeechQueue. Socket
 * messages shared through SharedApplicationViewModel open a destination-change dialog with a
 * countdown. Results from other screens arrive by request code, and back navigation either returns
 * the order id and status to the caller or goes through the app module router, depending on the
 * page type given at launch.
 */
package cn.seldenor.privitro.ui.orderdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.umeng.socialize.UMShareAPI
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.bean.CouponSelectBean
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import cn.seldenor.modulecommon.viewmodel.SharedApplicationViewModel
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroActivityOrderDetailBinding
import cn.seldenor.privitro.model.state.viewstate.BottomPartStatus
import cn.seldenor.privitro.ui.orderdetail.map.OrderMapFragment
import cn.seldenor.privitro.ui.orderdetail.underway.OrderUnderwayFragment
import cn.seldenor.privitro.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment
import cn.seldenor.privitro.ui.orderdetail.wait.OrderWaitResponseFragment
import cn.seldenor.privitro.widget.OrderCanceledDialogFragment
import app.seldenor.viewmodel.activityViewModel
import app.loading.Event
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.util.showStatusRes
import app.util.showStatusMessage
import app.util.getStatusBarHeight
import app.log.logError
import app.log.logThrowableTagged
import app.log.logVerbose
import app.rx.schedulers.clicksThrottleFirst
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import app.speech.SpeechQueue
import app.router2.ModuleRouters

class OrderDetailActivity : BaseBindingActivity<PriviTroActivityOrderDetailBinding>() {
    companion object {
        // intent.extras key
        const val ORDER_ID_KEY = "orderId"
        /**
         * Only written into the back result; the value falls back to 0 when the status LiveData
         * has no value yet.
         */
        const val ORDER_STATUS_KEY = "orderStatus"
        /**
         * Default request code for launchWithPageType; the caller gets the order id and status
         * through its own onActivityResult.
         */
        const val ORDER_DETAIL_REQUEST_CODE = 33
        /**
         * 页面显示类型
         */
        enum class PageType {
            /**
             * onBackPressed checks only for ORDER_LIST, which returns a result; PUBLISH, or a
             * missing page type, navigates back through the router instead.
             */
            PUBLISH, ORDER_LIST
        }

        /**
         * A BaseActivity caller gets the animated start-for-result; any other Activity falls back
         * to a plain startActivityForResult with the same bundle. The enum goes into the bundle as
         * a Serializable, which is why onBackPressed reads it with getSerializable.
         */
        fun launchWithPageType(activity: Activity, orderId: String, pageType: PageType = PageType.ORDER_LIST,
                               requestCode: Int = ORDER_DETAIL_REQUEST_CODE) {
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf(ORDER_ID_KEY to orderId, "pageType" to pageType)
            baseActivity?.startActivityWithAnimForResult(OrderDetailActivity::class.java, bundle, requestCode)
                ?: run {
                    val intent = Intent(activity, OrderDetailActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivityForResult(intent, requestCode)
                }
        }

        /**
         * Starts without a request code, so no result is expected and back navigation takes the
         * router path.
         */
        fun launchPublish(activity: Activity, orderId: String) {
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf(ORDER_ID_KEY to orderId, "pageType" to PageType.PUBLISH)
            baseActivity?.startActivityWithAnim(OrderDetailActivity::class.java, bundle)
                ?: run {
                    val intent = Intent(activity, OrderDetailActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
        }
    }

    /**
     * NONE skips locking; it is only touched from lifecycle callbacks and LiveData observers,
     * which run on the main thread.
     */
    val mSharedViewModel: SharedApplicationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModelProvider().get(SharedApplicationViewModel::class.java)
    }

    /**
     * setContext is called in initData before any status observer can enqueue speech.
     */
    private val mTTSBaiduManager by lazy(LazyThreadSafetyMode.NONE) { SpeechQueue() }

    private val mOrderDetailViewModel by activityViewModel(OrderDetailViewModel::class)

    /**
     * Each fragment is created once and the same instance is handed to every replace transaction.
     */
    private val mapFragment by lazy(LazyThreadSafetyMode.NONE) { OrderMapFragment.newInstance() }
    private val waitReceiveFragment by lazy(LazyThreadSafetyMode.NONE) { OrderWaitResponseFragment.newInstance() }
    private val underwayFragment by lazy(LazyThreadSafetyMode.NONE) { OrderUnderwayFragment.newInstance() }
    /**
     * Kept so stroke status 130 can dismiss the dialog and status 110 can skip a replay while it
     * is added; every dispatch replaces it with a new instance.
     */
    private var updateDestinationFragment: OrderUpdateDestinationDialogFragment? = null
    /**
     * Reset to null in the dialog's callback, so a later cancel type builds a fresh dialog.
     */
    private var orderCanceledDialog: DialogFragment? = null

    override val layoutId: Int = R.layout.special_car_activity_order_detail

    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(window, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Codes 22 to 24 and 16 have their own branches, and
        // every other code goes to the share SDK's callback.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //取消订单
                22 -> {
                    showStatusRes(ToastStatus.SUCCESS, R.string.special_car_msg_cancel_order_success)
                    // Setting loadingEvent to true makes its observer call onBackPressed, so the
                    // screen closes right after a successful cancellation.
                    mOrderDetailViewModel.updateOrderStatus(8)
                    mOrderDetailViewModel.loadingEvent.value = Event(true)
                }
                //优惠券选择
                23 -> {
                    data?.let {
                        // Wrapped in an Event so it is consumed once; if the extra is missing, a
                        // null coupon is still posted.
                        mOrderDetailViewModel.couponSelectEvent.value =
                            Event(it.getParcelableExtra<CouponSelectBean>(ModuleRouters.personModuleRouter.getTitle()))
                    }
                }
                //上报行程
                24 -> {
                    // Changes the current order object in place without posting a new value, so no
                    // observer of the order detail is notified; the message event carries the
                    // notice.
                    mOrderDetailViewModel.getOrderDetail().value?.passengersReport = 1
                    mOrderDetailViewModel.messageEvent.value = Event("reportSuccess")
                }
                16 -> {
                    // The result is forwarded only while the underway fragment is added and
                    // visible; otherwise it is dropped.
                    if (underwayFragment.isAdded && underwayFragment.isVisible) {
                        underwayFragment.onActivityResult(requestCode, resultCode, data)
                    }
                }
                else -> UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        // Missing extras take the same router path as a non-ORDER_LIST type.
        intent?.extras?.let {
            val type = it.getSerializable("pageType") as? PageType
            if (type == PageType.ORDER_LIST) {
                val intent = Intent()
                intent.putExtra(ORDER_ID_KEY, mOrderDetailViewModel.orderId)
                intent.putExtra(ORDER_STATUS_KEY, mOrderDetailViewModel.getOrderStatus().value ?: 0)
                setResult(Activity.RESULT_OK, intent)
                finishWithAnim()
            } else {
                ModuleRouters.appModuleRouter.navigateBack(this)
                finishWithAnim()
            }
        } ?: run {
            ModuleRouters.appModuleRouter.navigateBack(this)
            finishWithAnim()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the share SDK's hold on this activity, which is also used for unmatched request
        // codes in onActivityResult.
        UMShareAPI.get(this).release()
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.extras?.let {
            // A missing id becomes an empty string. The load and both subscriptions start only
            // when the intent has extras.
            mOrderDetailViewModel.orderId = it.getString(ORDER_ID_KEY) ?: ""
            mOrderDetailViewModel.loadOrderDetail()
            mOrderDetailViewModel.subscribeDestinationChanges()
            mOrderDetailViewModel.subscribeOrderStatusChanges()
        }

        mTTSBaiduManager.setContext(this)

        mOrderDetailViewModel.getCancelType().observe(this, Observer { cancelType ->
            if (cancelType != 4) {
                if (orderCanceledDialog == null) {
                    orderCanceledDialog = OrderCanceledDialogFragment.create(cancelType) {
                        mOrderDetailViewModel.updateOrderStatus(8)
                        mOrderDetailViewModel.loadingEvent.value = Event(true)
                        orderCanceledDialog = null
                    }
                }
                // While the dialog is still added, repeated emissions neither show it again nor
                // clear the order cache.
                if (!orderCanceledDialog!!.isAdded) {
                    orderCanceledDialog?.show(supportFragmentManager, "orderCanceledDialog")
                    UserCache.clearOrderCache()
                }
            }
        })

        mOrderDetailViewModel.loadingEvent.observe(this, Observer {
            // The Event is consumed on first read, so a value delivered again after recreation
            // does not close the screen twice.
            if (it?.getContentIfNotHandled() == true) {
                onBackPressed()
            }
        })

        mOrderDetailViewModel.getRefreshEvent().observe(this, Observer {
            if (it.getContentIfNotHandled() == true) {
                replaceBottomFragment(BottomPartStatus.UnderwayOrder)
            }
        })

        mOrderDetailViewModel.getBottomPartState().observe(this, Observer {
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            // Each new bottom status first puts the map fragment back, then the matching bottom
            // fragment.
            it.bottomPartStatus?.let { bottomStatus ->
                bottomStatus.getContentIfNotHandled()?.let { bottomStatus ->
                    replaceMapFragment()
                    replaceBottomFragment(bottomStatus)
                }
            }

            // The error text is shown once per Event, even if the state object is emitted again.
            it.orderInfoFail?.let {
                it.getContentIfNotHandled()?.let {
                    showStatusMessage(ToastStatus.ERROR, it)
                }
            }
        })

        mOrderDetailViewModel.getOrderStatus().observe(this, Observer {
            // Status 1 and status 3 each queue a prompt; the configured voice text wins and the
            // string resource is only the fallback.
            when (it) {
                1 -> {
                    logError("司机接单了")
                    val speechText = GlobalSettings.getVoiceConfig().specialReceived
                        ?: getString(R.string.special_car_voice_special_received)
                    mTTSBaiduManager.enqueue(speechText)
                }
                3 -> {
                    logError("到达目的地,支付车费")
                    val speechText = GlobalSettings.getVoiceConfig().specialDestination
                        ?: getString(R.string.special_car_voice_specialDestination)
                    mTTSBaiduManager.enqueue(speechText)
                }
            }
        })

        mOrderDetailViewModel.getStrokeStatus().observe(this, Observer {
            when (it) {
                110 -> {
                    logError("确认乘客上车")
                    val speechText = GlobalSettings.getVoiceConfig().specialGetOn
                        ?: getString(R.string.special_car_voice_specialGetOn)
                    mTTSBaiduManager.enqueue(speechText)
                    // Replays a destination change cached from the "8" socket message. It only
                    // does so when it belongs to this order and still carries confirmTime 0, so
                    // the dialog shows once the passenger is on board, and not again while it is
                    // showing.
                    UserCache.getUpdateDestinationBean()?.let { bean ->
                        if (mOrderDetailViewModel.orderId == bean.orderId && bean.confirmTime == 0
                            && updateDestinationFragment?.isAdded != true) {
                            dispatchUpdateDestination(bean)
                        }
                    }
                }
                130 -> {
                    // Stroke status 130 closes the destination dialog if it is still showing.
                    if (updateDestinationFragment?.isAdded == true) {
                        updateDestinationFragment?.dismiss()
                    }
                }
            }
        })

        mSharedViewModel.orderUpdateData.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                it.data?.let { data ->
                    when(it.id){
                        "8"->{
                            // Only an unconfirmed change (confirmTime 0) is cached for replay at
                            // status 110; any other value clears the cache by saving an empty
                            // string.
                            if (it.data?.confirmTime == 0){
                                val json = Gson().toJson(data)
                                UserCache.saveUpdateDestination(json)
                            }else{
                                UserCache.saveUpdateDestination("")
                            }
                            dispatchUpdateDestination(data)
                        }
                        "9"->{
                            logVerbose("司机自动确认修改目的地")
                            // Message "9" reloads the order with isUpdateDriver set instead of
                            // opening the dialog.
                            mOrderDetailViewModel.loadOrderDetail(isUpdateDriver = true)
                        }
                    }
                }
            }
        })


        mOrderDetailViewModel.getPendingEvent().observe(this, Observer {
            if (it != null) {
                // peekContent does not consume the Event, so every emission, including one
                // delivered again, acts. The cached destination change is cleared whether or not
                // the offer was accepted.
                it.peekContent()?.let { offer ->
                    if (offer) mOrderDetailViewModel.loadOrderDetail(isUpdateDriver = true)
                    UserCache.saveUpdateDestination("")
                }
            }
        })
    }

    override fun initEvents() {
        // The status bar was made translucent in initViews, so the title bar guideline is pushed
        // down by its height.
        mBinding.titleBarGuideline.setGuidelineBegin(getStatusBarHeight(this))
        // Throttled back-icon clicks are disposed with the activity's scope; stream errors are
        // only logged.
        mBinding.backIcon.clicksThrottleFirst().`as`(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(Consumer { onBackPressed() }, Consumer<Throwable> { logThrowableTagged(throwable = it) })
    }

    private fun dispatchUpdateDestination(data: OrderUpdateDestinationSocketBean.DataBean) {
        // The countdown subtracts the elapsed serverTime minus recordTime from confirmTime. For
        // confirmTime 60: elapsed 15 gives 45, elapsed 70 gives 0, elapsed 0 gives 60, and
        // confirmTime 0 stays 0.
        val second = when {
            data.serverTime - data.recordTime == 0L -> data.confirmTime
            data.confirmTime != 0 -> {
                if (data.confirmTime > (data.serverTime - data.recordTime)) {
                    (data.confirmTime - (data.serverTime - data.recordTime)).toInt()
                } else {
                    0
                }
            }
            else -> data.confirmTime
        }

        // A new dialog is built on each call and replaces the stored reference, so the isAdded
        // check applies to the new instance only.
        updateDestinationFragment = OrderUpdateDestinationDialogFragment
            .newInstance(data.endAddress.toString(), data.offerPrice.toString(), countDown = second)
        if (updateDestinationFragment != null && !updateDestinationFragment!!.isAdded) {
            updateDestinationFragment?.show(supportFragmentManager,
                updateDestinationFragment!!.javaClass.name)
        }
    }

    /**
     * Replace runs on every bottom-status event, re-adding the same map fragment each time.
     */
    private fun replaceMapFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(mBinding.mapContainer.id, mapFragment)
        transaction.commit()
    }

    private fun replaceBottomFragment(status: BottomPartStatus) {
        val transaction = supportFragmentManager.beginTransaction()
        // WaitReceiver selects the waiting fragment; every other status, including UnderwayOrder
        // from the refresh event, selects the underway fragment.
        val target = if (status == BottomPartStatus.WaitReceiver) waitReceiveFragment else underwayFragment
        transaction.replace(mBinding.bottomInfoContainer.id, target)
        transaction.commit()
    }
}
