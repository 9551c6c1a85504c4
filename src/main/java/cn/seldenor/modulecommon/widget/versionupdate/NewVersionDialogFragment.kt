/*
 * Shows an app-update offer as a bottom dialog and, once the user agrees, swaps the layout to a
 * download-progress view and downloads the APK through DownloadApkViewModel. The version data
 * comes from the fragment arguments. initView fills in the notes and the later button and starts
 * listening for clicks. A click on update now goes through startDownload, which may ask for
 * storage permission before it resizes the layout and calls downloadApk. The viewModel's
 * downloadProgress LiveData then drives the bar until a failure or completion event closes the
 * dialog and is passed to callBack.
 */
package cn.seldenor.modulecommon.widget.versionupdate

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.dialogViewModel
import app.loading.Event
import app.log.logThrowable
import app.log.logVerbose
import app.rx.schedulers.autoDispose
import app.rx.schedulers.clicksThrottleFirst
import app.permission.requestPermission
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.model.bean.DownloadProgressBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.DialogCheckNewVersionBinding
import cn.seldenor.modulecommon.model.bean.VersionUpdateBean
import cn.seldenor.modulecommon.viewmodel.download.DownloadApkViewModel
import io.reactivex.Observable
import app.util.DensityUtil

class NewVersionDialogFragment : BaseBindingBottomDialogFragment<DialogCheckNewVersionBinding>() {

    /**
     * requireArguments and the cast to a non-null type both throw if the dialog was not built with
     * a "versionInfo" argument. The NONE lazy mode is suitable because the value is only read from
     * fragment lifecycle and click code.
     */
    private val versionInfo by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getSerializable("versionInfo") as VersionUpdateBean.DataBean }

    private val viewModel by dialogViewModel(DownloadApkViewModel::class)
    /**
     * A single ConstraintSet is reused. Each clone in adjustLayoutToProgress overwrites it with
     * the current constraints of rootLayout.
     */
    private val constraintSet = ConstraintSet()
    /**
     * The callback is a plain field and is not stored in the arguments bundle. Every use is a safe
     * call, so if no callback is set, the events are dropped without error.
     */
    private var callBack: DialogCallBack? = null
    interface DialogCallBack {
        fun onLaterClicked()
        fun onDownloadFailed()
        fun onDownloadSucceeded(apkFilePath: String)
    }

    companion object Factory {
        /**
         * versionInfo goes through the Bundle as a Serializable, while the callback is only
         * attached to this instance.
         */
        fun newInstance(versionInfo: VersionUpdateBean.DataBean, onDialogCallBack: DialogCallBack): DialogFragment {
            val fragment = NewVersionDialogFragment()
            fragment.arguments = bundleOf("versionInfo" to versionInfo)
            fragment.callBack = onDialogCallBack
            return fragment
        }
    }


    /**
     * 将布局调整为显示下载进度的布局。
     */
    private fun adjustLayoutToProgress() {
        // 克隆约束集
        constraintSet.clone(mFragmentBinding.rootLayout)

        // 隐藏信息组
        constraintSet.setVisibility(mFragmentBinding.infoGroup.id,View.GONE)

        // 隐藏稍后再说按钮
        constraintSet.setVisibility(mFragmentBinding.updateLaterButton.id,View.GONE)

        // 显示下载进度组
        constraintSet.setVisibility(mFragmentBinding.downloadProgressGroup.id,View.VISIBLE)

        // 设置根布局高度为100dp
        constraintSet.constrainHeight(mFragmentBinding.rootLayout.id, DensityUtil.dp2px(requireActivity(),100f))

        // 应用约束集到根布局
        constraintSet.applyTo(mFragmentBinding.rootLayout)

        // 设置对话框宽高
        dialog?.window?.let { window ->
            // 设置背景为无色Drawable
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 获取屏幕度量
            val metrics = DisplayMetrics()
            // The full screen width is read here, and the height is fixed to the same 100dp as the
            // root constraint, so the window fits the progress layout.
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

            // 设置窗口布局参数，宽度为屏幕宽度，高度为100dp
            window.setLayout(metrics.widthPixels, DensityUtil.dp2px(requireActivity(),100f))
        }
    }


    /**
     * 监听按钮点击事件。
     */
    private fun observeButtonClicks() {
        // 创建一个Observable，将"Update Now"和"Update Later"按钮的点击事件合并
        Observable.mergeArray(
            mFragmentBinding.updateNowButton.clicksThrottleFirst(),
            mFragmentBinding.updateLaterButton.clicksThrottleFirst()
        ).autoDispose(this).subscribe({
            // The merged stream is matched against view ids. Any other value matches neither
            // branch and is ignored.
            when (it) {
                // 如果是"Update Now"按钮被点击，开始下载更新
                mFragmentBinding.updateNowButton.id -> startDownload()
                // 如果是"Update Later"按钮被点击，关闭对话框
                mFragmentBinding.updateLaterButton.id -> {
                    // The dialog is dismissed before the callback is notified. The same order is
                    // used for the download results.
                    dismiss()
                    callBack?.onLaterClicked()
                }
            }
        }, { logThrowable(throwable = it) })
    }

    /**
     * 监听下载进度的变化。
     */
    @SuppressLint("SetTextI18n")
    private fun observeDownloadProgress() {
        // 监听下载进度的LiveData
        viewModel.downloadProgress.observe(viewLifecycleOwner, object : Observer<Event<DownloadProgressBean>> {
            // A null from getContentIfNotHandled skips the event entirely.
            override fun onChanged(event: Event<DownloadProgressBean>) {
                val bean = event.getContentIfNotHandled()
                if (bean != null) {
                    // Failure is checked first and returns, so a failed event never updates the
                    // bar, even if it also carries progress.
                    if (bean.isFailure) {
                        logVerbose("Download APK Error")
                        // 如果下载失败，关闭对话框
                        dismiss()
                        // 回调下载失败
                        callBack?.onDownloadFailed()
                        return
                    }
                    // Completion forces the display to 100% regardless of the last reported
                    // progress, then hands over the shared apkFilePath from the ViewModel's
                    // companion.
                    if (bean.isDone) {
                        // 设置下载进度为100%
                        mFragmentBinding.downloadProgressText.text = "100%"
                        mFragmentBinding.downloadProgressBar.progress = 100
                        // 如果下载完成，关闭对话框
                        dismiss()
                        // 回调下载完成
                        callBack?.onDownloadSucceeded(DownloadApkViewModel.apkFilePath)
                        return
                    }
                    // 更新进度条进度
                    mFragmentBinding.downloadProgressBar.progress = bean.progress.toInt()
                    // 更新下载进度文本
                    mFragmentBinding.downloadProgressText.text = "${String.format("%.1f", bean.progress)}%"
                }
            }
        })
    }


    /**
     * 开始下载应用程序的方法。
     */
    private fun startDownload() {
        // Android 10 及以上且未处于遗留存储模式时无需申请存储权限，否则先申请存储权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()) {
            // 如果是 Android 10 之前，或者外部存储处于遗留模式，申请存储权限
            requestPermission(
                rxPermission,
                scopeProvider,
                getString(R.string.text_permission_local_storage),
                permissions = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                successAction = {
                    // 权限允许时，调整布局为下载进度，并开始下载应用程序
                    adjustLayoutToProgress()
                    viewModel.downloadApk(versionInfo.downloadUrl?:"")
                },
                failureAction = {
                    // 权限拒绝时，显示错误提示
                    showShortToast(ToastStatus.ERROR, R.string.text_permission_local_storage)
                }
            )
        } else {
            // 直接调整布局为下载进度，并开始下载应用程序
            adjustLayoutToProgress()
            // This branch runs only on API 29 or higher with non-legacy external storage, for
            // example API 30 without legacy mode. API 28 always goes through the permission
            // request above.
            viewModel.downloadApk(versionInfo.downloadUrl?:"")
        }
    }


    /**
     * This replaces any callback given to newInstance, and passing another instance later takes
     * effect for subsequent events.
     */
    fun setCallBack(callBack: DialogCallBack) {
        this.callBack = callBack
    }

    override fun getLayoutId() = R.layout.dialog_check_new_version

    override fun initData() {
        // The observer is tied to viewLifecycleOwner, so it stops receiving updates once the
        // dialog's view is destroyed.
        observeDownloadProgress()
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.updateInfoText.text = versionInfo.updatedInstructions
        // The later button is hidden only when whetherMandatoryUpdate is exactly 1. Any other
        // value, such as 0 or 2, keeps it visible.
        mFragmentBinding.updateLaterButton.visibility = if (versionInfo.whetherMandatoryUpdate == 1) View.GONE else View.VISIBLE
        // 监听按钮点击事件
        observeButtonClicks()
    }

}
