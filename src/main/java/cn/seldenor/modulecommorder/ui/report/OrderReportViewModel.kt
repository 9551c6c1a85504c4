/*
 * Wraps a RefundDetailPresenter and turns the OrderDetailState values from its streams into
 * LiveData for the complaint screen. The activity must set the order id and service type before it
 * calls loadOrderDetail, because both are written straight into presenter fields. submitReason
 * then reuses the same presenter. Both requests are bound to this view model with AutoDispose and
 * feed one applyState. That single mapping produces the loading flag, the reasons, the order
 * detail and the submit result.
 */
package cn.seldenor.modulecommorder.ui.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.util.showStatusRes
import app.order.refund2.RefundDetailPresenter
import app.order.state.OrderDetailState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.model.bean.OrderRefundDetailBean
import kotlin.LazyThreadSafetyMode
import com.uber.autodispose.AutoDispose

class OrderReportViewModel : BaseViewModel() {
    private val dataRepo: RefundDetailPresenter by lazy(LazyThreadSafetyMode.NONE) {
        RefundDetailPresenter()
    }
    /**
     * 加载事件
     */
    val loading: LiveData<Boolean> get() = _loading
    /**
     * Starts false, so no dialog shows before the first state arrives.
     */
    private val _loading = MutableLiveData(false)

    /**
     * 原因列表
     */
    val menuItems: LiveData<List<MenuInfo>> get() = _menuItems
    private val _menuItems = MutableLiveData<List<MenuInfo>>()

    /**
     * 订单项目
     */
    val orderDetail: LiveData<Event<OrderRefundDetailBean.DataBean>> get() = _orderDetail
    private val _orderDetail = MutableLiveData<Event<OrderRefundDetailBean.DataBean>>()

    val submitResult: LiveData<Event<BaseHttpResultBean>> get() = _submitResult

    private val _submitResult = MutableLiveData<Event<BaseHttpResultBean>>()

    fun getServiceType(): Int = dataRepo.refundType

    /**
     * If the presenter returns no stream, an error toast is shown instead and no state is posted;
     * submitReason handles a missing stream the same way.
     */
    fun loadOrderDetail() {
        dataRepo.loadRefundDetail()?.let {
            it
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe({ state ->
                        applyState(state)
                    }, ReportErrorConsumer)
        } ?: getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    /**
     * Uses postValue, so states may arrive on any thread. Idle raises the loading flag and every
     * other state lowers it. Failure only lowers the flag, so a failed request shows no message
     * here.
     */
    private fun applyState(state: OrderDetailState) {
        when (state) {
            is OrderDetailState.Idle -> {
                _loading.postValue(true)
            }
            is OrderDetailState.OrderDetailUpdate -> {
                _loading.postValue(false)
                _menuItems.postValue(state.reasons)
                _orderDetail.postValue(Event(state.detailResult))
            }
            is OrderDetailState.OrderReportSuccess -> {
                _loading.postValue(false)
                _submitResult.postValue(Event(state.result))
            }
            is OrderDetailState.Failure ->{
                _loading.postValue(false)
            }
        }
    }

    fun setOrderId(orderId: String) {
        dataRepo.reason = orderId
    }

    fun setServiceType(serviceType: Int) {
        dataRepo.refundType = serviceType
    }

    fun submitReason(reason: String) {
        dataRepo.submitRefund(reason)
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({ state ->
                applyState(state)
            }, SubmitErrorConsumer) ?: getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }
}
