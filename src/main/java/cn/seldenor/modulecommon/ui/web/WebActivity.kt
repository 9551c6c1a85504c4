/*
 * Hosts a shared WebView screen that opens either with a numeric page type or with a title and
 * URL. The companion's start methods pack the extras, and initWebView sets up the settings and the
 * progress and page callbacks. initEvents defers initFromIntent to the first idle moment of the
 * main queue. From there the pricing type builds its URL locally, other positive types ask
 * WebViewModel for page data that PageObserver turns into a title and URL, and a missing type
 * loads the given URL directly. JavaScript is switched on in onResume and off in onStop, and
 * onDestroy blanks and destroys the WebView.
 */
package cn.seldenor.modulecommon.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import app.data.cache.GlobalSettings
import app.seldenor.viewmodel.activityViewModel
import app.loading.Event
import ktx.utils.setOnSingleClickListener
import app.log.logWtf
import ktx.utils.setRepeatedlyClickListener
import app.util.showStatusMessage
import app.util.TextCodec
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.ActivityWebContentBinding
import cn.seldenor.modulecommon.model.bean.WebPageHttpBean
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity

/**
 * 公共的WebView页面
 */
class WebActivity : CommTitleBarBindingActivity<ActivityWebContentBinding>(), View.OnClickListener {

    /**
     * Page types travel under the "webType" extra; 13 and 14 have no entry in getTypeTitle, so
     * they get an empty title.
     */
    companion object {
        const val TYPE_ABOUT_US = 1 // 关于我们
        const val TYPE_CLAUSE_OF_LAW = 2 // 法律条款
        const val TYPE_USER_GUIDE = 3 // 用户指南
        const val TYPE_USER_AGREEMENT = 4 // 用户协议
        const val TYPE_PRICING_RULES = 5 // 计价规则
        const val TYPE_FAQ = 6 // 常见问题
        const val TYPE_CANCEL_RULES = 7 // 取消规则
        const val TYPE_PRIVACY_AGREEMENT = 8 // 隐私协议
        const val TYPE_COUPON_EXCHANGE_RULES = 9 // 优惠券兑换规则
        const val TYPE_NEED_HELP = 10 // 帮助中心
        const val TYPE_WITHDRAW_RULES = 11 // 提现规则
        const val TYPE_ACTIVE_RECOMMEND_RULE_TEMP = 13
        const val TYPE_VALUATION_EXTRA = 14
        const val TYPE_CUSTOMER_SERVICE = 100 // 客服页面
        const val TYPE_ACTIVE_RECOMMEND_PRIZE = 120 // 推荐有奖规则

        /**
         * The bundle keys must match those read in initFromIntent. Defaults are type 0 (use a
         * valuation ID), an empty valuationId and isAppointment 0.
         */
        fun startWebPage(activity: Activity, pageType: Int, type: Int? = 0, valuationId: String? = "", isAppointment: Int? = 0) {
            (activity as? BaseActivity)?.startActivityWithAnim(WebActivity::class.java,
                    bundleOf(
                            "webType" to pageType,
                            "type" to type,
                            "valuationId" to valuationId,
                            "isAppointment" to isAppointment
                    )) ?: activity.startActivity(Intent(activity, WebActivity::class.java).apply {
                // This path runs when the activity is not a BaseActivity, because the safe cast
                // then yields null.
                putExtras(bundleOf(
                        "webType" to pageType,
                        "type" to type,
                        "valuationId" to valuationId,
                        "isAppointment" to isAppointment))
            })
        }

        fun startWebPageWithUrl(activity: Activity, title: String, webUrl: String) {
            // No "webType" key is put here, so initFromIntent reads -1 and takes the title and URL
            // branch.
            val bundle = bundleOf("title" to title, "webUrl" to webUrl)
            (activity as? BaseActivity)?.startActivityWithAnim(WebActivity::class.java, bundle)
                    ?: activity.startActivity(Intent(activity, WebActivity::class.java).apply { putExtras(bundle) })
        }
    }

    /**
     * Set in onDestroy just before WebView.destroy(); the chrome and view clients check it so that
     * late progress or finish callbacks leave the progress bar alone.
     */
    private var destroyed = false
    private val viewModel: WebViewModel by activityViewModel(WebViewModel::class)

    override fun initData(savedInstanceState: Bundle?) {
        // The base setup runs before the WebView settings and clients are configured.
        super.initData(savedInstanceState)
        initWebView()
    }

    override val layoutId: Int = R.layout.activity_web_content

    override fun initData() {
        setStatusBarGuideline(mBinding.includeTitleBar.headerLayout, mBinding.includeTitleBar.topGuideline)
        initTitleBarData(titleView = mBinding.includeTitleBar.titleText)
        mBinding.includeTitleBar.leftIcon.setOnSingleClickListener(onClickListener = this)
        mBinding.overlayView.setOnSingleClickListener(onClickListener = this)
        // The title bar root is registered with setRepeatedlyClickListener using 3, and its clicks
        // land in onClick.
        mBinding.includeTitleBar.root.setRepeatedlyClickListener(3, this)
    }

    /**
     * Dispatches by view id. A tap on the overlay shows a success status with a decoded text.
     * Clicks on the title bar root reveal the overlay only while the shown title equals the
     * about-us string, so on other pages they do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.includeTitleBar.leftIcon.id -> onBackPressed()
            mBinding.overlayView.id -> showStatusMessage(this, ToastStatus.SUCCESS, TextCodec.decode("UFRBWEk="))
            mBinding.includeTitleBar.root.id -> if (mBinding.includeTitleBar.titleText.text == getString(R.string.text_about_us)) {
                mBinding.overlayView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unmapped types, such as 0, 13 or 14, return an empty string rather than failing.
     */
    private fun getTypeTitle(type: Int): String {
        return when (type) {
            TYPE_ABOUT_US -> getString(R.string.text_about_us)
            TYPE_CLAUSE_OF_LAW -> getString(R.string.text_clause_of_law)
            TYPE_USER_GUIDE -> getString(R.string.text_user_guide)
            TYPE_USER_AGREEMENT -> getString(R.string.text_user_agreement)
            TYPE_PRICING_RULES -> getString(R.string.text_pricing_rules)
            TYPE_FAQ -> getString(R.string.text_faq)
            TYPE_CANCEL_RULES -> getString(R.string.text_cancel_rules)
            TYPE_PRIVACY_AGREEMENT -> getString(R.string.text_privacy_agreement)
            TYPE_COUPON_EXCHANGE_RULES -> getString(R.string.text_coupon_exchange_rules)
            TYPE_NEED_HELP -> getString(R.string.text_need_help)
            TYPE_WITHDRAW_RULES -> getString(R.string.text_withdraw_rules)
            TYPE_CUSTOMER_SERVICE -> getString(R.string.text_customer_service)
            TYPE_ACTIVE_RECOMMEND_PRIZE -> getString(R.string.text_active_recommend_prize_rule)
            else -> ""
        }
    }

    override fun onDestroy() {
        with(mBinding.webView) {
            // Loads a blank page and clears history before destroy(), and raises the flag first so
            // that any callback arriving during teardown returns early.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            destroyed = true
            destroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key walks WebView history first and consumes the event; only when no history is
        // left does it fall through to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack() // goBack()表示返回WebView的上一页面
                return true
            }
            onBackPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        // JavaScript is turned on at every resume and off in onStop, so it stays off while the
        // screen is stopped; initWebView never sets it.
        super.onResume()
        with(mBinding.webView.settings) {
            javaScriptEnabled = true
        }
    }

    override fun onStop() {
        super.onStop()
        with(mBinding.webView.settings) {
            javaScriptEnabled = false
        }
    }

    override fun initEvents() {
        // The idle handler fires once the main queue has no pending messages; returning false
        // unregisters it, so initFromIntent runs only once.
        Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
            override fun queueIdle(): Boolean {
                initFromIntent()
                return false
            }
        })
    }

    /**
     * 处理通过 Intent 传递过来的数据
     */
    private fun initFromIntent() {
        // With no extras nothing is loaded and the title stays unchanged.
        intent?.extras?.let { bundle ->
            val type = bundle.getInt("webType", -1)
            // A missing key gives -1, so 0, negative and missing types all use the title and URL
            // branch.
            if (type > 0) {
                when (type) {
                    TYPE_PRICING_RULES -> {
                        val valuationId = bundle.getString("valuationId", "")
                        val isAppointment = bundle.getInt("isAppointment", 0)
                        // For example, valuationId "42", isAppointment 1 and type 0 give the
                        // announcement base plus "valuation/?valuationId=42&isAppointment=1"; any
                        // non-zero type puts orderId=42 there instead.
                        val url = if (bundle.getInt("type", 0) == 0) {
                            // 采用 Valuation ID
                            "${GlobalSettings.getAnnouncement()}valuation/?valuationId=$valuationId&isAppointment=$isAppointment"
                        } else {
                            // 采用订单 ID
                            "${GlobalSettings.getAnnouncement()}valuation/?orderId=$valuationId&isAppointment=$isAppointment"
                        }
                        loadUrl(url)
                        mTitleBarViewModel.title.value = getTypeTitle(type)
                    }
                    else -> {
                        // The observer is bound to this activity's lifecycle and reacts when
                        // WebViewModel publishes pageData for this type.
                        viewModel.loadPage(type)
                        viewModel.pageData
                                .observe(this@WebActivity, PageObserver(type, this@WebActivity))
                    }
                }
            } else {
                // A blank webUrl loads an empty HTML page instead of calling loadUrl with an empty
                // string.
                val title = bundle.getString("title", "")
                val webUrl = bundle.getString("webUrl", "")
                mTitleBarViewModel.title.value = title
                if (webUrl.isNotEmpty()) {
                    mBinding.webView.loadUrl(webUrl)
                } else {
                    mBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                }
            }
        }
    }

    /**
     * Shared by the pricing branch and PageObserver; an empty URL results in an empty HTML
     * document rather than a load attempt.
     */
    private fun loadUrl(url: String) {
        if (url.isNotEmpty()) {
            mBinding.webView.loadUrl(url)
        } else {
            mBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        with(mBinding.webView.settings) {
            javaScriptCanOpenWindowsAutomatically = true // 设置js可以直接打开窗口，如 window.open()，默认为false
            cacheMode = WebSettings.LOAD_DEFAULT // 设置缓存模式
            domStorageEnabled = true // 开启 DOM storage API 功能
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = false // 关闭webview中缩放按钮
            // Compatibility mode lets the WebView decide which insecure resources may load on
            // secure pages instead of blocking them all.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // The bar is shown once during setup, is advanced by onProgressChanged, and is hidden on
        // the first onPageFinished.
        mBinding.progressBarWebLoading.show()
        mBinding.webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (destroyed) return
                mBinding.progressBarWebLoading.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }
        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (destroyed) return
                mBinding.progressBarWebLoading.hide()
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
                // Load errors are only logged; the page and the progress bar are left as they are.
                logWtf("load fail web ---------------->$failingUrl  ,errorCode : $errorCode , msg : $description")
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true for every URL keeps navigation inside this handler. http and
                // https links reload in the same view, while other schemes are not loaded at all.
                if (url.isNotEmpty() && url.startsWith("http")) {
                    view.loadUrl(url)
                }
                return true
            }
        }
    }

    /**
     * Holds the page type and the activity so that one page-data event can be turned into a title
     * and a URL.
     */
    class PageObserver(private val valuationType: Int, private val activity: WebActivity) : Observer<Event<WebPageHttpBean.DataBean>?> {
        override fun onChanged(t: Event<WebPageHttpBean.DataBean>?) {
            // Only content that getContentIfNotHandled still returns is acted on.
            t?.getContentIfNotHandled()?.also {
                val url = it.url
                val name = it.name

                // 地址和名称都为空时, 仅客服页面使用默认地址
                if (url.isNullOrEmpty() && name.isNullOrEmpty()) {
                    if (valuationType == TYPE_CUSTOMER_SERVICE) {
                        activity.loadUrl(GlobalSettings.getCustomerServiceUrl())
                        activity.mTitleBarViewModel.title.value = activity.getTypeTitle(valuationType)
                    }
                    return
                }
                // The server name takes precedence over the local title: name "FAQ" shows "FAQ",
                // while an empty name with type 6 shows the FAQ string resource.
                if (name.isNullOrEmpty()) {
                    activity.mTitleBarViewModel.title.value = activity.getTypeTitle(valuationType)
                } else {
                    activity.mTitleBarViewModel.title.value = it.name
                }
                // A null URL with a non-empty name becomes "" and loadUrl shows a blank page.
                activity.loadUrl(it.url ?: "")
            }

        }

    }

}
