/*
 * Wraps an OkHttp ResponseBody so that reading its content reports download progress. The first
 * call to source() wraps the original source in a counting ForwardingSource and buffers it, and
 * later calls return that same buffered source. Each read adds its byte count to a running total,
 * logs it, and passes a DownloadProgressBean to the optional listener.
 */
package cn.seldenor.baselibrary.model.http.download

import app.log.logTagged

import cn.seldenor.baselibrary.model.bean.DownloadProgressBean

import java.io.IOException

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

internal class DownProgressResponseBody(private val fileUrl: String, private val responseBody: ResponseBody, private val progressListener: ((DownloadProgressBean) -> Unit)? = null) : ResponseBody() {
    private val tag = DownProgressResponseBody::class.java.simpleName
    // BufferedSource 是 okio 库中的输入流，这里就当作是 IO 中的 InputStream 即可
    private var bufferedSourceLazy = lazy { Okio.buffer(source(responseBody.source())) }
    private val bufferedSource: BufferedSource
        get() = bufferedSourceLazy.value

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType {
        // Falls back to application/octet-stream if the response carries no Content-Type.
        return responseBody.contentType() ?: MediaType.parse("application/octet-stream")!!
    }

    override fun source(): BufferedSource {
        return bufferedSource
    }

    private fun source(source: Source): Source = object : ForwardingSource(source) {
        // Running count of bytes read through this body. A read of -1 adds nothing, so the count
        // never decreases.
        var totalRead = 0L
        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            val read = super.read(sink, byteCount)
            // read()  读取的字节数，如果没有更多的数据，则-1
            totalRead += if (-1L != read) read else 0
            // Progress is a percentage of the declared length. For example, 2,500 of 10,000 bytes
            // gives 2500 / 10000 * 100 = 25.0.
            val progress: Float = totalRead.toFloat() / responseBody.contentLength().toFloat() * 100
            logTagged(tag, "文件下载进度-------->> fileTag : $fileUrl" +
                " \n 已下载字节：$totalRead" +
                " \n 总计下载字节： ${responseBody.contentLength()}," +
                "\n 下载进度：$progress")
            // The final flag is true only for the read that returns -1, the end of the stream. On
            // that read totalRead is unchanged.
            progressListener?.invoke(
                DownloadProgressBean(
                    fileUrl,
                    progress,
                    totalRead,
                    responseBody.contentLength(),
                    -1L == read
                )
            )
            // Passes the underlying count through unchanged, -1 included, so callers still see the
            // end of the stream.
            return read
        }
    }
}
