package app.rental.viewstate

import app.loading.Event
import cn.seldenor.car.rental.model.bean.CarRentalPriceFeeBean
import cn.seldenor.car.rental.model.bean.PriceDetailed
import cn.seldenor.car.rental.model.bean.PublishOrderBean
import cn.seldenor.car.rental.model.bean.RentOrderDetailedData
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * 租车详情ViewState
 */
data class CarRentalOrderDetailedViewState(
    val isLoading: Boolean = false, //加载指示器
    val isSuccess: Boolean = false, //请求是否成功
    val cancelSuccess: Boolean = false, //取消订单是否成功
    val checkoutSuccessResult: Event<PublishOrderBean>? = null, //预支付回调
    val priceFeeRuleResult: Event<CarRentalPriceFeeBean>? = null, //费率
    val priceDetailedResult: Event<PriceDetailed>? = null, //价格明细
    val aliPayInfoChangeEvent: Event<PayInfoBean>? = null, //二维码支付信息返回
    val wxPayInfoChangeEvent: Event<WXPayInfoBean>? = null, //微信支付信息返回
    val balaPayInfoChangeEvent: Event<PayInfoBean>? = null, //余额支付信息返回
    val orderDetailedResult: Event<RentOrderDetailedData>? = null
)
