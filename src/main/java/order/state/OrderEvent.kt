package order.state

import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.constant.DistanceUnit
import cn.seldenor.modulecommorder.model.bean.DataBean
import java.util.concurrent.TimeUnit

/**
 * Sealed, so every event kind is declared in this file and a `when` over OrderEvent can be
 * exhaustive. Adding a subclass makes each exhaustive `when` fail to compile until it handles the
 * new case.
 */
sealed class OrderEvent {
    /**
     * These factories return the base type, so callers hold an OrderEvent rather than a concrete
     * subclass. createDriverLocation takes the coordinates first but passes them last, as one
     * LatLngPoint built from latitude then longitude. The map-info factories default trackPoints
     * to null, which means the update carries no track data.
     */
    companion object {

        /**
         * The DataBean is passed through unchanged as the only payload of OrderRouteListSuccess.
         */
        fun createRouteListSuccess(routeList: DataBean): OrderEvent = OrderRouteListSuccess(routeList)

        /**
         * 创建主动获取的司机信息更新事件
         * @param latitude 司机位置纬度
         * @param longitude 司机位置经度
         * @param duration 司机到上车点时间
         * @param timeUnit 时间单位
         * @param distance 司机到上车点距离
         * @param distanceUnit 距离单位
         * @param price 上车价格
         * @param isOwner 是否是自己的订单
         */
        fun createDriverLocation(
                latitude: Double,
                longitude: Double,
                duration: String,
                timeUnit: TimeUnit,
                distance: String,
                distanceUnit: DistanceUnit,
                price: String,
                isOwner: Boolean
        ): OrderEvent =
                DriverLocationUpdate(duration, timeUnit, distance, distanceUnit, LatLngPoint(latitude, longitude), price, isOwner)


        //创建失败
        fun createFailure(throwable: Throwable): OrderEvent = Failure(throwable)


        //  创建更新轨迹数据事件
        fun createTrackDataUpdate(trackPoints: List<LatLngPoint>?): OrderEvent = OrderCompleteTrackDataUpdate(trackPoints)



        // 创建服务中阶段地图所需数据更新事件
        fun createInRouteMapInfo(duration: String, timeUnit: TimeUnit, distance: String, distanceUnit: DistanceUnit, trackPoints: List<LatLngPoint>? =null) : OrderEvent =
                OrderInRouteMapInfoChange(duration,timeUnit,distance,distanceUnit,trackPoints)

        // 创建服务中阶段价格更新事件
        fun createPricingInfo(price: String): OrderEvent = OrderPricingInfoChange(price)

        // 创建空闲状态事件
        fun getIdle() : OrderEvent = Idle

        //创建等待服务阶段地图所需数据更新事件
        fun createWaitPickupMapInfo(duration: String, timeUnit: TimeUnit, distance: String, distanceUnit: DistanceUnit, trackPoints: List<LatLngPoint>? =null) : OrderEvent =
                WaitPickupMapInfoChange(duration,timeUnit,distance,distanceUnit,trackPoints)



        // 创建等待服务阶段等待计时事件
        fun createWaitResponseTimer(duration: String, timeUnit: TimeUnit): OrderEvent =
                WaitResponseTimerChange(duration, timeUnit) // 等待服务阶段等待计时变化
    }
    //司机主动获取的信息
    data class DriverLocationUpdate (val duration: String , //到上车点花费时间
                               val timeUnit: TimeUnit,
                               val distance: String, //到上车点的距离
                               val distanceUnit: DistanceUnit,
                               val latLng: LatLngPoint, //司机的坐标位置
                               val price: String, //上车钱
                               val isOwner: Boolean //是否为自己的订单
) : OrderEvent()



    /**
     * 等待服务阶段等待计时数据变化
     * @param duration 等待时长
     * @param timeUnit 时间单位
     */
    data class WaitResponseTimerChange(
            val duration: String, val timeUnit: TimeUnit
    ) : OrderEvent()

    /**
     * 等待服务阶段地图缩放数据变化
     * @param duration 等待时长
     * @param timeUnit 时间单位
     * @param distance 距离
     * @param distanceUnit 距离单位
     * @param trackPoints 轨迹点集合
     */
    data class WaitPickupMapInfoChange(
            val duration: String,
            val timeUnit: TimeUnit,
            val distance: String,
            val distanceUnit: DistanceUnit,
            val trackPoints: List<LatLngPoint>? = null
    ) : OrderEvent()




    /**
     * 服务中阶段地图缩放数据变化
     * @param duration 等待时长
     * @param timeUnit 时间单位
     * @param distance 距离
     * @param distanceUnit 距离单位
     * @param trackPoints 轨迹点集合
     */
    data class OrderInRouteMapInfoChange(
            val duration: String,
            val timeUnit: TimeUnit,
            val distance: String,
            val distanceUnit: DistanceUnit,
            val trackPoints: List<LatLngPoint>? = null
    ) : OrderEvent()


    /**
     * 服务中阶段计价数据数据变化
     * @param price 费用
     */
    data class OrderPricingInfoChange(val price: String) : OrderEvent()



    /**
     * A singleton with no data, so getIdle always returns this same instance and equality with
     * Idle is an identity check.
     */
    object Idle : OrderEvent()

    /**
     * 更新轨迹数据
     * @param trackPoint 轨迹点集合
     */
    data class OrderCompleteTrackDataUpdate(val trackPoint: List<LatLngPoint>? = null) : OrderEvent()

    //失败
    data class Failure(val throwable: Throwable) : OrderEvent()


    /**
     * 订单基本信息变化
     */
    data class OrderRouteListSuccess(val routeList: DataBean) : OrderEvent()
}
