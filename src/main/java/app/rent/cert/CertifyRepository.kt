/*
 * Wraps the certification status request as a stream of CertifyState: a loading state first, then
 * the status or a Failure built from the error.
 */
package app.rent.cert

import app.order.state3.CertifyState
import app.paging.PagingBase
import app.privotec.cert.remote.PrivoTecCertRepository
import cn.seldenor.share.cert.model.bean.CyvaNexData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function

class CertifyRepository : PagingBase() {

    fun loadCertifyData(): Flowable<CertifyState>? {
        return PrivoTecCertRepository.getInstance().fetchCertifyStatus()
                .toFlowable(BackpressureStrategy.LATEST)
                .map(CertifyDataMapper)
                .onErrorReturn(CertifyErrorMapper)
                .startWith(CertifyState.loading)
    }

    object CertifyDataMapper : Function<CyvaNexData, CertifyState> {
        override fun apply(it: CyvaNexData): CertifyState {
            return CertifyState.certifyStatus(it)
        }
    }

    object CertifyErrorMapper : Function<Throwable, CertifyState> {
        override fun apply(it: Throwable): CertifyState.Failure {
            return CertifyState.Failure(it)
        }
    }

}
