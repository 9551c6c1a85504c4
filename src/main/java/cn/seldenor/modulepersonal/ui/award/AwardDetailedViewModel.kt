/*
 * Holds the award id and launch state for the detail screen and exposes two LiveData streams. Both
 * streams are fed by RxJava calls bound to this view model through AutoDispose. loadAwardDetail
 * fetches the detail from PersonalRepositoryImpl and wraps each result in an Event. submitAward
 * claims the award through AwardRemoteRepository and turns its Resource states into loading
 * states. The activity sets awardId from the extras and passes it to both calls.
 */
package cn.seldenor.modulepersonal.ui.award

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import app.loading.Event
import app.loading.SimpleLoadingViewState as SimpleLoadingState
import app.personal.api.PersonalRepositoryImpl
import personal.award.AwardRemoteRepository
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulepersonal.model.bean.AwardDetailedBean
import kotlin.LazyThreadSafetyMode
import com.uber.autodispose.AutoDispose

class AwardDetailedViewModel: BaseViewModel() {
    /**
     * Set by the activity from the extras and read back there to decide whether the claim title
     * may show.
     */
    var state = 0

    var awardId: Int = 0

    /**
     * Built on the first submitAward call, with no lazy synchronization.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { AwardRemoteRepository() }
    /**
     * Each value is wrapped in Event, and the activity reads it through getContentIfNotHandled.
     */
    private val awardDetailData = MutableLiveData<Event<AwardDetailedBean>>()
    val awardDetailLiveData: LiveData<Event<AwardDetailedBean>>
        get() = awardDetailData
    private val submitResultData = MutableLiveData<SimpleLoadingState<BaseHttpResultBean>>()
    val submitResultLiveData: LiveData<SimpleLoadingState<BaseHttpResultBean>>
        get() = submitResultData


    fun loadAwardDetail(id: Int = 0) {
        PersonalRepositoryImpl.getInstance().getAwardDetail(id)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe( {
                awardDetailData.value = Event(it)
            },{
                // On error, the last detail (if any) is posted again as a fresh Event, so the
                // screen renders it again. When there is no earlier value, nothing is emitted.
                awardDetailData.value?.peekContent()?.let {
                    awardDetailData.value = Event(it)
                }
            })

    }

    fun submitAward(id: Int = 0){
        // Idle emits loading true, Success emits loading false with the data, and Failure emits
        // loading false with no data. Any other Resource type emits nothing.
        mDataRepo.fetchAwards(id).`as`(AutoDispose.autoDisposable(this)).subscribe {
            when (it) {
                is Resource.Idle -> submitResultData.value = SimpleLoadingState(true)
                is Resource.Success -> submitResultData.value = SimpleLoadingState(false,it.data)
                is Resource.Failure -> submitResultData.value = SimpleLoadingState(false)
                else -> {
                }
            }
        }
    }
}
