/*
 * Downloads a file over HTTP to a local path and broadcasts download progress to subscribers. A
 * lazily built OkHttp client carries a progress interceptor whose listener logs each update and
 * pushes it into a shared relay. Retrofit and the DownloadApi service are built on that client on
 * first use. downloadFile streams the response body into the target file, and progressFlowable
 * exposes the relay, which also gets a failure value when the request or the write fails. The
 * relay replays nothing, so a subscriber must subscribe before the download starts to see its
 * updates.
 */
package cn.seldenor.baselibrary.model.http.download

import app.download.api.DownloadApi
import app.download.api.DownloadProgressInterceptor
import app.log.logThrowable
import app.log.logVerbose
import app.rx.schedulers.makeBackThreadToMain
import cn.seldenor.baselibrary.model.bean.DownloadProgressBean
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * 下载管理
 */
class DownloadManager private constructor()
{
    /**
     * Built on first access, after construction; reading downloadOkHttpClient here triggers the
     * client's lazy, so the order in which these properties are declared does not matter.
     */
    private val retrofitLazy = lazy {
        Retrofit.Builder()
                .baseUrl("https://app.example/").apply {
                    addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(downloadOkHttpClient)
                }.build()
    }

    //进度拦截器和超时设置
    private val okHttpClientLazy = lazy {
        OkHttpClient.Builder().apply {
                    addNetworkInterceptor(createProgressBody())
                    // A connect over 5 s, a wait between reads over 10 s or a write over 20 s
                    // fails the request with a timeout error.
                    connectTimeout(5L, TimeUnit.SECONDS)
                    readTimeout(10L, TimeUnit.SECONDS)
                    writeTimeout(20L, TimeUnit.SECONDS)
                }.build()
    }

    private val apiServiceLazy = lazy { downloadRetrofit.create(DownloadApi::class.java) }

    //进度分发
    private val downloadProgressSubject = PublishRelay.create<DownloadProgressBean>()

    //打印
    private val onDownloadProgressListener: (DownloadProgressBean) -> Unit = { progress ->
        logVerbose("apk下载进度变化：$progress")
        downloadProgressSubject.accept(progress)
    }

    private val downloadApiService: DownloadApi
        get() = apiServiceLazy.value

    private val downloadOkHttpClient: OkHttpClient
        get() = okHttpClientLazy.value

    private val downloadRetrofit: Retrofit
        get() = retrofitLazy.value

    companion object
    {
        @JvmStatic
        fun getInstance(): DownloadManager
        {
            return SingletonHolder.INSTANCE
        }
    }

    /**
     * The JVM initializes the holder on the first getInstance call, so the single instance is
     * created lazily and only once.
     */
    private object SingletonHolder
    {
        val INSTANCE: DownloadManager = DownloadManager()
    }

    /**
     * 生成下载出错时发送的进度
     */
    private fun createProgress(loadUrl: String): DownloadProgressBean
    {
        // Builds the value pushed on a failure: the URL, all numeric fields zero, and the two
        // flags false then true.
        return DownloadProgressBean(loadUrl, 0f, 0L, 0L, false, true)
    }

    private fun createProgressBody(): Interceptor
    {
        return DownloadProgressInterceptor(onDownloadProgressListener)
    }

    @Throws(IOException::class)
    private fun writeBodyToFile(loadUrl: String, body: ResponseBody, filename: String)
    {
        // The old file is deleted and recreated, so a failed copy leaves a partial or empty file,
        // not the previous content.
        val futureStudioIconFile = File(filename)
        if (futureStudioIconFile.exists())
        {
            futureStudioIconFile.delete()
        }
        var outputStream: FileOutputStream? = null
        val bodyStream = body.byteStream() ?: return
        try
        {
            futureStudioIconFile.createNewFile()
            // Copies in 2048-byte chunks; read returns -1 only at end of stream, and a short read
            // writes only the bytes it returned.
            val fileReader = ByteArray(2048)
            outputStream = futureStudioIconFile.outputStream()
            while (true)
            {
                val read = bodyStream.read(fileReader)
                if (read == -1)
                {
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
        } catch (e: IOException)
        {
            // A copy failure is logged and pushed to the relay but not rethrown, so downloadFile
            // still emits Unit; progressFlowable subscribers see the failure value.
            logVerbose("download apk error ----->")
            logThrowable(throwable = e)
            downloadProgressSubject.accept(createProgress(loadUrl = loadUrl))
        } finally
        {
            // Runs on success and failure alike, releasing the file and the response stream, which
            // also lets OkHttp free the connection.
            outputStream?.flush()
            outputStream?.close()
            bodyStream.close()
        }
    }

    /**
     * 下载文件
     * @param fileUrl 文件地址
     * @param saveFilePath 存储地址
     */
    fun downloadFile(fileUrl: String, saveFilePath: String): Flowable<Unit>
    {
        // The whole file is written inside map before Unit is emitted; doOnError pushes the
        // failure value and the error still reaches the subscriber.
        return downloadApiService.downloadFile(fileUrl)
                //写入文件
                .map { writeBodyToFile(loadUrl = fileUrl, body = it, filename = saveFilePath) }
                //出错时发送结束进度
                .doOnError { downloadProgressSubject.accept(createProgress(loadUrl = fileUrl)) }
                //对线程的管理
                .makeBackThreadToMain()
    }

    /**
     * 订阅下载进度
     */
    fun progressFlowable(): Flowable<DownloadProgressBean>
    {
        // BUFFER keeps every update for a slow consumer instead of dropping any; each call returns
        // a new Flowable over the same relay.
        return downloadProgressSubject.toFlowable(BackpressureStrategy.BUFFER)
    }
}
