/*
 * Loads user info and balance through PersonalRemoteSource and folds every BalanceResult from
 * either stream into UI state. That state is split between observable fields the layout binds to
 * and LiveData the activity observes. handleResult is the single reducer: idle turns loading on;
 * success, failure and coupon change turn it off; success rewrites the balance text; coupon change
 * emits a one-shot Event. The view model also owns the mutable item list the wallet grid shows.
 */
package cn.seldenor.modulepersonal.ui.wallet

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import personal.remote.PersonalRemoteSource
import personal.state.BalanceResult
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.MyWalletItemBean
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

class MyWalletViewModel : BaseViewModel() {
    private val repository = PersonalRemoteSource()
    val balanceText = ObservableField("0.00"+getString(R.string.text_amount_yuan))
    val couponText = ObservableField("0")
    val loadingState = ObservableBoolean(false)
    private val _couponLiveData = MutableLiveData<Event<Int>>()
    private val _loadingLiveData = MutableLiveData<Boolean>(false)
    val couponLiveData: LiveData<Event<Int>>
        get() = _couponLiveData
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData
    /**
     * Both streams share one loading flag, so the last result to arrive wins. For example, a
     * balance success (false) followed by a user-info idle (true) leaves the dialog showing.
     */
    private fun handleResult(state: BalanceResult){
        when(state){
            is BalanceResult.BalanceResultSuccess -> {
                _loadingLiveData.value = false
                // A null or empty balance gives "0.00" plus the yuan suffix; "12.5" gives "12.5"
                // plus the suffix, with no reformatting.
                val text = if(state.result.balance.isNullOrEmpty()) "0.00"+getString(R.string.text_amount_yuan) else "${state.result.balance}"+getString(R.string.text_amount_yuan)

                balanceText.set(text)
            }
            is BalanceResult.BalanceFailure -> {
                _loadingLiveData.value = false
            }
            is BalanceResult.BalanceIdle -> {
                _loadingLiveData.value = true
            }
            is BalanceResult.CouponNumChange -> {
                _loadingLiveData.value = false
                _couponLiveData.value = Event(state.userData.couponNum)

            }
        }
    }

    /**
     * Built once per view model and mutable, so MyWalletActivity can remove entries before handing
     * it to the adapter.
     */
    val myWalletList by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<MyWalletItemBean>(
                MyWalletItemBean(25, R.mipmap.wallet_invoice, getString(R.string.personal_invoice)),
                MyWalletItemBean(23, R.mipmap.wallet_bill, getString(R.string.personal_record))
        )
    }

    fun loadData(){
        // The two requests are independent subscriptions whose results can arrive in any order,
        // and both feed handleResult. Because loadData runs on each resume, every call opens a new
        // pair.
        repository.getUserInfo().`as`(AutoDispose.autoDisposable<BalanceResult>(this)).subscribe(Consumer{
            handleResult(it)
        }, RecordErrorLogger)
        repository.getBalance().`as`(AutoDispose.autoDisposable<BalanceResult>(this)).subscribe(Consumer{
            handleResult(it)
        }, AccountErrorLogger)
    }
}
