package app.payment.type

import app.paging.PagingBase
import app.core.order.data.remote.OrderRemoteDataSource
import app.core.taxi.data.remote.TaxiCarRemoteDataSource
import app.order.state5.PayState
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.zalreto.model.bean.OrderTotalPriceBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import s1.b.j
import s1.b.u0.o

class PayInfoRepository : PagingBase() {
    var orderId: String? = null
    var userId: String? = null

    var payType: Int = 0

    var pageSize: Int = 0

    /**
     * 获取 支付信息
     */
    fun loadPayInfo(isAliPay: Boolean = true): j<PayState> {

        return TaxiCarRemoteDataSource.getInstance()
                .getOrderPayInfo(userId ?: "", orderId ?: "",
                        if (isAliPay) 2 else 4)
                .E1()
                .K3(PayInfoMapper(isAliPay))
                .C4(PayErrorMapper)
                .b6(PayState.loading())
    }

    /**
     * 获取到订单总价
     */
    fun loadOrderPrice(): j<PayState> {
        return OrderRemoteDataSource.getInstance()
                .getOrderTotalPriceDetail(userId ?: "", orderId)
                .E1()
                .K3(OrderPriceMapper)
                .C4(OrderPriceErrorMapper)
                .b6(PayState.loading())

    }

    /**
     * 获取 微信支付信息
     *
     * @return
     */
    fun loadTaxiPrice(): j<PayState> {
        return TaxiCarRemoteDataSource.getInstance()
                .getWXOrderPayInfo(userId ?: "", orderId ?: "")
                .E1()
                .K3(WxPayInfoMapper)
                .C4(WxPayErrorMapper)
                .b6(PayState.loading())
    }

    class PayInfoMapper(private val isAliPay: Boolean) : o<PayInfoHttpBean, PayState> {
        override fun apply(it: PayInfoHttpBean): PayState {
            return if (isAliPay) {
                PayState.aliPayInfoSuccess(it.data!!)
            } else {
                PayState.payByBalanceSuccess(it)
            }
        }
    }

    object PayErrorMapper : o<Throwable, PayState> {
        override fun apply(it: Throwable): PayState {
            //todo 支付失败

            return PayState.failure(it)
        }
    }

    object OrderPriceMapper : o<OrderPriceDetailBean, PayState> {
        override fun apply(it: OrderPriceDetailBean): PayState {
            return PayState.orderTotalPriceSuccess(
                    OrderTotalPriceBean(it.transactionPrice, it.couponPrice, it.couponId))
        }
    }

    object OrderPriceErrorMapper : o<Throwable, PayState> {
        override fun apply(it: Throwable): PayState {
            return PayState.failure(it)
        }
    }

    object WxPayInfoMapper : o<WXPayInfoBean, PayState> {
        override fun apply(it: WXPayInfoBean): PayState {
            return PayState.wxPayInfoSuccess(it)
        }
    }

    object WxPayErrorMapper : o<Throwable, PayState> {
        override fun apply(it: Throwable): PayState {
            //todo 支付失败
            return PayState.failure(it)
        }
    }
}
