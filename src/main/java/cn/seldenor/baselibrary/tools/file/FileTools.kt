/*
 * Resolves app-specific file and cache directories, using external storage when it is mounted and
 * internal storage otherwise, and creates directories on demand. Each base path is computed once,
 * on first access, and then reused. getFileDir and getFileSubDir both append a name to the file
 * base and pass it to ensureDir. saveBitmapToGallery writes a JPEG at quality 60 into a folder
 * under the external storage root, then broadcasts a media scan so the gallery picks it up.
 */
package cn.seldenor.baselibrary.tools.file

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import cn.seldenor.baselibrary.base.BaseApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The mount check runs only on first read, so later changes in storage state do not change the
 * chosen path.
 */
private val defaultCacheDirLazy = lazy {
    if (isExternalStorageMounted()) {
        BaseApplication.INSTANCE.externalCacheDir!!.absolutePath
    } else {
        BaseApplication.INSTANCE.cacheDir.absolutePath
    }
}

private val defaultFileDirLazy = lazy {
    if (isExternalStorageMounted()) {
        BaseApplication.INSTANCE.getExternalFilesDir(null)!!.absolutePath
    } else {
        BaseApplication.INSTANCE.filesDir.absolutePath
    }
}

private val defaultCacheDir  by defaultCacheDirLazy

private val defaultFileDir  by defaultFileDirLazy

fun getFileDir(dirName: String): File {
    return ensureDir(defaultFileDir + File.separator + dirName)
}

fun getFileSubDir(dirName: String): File {
    return ensureDir(defaultFileDir + File.separator + dirName)
}

fun isExternalStorageMounted(): Boolean {
    return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}

/**
 * Returns the File whether or not mkdirs succeeded, so callers needing the directory must check it
 * exists.
 */
fun ensureDir(dirPath: String): File {
    val file = File(dirPath)
    if (!file.exists()) {
        file.mkdirs()
    }
    return file
}

/**
 * 保存Bitmap到相册
 */
fun saveBitmapToGallery(context:Context,bmp: Bitmap): Boolean {
    //系统相册目录
    val appDir = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "mycode")
    if (!appDir.exists()) {
        appDir.mkdir()
    }

    // A millisecond timestamp names the file, e.g. 1234567890123.jpg, so saves made within the
    // same millisecond would collide.
    val fileName = System.currentTimeMillis().toString() + ".jpg"
    val file = File(appDir, fileName)

    try {
        val fos = FileOutputStream(file)
        //通过io流的方式来压缩保存图片
        val compressed = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos)
        fos.flush()
        fos.close()
        // 通知图库更新
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        // Returns compress's own result; an IOException from opening or writing leads to false
        // instead.
        return compressed
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return false
}
