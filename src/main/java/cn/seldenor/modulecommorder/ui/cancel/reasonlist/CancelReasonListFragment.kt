/*
 * Shows the cancel-order reason screen: a tab row of reason groups above a selectable reason list.
 * It shares a CancelOrderReasonViewModel and a title-bar view model obtained through
 * fragmentViewModel. initView wires the confirm handler, the list and the tabs. initData then sets
 * the title, observes the shared state and asks for the first fee load. Picking a tab reloads fees
 * for that tab's position, and confirm hands the adapter's chosen reason to cancelOrder.
 */
package cn.seldenor.modulecommorder.ui.cancel.reasonlist

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.seldenor.viewmodel.fragmentViewModel
import app.order.viewstate.OrderCancelReasonViewState

import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderFragmentCancelReasonListBinding
import cn.seldenor.modulecommorder.ui.adapter.ReasonSelectListAdapter
import cn.seldenor.modulecommorder.ui.cancel.CancelOrderReasonViewModel

import com.google.android.material.tabs.TabLayout

import app.util.DensityUtil

class CancelReasonListFragment : BaseBindingFragment<OrderFragmentCancelReasonListBinding>() {

    private val mActivityShareViewModel: CancelOrderReasonViewModel by fragmentViewModel(CancelOrderReasonViewModel::class, true)
    private val mTitleBarViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)
    /**
     * Stable ids are set inside the initializer, before initView first attaches the adapter,
     * because RecyclerView rejects that change once observers are registered.
     */
    private val mReasonListAdapter: ReasonSelectListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ReasonSelectListAdapter(requireActivity()).apply {
            setHasStableIds(true)
        }
    }

    override fun getLayoutId() = R.layout.order_fragment_cancel_reason_list

    override fun initData() {
        mTitleBarViewModel.title.value = getString(R.string.order_text_cancel_order_reason_title)

        // Bound to viewLifecycleOwner, so the observer goes away with the view and is not added
        // twice when the view is recreated.
        mActivityShareViewModel.state.observe(viewLifecycleOwner, Observer<OrderCancelReasonViewState> { viewStatus ->
            if (viewStatus.updateReasonLoadingValue) {
                mFragmentBinding.loadingView.visibility = View.VISIBLE
            } else {
                mFragmentBinding.loadingView.visibility = View.GONE
            }

            // getContentIfNotHandled hands over a list only once, so later emissions that just
            // toggle loading do not reset the list; the selection is cleared first so an old index
            // does not carry over to new data.
            viewStatus.reasonListValue?.getContentIfNotHandled()
                ?.let { reason ->
                    mReasonListAdapter.clearSelection()
                    mReasonListAdapter.replaceData(reason)
                }
        })
        // Called with no position; tab changes pass the selected tab's position instead.
        mActivityShareViewModel.loadFeeByType()
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.handler = ConfirmHandler()
        mFragmentBinding.selectList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mReasonListAdapter
            addItemDecoration(RecyclerViewItemSpace(0, DensityUtil.dp2px(requireActivity(), 0.5f), ContextCompat.getColor(requireActivity(), R.color.gray_ed), 2))
        }

        setupTabs()
    }

    private fun setupTabs() {
        // Tabs are read right after this call; a null tab list adds no tabs.
        mActivityShareViewModel.loadReasonTabs()

        mFragmentBinding.tabLayout.apply {
            mActivityShareViewModel.reasonTabs.get()?.forEach { reason ->
                // Service type 5 leaves out the "派单原因" tab
                if (mActivityShareViewModel.serviceTypeFromRepo != 5 || reason != "派单原因") {
                    addTab(newTab().setText(reason))
                }
            }

            // The listener is added after this selection, so this first selection does not call
            // loadFeeByType.
            getTabAt(0)?.select()

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Positions count only added tabs, so for service type 5 the tabs after
                        // the skipped one shift down by one.
                        val position = it.position
                        mActivityShareViewModel.loadFeeByType(position)
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Bound to the layout as its handler; confirm forwards whatever getSelectedReason returns,
     * even if nothing is chosen.
     */
    inner class ConfirmHandler {
        fun confirm() {
            mActivityShareViewModel.cancelOrder(mReasonListAdapter.getSelectedReason())
        }
    }
}
