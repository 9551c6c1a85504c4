/*
 * Compile-time constants shared across the app: binding lookup keys, the network timeout, endpoint
 * URLs, photo file naming, the APK suffix and activity request codes.
 */
package app.binding

object AppConstants {
    const val ACTIVITY_MANAGER_KEY = "activityManager"
    const val VIEW_MODEL_KEY = "viewModel"
    const val OKHTTP_KEY = "okhttp"

    const val REQUEST_CODE_FIRST = 1

    // network
    const val TIMEOUT_SECONDS = 10


    const val BASE_URL = "https://api.example/"

    const val API_URL = BASE_URL

    //  外部文件存放目录
    const val PHOTO_DIR = "photo"
    const val FACE_SUFFIX = ".face"
    const val TEMP_CLIP_FACE_FILE = "temp_clip_face.jpg"


    const val APK_SUFFIX = ".apk"

    /**
     * Evaluates to 257, and the crop code below evaluates to 273.
     */
    const val REQUEST_PICK_IMAGE = 256 + 1
    const val REQUEST_CROP_IMAGE = 256 + 17
}
