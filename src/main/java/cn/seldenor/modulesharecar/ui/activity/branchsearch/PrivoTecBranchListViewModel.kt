/*
 * Loads nearby share-car branches for the last known map location and publishes the outcome as a
 * PrivoTecState.Status through stateLiveData. loadNearbyBranches subscribes to the repository
 * stream, and handleEvent turns each HomeState into a new status via copySingleEventFromPreStatus.
 * Each new status is built from the previous one, so an earlier branch list survives loading and
 * failure states. filterBranches is a separate helper that narrows a given list by a text query.
 */
package cn.seldenor.modulesharecar.ui.activity.branchsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.map.service.BaiduMapController
import app.share.car.CarRepository
import app.cyvanex.state.HomeState
import app.ordercomment.state.PrivoTecState
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import cn.seldenor.modulesharecar.model.bean.BranchListBean
import com.uber.autodispose.AutoDispose

/**
 * <pre>
 *    desc  : 共享车网点列表页面的ViewModel
 * </pre>
 */
open class PrivoTecBranchListViewModel : BaseMapViewModel() {

    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { CarRepository() }
    /**
     * Starts with a default Status, because copySingleEventFromPreStatus throws when it finds no
     * value.
     */
    private val _stateLiveData: MutableLiveData<PrivoTecState.Status> = MutableLiveData(PrivoTecState.Status())
    val stateLiveData: LiveData<PrivoTecState.Status> get() = _stateLiveData

    var keyword = ""


    private fun getLocationLiveData(): LiveData<LocationBean> = BaiduMapController.getInstance().lastLocation

    /**
     * Success wraps the data in a new Event and clears loading, Idle sets loading, and Failure
     * only clears loading; the last two keep the previous list, and any other state posts nothing.
     */
    private fun handleEvent(state: HomeState) {
        when (state) {
            is HomeState.MainMapSuccess -> copySingleEventFromPreStatus(branchListResult = Event(state.data))
            is HomeState.Idle -> copySingleEventFromPreStatus(isLoading = true)
            is HomeState.Failure -> copySingleEventFromPreStatus()
            else -> Unit
        }
    }

    /**
     * 以加载状态和网点列表结果生成新的状态，未传入的网点列表结果沿用上一个状态的
     */
    private fun copySingleEventFromPreStatus(isLoading: Boolean = false, branchListResult: Event<List<BranchListBean>>? = null) {
        val s = _stateLiveData.value
            ?: throw NullPointerException("MutableLiveData<${PrivoTecState.Status::class.java}> not contain value.")
        PrivoTecState.Status(
            isLoading = isLoading,
            branchListResult = branchListResult ?: s.branchListResult
        ).let { _stateLiveData.postValue(it) }
    }

    /**
     * 按当前定位请求附近的网点数据
     */
    fun loadNearbyBranches() {
        // Without a known location both coordinates fall back to 0.0; errors are only logged, so
        // the last posted loading flag stays as it was.
        mDataRepo.loadBranches(
            getLocationLiveData().value?.location?.longitude
                ?: 0.0, getLocationLiveData().value?.location?.latitude
                ?: 0.0
        )?.`as`(AutoDispose.autoDisposable<HomeState>(this))?.subscribe({ handleEvent(it) }, { logThrowable(throwable = it) })
    }

    /**
     * Keeps the entries whose name or address contains the query as a case-sensitive substring, in
     * their original order; an empty query keeps every entry, and a null list gives an empty
     * result.
     */
    fun filterBranches(query: String, branchList: List<BranchListBean>?): ArrayList<BranchListBean> {
        if (branchList == null) return arrayListOf()
        val filterList = arrayListOf<BranchListBean>()

        branchList.also {
            // The lambda parameter is the element index, running from 0 to size minus 1.
            repeat(it.size) { size ->
                val name = branchList[size].name
                val address = branchList[size].address
                if (name.contains(query) || address.contains(query)) {
                    filterList.add(branchList[size])
                }
            }
        }
        return filterList
    }
}
