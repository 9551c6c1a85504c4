/*
 * Downloads an APK file to a fixed location and reports its progress to the UI. downloadApk first
 * subscribes to the shared DownloadManager progress stream, keeps only the events for the
 * requested URL and delivers each one on the main thread as an Event. It then starts the download
 * itself. A new call disposes the previous progress subscription, so only the latest URL is
 * reported.
 */
package cn.seldenor.modulecommon.viewmodel.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.DownloadProgressBean
import cn.seldenor.baselibrary.model.http.download.DownloadManager
import cn.seldenor.baselibrary.tools.file.getFileSubDir
import com.uber.autodispose.AutoDispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File

class DownloadApkViewModel : BaseViewModel() {

    companion object{
        /**
         * Built once, when the companion is first used: example_app.apk in the "apk" subdirectory
         * from getFileSubDir, so every download targets the same path.
         */
        val apkFilePath = getFileSubDir("apk").absolutePath + File.separator + "example_app.apk"
    }

    private val downloadProgressData = MutableLiveData<Event<DownloadProgressBean>>()

    private var progressDisposable: Disposable? = null

    val downloadProgress: LiveData<Event<DownloadProgressBean>>
        get() = downloadProgressData

    fun downloadApk(fileUrl : String){
        // The UI follows progress through the progress stream, which is watched before the
        // download starts so that a download failing at once still reports its failure.
        // Completion itself is ignored and only errors are logged.
        progressDisposable?.dispose()
        progressDisposable = DownloadManager
                .getInstance()
                .progressFlowable()
                .filter { progressBean -> progressBean.fileTag == fileUrl }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(autoDisposable(this))
                .subscribe({ b -> downloadProgressData.value = Event(b)}, ProgressErrorConsumer)
        // This subscription is not stored, so a later call does not cancel it; autoDisposable ends
        // it together with this view model.
        DownloadManager.getInstance().downloadFile(fileUrl, apkFilePath)
                .`as`(autoDisposable(this))
                .subscribe(DownloadResultConsumer, ErrorConsumer)
    }
    /**
     * Logs errors raised by the progress stream itself; the download keeps its own error handler.
     */
    private object ProgressErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

    private object DownloadResultConsumer : Consumer<Unit>{
        override fun accept(result: Unit) {
        }
    }
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

}
