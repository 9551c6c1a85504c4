package app.glide.request

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import cn.seldenor.baselibrary.base.BaseApplication
import java.io.File

/**
 * Square crops of a picked or captured picture through the system crop screen; the crop is
 * written to a file under the cache folder "clip".
 */
object ClipImageUtils {

    private const val CLIP_DIR = "clip"
    private const val AUTHORITY = "cn.seldenor.zhaoyuncx.passenger.fileProvider"

    private fun clipDir(): File = File(BaseApplication.INSTANCE.cacheDir, CLIP_DIR).apply { mkdirs() }

    /** A new, empty file for the next crop. */
    fun createClipTempFile(): File = File(clipDir(), "clip_${System.currentTimeMillis()}.png")

    /** Where the crop of [fileName] was written. */
    fun getClipFilePath(fileName: String): String = File(clipDir(), fileName).absolutePath

    fun clipFromUri(activity: Activity, requestCode: Int, output: File, source: Uri) {
        val target = FileProvider.getUriForFile(activity, AUTHORITY, output)
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(source, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra("outputX", 300)
            .putExtra("outputY", 300)
            .putExtra("return-data", false)
            .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, target)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .apply { clipData = ClipData.newRawUri(null, target) }
        activity.startActivityForResult(intent, requestCode)
    }

    fun clipFromPath(activity: Activity, requestCode: Int, path: String, output: File) {
        clipFromUri(activity, requestCode, output, FileProvider.getUriForFile(activity, AUTHORITY, File(path)))
    }
}
