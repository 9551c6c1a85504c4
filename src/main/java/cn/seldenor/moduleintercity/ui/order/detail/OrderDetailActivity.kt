/*
 * Hosts the inter-city order detail screen. It reads the order id from its launch extras into the
 * view model obtained through activityViewModel, starts both order subscriptions, and mirrors the
 * model's loading flag as a progress dialog. The map and bottom-part fragments are placed into
 * their containers once, and the binding receives the view model plus a back handler. Back
 * navigation depends on how the screen was started: with pageType ORDER_LIST it hands the order id
 * and latest status back as a result, otherwise it defers to the app router.
 */
package cn.seldenor.moduleintercity.ui.order.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.activityViewModel
import app.util.getStatusBarHeight
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.intercity.router.InterCityRouters
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityOrderDetailBinding
import cn.seldenor.moduleintercity.ui.order.detail.bottompart.OrderDetailBottomPartFragment
import cn.seldenor.moduleintercity.ui.order.detail.map.OrderDetailMapFragment

class OrderDetailActivity : BaseBindingActivity<InterCityCarActivityOrderDetailBinding>() {
    private val mViewModel: OrderDetailSharedViewModel by activityViewModel(OrderDetailSharedViewModel::class)

    /**
     * Bound into the layout as activityHandler, so a view there runs the same back logic as the
     * system back key.
     */
    inner class BackPressHandler {
        fun goBack() {
            onBackPressed()
        }
    }

    /**
     * Built on first access without synchronization; the same instance is then handed to the
     * transaction in initData.
     */
    private val mMapFragment by lazy(LazyThreadSafetyMode.NONE) {
        OrderDetailMapFragment.newInstance()
    }
    private val mBottomFragment by lazy(LazyThreadSafetyMode.NONE) {
        OrderDetailBottomPartFragment.newInstance()
    }


    override val layoutId: Int get() {
        return R.layout.inter_city_car_activity_order_detail
    }

    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(window, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 50 closes this screen through the same back path,
        // so an ORDER_LIST caller still receives the order result.
        if (resultCode == RESULT_OK) {
            if (requestCode == 50) {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // Only ORDER_LIST launches return a result; start() always passes PUBLISH, so those
        // launches, and launches with no extras, go to the router.
        intent?.extras?.let {
            if (it.getSerializable("pageType") as? PageType == PageType.ORDER_LIST) {
                val intent = Intent()
                intent.putExtra(OrderDetailActivity.ORDER_ID_KEY, mViewModel.orderId)
                // A null status falls back to 0; since the view model starts the status at -1, -1
                // is returned when no update has arrived yet.
                intent.putExtra(OrderDetailActivity.ORDER_STATUS_KEY, mViewModel.orderStatusLive.value
                        ?: 0)
                setResult(RESULT_OK, intent)
                finishWithAnim()
                return
            }
        }
        InterCityRouters.appModuleRouter.navigateBack(this)
    }

    override fun initEvents() {
        intent?.extras?.let {
            // A missing id becomes an empty string, and both subscriptions start only when extras
            // exist.
            mViewModel.orderId = it.getString(OrderDetailActivity.ORDER_ID_KEY) ?: ""
            mViewModel.subscribeOrderInfo()
            mViewModel.subscribeOrderDetail()
        }

        // The view model sets this true on an idle event and false on success or failure, so the
        // dialog spans each load.
        mViewModel.loadingLive.observe(this, Observer { isLoading ->
            if (isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.run {
            activityHandler = BackPressHandler()
            sharedViewModel = this@OrderDetailActivity.mViewModel
            // Pushes the title bar below the status bar, which initViews made translucent.
            titleBarTopGuideline.setGuidelineBegin(getStatusBarHeight(this@OrderDetailActivity))
        }

        // 显示fragment
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .apply {
                    // On recreation the fragment manager restores both fragments itself, so adding
                    // them again would stack duplicates in the containers.
                    add(mBinding.orderDetailMapGroup.id, mMapFragment)
                    add(mBinding.bottomOrderInfoGroup.id, mBottomFragment)
                }.commit()
    }

    companion object {
        const val ORDER_ID_KEY = "orderId"
        const val ORDER_STATUS_KEY = "orderStatus"
        /**
         * Used by startForResult when the caller gives no request code.
         */
        const val DEFAULT_REQUEST_CODE = 0x22

        fun start(activity: Activity, orderId: String) {
            // BaseActivity callers get the animated transition; any other Activity gets a plain
            // startActivity with the same bundle.
            val base = activity as? BaseActivity
            val bundle = bundleOf(ORDER_ID_KEY to orderId,
                    "pageType" to PageType.PUBLISH
            )
            if (base != null) {
                base.startActivityWithAnim(OrderDetailActivity::class.java, bundle)
            } else {
                val intent = Intent(activity, OrderDetailActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }

        enum class PageType {
            PUBLISH,
            ORDER_LIST
        }

        /**
         * Defaults to ORDER_LIST, so the caller's onActivityResult receives orderId and
         * orderStatus when this screen is left by back.
         */
        fun startForResult(
            activity: Activity,
            orderId: String,
            pageType: PageType = PageType.ORDER_LIST,
            requestCode: Int = DEFAULT_REQUEST_CODE
        ) {
            val base = activity as? BaseActivity
            val bundle = bundleOf(ORDER_ID_KEY to orderId,
                    "pageType" to pageType
            )
            if (base != null) {
                base.startActivityWithAnimForResult(OrderDetailActivity::class.java, bundle, requestCode)
            } else {
                val intent = Intent(activity, OrderDetailActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
