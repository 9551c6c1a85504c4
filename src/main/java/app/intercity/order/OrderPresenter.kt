/*
 * Builds RxJava streams for the intercity order page. Each stream first emits a loading state and
 * then one result state: a list of classes, date tabs or driver info, or a failure state on any
 * error. The caller sets the public query fields before calling fetchOrders or loadLocalOrders,
 * because those values are read at call time to build the request. loadLocalOrders also keeps the
 * tabs it loads in dateTabs. The failure mappers drop the throwable, so a failed stream carries no
 * cause.
 */
package app.intercity.order

import app.data.cache.GlobalSettings
import app.intercity.remote.InterCityCarRepository
import app.log.logWtf
import app.order.state2.ClassesPageState
import app.paging.PagingBase
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import cn.seldenor.moduleintercity.model.bean.ClassesDateTabBean
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.model.bean.DriverHttpBean
import cn.seldenor.moduleintercity.model.local.InterCityLocalDataSource
import io.reactivex.Flowable
import io.reactivex.functions.Function

class OrderPresenter : PagingBase() {

    //车票类型
    var seeTicket = 0
    /**
     * With the default "0", fetchOrders refuses to run unless both addresses are set.
     */
    var driverId = "0"
    //上车城市
    var screeningCondition = ""
    //出发时间
    var departureTime = 0L
    var selectedTabIndex = 0

    //上车地点相关信息
    var startAddress: GetAddressBean? = null
    var endAddress: GetAddressBean? = null

    /** 获取出发时间筛选项*/
    var dateTabs: List<ClassesDateTabBean>? = null

    /**获取班次列表*/
    fun fetchOrders(): Flowable<ClassesPageState>? {
        // The address check applies only when driverId is "0". Any other driverId goes ahead
        // even if an address is missing, and the missing parts are sent as empty strings.
        if (driverId == "0") {
            if (startAddress == null || endAddress == null) {
                logWtf("startAreaAddressBean or endAreaAddressBean is null")
                // Null means no stream at all, not even the loading state, so callers must check
                // the result before subscribing.
                return null
            }
        }

        // An empty string is sent when the address, or this field of it, is null.
        val startAreaName = startAddress?.areaName ?: ""
        val endAreaName = endAddress?.areaName ?: ""
        val startAreaAdCode = startAddress?.areaAdCode ?: ""
        val endAreaAdCode = endAddress?.areaAdCode ?: ""
        return InterCityCarRepository.getInstance()
            .getClassesList(
                screeningCondition,
                departureTime,
                startAreaAdCode,
                endAreaAdCode,
                startAreaName,
                endAreaName,
                seeTicket,
                driverId)
            .toFlowable()
            .map(Function<List<ClassesListHttpBean.DataBean>, ClassesPageState> {
                // startAddress and endAddress are read here when the response arrives, not when
                // the request was built. If they change in between, the newer values are attached
                // to every returned bean.
                it.forEach { bean ->
                    bean.startAddressBean = startAddress
                    bean.endAddressBean = endAddress
                }
                ClassesPageState.classesList(it)
            })
            .onErrorReturn(ListFailureMapper)
            .startWith(ClassesPageState.loading())
    }

    /** 查询本地出发时间筛选项出发时间*/
    fun loadLocalOrders(): Flowable<ClassesPageState> {
        return InterCityLocalDataSource.getInstance()
            // the second parameter keeps its default value
            .getClassesDateTabs(GlobalSettings.getMaxRetryCount(), startMillis = departureTime)
            .toFlowable()
            .map(Function<List<ClassesDateTabBean>, ClassesPageState> {
                // Set only on success; a failed load leaves the previous tabs in place.
                dateTabs = it
                ClassesPageState.dateTabs(it)
            })
            .onErrorReturn(LocalFailureMapper)
            .startWith(ClassesPageState.loading())
    }

    /** 通过二维码，拉取驾驶员信息*/
    fun fetchScanResult(scanResult: String): Flowable<ClassesPageState> {
        // The scanned string goes to the repository as is, with no check here for empty input.
        return InterCityCarRepository.getInstance()
            .getDriverInfo(scanResult)
            .toFlowable()
            .map(DriverMapper)
            .onErrorReturn(ScanFailureMapper)
            .startWith(ClassesPageState.loading())
    }

    /** 获取班次列表失败*/
    object ListFailureMapper : Function<Throwable, ClassesPageState> {
        /**
         * The throwable is ignored, so the list, local and scan failures all produce the same
         * failure state.
         */
        override fun apply(it: Throwable): ClassesPageState {
            return ClassesPageState.failure()
        }
    }

    /** 获取出发时间筛选项失败*/
    object LocalFailureMapper : Function<Throwable, ClassesPageState> {
        override fun apply(it: Throwable): ClassesPageState {
            return ClassesPageState.failure()
        }
    }

    /** 扫一扫账号失败*/
    object ScanFailureMapper : Function<Throwable, ClassesPageState> {
        override fun apply(it: Throwable): ClassesPageState {
            return ClassesPageState.failure()
        }
    }

    /** 扫一扫账号成功*/
    object DriverMapper : Function<DriverHttpBean.DataBean, ClassesPageState> {
        override fun apply(it: DriverHttpBean.DataBean): ClassesPageState {
            return ClassesPageState.driverInfo(it)
        }
    }

}
