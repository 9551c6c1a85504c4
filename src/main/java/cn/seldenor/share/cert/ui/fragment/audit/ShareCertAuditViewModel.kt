/*
 * Holds the audit screen's state as LiveData and feeds it from the certification status stream of
 * RentCertRemoteDataSource. actionSubscribeEvents subscribes to loadCyvaNex, and handleEvent turns
 * each CertifyResult into a reduce call. reduce then posts a new RentCertViewState built from its
 * arguments and the previous state.
 */
package cn.seldenor.share.cert.ui.fragment.audit

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.privotec.cert.state.CertifyResult
import app.cert.viewstate.RentCertViewState
import app.share.cert.remote.rent.RentCertRemoteDataSource
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.model.bean.ImageBean
import cn.seldenor.share.cert.model.bean.CyvaNexData
import com.uber.autodispose.AutoDispose

class ShareCertAuditViewModel : BaseViewModel() {
    //懒加载rent数据仓库
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { RentCertRemoteDataSource() }

    var from: String = ""

    private val _state: MutableLiveData<RentCertViewState> = MutableLiveData(RentCertViewState())
    fun getState(): LiveData<RentCertViewState> = _state

    private fun reduce(isLoading: Boolean = false,
                       updateImageType: Int = 1,
                       updateImageResult: Event<ImageBean>? = null,
                       certifyResult: Boolean = false,
                       certifyStatus: Event<CyvaNexData>? = null
    ) {
        // reduce needs a current value, which the initial RentCertViewState in _state supplies.
        // When their arguments are null, only updateImageResult and certifyStatus carry over,
        // while loading, image type and certifyResult reset to their defaults. So after
        // CertifyLoading sets isLoading to true, a CertifyFailure calling reduce() posts isLoading
        // false and keeps the last status Event.
        val lastState = _state.value
                ?: throw NullPointerException("MutableLiveData<${RentCertViewState::class.java}> not contain value.")
        _state.postValue(RentCertViewState(isLoading,
                updateImageResult ?: lastState.updateImageResult,
                updateImageType,
                isCertifyResult = certifyResult,
                certifyStatus = certifyStatus ?: lastState.certifyStatus))
    }

    //认证状态图标
    val statusIcon: ObservableInt = ObservableInt(R.mipmap.icon_under_review)

    /**
     * 订阅事件
     */
    fun actionSubscribeEvents() {
        mDataRepo.loadCyvaNex()?.let {
            // The subscription is bound to this view model through AutoDispose. A null stream
            // means nothing is subscribed, and stream errors are only logged.
            it.`as`(AutoDispose.autoDisposable(this))
                    ?.subscribe({ this.handleEvent(it) }, { logThrowable(throwable = it) })
        }
    }

    private fun handleEvent(it: CertifyResult) {
        when (it) {
            is CertifyResult.CertifyStatus -> {
                reduce(certifyStatus = Event(it.cyvaNexStatus))
            }
            is CertifyResult.CertifyLoading -> {
                reduce(isLoading = true)
            }
            is CertifyResult.CertifyFailure -> {
                reduce()
            }
            else -> Unit
        }
    }
}
