/*
 * Carries rental certification screen state: a loading flag, the last image upload result with its
 * type, a status type, whether certification succeeded, and an Event-wrapped certification status.
 */
package app.cert.viewstate

import app.loading.Event
import cn.seldenor.share.cert.model.bean.ImageBean
import cn.seldenor.share.cert.model.bean.CyvaNexData

data class RentCertViewState(
    val isLoading: Boolean = false,
    val updateImageResult: Event<ImageBean>? = null,
    val updateImageType: Int = 1,
    val statusType: Int = 1,
    val isCertifyResult: Boolean = false,
    val certifyStatus: Event<CyvaNexData>? = null
) {
    override fun toString(): String =
        "RentCertAuthenticationViewState(isLoading=$isLoading, updateImageResult=$updateImageResult, updateImageType=$updateImageType, getStatusType=$statusType, CertifyResult=$isCertifyResult, certifyStatus=${certifyStatus})"

}
