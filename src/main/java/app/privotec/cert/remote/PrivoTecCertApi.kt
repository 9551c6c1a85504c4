package app.privotec.cert.remote

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.share.cert.model.bean.ImageBean
import cn.seldenor.share.cert.model.bean.Record
import cn.seldenor.share.cert.model.bean.CyvaNexData
import cn.seldenor.share.cert.model.bean.PrivoTecPaymentBean
import io.reactivex.Observable

interface PrivoTecCertApi {

    /**
     * @param payCode         int    支付方式
     * @param latitude        double 纬度
     * @param longitude       double 经度
     * @param orderId         Int    订单ID
     */
    fun requestSharePayment(
            payCode: Int,
            latitude: Double,
            longitude: Double,
            orderId: Int
    ): Observable<PrivoTecPaymentBean>


    /**
     * 查询支付状态
     * @param payCode   int   支付方式
     */
    fun requestSharePaymentStatus(payCode: Int): Observable<PrivoTecPaymentBean>

    /**
     * 获取还车退款状态
     * @param type      int   类型
     */
    fun requestPickReturn(type: Int): Observable<BaseHttpResultBean>


    /**
     * @param payCode   int    支付方式
     * @param latitude  double 纬度
     * @param longitude double 经度
     * @param orderId   Int    订单ID
     */
    fun requestSharePaymentRecharge(
            payCode: Int,
            latitude: Double,
            longitude: Double,
            orderId: Int
    ): Observable<PrivoTecPaymentBean>


    /**
     * page comes before state; the repository passes both to the service in this order.
     */
    fun fetchAdvanceRecords(
            page: Int,
            state: Int
    ): Observable<BaseJsonListBean<Record>>

    fun fetchCertifyStatus(): Observable<CyvaNexData>

    /**
     * drivingPhoto is a local file path; it is uploaded as a PNG multipart part named "file".
     */
    fun uploadDrivingLicense(drivingPhoto: String): Observable<ImageBean>

    /**
     * licenceEndTime comes before licenceStartTime here; pass both by name to avoid swapping them.
     */
    fun submitUserCertify(
            identityFrontUrl: String,
            identityBackUrl: String,
            drivingMainUrl: String,
            drivingMinorUrl: String,
            identityName: String,
            identityNumber: String,
            drivingNumber: String,
            licenceEndTime: Long,
            licenceStartTime: Long
    ): Observable<BaseHttpResultBean>

}
