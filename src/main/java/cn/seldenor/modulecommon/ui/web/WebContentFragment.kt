/*
 * Shows a web page in a WebView with a title bar and a progress bar. initView sets up the WebView
 * and its clients first. initData then waits until the main thread's message queue is idle before
 * it reads the "title" and "webUrl" arguments, sets the title and loads the page. The companion
 * navigate builds those same two argument keys. JavaScript is switched on in onResume and off in
 * onStop, and onDestroy blanks and destroys the WebView after setting the destroyed flag that the
 * progress and finish callbacks check.
 */
package cn.seldenor.modulecommon.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.log.logWtf
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.FragmentCommonWebContentBinding
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel

open class WebContentFragment : BaseBindingFragment<FragmentCommonWebContentBinding>() {

  /** 标题栏 ViewModel */
  private val mTitleBarViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)

  override fun getLayoutId(): Int = R.layout.fragment_common_web_content

  override fun initData() {
    // Deferring to an idle pass lets pending main-thread work finish before the page starts
    // loading.
    Looper.myQueue().addIdleHandler {
      arguments?.apply {
        // A missing key yields "", so a bundle without "webUrl" falls through to the blank-page
        // branch.
        val title = getString("title", "")
        val webUrl = getString("webUrl", "")

        mTitleBarViewModel.title.value = title

        if (webUrl.isNotEmpty()) {
          mFragmentBinding.webView.loadUrl(webUrl)
        } else {
          // With no URL, an empty HTML document is loaded with a null base URL, leaving the view
          // blank.
          mFragmentBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        }

      }

      // Returning false removes the idle handler after its first run, so the page loads only once
      // per initData call.
      return@addIdleHandler false
    }
  }

  override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
    initWebView()
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun initWebView() {
    mFragmentBinding.webView.apply {
      settings.apply {
        javaScriptCanOpenWindowsAutomatically = true
        cacheMode = WebSettings.LOAD_DEFAULT

        // 开启 DOM storage API 功能
        javaScriptCanOpenWindowsAutomatically = true
        domStorageEnabled = true
        // 自适应屏幕
        useWideViewPort = true
        loadWithOverviewMode = true
        //缩放
        builtInZoomControls = false
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
      }

      // 滚动条风格设置为流出页面样式
      scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
      // 进度条加载变化
      webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
          // Callbacks that arrive after onDestroy return here without touching the binding.
          if (destroyed) return
          mFragmentBinding.progressBar.progress = newProgress
          super.onProgressChanged(view, newProgress)
        }
      }
      // 加载异常和结束监听
      webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, s: String?) {
          if (destroyed) return
          // Nothing in this class makes the bar visible again, so it stays hidden after the first
          // finished page.
          mFragmentBinding.progressBar.visibility = View.GONE
          super.onPageFinished(view, s)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
          logWtf("load fail web ---------------->$failingUrl" + "  ,errorCode : " + errorCode + " , " + "msg : " + description)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
          // Only URLs starting with "http" (which includes "https") are reloaded in this same
          // WebView; any other scheme, such as "tel:", is dropped.
          if (url.isNotEmpty() && url.startsWith("http")) view.loadUrl(url)
          // Returning true marks every navigation as handled, so the WebView never loads a link by
          // itself.
          return true
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**  是否销毁  */
  private var destroyed = false

  override fun onDestroy() {
    mFragmentBinding.webView.apply {
      // The page is blanked and its history cleared before destroy().
      loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
      clearHistory()
      // The flag is set before destroy(), so callbacks fired during teardown already see it.
      destroyed = true
      destroy()
    }
    super.onDestroy()
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onResume() {
    super.onResume()
    mFragmentBinding.webView.apply {
      // Between onResume and onStop, pages run with JavaScript enabled; once stopped, scripts are
      // turned off.
      settings.javaScriptEnabled = true
    }
  }

  override fun onStop() {
    super.onStop()
    mFragmentBinding.webView.apply {
      settings.javaScriptEnabled = false
    }
  }

  companion object {
    /** 跳转到Web界面  */
    fun navigate(activity: Activity, hostId: Int, actionId: Int, title: String, webUrl: String) {
      val bundle = bundleOf(
        "title" to title,
        "webUrl" to webUrl
      )

      // The bundle keys must match the ones initData reads.
      Navigation.findNavController(activity, hostId).navigate(actionId, bundle)
    }
  }
}
