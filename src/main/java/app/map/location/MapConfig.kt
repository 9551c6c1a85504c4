/*
 * Prepares the Baidu map: copyStyleFile copies a style file from assets under customConfigDir into
 * the app files directory and returns its absolute path, and initBDMap initialises the SDK.
 */
package app.map.location

import android.app.Application
import android.content.Context
import app.log.logWtf
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 描述　地图设置相关
 */

const val STYLE_FILE_NAME = "custom_map_style_config.sty"

fun copyStyleFile(context: Context, customStyleFileName: String = STYLE_FILE_NAME): String? {
    val customStyleFilePath = context.filesDir.absolutePath
    val file = File(customStyleFilePath + "/" + customStyleFileName)
    // An existing copy is reused unchanged, so a newer asset reaches only installs without a copy.
    if (file.exists()) {
        return customStyleFilePath + "/" + customStyleFileName
    }
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null
    try {
        inputStream = context.assets.open("customConfigDir/" + customStyleFileName)
        val buffers = ByteArray(inputStream.available())
        inputStream.read(buffers)
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        outputStream = FileOutputStream(file)
        outputStream.write(buffers)
    } catch (e: IOException) {
        // Read or write failures are only logged; execution still reaches the final return and
        // yields the path.
        logWtf("Copy custom style file failed ${e.stackTrace}")
    } finally {
        try {
            inputStream?.close()
            outputStream?.close()
        } catch (e: IOException) {
            logWtf("Copy custom style file failed ${e.stackTrace}")
            // Only a failure while closing the streams makes the function return null.
            return null
        }
    }
    return customStyleFilePath + "/" + customStyleFileName
}

/**
 * Initialises the SDK first, then sets BD09LL coordinates, matching the bd09ll type
 * LocationClientDelegate requests, and enables HTTPS.
 */
fun Application.initBDMap() {
    SDKInitializer.initialize(this)
    //用此方法设置您使用的坐标类型.
    SDKInitializer.setCoordType(CoordType.BD09LL)
    SDKInitializer.setHttpsEnable(true)
}
