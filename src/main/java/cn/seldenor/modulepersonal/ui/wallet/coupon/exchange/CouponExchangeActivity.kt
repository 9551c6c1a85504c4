/*
 * Shows the coupon exchange screen, where a code typed into the bound view model is submitted for
 * redemption. initEvents sets up the title bar and observes two LiveData streams: loadingData
 * toggles the progress dialog, and resultData shows a success toast and closes the screen. onClick
 * routes the back icon, the rules icon, which opens a web page, and the submit button, which calls
 * exchange().
 */
package cn.seldenor.modulepersonal.ui.wallet.coupon.exchange

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityCouponExchangeBinding
import app.seldenor.viewmodel.activityViewModel
import ktx.utils.setOnSingleClickListener
import app.util.showStatusRes

class CouponExchangeActivity : CommTitleBarBindingActivity<PersonalActivityCouponExchangeBinding>(), View.OnClickListener {

    companion object {

        /**
         * BaseActivity callers get the animated start; any other Activity starts the screen with a
         * plain Intent.
         */
        fun start(context: Activity) {
            val activity = context as? BaseActivity

            if (activity != null) {
                activity.startActivityWithAnim(CouponExchangeActivity::class.java)
            } else {
                context.startActivity(Intent(context, CouponExchangeActivity::class.java))
            }
        }
    }

    private val mViewModel: CouponExchangeViewModel by activityViewModel(CouponExchangeViewModel::class)

    override val layoutId: Int get() {
        return R.layout.personal_activity_coupon_exchange
    }


    override fun initEvents() {
        // 标题栏
        mTitleBarViewModel.run {
            // The right icon is shown and the back arrow hidden, and the right icon leads to the
            // exchange rules page in onClick.
            rightVisible.set(true)
            backVisible.set(false)
            title.value = this@CouponExchangeActivity.getString(R.string.personal_text_exchange_coupon_title)
            rightIcon.value = R.mipmap.icon_directions
        }
        // true shows the loading dialog and false dismisses it, mirroring the Resource states set
        // in CouponExchangeViewModel.exchange().
        mViewModel.loadingData.observe(this, Observer {
            if (it) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
        })
        // Event.getContentIfNotHandled() lets the success toast and closePage run once per result, even
        // if the observer is attached again.
        mViewModel.resultData.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                showStatusRes(BaseApplication.INSTANCE,
                    ToastStatus.SUCCESS, R.string.personal_text_exchange_success)
                finishWithAnim()
            }
        })
    }

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Paints the window background white behind the layout.
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))

        // 点击监听
        mBinding.setClickListener(this)
        // 设置绑定的 ViewModel
        mBinding.setViewModel(mViewModel)
    }

    /**
     * Fits the header to the status bar, hands the title and right icon to the title bar model,
     * and registers both header icons for clicks.
     */
    override fun initData() {
        setStatusBarGuideline(
            mBinding.headerTitleBar.headerLayout,
            mBinding.headerTitleBar.topGuideline
        )
        initTitleBarData(
            titleView = mBinding.headerTitleBar.titleText,
            rightIcon = mBinding.headerTitleBar.rightIcon
        )
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener(onClickListener = this)
        mBinding.headerTitleBar.rightIcon.setOnSingleClickListener(onClickListener = this)
    }

    /**
     * Branches compare view ids, so each click reaches exactly one action: back, rules page, or
     * exchange.
     */
    override fun onClick(view: View) {
        when (view.id) {
            mBinding.headerTitleBar.leftIcon.id -> onBackPressed()

            mBinding.headerTitleBar.rightIcon.id -> {
                WebActivity.startWebPage(this, WebActivity.TYPE_COUPON_EXCHANGE_RULES)
            }

            mBinding.submitText.id -> mViewModel.exchange()
        }
    }

}
