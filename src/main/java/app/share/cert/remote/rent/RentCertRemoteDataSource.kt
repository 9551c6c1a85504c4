/*
 * Runs the certification flow as Flowables of CertifyResult: loading the current certification
 * status, uploading a licence photo and submitting the full certification form. Each chain emits a
 * loading state first, then one mapped result, and turns any error into a result item instead of
 * an onError. The two loading values differ: status uses CertifyResult.loading(), while upload and
 * submit use the CertifyLoading object. Status and submit errors become CertifyFailure, while
 * upload errors go through CertifyResult.error. The class extends PagingBase, but no method here
 * calls into it.
 */
package app.share.cert.remote.rent

import app.paging.PagingBase
import app.rx.schedulers.downToMainThread
import app.privotec.cert.remote.PrivoTecCertRepository
import app.privotec.cert.state.CertifyResult
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.share.cert.model.bean.ImageBean
import cn.seldenor.share.cert.model.bean.CyvaNexData
import java.util.concurrent.TimeUnit
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function

class RentCertRemoteDataSource : PagingBase() {
    /**
     * 加载认证状态
     */
    fun loadCyvaNex(): Flowable<CertifyResult>? {
        // The return type is nullable, so callers need safe calls, although this chain itself
        // always returns a Flowable.
        return PrivoTecCertRepository.getInstance().fetchCertifyStatus()
            .toFlowable(BackpressureStrategy.LATEST)
            .map(CyvaNexMapper)
            .onErrorReturn(StatusErrorMapper)
            .startWith(CertifyResult.loading())
    }

    /**
     * 上传驾驶证照片
     */
    fun uploadDrivingPhoto(
        drivingPhoto: String, type: Int
    ): Flowable<CertifyResult> {
        // delay holds the upload result back one second before conversion, and with the default
        // delayError of false an error passes through without waiting. delay runs its timer on
        // RxJava's computation scheduler by default, which is why downToMainThread comes after it.
        return PrivoTecCertRepository.getInstance().uploadDrivingLicense(
            drivingPhoto
        ).delay(1, TimeUnit.SECONDS).toFlowable(BackpressureStrategy.LATEST)
            .downToMainThread()
            .map(ImageMapper(type))
            .onErrorReturn(UploadErrorMapper)
            .startWith(
                CertifyResult.CertifyLoading
            )
    }

    /**
     * 提交认证数据
     * @param identityFrontUrl String
     * @param identityBackUrl String
     * @param drivingMainUrl String
     * @param drivingMinorUrl String
     * @param identityName String
     * @param identityNumber String
     * @param drivingNumber String
     * @param startTime Long
     * @param endTime Long
     * @return Flowable<CertifyResult>
     */
    fun submitCertify(
        identityFrontUrl: String, identityBackUrl: String,
        drivingMainUrl: String, drivingMinorUrl: String,
        identityName: String, identityNumber: String,
        drivingNumber: String, startTime: Long, endTime: Long
    ): Flowable<CertifyResult> {
        // licenceEndTime and licenceStartTime are named arguments, so their reversed order here
        // still binds endTime and startTime correctly. Keep them named if the list is edited.
        return PrivoTecCertRepository.getInstance().submitUserCertify(
            identityFrontUrl, identityBackUrl,
            drivingMainUrl, drivingMinorUrl,
            identityName, identityNumber, drivingNumber,
            licenceEndTime = endTime, licenceStartTime = startTime
        ).toFlowable(BackpressureStrategy.LATEST)
            .map(HttpResultMapper)
            .onErrorReturn(SubmitErrorMapper)
            .startWith(CertifyResult.CertifyLoading)
    }

    private object CyvaNexMapper : Function<CyvaNexData, CertifyResult> {
        override fun apply(it: CyvaNexData): CertifyResult {
            // Wraps the status data as is; no fields are checked here.
            return CertifyResult.success(it)
        }
    }

    private object StatusErrorMapper : Function<Throwable, CertifyResult> {
        override fun apply(it: Throwable): CertifyResult {
            return CertifyResult.CertifyFailure(it)
        }
    }

    private class ImageMapper(
        private val type: Int
    ) : Function<ImageBean, CertifyResult> {
        override fun apply(t: ImageBean): CertifyResult {
            // Passes the caller's type along with the uploaded image, so the subscriber can tell
            // which photo this response answers.
            return CertifyResult.imageSuccess(t, type)
        }
    }

    private object UploadErrorMapper : Function<Throwable, CertifyResult> {
        override fun apply(it: Throwable): CertifyResult {
            return CertifyResult.error(it)
        }
    }

    private object HttpResultMapper : Function<BaseHttpResultBean, CertifyResult> {
        override fun apply(it: BaseHttpResultBean): CertifyResult {
            // The response body is ignored: any response that arrives without an error becomes an
            // empty result.
            return CertifyResult.empty()
        }
    }

    private object SubmitErrorMapper : Function<Throwable, CertifyResult> {
        override fun apply(it: Throwable): CertifyResult {
            return CertifyResult.CertifyFailure(it)
        }
    }
}
