package app.glide.request

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

private const val AUTHORITY = "cn.seldenor.zhaoyuncx.passenger.fileProvider"

/** Opens the camera app to take a photo into [photoFile]; the result comes back under [requestCode]. */
fun startCamera(activity: Activity, photoFile: File, requestCode: Int) {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AUTHORITY, photoFile))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    activity.startActivityForResult(intent, requestCode)
}

/** Opens the system picker for one image; its Uri comes back as the result's data under [requestCode]. */
fun openGallery(activity: Activity, requestCode: Int) {
    activity.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), requestCode)
}
