/*
 * Shows the "order received" tip screen and sends the order button click to the order detail
 * screen. initView gives the binding a click handler and the ShakeWaitResponseViewModel, and the
 * handler reads that view model's view state, page check and order id.
 */
package cn.seldenor.substitutecar.ui.shake.receive

import android.os.Bundle
import android.view.View
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarFragmentShakeOrderReceiveBinding
import cn.seldenor.substitutecar.ui.orderdetail.OrderDetailActivity
import cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel

class ShakeOrderReceiveTipFragment : BaseBindingFragment<SubstituteCarFragmentShakeOrderReceiveBinding>() {

    override fun getLayoutId(): Int = R.layout.substitute_car_fragment_shake_order_receive

    override fun initData() {
    }

    private val mViewModel by fragmentViewModel(ShakeWaitResponseViewModel::class, true)

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.listener = OrderClickHandler()
        mFragmentBinding.viewModel = mViewModel
    }

    inner class OrderClickHandler {

        fun onOrderClick() {
            // 已经开始跳转，按钮不可点击
            if (mViewModel.viewState.value?.autoLaunchToOrderDetail?.peekContent() != null) return
            // From the order list page the detail opens with the ORDER_LIST page type and the host
            // activity stays open. Otherwise the publish detail opens and the host activity
            // finishes. A null orderId is passed as an empty string.
            if (mViewModel.isOrderListPage()) {
                OrderDetailActivity.start(requireActivity(), mViewModel.orderId.orEmpty(), OrderDetailActivity.Companion.PageType.ORDER_LIST)
            } else {
                OrderDetailActivity.startPublish(requireActivity(), mViewModel.orderId.orEmpty())
                requireActivity().finish()
            }
        }
    }
}
