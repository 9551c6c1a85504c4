/*
 * OrderRepoImpl is a single shared object that carries out every OrderRepo call through one
 * service built by createService from OrderApi. Each method builds the request arguments, passes
 * the reply through GlobalHttpErrorHelper's result transformer, and for list, price and WeChat-pay
 * calls unwraps the data field, failing with RestAPIDataEmptyException when that field is null.
 * Some calls also add the current user id from UserCache and the position from LocationCache, read
 * at call time. Callers reach the object only through getInstance, which hands out the instance
 * held by Holder.
 */
package app.order.service

import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.http.error.GlobalHttpErrorHelper
import app.order.api.OrderApi
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.baselibrary.model.http.createService
import cn.seldenor.modulecommorder.model.bean.CarRentalOrderBean
import cn.seldenor.modulecommorder.model.bean.InvoiceOrderListBean
import cn.seldenor.modulecommorder.model.bean.MyCarList
import cn.seldenor.modulecommorder.model.bean.OrderListBean
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.model.bean.OrderRefundDetailBean
import cn.seldenor.modulecommorder.model.bean.OwnerOrdersList
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import io.reactivex.Observable

/**
 * The constructor is private, so the only instance is the one Holder creates.
 */
class OrderRepoImpl private constructor() : OrderRepo {
    /**
     * This one service instance is created with the repository and is used by every method below.
     */
    private val orderService = createService(OrderApi::class.java)

    companion object {
        // @JvmStatic lets Java callers write OrderRepoImpl.getInstance() without going through
        // Companion.
        @JvmStatic
        fun getInstance(): OrderRepoImpl = Holder.instance
    }

    override fun callPolice(
        lat: Double,
        lon: Double,
        orderId: String,
        type: Int
    ): Observable<BaseHttpResultBean> {
        return orderService.applyBailout(lat, lon, orderId, type)
            .compose(GlobalHttpErrorHelper.createResultTransformer<BaseHttpResultBean>())
    }

    override fun getMyCarList(current: Int, size: Int, status: Int): Observable<BaseJsonListBean<MyCarList>> {
        // The status sent to the server is not always the one passed in: 1 is sent as 1, 2 is sent
        // as 0, and any other value leaves the key out. For example, getMyCarList(1, 20, 2) sends
        // {current=1, size=20, status=0}.
        return when (status) {
            1 -> {// 全部
                mutableMapOf("current" to current,"size" to size,"status" to status)
            }
            2 -> { //0 审核中
                mutableMapOf("current" to current,"size" to size,"status" to 0)
            }
            else -> {
                mutableMapOf("current" to current,"size" to size)
            }
        }.let {
            // The lambda's it is the query map built above. The it inside map is the reply from
            // the transformer.
            orderService.getRentalMyCarList(it)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
        }
    }

    override fun getOrderList(current: Int, size: Int, type: Int)
            : Observable<BaseJsonListBean<OrderListBean>> {
        // Type 6 goes to the intercity endpoint, which takes no type argument. Every other value,
        // including unknown ones, is passed through to the passenger list endpoint unchanged.
        return when (type) {
            6 -> { // 顺风单（城际）
                orderService.getIntercityOrderList(current, size)
                    .compose(GlobalHttpErrorHelper.createResultTransformer())
                    .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
            }
            else -> {
                orderService.getPassengerOrderList(current, size, type)
                    .compose(GlobalHttpErrorHelper.createResultTransformer())
                    .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
            }
        }
    }

    override fun getOwnerOrderList(
        current: Int,
        size: Int,
        isCarOwner: Int,
        type: Int,
        state: Int?,
    ): Observable<BaseJsonListBean<OwnerOrdersList>> {
        return mutableMapOf(
            "current" to current,
            "size" to size,
            "isCarOwner" to isCarOwner,
            "type" to type,
        ).apply {
            // The state key is added only when state is non-null, so a null state leaves it out of
            // the query entirely.
            state?.let {
                put("state", it)
            }
        }.let {
            // The error transformer and the data unwrap are applied to the Observable returned
            // here, not to the map.
            orderService.getRentalOwnerOrderList(it)
        }.compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }

    override fun getOrderTotalPriceDetail(orderId: String, couponId: String?): Observable<OrderPriceDetailBean> {
        // A null couponId is sent as an empty string, so the parameter is always present in the
        // request.
        return orderService.getOrderTotalPrice(orderId, couponId ?: "")
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map {
                it.data ?: throw RestAPIDataEmptyException("data is empty")
            }
    }

    /**
     * The return type is inferred from the transformer's type argument, and the whole
     * BaseHttpResultBean is returned without unwrapping any data field.
     */
    override fun submitOrderReport(type: Int, orderId: String, label: String)
            = orderService.orderReport(type, orderId, label)
        .compose(GlobalHttpErrorHelper.createResultTransformer<BaseHttpResultBean>())

    override fun getCostDetail(orderId: String): Observable<OrderRefundDetailBean.DataBean> {
        // The user id is read from UserCache at call time, not taken from the caller.
        return orderService.getOrderCostDetails(orderId, UserCache.userId)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map { it.data }
    }

    override fun applyRefund(orderId: String, reason: String): Observable<BaseHttpResultBean> {
        // As in getCostDetail, the current user's id from UserCache is sent along with the order
        // and reason.
        return orderService.applyOrderRefund(orderId, reason, UserCache.userId)
                .compose(GlobalHttpErrorHelper.createResultTransformer<BaseHttpResultBean>())
    }

    override fun getViolationPayInfo(
        orderId: String,
        payWay: Int
    ): Observable<PayInfoHttpBean> {
        // LocationCache returns coordinates as strings, and any value that does not parse as a
        // double is sent as 0.0. For example, an empty latitude string becomes 0.0. The whole
        // PayInfoHttpBean is returned, not its data field.
        return orderService.getViolationPayInfo(
            LocationCache.getLat().toDoubleOrNull()?:0.0,
            LocationCache.getLon().toDoubleOrNull()?:0.0,
            orderId,
            payWay,
            UserCache.userId)
            .compose(GlobalHttpErrorHelper.createResultTransformer<PayInfoHttpBean>())
    }

    override fun getCarRentalOrderList(
        uid: String,
        current: Int,
        size: Int,
    ): Observable<BaseJsonListBean<CarRentalOrderBean>> {
        // The endpoint takes the paging values first and uid last, which differs from this
        // method's own parameter order.
        return orderService.getRentalPassengerOrderList(current, size, uid)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }


    override fun getInvoiceOrderList(
        current: Int,
        size: Int,
        type: Int,
    ): Observable<BaseJsonListBean<InvoiceOrderListBean>> {

        // Types 2, 5 and 4 call the same endpoint as the else branch, with the user id and type.
        // Only 6 and 11 reach separate endpoints, and those send no user id or type.
        return when (type){
            // 2 已完成订单 5 已完成租车订单  4 城际开票
            2, 5, 4 -> {
                orderService.invoiceOrderList(UserCache.userId, current, size, type)
                    .compose(GlobalHttpErrorHelper.createResultTransformer())
                    .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
            }
            6 -> {////顺风开票
                orderService.getIntercityInvoiceOrderList(
                    current,size
                ).compose(GlobalHttpErrorHelper.createResultTransformer())
                    .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
            }
            11 -> { /*11分时租赁*/
                orderService.getRentalInvoiceOrderList(current,size)
                    .compose(GlobalHttpErrorHelper.createResultTransformer())
                    .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
            }
            else -> {
                orderService.invoiceOrderList(UserCache.userId, current, size, type)
                    .compose(GlobalHttpErrorHelper.createResultTransformer())
                    .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
            }
        }
    }

    override fun getViolationWxPayInfo(
        orderId: String
    ): Observable<WXPayInfoBean> {
        // The pay way is always sent as 1, and unlike getViolationPayInfo this call unwraps and
        // returns only the data field.
        return orderService.getViolationWxPayInfo(
            LocationCache.getLat().toDoubleOrNull()?:0.0,
            LocationCache.getLon().toDoubleOrNull()?:0.0,
            orderId,
            1,
            UserCache.userId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }


    /**
     * Holder is initialized on its first use, so the repository is built when getInstance is first
     * called, and only once.
     */
    private object Holder {
        val instance = OrderRepoImpl()
    }
}
