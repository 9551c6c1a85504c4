/*
 * Shows the order-received tip and opens the order's detail screen when the tip is clicked. It
 * shares ShakeWaitResponseViewModel with the layout and reads the order id, page mode and any
 * pending auto-launch event from it.
 */
package cn.seldenor.privitro.ui.shake.receive

import android.os.Bundle
import android.view.View

import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroFragmentShakeOrderReceiveBinding
import cn.seldenor.privitro.ui.orderdetail.OrderDetailActivity
import cn.seldenor.privitro.ui.orderdetail.OrderDetailActivity.Companion.PageType
import cn.seldenor.privitro.ui.shake.ShakeWaitResponseViewModel

class ShakeOrderReceiveTipFragment : BaseBindingFragment<PriviTroFragmentShakeOrderReceiveBinding>() {

    private val mViewModel by fragmentViewModel(ShakeWaitResponseViewModel::class, true)

    override fun getLayoutId(): Int {
        return R.layout.special_car_fragment_shake_order_receive
    }

    override fun initData() {
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // Both objects go into the layout binding, so clicks in the layout reach openOrderDetail
        // and views can read view-model state.
        mFragmentBinding.receiveTipHandler = ReceiveTipClickHandler()
        mFragmentBinding.waitResponseViewModel = mViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ReceiveTipClickHandler {
        fun openOrderDetail() {
            //已有自动跳转订单详情时不再处理
            if (mViewModel.getModelState().value?.autoLaunchToOrderDetail?.peekContent() != null) {
                return
            }

            // The order-list branch keeps this activity open; the other branch finishes it after
            // launching detail, so going back does not return here.
            if (mViewModel.isOrderListPage()) {
                OrderDetailActivity.launchWithPageType(
                    requireActivity(),
                    mViewModel.orderId ?: "",
                    PageType.ORDER_LIST
                )
            } else {
                OrderDetailActivity.launchPublish(requireActivity(),
                    mViewModel.orderId ?: "")
                requireActivity().finish()
            }
        }
    }
}
