/*
 * Reads an image from a Uri, extracts QR code text from it, and wraps the outcome in a Resource
 * stream. The stream emits loading first, then success with the decoded text. Thrown exceptions
 * and a null bitmap end up as a failure Resource through onErrorReturn, so subscribers never
 * receive an error signal.
 */
package app.order.scan

import android.net.Uri
import app.glide.request.BitmapDecoder
import app.paging.PagingBase
import app.resource.Resource
import app.rx.schedulers.makeBackThreadToMain
import cn.seldenor.baselibrary.base.BaseApplication
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import order.util.QrCodeUtils

/**
 * Description: 从图片中识别二维码
 */
class QrCodeDecoder : PagingBase() {

    /**
     * Both limits are passed to BitmapDecoder.decodeBitmap and can be changed before decodeFromUri
     * is called.
     */
    var maxWidth = 1920
    var maxHeight = 1080

    fun decodeFromUri(fileUri: Uri): Flowable<Resource<String?>> {

        return Flowable.create<String>({ emitter ->
            try {
                val bitmap = BitmapDecoder.decodeBitmap(BaseApplication.INSTANCE, fileUri, maxHeight, maxWidth)
                // A null bitmap ends the stream with an error before any decoding is attempted.
                if (bitmap == null) {
                    emitter.onError(Exception("read code error"))
                    return@create
                }
                val sequence = QrCodeUtils.decodeQrBitmap(bitmap!!)
                if (sequence.isEmpty()) {
                    emitter.onError(Exception("read code error"))
                }
                emitter.onNext(sequence)
                emitter.onComplete()

            } catch (e: Exception) {
                emitter.onError(e)
            }

        }, BackpressureStrategy.LATEST)
                .makeBackThreadToMain()
                .map<Resource<String?>> { Resource.factory.success(it) }
                .onErrorReturn { Resource.factory.failure(it) }
                .startWith(Resource.factory.loading())
    }
}
