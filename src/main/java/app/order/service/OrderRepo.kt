package app.order.service

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.modulecommorder.model.bean.CarRentalOrderBean
import cn.seldenor.modulecommorder.model.bean.InvoiceOrderListBean
import cn.seldenor.modulecommorder.model.bean.MyCarList
import cn.seldenor.modulecommorder.model.bean.OrderListBean
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.model.bean.OrderRefundDetailBean
import cn.seldenor.modulecommorder.model.bean.OwnerOrdersList
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import io.reactivex.Observable

/**
 * Default arguments declared here (couponId = null, type = 0, payWay = 2) also apply to calls made
 * through an implementation, because Kotlin overrides cannot declare their own. In
 * getOwnerOrderList a null state means no state filter. In getMyCarList a status other than 1 or 2
 * asks for the unfiltered list. The type codes listed are not the whole set: getOrderList routes
 * 6, and getInvoiceOrderList routes 6 and 11, to their own endpoints.
 */
interface OrderRepo {
    /**
     * 求助/处理事故
     * @param type 处理方式 1：道路救援 2：4S店事故处理 3：协处理救援
     */
    fun callPolice(
            lat: Double,
            lon: Double,
            orderId: String,
            type: Int
    ): Observable<BaseHttpResultBean>

    /**
     * 我的车列表
     * @param status 状态  1全部  2审核中
     */
    fun getMyCarList(current: Int, size: Int, status: Int): Observable<BaseJsonListBean<MyCarList>>

    /**
     * 获取订单列表
     * @param type  1：拨打，2：预约，3：接单，4：随机，5:个代 6.顺风单（城际）
     */
    fun getOrderList(current: Int, size: Int, type: Int): Observable<BaseJsonListBean<OrderListBean>>

    /**
     *  租车订单车主订单列表
     *  @param state （null: 全部，1: 待接单，9:待处理处罚，5:已完成，6:用车中，7:待赔偿，3:待支付，8:支付失败，10:退款申请 11:退款拒绝 12:已退款）?
     *  @param type 1实时，2短租，3长租
     */
    fun getOwnerOrderList(current: Int, size: Int, isCarOwner: Int,type: Int,state: Int?): Observable<BaseJsonListBean<OwnerOrdersList>>

    /**
     * 获取订单总价预览
     * @param orderId 订单Id
     * @param couponId 优惠券Id
     */
    fun getOrderTotalPriceDetail(orderId: String, couponId: String? = null): Observable<OrderPriceDetailBean>

    /**
     * 订单举报上传接口
     * @param type 举报类型 （0：乘客举报订单，1：司机举报订单，2：顾客投诉车主，3：运营投诉乘客，4：车主投诉乘客）
     * @param orderId 被举报的订单id
     * @param label
     */
    fun submitOrderReport(type: Int = 0, orderId: String, label: String): Observable<BaseHttpResultBean>

    /**
     * 订单费用明细接口
     */
    fun getCostDetail(orderId: String): Observable<OrderRefundDetailBean.DataBean>

    /**
     * 申请退款
     * @param orderId 订单id
     * @param reason 退款原因
     */
    fun applyRefund(orderId: String, reason: String): Observable<BaseHttpResultBean>

    /**
     * 违章缴费
     * @param orderId  违章单ID
     * @param payWay  支付方式 1-微信，2-余额，3-支付宝
     */
    fun getViolationPayInfo(
        orderId: String,
        payWay: Int = 2,
    ): Observable<PayInfoHttpBean>

    /**
     * 租车列表
     */
    fun getCarRentalOrderList(uid: String, current: Int, size: Int): Observable<BaseJsonListBean<CarRentalOrderBean>>

    /**
     * 获取开票订单列表（type =2 已完成订单、type =3 待评价订单、type 4 城际开票）
     * @param current 当前页
     * @param size 每页数
     * @param type  （2 已完成订单 4 城际开票 5 已完成租车订单）
     */
    fun getInvoiceOrderList(current: Int, size: Int, type: Int): Observable<BaseJsonListBean<InvoiceOrderListBean>>

    /**
     * 违章缴费 微信支付
     * @param orderId  违章单ID
     */
    fun getViolationWxPayInfo(
        orderId: String,
    ): Observable<WXPayInfoBean>
}
