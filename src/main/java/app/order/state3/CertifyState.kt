/*
 * Models a certification request as one of four closed states: idle, loading, a CyvaNexData
 * result, or a failure.
 */
package app.order.state3

import cn.seldenor.share.cert.model.bean.CyvaNexData

sealed class CertifyState {
    object Idle : CertifyState()

    object Loading : CertifyState()

    data class CertifyStatus(val certifyStatus: CyvaNexData) : CertifyState()

    data class Failure(val error: Throwable) : CertifyState()

    companion object {
        /**
         * A property rather than a function, so each read yields the one shared Loading object.
         */
        val loading: CertifyState = Loading

        fun certifyStatus(
            cyvaNexStatus: CyvaNexData
        ): CertifyState = CertifyStatus(cyvaNexStatus)

        fun createFailure(error: Throwable): CertifyState = Failure(error)
    }
}
