package cn.seldenor.baselibrary.tools.file

import androidx.fragment.app.Fragment
import java.io.File

/**
 * A new, empty file under the cache folder "camera" for a photo the camera app writes (shared with
 * it through the app's FileProvider, whose paths include the cache folder).
 */
fun Fragment.createTempFile(): File =
    File(File(requireContext().cacheDir, "camera").apply { mkdirs() }, "photo_${System.currentTimeMillis()}.jpg")
