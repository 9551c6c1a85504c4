/*
 * Shows the tip that a shaken order has been accepted, and opens order detail when the user
 * confirms. The view model is shared (shared = true), so this fragment reads the same
 * orderDetailState and currentOrderId that the waiting screen works with. The layout calls
 * TipClickHandler through data binding.
 */
package cn.seldenor.zalreto.ui.shake.receive

import android.os.Bundle
import android.view.View
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToFragmentShakeOrderReceiveBinding
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailActivity
import cn.seldenor.zalreto.ui.shake.ShakeWaitResponseViewModel

class ShakeOrderReceiveTipFragment : BaseBindingFragment<ZalreToFragmentShakeOrderReceiveBinding>() {

    private val mViewModel by fragmentViewModel(ShakeWaitResponseViewModel::class, shared = true)

    override fun getLayoutId(): Int = R.layout.taxi_car_fragment_shake_order_receive

    override fun initData() {
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.tipHandler = TipClickHandler()
        mFragmentBinding.viewModel = mViewModel
    }

    inner class TipClickHandler {

        fun onConfirmClick() {
            // 若此时需要跳转到订单详情，则不进行自己跳转
            val event = mViewModel.orderDetailState.value
            // peekContent reads the event without consuming it. A non-null value means an
            // automatic launch to order detail is already pending, so opening it here as well
            // would show the page twice.
            if (event?.autoLaunchToOrderDetailValue?.peekContent() != null) {
                return
            }
            if (mViewModel.isOrderListPage()) {
                // 以订单列表类型打开订单详情
                OrderDetailActivity.startForResult(requireActivity(), mViewModel.currentOrderId
                        ?: "", OrderDetailActivity.Companion.PageType.ORDER_LIST)
            } else {
                // 摇车已经接单，跳转到订单详情并关闭当前页面
                OrderDetailActivity.startPublish(requireActivity(), mViewModel.currentOrderId ?: "")
                // Only this branch finishes the activity. The order-list branch keeps it alive so
                // that startForResult can deliver its result back.
                requireActivity().finish()
            }
        }
    }

}
