/*
 * Keeps a RentCertViewState in LiveData for the certification screens, plus data-binding fields
 * for uploaded photo URLs, the highlighted step and start and end times. Each repository call
 * returns a stream of CertifyResult, subscribed with AutoDispose. applyResult turns each result
 * into postState arguments, and postState builds a new state from them, keeping the previous image
 * result and certify status when none is given. Errors from the three calls are only logged by the
 * matching handler and post no state.
 */
package cn.seldenor.share.cert.ui.activity.auth

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.log.logThrowable
import app.loading.Event
import app.privotec.cert.state.CertifyResult
import app.cert.viewstate.RentCertViewState
import app.share.cert.remote.rent.RentCertRemoteDataSource
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.model.bean.ImageBean
import cn.seldenor.share.cert.model.bean.CyvaNexData
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

class ShareCertAuthViewModel : BaseViewModel() {

    private val mDataRepo: RentCertRemoteDataSource by lazy(LazyThreadSafetyMode.NONE) { RentCertRemoteDataSource() }

    /**
     * Starts with a default RentCertViewState so that postState finds a previous value.
     * stateLiveData exposes it read-only.
     */
    private val mutableStateLiveData: MutableLiveData<RentCertViewState> = MutableLiveData(RentCertViewState())

    val stateLiveData: LiveData<RentCertViewState>
        get() = mutableStateLiveData

    /**
     * Observable fields.
     */
    val identityFrontUrl = ObservableField<String>()
    val identityBackUrl = ObservableField<String>()
    val drivingMainUrl = ObservableField<String>()
    val drivingMinorUrl = ObservableField<String>()

    /**
     * The initial icons and colours equal the step 16 case of selectStep.
     */
    val step1Icon = ObservableInt(R.drawable.share_car_circle_black)
    val step2Icon = ObservableInt(R.drawable.share_car_circle_gray)
    val step3Icon = ObservableInt(R.drawable.share_car_circle_gray)

    val step1TextColor = ObservableInt(R.color.gray_595f)
    val step2TextColor = ObservableInt(R.color.gray_babc)
    val step3TextColor = ObservableInt(R.color.gray_babc)

    val depositLabel = ObservableField<String>(getString(R.string.share_car_deposit_deposit))

    val startTime = ObservableField<Long>()
    val endTime = ObservableField<Long>()

    var depositAmount: Double = 0.0


    /**
     * @see CertifyResult as param.
     */
    private fun applyResult(result: CertifyResult, step: Int) {
        // Only UpdateImageSuccess uses the step argument as updateImageType; every other result
        // posts type 1. For example, a successful upload with step 17 posts isLoading false, type
        // 17 and Event(result.result), and keeps the earlier certifyStatus.
        when (result) {
            is CertifyResult.UpdateImageSuccess -> {
                postState(false, step, Event(result.result), false, null)
            }

            is CertifyResult.CertifyIdle -> {
                // CertifyIdle is the only case that sets isCertifyResult true, and any later
                // result posts it as false.
                postState(false, 1, null, true, null)
            }

            is CertifyResult.CertifyStatus -> {
                postState(false, 1, null, false, Event(result.cyvaNexStatus))
            }

            is CertifyResult.CertifyLoading -> {
                postState(true, 1, null, false, null)
            }

            is CertifyResult.CertifyFailure -> {
                postState(false, 1, null, false, null)
            }
        }
    }

    /**
     * 通知 [RentCertViewState] 可观察的 [RentCertViewState] 状态更新.
     */
    private fun postState(
	    isLoading: Boolean,
	    updateImageType: Int,
	    updateImageResult: Event<ImageBean>?,
	    isCertifyResult: Boolean,
	    certifyStatus: Event<CyvaNexData>?
    ) {
        // The value read here does not include a postValue still queued for the main thread, so
        // two results arriving quickly both merge with the same earlier state. When several posts
        // are pending, observers get only the last.
        val prevVal: RentCertViewState = mutableStateLiveData.value
            ?: throw NullPointerException("MutableLiveData<${RentCertViewState::class.java}> not contain value.")
        // Null event arguments fall back to the previous ones, so an older image result or status
        // is carried into every later state.
        val newState = RentCertViewState(
            isLoading = isLoading,
            updateImageResult = updateImageResult ?: prevVal.updateImageResult,
            updateImageType = updateImageType,
            isCertifyResult = isCertifyResult,
            certifyStatus = certifyStatus ?: prevVal.certifyStatus
        )
        mutableStateLiveData.postValue(newState)
    }

    /**
     * update step icon & step text color.
     */
    fun selectStep(step: Int) {
        // Steps 16, 17 and 18 highlight the first, second or third step with the black icon and
        // gray_595f text and grey out the other two. Any other value changes nothing.
        when (step) {
            16 -> {
                step1Icon.set(R.drawable.share_car_circle_black)
                step2Icon.set(R.drawable.share_car_circle_gray)
                step3Icon.set(R.drawable.share_car_circle_gray)

                step1TextColor.set(R.color.gray_595f)
                step2TextColor.set(R.color.gray_babc)
                step3TextColor.set(R.color.gray_babc)
            }

            17 -> {
                step1Icon.set(R.drawable.share_car_circle_gray)
                step2Icon.set(R.drawable.share_car_circle_black)
                step3Icon.set(R.drawable.share_car_circle_gray)

                step1TextColor.set(R.color.gray_babc)
                step2TextColor.set(R.color.gray_595f)
                step3TextColor.set(R.color.gray_babc)
            }

            18 -> {
                step1Icon.set(R.drawable.share_car_circle_gray)
                step2Icon.set(R.drawable.share_car_circle_gray)
                step3Icon.set(R.drawable.share_car_circle_black)

                step1TextColor.set(R.color.gray_babc)
                step2TextColor.set(R.color.gray_babc)
                step3TextColor.set(R.color.gray_595f)
            }
        }
    }

    fun recognizeDrivingPhoto(drivingPhoto: String, step: Int) {
        // The step goes to the repository and back to applyResult, so an image success is posted
        // with this step as updateImageType.
        mDataRepo.uploadDrivingPhoto(drivingPhoto, step)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ result: CertifyResult ->
                applyResult(result, step)
            }, RecognizeErrorHandler)
    }


	fun submitCertification(identityName: String, identityNumber: String,drivingNumber: String) {
        // Missing URLs are sent as empty strings and missing times as 0L; nothing is checked here
        // before submitting.
        val identityFrontUrl = this.identityFrontUrl.get() ?: ""
        val identityBackUrl = this.identityBackUrl.get() ?: ""
        val drivingMainUrl = this.drivingMainUrl.get() ?: ""
        val drivingMinorUrl = this.drivingMinorUrl.get() ?: ""
        val et = endTime.get() ?: 0L;
        val st = startTime.get() ?: 0L;

        // Step 0 is passed to applyResult, where it only matters for an UpdateImageSuccess result.
        mDataRepo.submitCertify(
            // identity card photos:
            identityFrontUrl = identityFrontUrl,
            identityBackUrl = identityBackUrl,

            // driving licence photos:
            drivingMainUrl = drivingMainUrl,
            drivingMinorUrl = drivingMinorUrl,

            // identity:
            identityName = identityName,
            identityNumber = identityNumber,

            // driving:
            drivingNumber = drivingNumber,
            endTime = et,
            startTime = st
        )
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ result: CertifyResult ->
                applyResult(result, 0)
            }, SubmitErrorHandler)
    }

    fun loadCertification() {
        // loadCyvaNex may return null. Then nothing is subscribed and no state is posted.
        mDataRepo.loadCyvaNex()
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({ result: CertifyResult ->
                applyResult(result, 0)
            }, FetchErrorHandler)
    }

    /**
     * Each handler is a stateless singleton shared by all instances. It only logs the throwable,
     * so after a failed call stateLiveData keeps whatever was last posted.
     */
    object FetchErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

    object RecognizeErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

    object SubmitErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }
}
