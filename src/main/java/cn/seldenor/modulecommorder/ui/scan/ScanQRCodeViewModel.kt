/*
 * Decodes a QR code from an image Uri with QrCodeDecoder and reports progress and the decoded text
 * to the activity through LiveData. The activity sets the preview size first, which is stored only
 * in the decoder, then calls scanImageFile. Each Resource the decoder emits updates the loading
 * flag, and a finished decode posts the text wrapped in an Event.
 */
package cn.seldenor.modulecommorder.ui.scan

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.resource.Resource
import app.log.logThrowableTagged
import app.order.scan.QrCodeDecoder

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel

import com.uber.autodispose.autoDispose

/**
 * ScanQRCodeViewModel
 */
class ScanQRCodeViewModel : BaseViewModel() {

    private val mDatRepo: QrCodeDecoder by lazy(LazyThreadSafetyMode.NONE) {
        QrCodeDecoder()
    }

    private val isLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = isLoading

    private val scanResultData = MutableLiveData<Event<String>>()

    /**
     * 解码后的二维码
     */
    val scanResult: LiveData<Event<String>> get() = scanResultData

    /**
     * There is no backing field: reads and writes go straight to the decoder's maxHeight, and
     * previewWidth does the same with maxWidth.
     */
    var previewHeight: Int
        get() = mDatRepo.maxHeight
        set(value) {
            mDatRepo.maxHeight = value
        }

    var previewWidth: Int
        get() = mDatRepo.maxWidth
        set(value) {
            mDatRepo.maxWidth = value
        }


    /**
     * 二维码图片
     */
    fun scanImageFile(fileUri: Uri) {
        mDatRepo.decodeFromUri(fileUri)
            .autoDispose(this)
            .subscribe({
                // A Failure and a Success with null data both post an empty string, which the
                // activity treats as a decode error; stream errors are only logged.
                when (it) {
                    is Resource.Idle, is Resource.Loading -> isLoading.value = true
                    is Resource.Failure -> {
                        isLoading.value = false
                        scanResultData.value = Event("")
                    }
                    is Resource.Success -> {
                        isLoading.value = false
                        scanResultData.value = Event(it.data.orEmpty())
                    }
                }
            }, { logThrowableTagged(throwable = it) })
    }
}
