/*
 * Collects car details set by the screen, submits them with the last map location through the
 * repository, and maps the returned event stream onto a status LiveData that the screen observes.
 * Loading, idle and failure events each post a fresh status; errors are only logged. AutoDispose
 * ties the subscription to this view model's lifecycle.
 */
package cn.seldenor.modulesharecar.ui.activity.validatecar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.log.logThrowable
import app.map.service.BaiduMapController
import app.share.car.CarRepository
import app.cyvanex.state.HomeState
import app.ordercomment.state.PrivoTecState

import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.viewmodel.BaseMapViewModel

import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

import kotlin.LazyThreadSafetyMode

class PrivoTecValidateCarViewModel : BaseMapViewModel() {
    /**
     * Seeded with a default status so that the null check in updateState does not throw.
     */
    private val state = MutableLiveData(PrivoTecState.Status())
    private val repository by lazy(LazyThreadSafetyMode.NONE) { CarRepository() }

    var type: Int = 0
    var plateNumber: String = ""        //车牌号
    var ownerName: String = ""          //车主名字
    var brandName: String = ""          //品牌
    var colorName: String = ""          //车辆颜色
    var modelName: String = ""          //车辆型号

    private fun getLocationLiveData(): LiveData<LocationBean> {
        return BaiduMapController.getInstance().lastLocation
    }

    fun getState(): LiveData<PrivoTecState.Status> {
        return state
    }

    //提交车辆验证信息，当前定位缺失时经纬度按 0 提交
    fun submitValidation(remark: String) {
        // If submitCarOrder returns null, nothing subscribes and the state never changes.
        repository.submitCarOrder(
            type,
            getLocationLiveData().value?.location?.latitude ?: 0.00,
            getLocationLiveData().value?.location?.longitude ?: 0.00,
            plateNumber,
            ownerName,
            brandName,
            colorName,
            modelName,
            remark
        )?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({ handleEvent(it) }, ErrorConsumer)
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logThrowable(throwable = it)
        }
    }

    //事件处理
    private fun handleEvent(event: HomeState) {
        // Idle sets validateCarResult to true, Failure clears both flags, and any other event is
        // ignored.
        when (event) {
            is HomeState.Loading -> updateState(isLoading = true)
            is HomeState.Idle -> updateState(isComment = true)
            is HomeState.Failure -> updateState()
            else -> Unit
        }
    }

    // 以默认状态为基础发布新状态，当前没有状态值时抛出异常
    private fun updateState(isLoading: Boolean = false, isComment: Boolean = false) {
        // postValue delivers the new status on the main thread later, so reading state.value right
        // after this call may still return the previous status.
        state.value?.run {
            state.postValue(
                PrivoTecState.Status(
                    isLoading = isLoading,
                    validateCarResult = isComment
                )
            )
        } ?: throw NullPointerException("MutableLiveData<${PrivoTecState.Status::class.java}> not contain value.")
    }

}
