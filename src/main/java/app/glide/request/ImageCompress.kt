/*
 * Compresses an image file with the compressor strategy at quality 90, with maximum width and
 * height of 100, and reports progress and results through the given listener.
 */
package app.glide.request

import android.content.Context
import me.shouheng.compress.Compress
import me.shouheng.compress.listener.CompressListener
import me.shouheng.compress.strategy.Strategies
import java.io.File

fun compressImage(context: Context,file :File,listener:CompressListener){
        Compress.with(context,file).setQuality(90).setTargetDir("").setCompressListener(listener)
            .strategy(Strategies.compressor())
            .setMaxHeight(100f)
            .setMaxWidth(100f)
            .setScaleMode(1)
            .launch()
}
