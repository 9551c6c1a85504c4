package app.glide.request

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

/**
 * Opens the system gallery to pick one image; the chosen image's Uri comes back as the data of the
 * result for [requestCode].
 */
object ImagePicker {

    fun pickImage(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .setType("image/*")
        activity.startActivityForResult(intent, requestCode)
    }
}
