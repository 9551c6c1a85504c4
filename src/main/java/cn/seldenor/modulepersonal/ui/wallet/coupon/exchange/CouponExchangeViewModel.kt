/*
 * Redeems an exchange code. The code comes from a bindable field, is checked for emptiness and is
 * then sent through ExchangeCodeRepository. The repository's Resource states are mapped onto a
 * loading flag and a one-shot result event that the activity observes. Failures clear the loading
 * flag and are logged without a message to the user.
 */
package cn.seldenor.modulepersonal.ui.wallet.coupon.exchange

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulepersonal.R
import com.uber.autodispose.autoDispose
import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import app.util.showStatusRes
import personal.remote.coupon.exchange.ExchangeCodeRepository

class CouponExchangeViewModel : BaseViewModel() {

    /**
     * Wrapping results in Event lets the observer consume each success only once.
     */
    private val _resultData = MutableLiveData<Event<BaseHttpResultBean>>()

    val resultData: LiveData<Event<BaseHttpResultBean>>
        get() = _resultData

    /**
     * Starts false, so no progress dialog shows before the first request.
     */
    private val _loadingData = MutableLiveData(false)

    val loadingData: LiveData<Boolean>
        get() = _loadingData

    private val repository = ExchangeCodeRepository()

    val exchangeCode = ObservableField("")


    fun exchange() {
        // A null or empty code shows an error toast and sends no request.
        if (exchangeCode.get().isNullOrEmpty()) {
            showStatusRes(BaseApplication.INSTANCE,
                ToastStatus.ERROR, R.string.personal_input_exchange_code)
            return
        }
        repository.exchange(exchangeCode.get() ?: "")
            .autoDispose(this)
            .subscribe({
                when (it) {
                    is Resource.Success -> {
                        _loadingData.value = false
                        // A success without data posts null instead of an Event.
                        _resultData.value = it.data?.let { Event(it) }
                    }
                    is Resource.Idle, is Resource.Loading -> {
                        // Idle and Loading both keep the progress dialog visible.
                        _loadingData.value = true
                    }
                    is Resource.Failure -> {
                        _loadingData.value = false
                        logThrowable(throwable = it.error)
                    }
                }
            }, { error ->
                logThrowable(throwable = error)
            })
    }
}
