/*
 * Rewrites each outgoing request and then sends it: it adds the extra headers from the subclass,
 * merges default fields into form bodies, and turns %40 in the URL back into @. The response is
 * returned unchanged. Subclasses supply the two maps through getExtraHeaders and
 * getDefaultHeaders, and either may return null or empty to skip its step. Private helpers print a
 * request's line, headers and body, and a response's status, headers and buffered body, through
 * logTagged under the okhttp tag.
 */
package app.log.interceptor

import app.log.logTagged
import app.log.LogUtils
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Connection
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * 基础拦截器：追加公共请求头与表单参数
 */
abstract class BaseLogInterceptor : Interceptor {

    companion object {
        @JvmField
        val UTF8: Charset = Charset.forName("UTF-8")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The builder starts from the original request, so its URL, method, body and headers carry
        // over unless a step below changes them.
        val requestBuilder = originalRequest.newBuilder()
        val extraHeaders = getExtraHeaders()
        if (extraHeaders != null && extraHeaders.isNotEmpty()) {
            extraHeaders.forEach {
                // addHeader appends rather than replaces, so a name already on the request ends up
                // with both values.
                requestBuilder.addHeader(it.key, it.value)
            }
        }
        // Only form bodies get the default fields; JSON, multipart and bodiless requests keep
        // their body as is.
        if (originalRequest.body() is FormBody) {
            mergeHeaders(originalRequest, requestBuilder)
        }
        var request: Request? = null
        val body = originalRequest.body()
        var contentType: MediaType? = null
        if (body != null) {
            contentType = body.contentType()
            if (null != contentType) {
                val charset = contentType.charset(UTF8)
            }
        }
        val url = originalRequest.url().url().toString()
        // 还原被编码的 @ 字符
        if (url.contains("%40")) {
            request = requestBuilder.url(url.replace("%40", "@")).build()
        }
        // request stays null when the URL had no %40, and then the builder is built as it is.
        val build = request ?: requestBuilder.build()

        // The response body is not read here, so code further along can still consume it.
        val response = chain.proceed(build)
        val responseBody = response.body()
        var mediaType: MediaType? = null
        if (responseBody != null) {
            mediaType = responseBody.contentType()
            if (mediaType != null) {
                val charset = mediaType.charset(UTF8)
            }
        }

        return response
    }

    /**
     * constructor extra headers
     * @return extra
     */
    abstract fun getExtraHeaders(): Map<String, String>?

    abstract fun getDefaultHeaders(): Map<String, String>?


    private fun mergeHeaders(originalRequest: Request, requestBuilder: Request.Builder) {
        // Entries of this map become form fields in the body, not HTTP headers.
        val maps = getDefaultHeaders()
        if (maps == null || maps.isEmpty()) {
            return
        }
        val requestBody = originalRequest.body()
        if (requestBody is FormBody) {
            val formBody = requestBody
            val size = formBody.size()
            // Keyed by field name, so a repeated field keeps only its last value, and putAll lets
            // a default override a field of the same name. For example, a=1&a=2 with default a=9
            // is sent as a single a=9. HashMap order does not keep the original field order.
            val _maps = HashMap<String, String>(size + 1)
            for (i in 0 until size) {
                val key = formBody.name(i)
                val value = formBody.value(i)
                _maps[key] = value
            }
            _maps.putAll(maps)

            val newFormBodyBuilder = FormBody.Builder()
            for (entry in _maps.entries) {
                newFormBodyBuilder.add(entry.key, entry.value)
            }
            val newRequestBody = newFormBodyBuilder.build()
            // Content-Length is reset because the merged body's size differs from the old one; the
            // original method is reused with the new body.
            requestBuilder.header("Content-Length", newRequestBody.contentLength().toString())
                    .method(originalRequest.method(), newRequestBody)
        }
    }

    @Throws(IOException::class)
    private fun logRequest(request: Request, connection: Connection?) {
        // When no connection is given, HTTP/1.1 is shown as the protocol.
        val protocol = if (connection != null) connection.protocol() else Protocol.HTTP_1_1
        logTagged("okhttp", "//----------------------------》START ${request.method()} Request")
        logTagged("okhttp", String.format("Sending request %1\$s  %2\$s , %3\$s ", request.method(), request.url(), protocol))
        val headers = request.headers()
        if (headers.size() > 0) {
            val count = headers.size()
            for (i in 0 until count) {
                val headerName = headers.name(i)
                // Skip headers from the request body as they are explicitly logged below.
                if (!"Content-Type".equals(headerName, ignoreCase = true) && !"Content-Length".equals(headerName, ignoreCase = true)) {
                    logTagged("okhttp", "$headerName  :  ${headers.value(i)}")
                }
            }
        }
        val requestBody = request.body()
        if (null != requestBody) {
            val contentType = requestBody.contentType()
            if (null != contentType) {
                logTagged("okhttp", "Content-Type : $contentType")
            }
            val contentLength = requestBody.contentLength()
            if (contentLength > 0) {
                logTagged("okhttp", "Content-Length : $contentLength")
            }
            val buffer = Buffer()
            // Multipart bodies are only named. Other bodies are written into a local Buffer and
            // read back as UTF-8 text.
            if (requestBody is MultipartBody) {
                logTagged("okhttp", " -------------->Body START \n Body is MultipartBody... \n ------------>Body END")
            } else {
                requestBody.writeTo(buffer)
                logTagged("okhttp", "-------------->Body START \n ${buffer.readString(Charset.forName("UTF-8"))} \n ---------------->Body END")
            }
        }
        logTagged("okhttp", "//----------------------------》 END ${request.method()} Request")

    }

    @Throws(IOException::class)
    private fun logResponse(response: Response) {
        val responseBody = response.body()
        logTagged("okhttp", "//《------------------------------- Response")

        logTagged("okhttp", String.format("Received response %1\$s %2\$s %3\$s ", response.code(), response.message(), response.request().url()))

        val headers = response.headers()
        if (headers.size() > 0) {
            val count = headers.size()
            for (i in 0 until count) {
                logTagged("okhttp", "${headers.name(i)}  :  ${headers.value(i)}")
            }
        }
        if (null == responseBody) {
            return
        }
        val source = responseBody.source()//获取资源
        // This pulls the whole body into the source's own buffer. Reading a clone leaves that
        // buffer full, so the body can still be consumed after it is printed.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer()
        if (null != buffer) {
            val cloneBuffer = buffer.clone()
            logTagged("okhttp", "<-----Body START \n ${LogUtils.format(cloneBuffer.readString(Charset.forName("UTF-8")))} \n <-----Body END")
        }

        logTagged("okhttp", "//《---------------------------- END HTTP")

    }
}
