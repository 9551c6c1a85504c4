/*
 * Wraps the body of a successful download response in DownProgressResponseBody, handing it the
 * request URL and the optional listener. It logs the status line before deciding.
 */
package app.download.api

import app.log.logTagged
import cn.seldenor.baselibrary.model.bean.DownloadProgressBean
import cn.seldenor.baselibrary.model.http.download.DownProgressResponseBody
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 下载进度拦截器，为响应体附加进度回调
 */

class DownloadProgressInterceptor(val progressListener: ((bean: DownloadProgressBean) -> Unit)?) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The call proceeds first, so the wrapping applies to whatever response the rest of the
        // chain returns.
        val originalResponse = chain.proceed(chain.request())
        logTagged("okhttp", "//《-------------------------------Download Response")
        logTagged("okhttp", String.format("Received response %1\$s %2\$s %3\$s ", originalResponse.code(), originalResponse.message(), originalResponse.request().url()))
        // A failed response or one without a body is not the file: it is returned as is.
        if (!originalResponse.isSuccessful || originalResponse.body() == null) {
            return originalResponse
        }
        // newBuilder keeps the status and headers and swaps only the body; the !! holds because
        // null bodies already returned above.
        return originalResponse.newBuilder()
                .body(DownProgressResponseBody(originalResponse.request().url().toString(), originalResponse.body()!!, progressListener))
                .build()
    }
}
