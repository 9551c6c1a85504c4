/*
 * Backs a car-selection screen and its dialogs with one LiveData status that observers read. Each
 * load method subscribes to a repository stream of HomeState values. The subscription is bound to
 * this ViewModel's lifetime through AutoDispose. Every emission goes through handleEvent, which
 * maps it to a partial update. copySingleEventFromPreStatus then merges that update with the
 * previous Status. Stream errors are only logged, so a failed load leaves uiState as it was.
 */
package cn.seldenor.modulesharecar.ui.activity.branchcardetailed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.map.service.BaiduMapController
import app.share.car.CarRepository
import app.ordercomment.state.PrivoTecState
import app.cyvanex.state.HomeState
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import cn.seldenor.modulesharecar.model.bean.CarListBean
import cn.seldenor.share.cert.model.bean.CyvaNexData
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

class PrivoTecBranchCarDetailedViewModel : BaseMapViewModel() {

    var selectedCar: CarListBean? = null
    /**
     * Starts at 0 and is exposed read-only through countLiveData; no method here changes it.
     */
    val mutableCountLiveData = MutableLiveData(0)
    val countLiveData: LiveData<Int>
        get() = mutableCountLiveData
    /**
     * Shown as plain text by the appointment dialog.
     */
    var pickUpLocation: String = ""
    /**
     * Sent as the page argument of loadNearbyCars; nothing here advances it.
     */
    var pageNum = 0
    var cityName: String = ""

    /**
     * The NONE mode skips synchronization, so the first load call should come from a single
     * thread.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) {
        CarRepository()
    }

    /**
     * Read from the map controller singleton on every access, so it always gives the latest fix,
     * and its value may be null.
     */
    private val locationData: LiveData<LocationBean>
        get() = BaiduMapController.getInstance().lastLocation


    /**
     * Seeded with a default Status so the merge step finds a value to copy from.
     */
    private val mutableUiState = MutableLiveData(PrivoTecState.Status())
    val uiState: LiveData<PrivoTecState.Status>
        get() = mutableUiState

    /**
     * 相应状态下处理事件
     */
    private fun HomeState.handleEvent() {
        // Only these five states change uiState. Any other state is ignored and leaves the current
        // status untouched.
        when (this) {
            is HomeState.CertifyStatus -> {
                // 认证信息
                copySingleEventFromPreStatus(certify = Event(this.cyvaNexStatus))
            }
            is HomeState.MainBranchCarListSuccess -> {
                // 车辆列表数据
                copySingleEventFromPreStatus(branchCarList = Event(this.data))
            }
            is HomeState.ConfirmOrderSuccess -> {
                // 获取确定车辆后订单详情
                copySingleEventFromPreStatus(confirmOrder = Event(this.orderId))
            }
            is HomeState.Idle -> copySingleEventFromPreStatus(loading = true)
            is HomeState.Failure -> copySingleEventFromPreStatus(loading = false)
            else -> Unit
        }
    }

    /**
     * 状态改变
     */
    private fun copySingleEventFromPreStatus(
        loading: Boolean = false,
        branchCarList: Event<List<CarListBean>>? = null,
        confirmOrder: Event<Int>? = null,
        certify: Event<CyvaNexData>? = null
    ) {
        // Fields not passed in are carried over as the same Event objects. For example, a
        // CertifyStatus arriving after a car list keeps branchCarListResult and sets
        // certifyResult. Because loading defaults to false, every success clears the loading flag.
        val preStatus = mutableUiState.value
            ?: throw NullPointerException("MutableLiveData<${PrivoTecState.Status::class.java}> not contain value.")
        // postValue lets stream callbacks on any thread update the state; observers receive it
        // later on the main thread.
        mutableUiState.postValue(
            PrivoTecState.Status(
                isLoading = loading,
                branchCarListResult = branchCarList ?: preStatus.branchCarListResult,
                certifyResult = certify ?: preStatus.certifyResult,
                confirmOrderResult = confirmOrder ?: preStatus.confirmOrderResult
            )
        )
    }

    var carTypeId: String = ""

    /**
     * Sends carTypeId and cityName with the paging arguments to the repository. The confirmOrder
     * stream can emit a ConfirmOrderSuccess carrying an order id.
     */
    fun loadCarList(page: Int, pageSize: Int) {
        mDataRepo.confirmOrder(carTypeId, cityName, page, pageSize)
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe(
                {
                    it.handleEvent()
                },
                CarListErrorLogger
            )
    }

    /**
     * 加载附近车辆
     */
    fun loadNearbyCars() {
        // Without a location fix, both coordinates fall back to 0.0, and that point is sent as the
        // position.
        val longitude = locationData.value?.location?.longitude ?: 0.0
        val latitude = locationData.value?.location?.latitude ?: 0.0
        mDataRepo.loadNearbyCars(longitude, latitude, pageNum)
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe(
                {
                    it.handleEvent()
                },
                NearbyErrorLogger)
    }

    /**
     * 加载默认车辆
     */
    fun loadDefaultCar() {
        mDataRepo.loadCyvaNexCar()
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe(
                {
                    it.handleEvent()
                },
                DefaultErrorLogger)
    }

    /**
     * The three loggers behave the same; none of them posts a Failure state, so an error does not
     * reset isLoading.
     */
    private object CarListErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    private object DefaultErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    private object NearbyErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }
}
