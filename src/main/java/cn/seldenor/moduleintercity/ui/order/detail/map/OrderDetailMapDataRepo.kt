/*
 * Holds the start point, end point, order id, status and last known driver position for the order
 * map. It turns the order's driver-location socket feed into a throttled stream of
 * Resource-wrapped points, delivered on the main thread. The view model fills the fields first and
 * then subscribes, and the stream needs a non-empty orderId.
 */
package cn.seldenor.moduleintercity.ui.order.detail.map

import app.log.logWtf
import app.order.fee.OrderSocketHub
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommorder.model.bean.OrderDriverLocationSocketBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 订单详情地图部分数据仓库
 */
class OrderDetailMapDataRepo : PagingBase() {


    // 起点位置的经纬度点
    var startPoint: LatLngPoint? = null

    // 终点位置的经纬度点
    var endPoint: LatLngPoint? = null

    var orderId: String? = null

    // 司机最新位置
    @Volatile var driverLocation: LatLngPoint? = null

    /**
     * Starts at -1, meaning no status yet; the lambda passed to watchDriverLocation reads this
     * field each time it runs, so later status updates take effect.
     */
    var orderStatus = -1

    // 订阅司机最新位置, 订单状态在 [1, 3) 范围内时有效
    fun observerDriverNewestLocation(): Flowable<Resource<LatLngPoint>>? {
        if (orderId.isNullOrEmpty()) {
            logWtf("\u3010\u8fdc\u7a0b\u7279\u60e0\u3011\u8ba2\u5355\u8be6\u60c5\u5730\u56fe\u90e8\u5206\uff0corderId\u6570\u636e\u5f02\u5e38")
            return null
        }

        val orderId = orderId

        // throttleFirst keeps only the first fix in each 200 ms window, and any error becomes a
        // single Failure item that ends the stream.
        return OrderSocketHub.getInstance()
            .watchDriverLocation(orderId ?: "", 6) {
                orderStatus in 1 until 3
            }
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .map { bean: OrderDriverLocationSocketBean.DataBean ->
                val latLng = LatLngPoint(bean.lat, bean.lon)
                Resource.success(latLng)
            }
            .onErrorReturn { Resource.failure(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
