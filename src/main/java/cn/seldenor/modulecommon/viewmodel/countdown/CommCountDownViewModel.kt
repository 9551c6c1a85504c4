/*
 * Runs a countdown from the CountDown repository and turns each CountDownState it emits into a
 * CountDownViewState, which holds the number plus a suffix and a flag for whether the count is
 * over. startCountDown subscribes for the view model's lifetime and routes every emission through
 * onModuleResult, which subclasses may override. Updates use postValue, so the stream may emit on
 * any thread. lastCountDownNum keeps the newest text so that the final Idle state can repeat it.
 */
package cn.seldenor.modulecommon.viewmodel.countdown

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.log.logThrowable
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import com.uber.autodispose.AutoDispose.autoDisposable
import countDown.CountDown
import countDown.CountDownState
import io.reactivex.functions.Consumer

/**
 * The suffix is appended to every number, so with the default "s" a start of 60 is shown as "60s".
 */
open class CommCountDownViewModel constructor(private val countDonSuffix : String = "s") : BaseViewModel()  {

    /*
     * 数据仓库
     */
    private val dataRepo = CountDown()

    data class CountDownViewState(val countDownNum : String? = "",
                                  val countOver : Boolean = false)

    /**
     * Seeded with an empty, not-over state, so the null checks in onModuleResult throw only if
     * null has been set on it later.
     */
    private val countDownStateData = MutableLiveData<CountDownViewState>(CountDownViewState())

    /**
     * Volatile because it is written from whatever thread the countdown emits on and read again
     * when the Idle emission arrives.
     */
    @Volatile
    private var lastCountDownNum : String? = CountDownViewState().countDownNum

    val countDownState: LiveData<CountDownViewState>
        get() = countDownStateData

    open fun onModuleResult(moduleResult: CountDownState){
        if(moduleResult is CountDownState.CountDownStart){
            countDownStateData.value
                    ?: throw NullPointerException("MutableLiveData<${CountDownViewState::class.java}> not contain value.")
            // With totalNum 10 and suffix "s", this posts "10s" with countOver false.
            lastCountDownNum = "${moduleResult.totalNum}$countDonSuffix"
            countDownStateData.postValue(CountDownViewState(lastCountDownNum, false))
        }else if(moduleResult is CountDownState.CountDownChange){
            countDownStateData.value
                    ?: throw NullPointerException("MutableLiveData<${CountDownViewState::class.java}> not contain value.")
            // Each tick replaces the text; for example, countNum 9 gives "9s".
            lastCountDownNum = "${moduleResult.countNum}$countDonSuffix"
            countDownStateData.postValue(CountDownViewState(lastCountDownNum, false))
        }else if(moduleResult is CountDownState.Idle){
            // Idle marks the countdown as over but keeps the last posted text, which is tracked
            // separately because a pending postValue may not be visible in this read yet.
            val state = countDownStateData.value
                    ?: throw NullPointerException("MutableLiveData<${CountDownViewState::class.java}> not contain value.")
            countDownStateData.postValue(CountDownViewState("${lastCountDownNum ?: state.countDownNum}", true))
        }
    }

    /**
     * 开始倒计时
     */
    fun startCountDown(num : Int){
        // Each call opens a new subscription without ending an earlier one, and autoDisposable
        // ends it together with this view model.
        dataRepo.startCountDown(num).`as`(autoDisposable(this))
                .subscribe({
                    b -> onModuleResult(b)
        } , ErrorConsumer)
    }

    /**
     * Logs stream errors and leaves the view state as it was.
     */
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

}
