/*
 * Loads the car-type list from a CarTypeRepository and turns each Resource state it emits into
 * view state: a loading flag, the car type names wrapped in an Event, and an index list that is
 * kept here and also stored in MiscCache.cachedIds. The selected position is not held here; it is
 * read and written directly on the repository's carTypeId. Each call to loadCarTypes drops the
 * earlier subscription first, so only the latest load updates these values.
 */
package cn.seldenor.modulecommon.viewmodel.cartype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.cache.MiscCache
import app.loading.Event
import app.log.logThrowable
import app.resource.Resource
import carType.CarTypeRepository
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import com.uber.autodispose.AutoDispose.autoDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CommCarTypeViewModel : BaseViewModel() {

    /*
     * 数据仓库
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { CarTypeRepository() }

    private val loadingState = MutableLiveData<Boolean>(false)

    val loading = loadingState as LiveData<Boolean>

    private val carTypeNamesData = MutableLiveData<Event<List<String>>>()

    val carTypeNames: LiveData<Event<List<String>>>
        get() = carTypeNamesData

    /*
     * 服务业务类型索引列表
     */
    private var serviceTypeIndexes = ArrayList<Int>()

    /**
     * Returns the same list instance that each successful load refills in place, so a caller that
     * keeps the reference also sees later loads.
     */
    fun getServiceTypeIndexes(): List<Int> = serviceTypeIndexes

    /**
     * Reads back whatever selectServiceType last stored in the repository.
     */
    fun getSelectedServiceTypePosition() = mDataRepo.carTypeId

    /**
     * 设置车型 id
     * @param position Int
     */
    fun selectServiceType(position: Int) {
        mDataRepo.carTypeId = position
    }

    /**
     * 选中的车型索引
     */
    var selectedTypeIndexes = ArrayList<Int>()

    private var disposable : Disposable? = null

    /**
     * 加载类型信息
     */
    fun loadCarTypes() {
        // Disposes a load that is still running so two loads cannot interleave their updates.
        if (disposable?.isDisposed == false) disposable?.dispose()

         disposable = mDataRepo.loadCarTypes()
                .`as`(autoDisposable(this))
                .subscribe({ b ->
                    when (b) {
                        is Resource.Idle, is Resource.Loading -> {
                            // Assigned with value rather than postValue, so the repository stream
                            // must emit on the main thread.
                            loadingState.value = true
                        }
                        is Resource.Success -> {
                            loadingState.value = false
                            // The list is cleared and refilled rather than replaced, which keeps
                            // the instance handed out by getServiceTypeIndexes current.
                            serviceTypeIndexes.clear()
                            serviceTypeIndexes.addAll(b.data.serviceTypeIndexList)
                            MiscCache.cachedIds = serviceTypeIndexes
                            carTypeNamesData.value = Event(b.data.carTypeNameList)
                        }
                        is Resource.Failure -> {
                            loadingState.value = false
                            logThrowable(throwable = b.error)
                        }
                    }
                }, ErrorConsumer)
    }

    /**
     * Logs errors that end the stream itself, as distinct from failures the repository reports as
     * Resource.Failure.
     */
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

}
