/*
 * Drives the boarding-point picker. loadRecommendFences asks PickUpFenceModel for fence area data
 * keyed by fence id, origin code and origin, and turns each Resource it emits into LiveData events
 * for the loading state, fence data, the recommendation list and the fence id. The first success
 * builds recommendList with an extra entry at the front; later successes re-emit the fence id, and
 * with state 2 also post a fence result led by the current pickup. Several properties pass
 * straight through to the model's fields. Only one request is live at a time; a new call,
 * disposeSubscription or onCleared cancels the pending one.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.address

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.resource.Resource
import app.log.logError
import app.log.logThrowable
import app.intercity.fence.area.PickUpFenceModel
import app.data.cache.LocationCache
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.model.bean.FenceAreaHttpBean
import com.uber.autodispose.autoDispose
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode

class GetOnAddressSelectViewModel : BaseViewModel() {

    var addressBean: GetAddressBean? = null
    var fenceEnabled: Boolean = false
    var pickerLocked: Boolean = false
    /**
     * Created on first use; LazyThreadSafetyMode.NONE skips locking, so the first read must come
     * from a single thread.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { PickUpFenceModel() }
    var initialLoad = true
    var selectedClass : ClassesListHttpBean.DataBean? = null
    /**
     * Sent to the model as the fence key; starts as "0" and, when fenceEnabled is true, is
     * replaced by the selected class's id before each request.
     */
    var fenceId = "0"
    var originCode = ""  //起点城市编码
    var origin = "" //起点
    var fencePolygons: MutableList<List<LatLngPoint>> = ArrayList()

    val loading = ObservableBoolean(true)

    private var disposable : Disposable? = null
    var recommendList = ArrayList<FenceAreaHttpBean.RecommendListBean>()
    /**
     * Holds the data of the latest successful response.
     */
    var fenceInfo = FenceAreaHttpBean.DataBean()

    /**
     * Delegates to the model; when it is false, loadRecommendFences takes originCode and origin
     * from selectedClass.
     */
    var isRecommendEnabled: Boolean
        get() = mDataRepo.isStartFromCurrent
        set(enabled) {
            mDataRepo.isStartFromCurrent = enabled
        }

    var poiResult = MutableLiveData<Event<PoiBean>>()

    var pickupConfirmed: Boolean = false

    /**
     * Reads and writes the model's startName; repoOrigin and repoPoi below likewise read and write
     * the model's endName and originPoi.
     */
    var repoOriginCode: String
        get() = mDataRepo.startName
        set(value) {
            mDataRepo.startName = value
        }
    var repoOrigin: String
        get() = mDataRepo.endName
        set(value) {
            mDataRepo.endName = value
        }
    //上车点
    var repoPoi: PoiBean?
        get() = mDataRepo.originPoi
        set(poi) {
            mDataRepo.originPoi = poi
        }
    /**
     * Backs the read-only loadingState: true while a request is idle or loading, false once it
     * succeeds or fails.
     */
    private val loadingLiveData = MutableLiveData<Boolean>(false)
    val loadingState: LiveData<Boolean>
        get() = loadingLiveData
    val fenceResult = MutableLiveData<Event<FenceAreaHttpBean.DataBean>>()
    val fenceData: LiveData<Event<FenceAreaHttpBean.DataBean>>
        get() = fenceResult
    val recommendResult = MutableLiveData<Event<List<FenceAreaHttpBean.RecommendListBean>>>()
    val recommendData: LiveData<Event<List<FenceAreaHttpBean.RecommendListBean>>>
        get() = recommendResult
    val fenceIdResult = MutableLiveData<Event<Int>>()
    val fenceIdData: LiveData<Event<Int>>
        get() = fenceIdResult
    var selectedAddress = ""

    fun loadRecommendFences(state : Int) {
        //防止多次请求一次有效
        if ((null != disposable) && (!disposable!!.isDisposed)) {
            disposable?.dispose() // 切断上一次请求
        }
        // 不可推点
        if (!isRecommendEnabled) {
            // With no class selected, the previous originCode and origin are kept; a null field on
            // the class becomes an empty string.
            selectedClass?.let { classesList ->
                originCode = classesList.originCode ?: ""
                origin = classesList.origin ?: ""
            }
        }

        if (fenceEnabled) {
            // If no class is selected the id becomes an empty string, not the "0" default.
            fenceId = selectedClass?.id ?: ""
        }
        // Stored so that a later call, disposeSubscription or onCleared can cancel it; autoDispose
        // also ties the subscription to this ViewModel's scope.
        disposable = mDataRepo.loadFenceArea(fenceEnabled, fenceId, originCode, origin)
                .autoDispose(this)
                .subscribe({
                    when (it) {
                        is Resource.Idle, is Resource.Loading -> loadingLiveData.value = true
                        is Resource.Success -> {
                            loadingLiveData.value = false
                            logError("-----获取推荐上车点数量111---$state---${it.data.recommends}----------")
                            fenceInfo = it.data
                            // This branch always prepends one entry, so after it runs
                            // recommendList is never empty and later successes take the else
                            // branch, unless the list is cleared or replaced from outside.
                            if (recommendList.isEmpty()) {
                                val data : MutableList<FenceAreaHttpBean.RecommendListBean> = it.data.recommends?.toMutableList() ?: ArrayList()
                                // With fenceId 0 and at least one recommendation, the first entry is a
                                // local-flagged copy of the first recommendation. Otherwise it is built from repoPoi.
                                data.add(0, if (it.data.fenceId == 0 && data.isNotEmpty()) {
                                    data[0].run {
                                        FenceAreaHttpBean.RecommendListBean(address = address, fenceId = fenceId, lat = lat,
                                                lon = lon, name = name, isLocalPoiAddress = true)
                                    }
                                } else {
                                    // Coordinates come from repoPoi when it has a location,
                                    // otherwise from LocationCache; a cached value that does not
                                    // parse as a number becomes 0.0.
                                    FenceAreaHttpBean.RecommendListBean(address = repoPoi?.poiAddress
                                            ?: "", fenceId = it.data.fenceId,
                                            lat = if (null != repoPoi && null != repoPoi?.location) repoPoi!!.location!!.latitude ?: 0.0 else LocationCache.getLat().toDoubleOrNull() ?: 0.0,
                                            lon = if (null != repoPoi && null != repoPoi?.location) repoPoi!!.location!!.longitude ?: 0.0 else LocationCache.getLon().toDoubleOrNull() ?: 0.0,
                                            name = repoPoi?.poiName ?: "",
                                            isLocalPoiAddress = true)
                                })
                                recommendList.clear()
                                recommendList.addAll(data)
                                // The response now holds the ViewModel's own recommendList, while
                                // recommendResult receives the separate data list with the same
                                // entries.
                                it.data.recommends = recommendList
                                fenceResult.value = Event(it.data)
                                recommendResult.value = Event(data)
                            }
                            else {
                                // Unlike the first load, this prepended list is not stored in
                                // recommendList, and nothing here clears pickerLocked once it is
                                // set.
                                if (state == 2) { //把当前上车点加到首位
                                    pickerLocked = true
                                    val data : MutableList<FenceAreaHttpBean.RecommendListBean> = it.data.recommends?.toMutableList() ?: ArrayList()
                                    data.add(0, FenceAreaHttpBean.RecommendListBean(
                                            address = repoPoi?.poiAddress ?: "",
                                            fenceId = it.data.fenceId,
                                            lat = if (null != repoPoi && null != repoPoi?.location) repoPoi!!.location!!.latitude ?: 0.0 else LocationCache.getLat().toDoubleOrNull() ?: 0.0,
                                            lon = if (null != repoPoi && null != repoPoi?.location) repoPoi!!.location!!.longitude ?: 0.0 else LocationCache.getLon().toDoubleOrNull() ?: 0.0,
                                            name = repoPoi?.poiName ?: "",
                                            isLocalPoiAddress = true)
                                    )
                                    it.data.recommends = data
                                    fenceResult.value = Event(it.data)
                                }
                                // Posted on every later success, whatever the state, so observers
                                // get the current fence id even when no fence result is posted.
                                fenceIdResult.value = Event(it.data.fenceId)
                            }
                        }
                        is Resource.Failure -> loadingLiveData.value = false
                    }
                }, { logThrowable(throwable = it) })
    }

    /**
     * 取消当前请求
     */
    fun disposeSubscription() {
        // Cancels the pending request, if any, so none of its later results reach the LiveData
        // fields.
        if (null != disposable && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the ViewModel is destroyed, so a request still in flight cannot post into
        // LiveData afterwards.
        if (null != disposable && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }
}
