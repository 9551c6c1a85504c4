/*
 * Hosts a ZXing-based QR scanner screen that returns the decoded text to its caller, either from
 * the live camera view or from a picture picked in the gallery. startScan launches it through
 * IntentIntegrator. initData creates the CaptureManager over the binding's scanner view, and each
 * lifecycle callback forwards to that manager. A gallery pick comes back in onActivityResult and
 * goes to ScanQRCodeViewModel for decoding. The scanResult observer in initEvents then either
 * shows an error or sets an OK result carrying SCAN_RESULT and finishes.
 */
package cn.seldenor.modulecommorder.ui.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent

import androidx.lifecycle.Observer

import app.util.getDisplayMetrics
import app.permission.requestPermission
import app.util.setFullScreenStatusBar
import app.util.showStatusMessage
import app.util.showStatusRes
import app.glide.request.ImagePicker

import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderActivityScanQrCodeBinding

import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.CaptureManager

/**
 * ScanQRCodeActivity
 */
class ScanQRCodeActivity :
    BaseBindingActivity<OrderActivityScanQrCodeBinding>() {

    companion object {
        /**
         * 调用该方法开始扫描二维码
         * `onActivityResult` 方法内的 [com.google.zxing.client.android.Intents.Scan.SCAN_RESULT] 即为二维码内容
         */
        fun startScan(activity: Activity) {
            // Registers this class as the capture screen, limits decoding to QR codes and turns
            // the beep off; the result arrives in the calling activity's onActivityResult.
            IntentIntegrator(activity)
                .setCaptureActivity(ScanQRCodeActivity::class.java)
                .setDesiredBarcodeFormats("QR_CODE")
                .setCameraId(0)
                .setBeepEnabled(false)
                .initiateScan()
        }
    }

    /**
     * 检查存储权限，有权限会直接打开选取照片界面
     */
    private fun checkStoragePermission() {
        val strDesc = getString(R.string.text_desc_permission_storage)
        // Asks for both storage read and write. Only when they are granted does the gallery picker
        // open with request code 4113, which onActivityResult matches. On refusal the same
        // description text is shown as a status message.
        requestPermission(
            rxPermission,
            getScopeProvider(),
            strDesc,
            true,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            // 4113: 相册选图请求码
            successAction = { ImagePicker.pickImage(this, 4113) }
        ) { showStatusMessage(msg = strDesc) }
    }


    // ==============================================  Private Property  ==========================================
    /**
     * 扫码管理
     */
    private var captureManager: CaptureManager? = null


    // ==============================================  ViewModel  ==========================================
    private val mViewModel: ScanQRCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ScanQRCodeViewModel()
    }

    // ==============================================  UI & Event  ==========================================

    /**
     * 点击响应
     */
    inner class ClickHandler {
        // 查看从相册选择图片
        fun onPickImageClick() {
            checkStoragePermission()
        }

        /** 返回处理*/
        fun onBackClick() {
            finishWithAnim()
        }
    }

    // ==============================================  Func  ==========================================

    /**
     * 透明状态栏
     */
    override fun initViews() {
        setFullScreenStatusBar(this)
    }

    override val layoutId: Int = R.layout.order_activity_scan_qr_code


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 4113 that carries a Uri is decoded; cancelled picks and
        // other request codes stop after super handles them.
        if (resultCode == Activity.RESULT_OK && requestCode == 4113 && data != null) {
            data.data?.also {
                mViewModel.scanImageFile(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // captureManager stays null until initData assigns it, so these safe calls, like those in
        // the other lifecycle callbacks, do nothing before then.
        captureManager?.initializeFromIntent(intent, savedInstanceState)
        captureManager?.decode()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view sees each key press first; super runs only when the view does not
        // consume it.
        return mBinding.barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        captureManager?.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        captureManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        captureManager?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle?, outPersistentState: PersistableBundle?) {
        super.onSaveInstanceState(outState!!, outPersistentState!!)
        captureManager?.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager?.onSaveInstanceState(outState)
    }

    override fun initEvents() {
        // Loading state shows or dismisses the progress dialog while a picked image is being
        // decoded.
        mViewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
        })
        mViewModel.scanResult.observe(this, Observer {
            it.getContentIfNotHandled()?.let { str ->
                if (str.isEmpty()) {
                    showStatusRes(ToastStatus.ERROR, R.string.order_text_scan_qr_code_error)
                } else {
                    // The result intent carries the decoded text under SCAN_RESULT, the key that
                    // startScan's callers read, and finishing hands it back to them.
                    val intent = Intent("com.google.zxing.client.android.SCAN").also { intent ->
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                        intent.putExtra("SCAN_RESULT", str)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finishWithAnim()
                }

            }
        })
    }

    override fun initData(bundle: Bundle?) {
        mBinding.handler = ClickHandler()
        // Screen size is passed through the ViewModel to the decoder's maxWidth and maxHeight; for
        // example, a 1080×2340 display sets previewWidth 1080 and previewHeight 2340.
        getDisplayMetrics(this).also {
            mViewModel.previewHeight = it.heightPixels
            mViewModel.previewWidth = it.widthPixels
        }
        captureManager = CaptureManager(this, mBinding.barcodeScanner)
        mBinding.barcodeScanner.setStatusText("")
    }
}
