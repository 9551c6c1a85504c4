/*
 * Implements PrivoTecCertApi as a shared repository that forwards each call to a PrivoTecService
 * proxy built by createService. Every call passes its response through GlobalHttpErrorHelper's
 * result transformer and then through map. Six methods unwrap the data field and emit it, failing
 * the stream with RestAPIDataEmptyException when data is null. requestPickReturn and
 * submitUserCertify instead emit the whole BaseHttpResultBean. Callers reach the shared instance
 * through getInstance.
 */
package app.privotec.cert.remote

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.baselibrary.model.http.createService
import cn.seldenor.share.cert.model.bean.ImageBean
import cn.seldenor.share.cert.model.bean.Record
import cn.seldenor.share.cert.model.bean.CyvaNexData
import cn.seldenor.share.cert.model.bean.PrivoTecPaymentBean
import app.http.error.GlobalHttpErrorHelper
import app.privotec.cert.api.PrivoTecService
import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import java.io.File
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PrivoTecCertRepository : PrivoTecCertApi {

    /**
     * getInstance returns SingletonHolder.value, so callers that use it share one repository and
     * one service proxy.
     */
    companion object {
        /**
         * kotlin类中的@JvmStatic注解 可以让该方法编译成java的静态函数
         * 这样就可以用 "ClassName.method"直接调用该方法,而不用"ClassName.Companion.method"来获取companion实例后调用该方法
         * @return PrivoTecCertRepository
         */
        @JvmStatic
        fun getInstance() = SingletonHolder.value
    }

    /**
     * The holder is initialized on its first access, which getInstance triggers, so the repository
     * and its service are created at that point rather than earlier.
     */
    object SingletonHolder {
        val value = PrivoTecCertRepository()
    }

    /**
     * Built once per repository instance and shared by every method below.
     */
    private val rentCarApiService = createService(PrivoTecService::class.java)

    /**
     * Calls privoTecCancelPay; GlobalHttpErrorHelper's transformer runs on the response before map
     * unwraps data.
     */
    override fun requestSharePayment(payCode: Int, latitude: Double, longitude: Double, orderId: Int) =
            rentCarApiService.privoTecCancelPay(payCode, latitude, longitude, orderId).compose(GlobalHttpErrorHelper.createResultTransformer())
                    .map {
                        // Throwing inside map sends RestAPIDataEmptyException down the stream as
                        // onError. Emitting a null item instead would fail, because RxJava 2 map
                        // rejects null results.
                        it.data ?: throw RestAPIDataEmptyException("data is empty")
                    }

    override fun requestSharePaymentStatus(payCode: Int) = rentCarApiService.sharedCertifyPay(payCode).compose(GlobalHttpErrorHelper.createResultTransformer())
            .map {
                it.data ?: throw RestAPIDataEmptyException("data is empty")
            }

    /**
     * The map is an identity step, so the transformed result bean itself reaches the caller with
     * nothing unwrapped.
     */
    override fun requestPickReturn(type: Int) = rentCarApiService.pickRefund(type).compose(GlobalHttpErrorHelper.createResultTransformer<BaseHttpResultBean>())
            .map {
                it
            }

    override fun requestSharePaymentRecharge(payCode: Int, latitude: Double, longitude: Double, orderId: Int) =
            rentCarApiService.privoTec(payCode, latitude, longitude, orderId).compose(GlobalHttpErrorHelper.createResultTransformer())
                    .map {
                        it.data ?: throw RestAPIDataEmptyException("data is empty")
                    }

    override fun fetchAdvanceRecords(page: Int, state: Int) =
            rentCarApiService.advancePaymentList(page, state).compose(GlobalHttpErrorHelper.createResultTransformer())
                    .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }

    override fun fetchCertifyStatus() =
            rentCarApiService.getCertifyStatus().compose(GlobalHttpErrorHelper.createResultTransformer())
                    .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }

    override fun uploadDrivingLicense(drivingPhoto: String): Observable<ImageBean> {
        // Builds a form body holding one part named "file", with the file's own name as filename
        // and the type image/png. OkHttp reads the file only when the body is written, so a
        // missing or unreadable path fails during the request, not here.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val requestFile = File(drivingPhoto)
        val formData = MultipartBody.Part.createFormData("file", requestFile.name, RequestBody.create(MediaType.parse("image/png"), requestFile))
        builder.addPart(formData)

        return rentCarApiService.uploadPhoto(builder.build()).compose(GlobalHttpErrorHelper.createResultTransformer())
                .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }

    override fun submitUserCertify(identityFrontUrl: String, identityBackUrl: String, drivingMainUrl: String, drivingMinorUrl: String, identityName: String, identityNumber: String, drivingNumber: String, licenceEndTime: Long, licenceStartTime: Long): Observable<BaseHttpResultBean> {

        // The values mix String and Long, so this is a Map<String, Any> whose keys repeat the
        // parameter names. licenceEndTime comes before licenceStartTime in the parameter list, so
        // callers must pass the end time first.
        val body = mapOf(
                "identityFrontUrl" to identityFrontUrl,
                "identityBackUrl" to identityBackUrl,
                "drivingMainUrl" to drivingMainUrl,
                "drivingMinorUrl" to drivingMinorUrl,
                "identityName" to identityName,
                "identityNumber" to identityNumber,
                "drivingNumber" to drivingNumber,
                "licenceEndTime" to licenceEndTime,
                "licenceStartTime" to licenceStartTime)

        // Like requestPickReturn, this emits the whole result bean rather than its data.
        return rentCarApiService.userCertify(body).compose(GlobalHttpErrorHelper.createResultTransformer<BaseHttpResultBean>())
                .map { it }
    }

}
