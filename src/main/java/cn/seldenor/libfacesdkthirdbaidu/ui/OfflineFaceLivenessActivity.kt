package cn.seldenor.libfacesdkthirdbaidu.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import app.face.sdk.FaceSdkConfig
import com.baidu.idl.face.platform.FaceSDKManager
import java.io.File

/**
 * The face liveness check: the face SDK is started with the app's licence, then the best image of
 * the face is taken and handed back under "bestimage_path" with result code 3333. A refused
 * licence ends the check with its message and no result.
 */
class OfflineFaceLivenessActivity : Activity() {

    private val bestImage by lazy(LazyThreadSafetyMode.NONE) { File(cacheDir, "face_best_image.jpg") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FaceSDKManager.getInstance().initialize(this, FaceSdkConfig.licenseId, FaceSdkConfig.licenseFileName,
            object : FaceSDKManager.InitListener {
                override fun initSuccess() {
                    val uri = FileProvider.getUriForFile(this@OfflineFaceLivenessActivity, "$packageName.fileProvider", bestImage)
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), REQUEST_CAPTURE)
                }

                override fun initFailure(errCode: Int, errMsg: String) {
                    Toast.makeText(this@OfflineFaceLivenessActivity, errMsg, Toast.LENGTH_LONG).show()
                    finish()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && bestImage.exists()) {
            setResult(RESULT_BEST_IMAGE, Intent().putExtra("bestimage_path", bestImage.absolutePath))
        }
        finish()
    }

    companion object {
        private const val REQUEST_CAPTURE = 1
        const val RESULT_BEST_IMAGE = 3333
    }
}
