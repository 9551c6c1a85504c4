/*
 * Backs the refund screen: it submits a refund request and loads the refund detail together with
 * the refund reason labels, emitting ApplyRefundState values. Both calls read orderId and return
 * null instead of a stream when it is null or empty, so callers must check for null before
 * subscribing. The streams start idle and turn errors into failure states. The detail load also
 * reads payType and keeps the detail in refundDetail between its two requests.
 */
package app.order.refund

import io.reactivex.BackpressureStrategy
import app.paging.PagingBase
import app.common.remote.CommonRepository
import app.order.fee.OrderFeeRepositoryImpl
import app.order.state.ApplyRefundState
import app.order.service.OrderRepoImpl
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.model.bean.OrderRefundDetailBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Description: 退款接口 Repository
 */
class RefundSource : PagingBase() {


    /**
     * 退款详情
     */
    private var refundDetail: OrderRefundDetailBean.DataBean? = null

    /**
     * 订单ID
     */
    var orderId: String? = ""

    /**
     * 支付方式
     */
    var payType: Int = 2


    var refundStatus: Int = 0

    /**
     * 是否可以申请退款
     */
    var canRefund: Boolean = false


    /**
     * 申请退款
     */
    fun applyRefund(reason: String): Flowable<ApplyRefundState>? {
        orderId?.let {
            // An empty id ends here with null, just as a null id falls through to the return
            // below.
            if (it.isEmpty()) return null
            return OrderRepoImpl.getInstance().applyRefund(it, reason)
                    .toFlowable(BackpressureStrategy.LATEST)
                    .map(RefundResultMapper)
                    .onErrorReturn(RefundErrorMapper)
                    .startWith(ApplyRefundState.idle())
        }
        return null
    }

    //加载退款详情和退款原因
    fun loadRefundDetail(): Flowable<ApplyRefundState>? {
        orderId?.let {
            if (it.isEmpty()) return null
            return OrderRepoImpl.getInstance().getCostDetail(it)
                    .flatMap { data ->
                        refundDetail = data
                        // The detail is cached before the label request so that the final map can
                        // combine both responses; payType is 2 unless the caller changes it.
                        CommonRepository.getInstance().getLabelConfigure(3, payType)
                    }
                    .toFlowable(BackpressureStrategy.LATEST)
                    .map {
                        // toMutableList copies the label list, or an empty list is used instead,
                        // so the append below never changes the response. Example: labels [A, B]
                        // give menus [A, B, order_else], and no labels give just [order_else].
                        val menus = it.refundPassenger?.toMutableList() ?: mutableListOf()
                        menus.add(BaseApplication.INSTANCE.getString(R.string.order_else))
                        ApplyRefundState.updateDetail(refundDetail, OrderFeeRepositoryImpl.getInstance().createReasonMenus(menus))
                    }
                    .onErrorReturn(RefundLabelErrorMapper)
                    .startWith(ApplyRefundState.idle())
        }
        return null
    }

    private object RefundErrorMapper : Function<Throwable, ApplyRefundState> {
        override fun apply(it: Throwable): ApplyRefundState {
            return ApplyRefundState.failure(it)
        }
    }

    private object RefundResultMapper : Function<BaseHttpResultBean, ApplyRefundState> {
        override fun apply(it: BaseHttpResultBean): ApplyRefundState {
            return ApplyRefundState.success(it)
        }
    }

    private object RefundLabelErrorMapper : Function<Throwable, ApplyRefundState> {
        override fun apply(it: Throwable): ApplyRefundState {
            return ApplyRefundState.failure(it)
        }
    }
}
