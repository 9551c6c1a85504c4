/*
 * Builds the intercity ride streams a caller subscribes to: each query method calls the remote
 * repository singleton, turns its single result into a Flowable, maps success to an IntercityState
 * through a stateless Function object and maps any error to a state, so subscribers see a state,
 * not an error. The mutable fields are request parameters that must be set before createOrder or
 * queryOriginCity is called, while queryOpenCities takes its own. submitScanResult emits a loading
 * state first, and observeCountDown turns a local counter into countdown states on the main
 * thread.
 */
package app.intercity.order2

import app.order.state2.IntercityState
import app.paging.PagingBase
import app.intercity.remote.InterCityCarRepository
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import cn.seldenor.moduleintercity.model.bean.ClassesDetailHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesHttpBean
import cn.seldenor.moduleintercity.model.bean.HasRouterOrderHttpBean
import cn.seldenor.moduleintercity.model.bean.OpenCityHttpBean
import cn.seldenor.moduleintercity.model.bean.OriginCityHttpBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class InterCityOrderRepository : PagingBase() {

    /**
     * Held in milliseconds, since createOrder divides by 1000 to send seconds; integer division
     * drops the remainder, so 1700000000500 is sent as 1700000000.
     */
    var departureTime = 0L          // 拼车出发时间
    /**
     * When this is null, queryOriginCity sends "0.0" for both latitude and longitude.
     */
    var location: LatLngPoint? = null    // 当前定位点
    var startCityCode = ""      // 出发城市code
    var endCityCode = ""        // 到达城市code
    var sourceTag: String? = ""       // 拼车需要的参数
    var note: String? = ""            // 备注
    var originName = ""   // 定位code
    var serviceCode = ""     // 服务code
    var startAdCode = ""    // 出发城市adCode
    var endAdCode = ""      // 到达城市adCode

    /**
     * 加载进行中订单（如果存在的话）
     */
    fun loadRouterOrder(): Flowable<IntercityState> {
        // onErrorReturn sits after map, so an exception thrown inside the mapper is also turned
        // into a failure state. The stream then emits that one state and completes.
        return InterCityCarRepository.getInstance().getRouterOrder()
                .toFlowable()
                .map(RouterOrderMapper) // 成功
                .onErrorReturn(RouterOrderErrorMapper) // 失败
    }

    /**
     * 转换进行中订单结果
     */
    object RouterOrderMapper : Function<HasRouterOrderHttpBean.DataBean, IntercityState> {
        override fun apply(it: HasRouterOrderHttpBean.DataBean): IntercityState {
            return IntercityState.factory.hasInRouterOrderSuccess(it)
        }
    }

    /**
     * 异常兼容处理
     */
    object RouterOrderErrorMapper : Function<Throwable, IntercityState> {
        /**
         * Any throwable, network or mapping, becomes a failure state that carries the throwable
         * itself.
         */
        override fun apply(it: Throwable): IntercityState {
            return IntercityState.factory.failure(it)
        }
    }

    /**
     * 查询班次
     */
    fun createOrder(): Flowable<IntercityState> {
        return InterCityCarRepository.getInstance().getClassesObtainShift(
                // startCityCode/endCityCode hold the departure city's code and name, and
                // startAdCode/endAdCode the destination's code and name (see the home's setters).
                time = (departureTime / 1000),
                originAdCode = startCityCode,
                routeOrigin = endCityCode,
                destinationAdCode = startAdCode,
                routeDestination = endAdCode
        )
                .toFlowable()
                .map(CreateOrderMapper) // 成功处理
                .onErrorReturn(CreateOrderErrorMapper) // 异常处理
    }

    object CreateOrderMapper : Function<ClassesHttpBean, IntercityState> {
        override fun apply(it: ClassesHttpBean): IntercityState {
            // A response without data is a failure even if the call succeeded, and a null msg
            // falls back to an empty message.
            return if (it.data == null) IntercityState.factory.classesFail(it.msg ?: "")
            else IntercityState.factory.classesSuccess(it.data)
        }
    }

    object CreateOrderErrorMapper : Function<Throwable, IntercityState> {
        override fun apply(it: Throwable): IntercityState {
            // Shares the failure handling of the other error mappers, so a failed shift query
            // looks the same to subscribers as any other failed request.
            return IntercityState.factory.failure(it)
        }
    }

    /**
     * 扫码之后请求乘车认证
     */
    fun submitScanResult(scanResult: String): Flowable<IntercityState> {
        // startWith puts the loading state ahead of the response, so subscribers see loading, then
        // either the detail state or the failure state.
        return InterCityCarRepository.getInstance().getClassesDetailByScan(scanResult)
                .toFlowable()
                .map(ScanResultMapper) // 成功
                .onErrorReturn(ScanResultErrorMapper) // 失败
                .startWith(IntercityState.factory.loading())
    }

    object ScanResultMapper : Function<ClassesDetailHttpBean.DataBean, IntercityState> {
        override fun apply(it: ClassesDetailHttpBean.DataBean): IntercityState {
            return IntercityState.factory.classesDetailSuccess(it)
        }
    }

    object ScanResultErrorMapper : Function<Throwable, IntercityState> {
        override fun apply(it: Throwable): IntercityState {
            return IntercityState.factory.failure(it)
        }
    }

    /*****************************************请求热门城市******************************************/
    /**
     * 请求热门路线
     */
    fun queryOpenCities(startAdCode: String, originName: String, point: LatLngPoint?): Flowable<IntercityState> {
        // The parameters shadow the same-named fields, which are not read here. originName is
        // passed before startAdCode. A null point sends 0.0 for both coordinates.
        return InterCityCarRepository.getInstance().getOpenCities(originName, startAdCode, point?.latitude ?: 0.0, point?.longitude
                ?: 0.0)
                .toFlowable()
                .map(OpenCityListMapper)
                .onErrorReturn(OpenCityErrorMapper)
    }

    object OpenCityListMapper : Function<List<OpenCityHttpBean.DataBean>, IntercityState> {
        override fun apply(it: List<OpenCityHttpBean.DataBean>): IntercityState {
            return IntercityState.factory.hotRouterDataListSuccess(it)
        }
    }

    object OpenCityErrorMapper : Function<Throwable, IntercityState> {
        override fun apply(it: Throwable): IntercityState {
            return IntercityState.factory.failure(it)
        }
    }

    /*************************************** 请求出发城市 ******************************************/
    fun queryOriginCity(): Flowable<IntercityState> {
        // Coordinates are sent as strings, so a missing location becomes "0.0" for latitude and
        // longitude.
        return InterCityCarRepository.getInstance().getOriginCity(
                serviceCode,
                (location?.latitude ?: 0.0).toString(),
                (location?.longitude ?: 0.0).toString())
                .toFlowable()
                .map(OriginCityMapper)
                .onErrorReturn(OriginCityErrorMapper)
    }

    object OriginCityMapper : Function<OriginCityHttpBean.DataBean, IntercityState> {
        override fun apply(it: OriginCityHttpBean.DataBean): IntercityState {
            return IntercityState.factory.originRouterCitySuccess(it)
        }
    }

    object OriginCityErrorMapper : Function<Throwable, IntercityState> {
        override fun apply(it: Throwable): IntercityState {
            return IntercityState.factory.failure(it)
        }
    }

    /*************************************** 路由订单开始服务倒计时 *************************************/
    fun observeCountDown(): Flowable<IntercityState> {
        // The Int values emitted by the local data source for the argument 15 drive the countdown.
        // observeOn moves the mapping and the later steps onto the Android main thread.
        return CommLocalDataSource.getInstance().getCarTypeCount(15)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(CountDownMapper)
                .onErrorReturn(CountDownErrorMapper)
    }

    object CountDownMapper : Function<Int, IntercityState> {
        override fun apply(count: Int): IntercityState {
            // A count of zero or less ends the stream by throwing. Given 2, 1, 0, subscribers get
            // two change states and then the error path.
            if (count <= 0) {
                // 倒计时结束，抛出异常以结束流
                throw Exception("CountDownOver")
            }
            return IntercityState.factory.hasInRouterOrderTipCountDownChange(count)
        }
    }

    object CountDownErrorMapper : Function<Throwable, IntercityState> {
        /**
         * The return type is narrowed to Empty, which overriding allows because Empty is an
         * IntercityState. Every error, not only the count reaching zero, becomes Empty, so the
         * countdown ends quietly.
         */
        override fun apply(it: Throwable): IntercityState.Empty {
            return IntercityState.Empty
        }
    }
}
