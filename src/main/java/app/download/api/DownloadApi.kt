/*
 * Retrofit GET to a per-call URL; @Streaming lets the body be read without buffering it fully
 * first.
 */
package app.download.api

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Flowable<ResponseBody>
}
