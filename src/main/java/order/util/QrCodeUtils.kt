/*
 * Reads QR scan output in two ways. It can take the activity result delivered by ZXing's
 * IntentIntegrator, optionally parsed as ScanDriverBean JSON, or decode a QR image straight from a
 * Bitmap.
 */
package order.util

import android.content.Intent
import android.graphics.Bitmap
import app.log.logThrowable
import app.log.logVerbose
import cn.seldenor.baselibrary.tools.fromJson
import cn.seldenor.modulecommorder.model.bean.ScanDriverBean
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

object QrCodeUtils {


    /**
     * 解析扫码二维码返回的对象
     */
    fun parseScanDriver(requestCode: Int, resultCode: Int, data: Intent): ScanDriverBean? {
        val content = decodeScanResult(resultCode, requestCode, data)
        // An empty scan and a JSON parse failure both end in null; the failure is only logged.
        if (content.isEmpty()) return null
        try {
            return fromJson(content, ScanDriverBean::class.java)
        } catch (e: Exception) {
            logThrowable(throwable = e)
        }
        return null
    }

    /**
     * The scanner's text, or "" when nothing was scanned. Callers pass the result code first, as
     * the module home screens do.
     */
    fun decodeScanResult(resultCode: Int, requestCode: Int, data: Intent): String {
        val scanResult: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // A missing result, null contents or empty contents all map to "", so callers can test the
        // result with isEmpty.
        return if (scanResult?.contents.isNullOrEmpty()) {
            ""
        } else {
            logVerbose("scan qr code result：" + scanResult)
            scanResult?.contents ?: ""
        }
    }

    fun decodeQrBitmap(bitmap: Bitmap): String {
        val width = bitmap.width
        val height = bitmap.height
        // Holds one packed ARGB int per pixel, so memory grows with width times height.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val rgbLuminanceSource = RGBLuminanceSource(width, height, pixels)
        val zXingBinaryBitmap = BinaryBitmap(HybridBinarizer(rgbLuminanceSource))
        val multiFormatReader = MultiFormatReader()
        // ZXing throws when no code is found, and in that case the bitmap is not recycled.
        val result = multiFormatReader.decode(zXingBinaryBitmap)

        // After a successful decode the caller's bitmap is recycled and must not be drawn or read
        // again.
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        return result.text ?: ""
    }


}
