/*
 * Models certification screen states as a closed set: a loaded status, idle, failure, loading and
 * an uploaded image. The companion factories widen each case to CertifyResult, and the two objects
 * are single shared instances.
 */
package app.privotec.cert.state

import cn.seldenor.share.cert.model.bean.ImageBean
import cn.seldenor.share.cert.model.bean.CyvaNexData

sealed class CertifyResult {
    data class CertifyStatus(val cyvaNexStatus: CyvaNexData) : CertifyResult()
    object CertifyIdle : CertifyResult()
    data class CertifyFailure(val error: Throwable) : CertifyResult()
    object CertifyLoading : CertifyResult()

    /**
     * Pairs the image with the caller's type value, unchanged, so a receiver can branch on it.
     */
    data class UpdateImageSuccess(val result: ImageBean, val type: Int) : CertifyResult()

    companion object {
        fun success(cyvaNexStatus: CyvaNexData): CertifyResult = CertifyStatus(cyvaNexStatus)
        fun empty(): CertifyResult = CertifyIdle
        fun error(error: Throwable): CertifyResult = CertifyFailure(error)
        fun loading(): CertifyResult = CertifyLoading
        fun imageSuccess(result: ImageBean, type: Int): CertifyResult = UpdateImageSuccess(result, type)

    }
}
