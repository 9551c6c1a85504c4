/*
 * Shows the recommend screen, where each of four text views picks a share channel and asks the
 * view model for share content. When that content arrives through the observed LiveData,
 * shareToMedia sends it through ShareUtils. QQ and QZone go through the storage-permission check
 * first; other channels share at once. The activity forwards activity results to UMShareAPI and
 * releases it on destroy, so the share SDK's callbacks are tied to this screen's lifecycle.
 */
package cn.seldenor.modulepersonal.ui.recommend

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityRecommendBinding
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import app.seldenor.viewmodel.activityViewModel
import ktx.utils.setOnSingleClickListener
import app.permission.requestPermission
import app.util.showStatusRes
import app.share.ShareUtils

class RecommendActivity : CommTitleBarBindingActivity<PersonalActivityRecommendBinding>(), View.OnClickListener {
    private val viewModel by activityViewModel(RecommendViewModel::class)

    /**
     * QQ分享前申请存储权限,Android 10 分区存储下直接分享
     */
    private fun checkLocalStoragePermission(title: String, content: String, shareUrl: String) {
        // Only a Q-or-later device not in legacy storage mode skips the request; older devices, or
        // legacy mode, must grant both read and write storage before the share runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            // A null channel falls back to QQ here, since this path is reached only for QQ-type
            // shares.
            ShareUtils.share(this, viewModel.shareMedia.get()
                ?: SHARE_MEDIA.QQ, title, R.mipmap.icon_launch, content, shareUrl)
        } else {
            // If permission is denied, no share happens and only an error toast with the
            // permission text is shown.
            requestPermission(rxPermission, getScopeProvider(),
                getString(R.string.text_permission_local_storage),
                permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                successAction = {
                    ShareUtils.share(this, viewModel.shareMedia.get()
                        ?: SHARE_MEDIA.QQ, title, R.mipmap.icon_launch, content, shareUrl)
                },
                failureAction = { showStatusRes(ToastStatus.ERROR, R.string.text_permission_local_storage) })
        }
    }

    private fun shareToMedia(title: String, content: String, url: String) {
        // The channel is read when the data arrives, not when it was requested, so it reflects the
        // last button tapped; a null value outside QQ and QZone falls back to WEIXIN.
        when (viewModel.shareMedia.get()) {
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.QZONE -> checkLocalStoragePermission(title, content, url)
            else -> ShareUtils.share(this, viewModel.shareMedia.get()
                ?: SHARE_MEDIA.WEIXIN, title, R.mipmap.icon_launch, content, url)
        }
    }

    override fun initData() {
        setStatusBarGuideline(mBinding.headerTitleBar.headerLayout, mBinding.headerTitleBar.topGuideline)
        initTitleBarData(titleView = mBinding.headerTitleBar.titleText)
        // The back icon routes through the same onClick as the share buttons and ends in
        // onBackPressed.
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener(onClickListener = this)
    }

    override val layoutId: Int
        get() = R.layout.personal_activity_recommend

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share SDK gets the result of the third-party app it launched, so its share callbacks
        // can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.headerTitleBar.leftIcon.id -> onBackPressed()
            // Each share button sets the channel before fetching, because the observer later reads
            // that field to choose where to share.
            mBinding.textViewFirst.id -> {
                viewModel.shareMedia.set(SHARE_MEDIA.QQ)
                viewModel.fetchShareData()
            }
            mBinding.textViewSecond.id -> {
                viewModel.shareMedia.set(SHARE_MEDIA.QZONE)
                viewModel.fetchShareData()
            }
            mBinding.textViewThird.id -> {
                viewModel.shareMedia.set(SHARE_MEDIA.WEIXIN)
                viewModel.fetchShareData()
            }
            mBinding.textViewFourth.id -> {
                viewModel.shareMedia.set(SHARE_MEDIA.WEIXIN_CIRCLE)
                viewModel.fetchShareData()
            }
        }
    }

    override fun onDestroy() {
        // The share SDK is released before the base class tears down the activity.
        UMShareAPI.get(this).release()
        super.onDestroy()
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.personal_recommend_award)
        viewModel.shareData.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // Null title, content or url become empty strings so sharing still proceeds.
                shareToMedia(it.title ?: "", it.content ?: "", it.url ?: "")
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        // Binding the view model and this listener into the layout is what connects the four share
        // text views to onClick.
        mBinding.viewModel = viewModel
        mBinding.onClickListener = this
    }

    companion object {
        /**
         * A BaseActivity caller uses its animated start; any other activity gets a plain explicit
         * intent.
         */
        fun startActivity(context: Activity) {
            when (context) {
                is BaseActivity -> context.startActivityWithAnim(RecommendActivity::class.java)
                else -> context.startActivity(Intent(context, RecommendActivity::class.java))
            }
        }
    }
}
