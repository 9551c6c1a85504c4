/*
 * Turns raw WebSocket JSON text into typed streams for order screens. Each on...Message method
 * parses one message kind and pushes its payload into a matching PublishRelay. Each watch...
 * method returns that relay as a Flowable, filtered by a predicate on order ID and service type or
 * by a caller callback. A relay keeps no last value, so a subscriber only sees messages that
 * arrive after it subscribes. BackpressureStrategy.LATEST keeps just the newest pending item when
 * a subscriber falls behind. All callers share one instance from getInstance, so every subscriber
 * on a stream sees each message and filters it on its own.
 */
package app.order.fee

import app.log.logError
import app.log.logTagged
import cn.seldenor.baselibrary.tools.fromJson
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import cn.seldenor.modulecommorder.model.bean.NearDriverLocationSocketBean
import cn.seldenor.modulecommorder.model.bean.OrderDriverLocationSocketBean
import cn.seldenor.modulecommorder.model.bean.OrderStatusChangeSocketBean
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Predicate

/**
 * Socket消息接收中心
 */
class OrderSocketHub {

    /**
     * Messages accepted while no one subscribes are dropped, not stored for later subscribers.
     */
    private val driverLocationRelay = PublishRelay.create<OrderDriverLocationSocketBean.DataBean>()
    private val orderStatusRelay = PublishRelay.create<OrderStatusChangeSocketBean>()
    private val nearDriverLocationRelay = PublishRelay.create<List<NearDriverLocationSocketBean.LocationBean>>()
    private val orderDestinationRelay = PublishRelay.create<OrderUpdateDestinationSocketBean.DataBean>()



    /**
     * 根据订单ID获取司机最新位置（当前未实现，始终返回null）
     */
    fun findOrderLocation(orderId: String): LatLngPoint? {
        return null
    }



    /**
     * 订阅订单的司机位置更新
     * @param orderId 订单ID
     * @param orderServiceType 订单类型
     */
    fun watchDriverLocation(orderId: String, orderServiceType: Int, filterAction: (() -> Boolean)?): Flowable<OrderDriverLocationSocketBean.DataBean> {
        // Service type 2 uses a filter that can also match the ID inside the message's ordersId
        // field. Every other type needs an exact orderId match.
        if (orderServiceType == 2){
            return driverLocationRelay
                    .toFlowable(BackpressureStrategy.LATEST)
                    .filter( OrderIdLocationFilter(orderId, orderServiceType, filterAction) )
        }else{
            return driverLocationRelay
                    .toFlowable(BackpressureStrategy.LATEST)
                    .filter( OrderLocationFilter(orderId, orderServiceType, filterAction) )
        }
    }

    /**
     * 订阅附近接单司机们位置更新
     */
    fun watchNearDriverLocation(filterAction: () -> Boolean): Flowable<List<NearDriverLocationSocketBean.LocationBean>> {
        // The filter passes items whenever the callback returns true, whatever the list holds.
        return nearDriverLocationRelay
                .toFlowable(BackpressureStrategy.LATEST)
                .filter(NearDriverFilter(filterAction))
    }

    /**
     * 订阅订单状态更新
     * @param orderId 订单ID
     */
    fun watchOrderStatus(orderId: String, orderServiceType:Int): Flowable<OrderStatusChangeSocketBean> {
        // Logs each subscription, not each message.
        logTagged("WebSocket","接收长链接返回信息，订单状态变化  订阅-- $orderId---$orderServiceType" )
        return orderStatusRelay
                .toFlowable(BackpressureStrategy.LATEST)
                .filter( OrderStatusFilter(orderId, orderServiceType) )
    }

    /**
     * 订阅订单终点更新
     * @param orderId 订单ID
     */
    fun watchOrderDestination(orderId: String, orderServiceType:Int): Flowable<OrderUpdateDestinationSocketBean.DataBean> {
        return orderDestinationRelay
                .toFlowable(BackpressureStrategy.LATEST)
                .filter( OrderDestinationFilter(orderId, orderServiceType) )
    }

    fun onDriverLocationMessage(webSockMsg: String) {
        // If the parse yields null or has no data, nothing is emitted.
        fromJson(webSockMsg, OrderDriverLocationSocketBean::class.java)?.data
            ?.let {
                driverLocationRelay.accept(it)
            }
    }

    fun onNearDriverLocationMessage(webSockMsg: String) {
        // Only the inner list is forwarded, and an empty list is still emitted; a null data or
        // list emits nothing.
        fromJson(webSockMsg, NearDriverLocationSocketBean::class.java)?.data
                ?.list
            ?.let {
                nearDriverLocationRelay.accept(it)
            }
    }

    fun onOrderDestinationMessage(webSockMsg: String) {
        // Any Exception thrown while parsing or emitting is caught and logged, so this method does
        // not throw.
        try {
            val orderBean = fromJson(webSockMsg, OrderUpdateDestinationSocketBean::class.java)
            orderBean?.data?.let {
                orderDestinationRelay.accept(it)
                logError("报错+$it")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logError("报错+$Unit")
        }
    }

    fun onOrderStatusMessage(webSockMsg: String) {
        // The whole bean is emitted, not its data, because OrderStatusFilter reads data itself. A
        // bean with null data is dropped here.
        fromJson(webSockMsg, OrderStatusChangeSocketBean::class.java)?.let { bean ->
            bean.data
                ?.let {
                    logTagged("WebSocket","接收长链接返回信息，订单状态变化 $it" )
                    orderStatusRelay.accept(bean)
                }
        }
    }

    /**
     * 司机位置订单过滤器
     */
    private class OrderIdLocationFilter(
            private val orderId: String,
            private val serviceType: Int,
            private val filterAction: (() -> Boolean)?
    ):Predicate<OrderDriverLocationSocketBean.DataBean> {
        @Throws(Exception::class)
        override fun test(it: OrderDriverLocationSocketBean.DataBean) = with(this){
            // Logs every incoming location, whether it matches or not, with both sides of the
            // comparison.
            logError("-获取司机最新位置变化-----${it.ordersId}--${it.orderId}---${it.serviceType}---${orderId}---${serviceType}---")
            // A null, empty or "0" ordersId counts as having no ID list, so the match falls back
            // to the single orderId field.
            if (it.ordersId==null||it.ordersId?.isEmpty()==true||it.ordersId=="0"){
                logError("-获取司机最新位置变化---111-----")
                
                if (it.orderId==orderId&&it.serviceType==serviceType) {
                    // A null filterAction gives false, so nothing passes without a callback;
                    // otherwise the callback decides each item.
                    filterAction?.let {
                        return@let it() 
                    }?:false
                } else false
            }else{
                logError("-获取司机最新位置变化---222-----")
                // Matches orderId as a whole token inside ordersId: it must not have a letter or
                // digit just before or after it. Regex.escape makes any special characters
                // literal. For example, orderId "12" matches "12,345" but not "5123". The service
                // type must also be equal.
                if (it?.ordersId?.let { ids -> Regex("(?<![A-Za-z0-9])" + Regex.escape(orderId) + "(?![A-Za-z0-9])").containsMatchIn(ids) }==true&&it.serviceType==serviceType) {
                    filterAction?.let {
                        return@let it()
                    }?:false
                } else false
            }
        }
    }

    /**
     * 司机位置订单过滤器
     */
    private class OrderLocationFilter(
        private val orderId: String,
        private val serviceType: Int,
        private val filterAction: (() -> Boolean)?
    ):Predicate<OrderDriverLocationSocketBean.DataBean> {
        @Throws(Exception::class)
        override fun test(it: OrderDriverLocationSocketBean.DataBean): Boolean{
            // Needs an exact orderId and service type match. The callback is asked only after both
            // match, and a null callback rejects the item.
            return it.orderId==orderId&&it.serviceType==serviceType&&
                    (filterAction?.let {
                        return@let it()
                    }?:false)
        }
    }

    /**
     * 附近接单司机过滤器
     */
    private class NearDriverFilter(
            private val filterAction: () -> Boolean
    ):Predicate<List<NearDriverLocationSocketBean.LocationBean>> {
        /**
         * The callback is called again for each emitted list, so its answer can change between
         * messages.
         */
        @Throws(Exception::class)
        override fun test(it: List<NearDriverLocationSocketBean.LocationBean>) = with(this){ filterAction() }
    }

    /**
     * 订单状态过滤器
     */
    private class OrderStatusFilter(
            private val orderId: String,
            private val serviceType: Int
    ):Predicate<OrderStatusChangeSocketBean> {
        /**
         * If data is null, the comparison with a non-null orderId is false, so the message is
         * dropped.
         */
        @Throws(Exception::class)
        override fun test(it: OrderStatusChangeSocketBean) = with(this){ it.data?.orderId == orderId && it.data?.serviceType == serviceType }
    }

    /**
     * 订单终点更新过滤器
     */
    private class OrderDestinationFilter(
            private val orderId: String,
            private val serviceType: Int
    ):Predicate<OrderUpdateDestinationSocketBean.DataBean> {
        /**
         * Both fields must equal the values given at subscription; there is no ID-list matching
         * here.
         */
        @Throws(Exception::class)
        override fun test(it: OrderUpdateDestinationSocketBean.DataBean) = with(this){ it.orderId == orderId && it.serviceType == serviceType }
    }

    companion object {
        /**
         * 获取实例
         * @return SocketHub单例对象
         */
        @JvmStatic
        fun getInstance(): OrderSocketHub {
            return SingletonHolder.instance
        }
    }

    /**
     * SingletonHolder 内部单例类
     */
    private object SingletonHolder {
        //静态内部类优点：外部类加载时并不需要立即加载内部类，内部类不被加载则不去初始化INSTANCE,故而不占内存。即第一次调用getInstance，虚拟机加载SingletonHolder并初始化instance，这样不仅能确保线程安全，也能保证 Singleton 类的唯一性。
        //使用JVM本身机制保证了线程安全问题；由于 SingletonHolder 是私有的，除了 getInstance()之外没有办法访问它，因此它是懒汉式的；同时读取实例的时候不会进行同步，没有性能缺陷；也不依赖 JDK 版本。
        val instance = OrderSocketHub()
    }
}
