/*
 * Bottom-sheet dialog that either collects a rating and labels for an order or shows an existing
 * comment read-only. newInstance packs the order id and a detail flag into arguments, and initData
 * copies them into OrderEvaluateViewModel. Its submitting flag doubles as the read-only switch
 * that rank and label clicks check. In edit mode the dialog starts at five stars; in detail mode
 * it locks the input and calls loadInitial. Results arrive on one LiveData whose events are each
 * consumed once: labels fill the grid, a comment detail is rendered, and a successful submit shows
 * a toast, dismisses and reports viewModel.rankLevel to resultListener.
 */
package cn.seldenor.substitutecar.ui.orderdetail.evaluate

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.order.status3.OrderCommentDetailInfoViewState as OrderCommentDetailViewState
import app.seldenor.viewmodel.dialogViewModel
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.substitutecar.R
import app.util.showStatusRes
import cn.seldenor.substitutecar.databinding.SubstituteCarDialogFragmentOrderEvaluateBinding
import kotlin.LazyThreadSafetyMode

/**
 * 评价弹框
 */
class OrderEvaluateDialogFragment : BaseBindingBottomDialogFragment<SubstituteCarDialogFragmentOrderEvaluateBinding>() {
    /**
     * Called after a successful submit with viewModel.rankLevel; while it is null, nothing is
     * notified.
     */
    private var resultListener: ((Int)->Unit)? = null
    private val viewModel: OrderEvaluateViewModel by dialogViewModel(OrderEvaluateViewModel::class)
    /**
     * Built on first access without synchronization. A click flips the tapped MenuInfo's
     * isSelected in place, then setItem puts that item back at position p.
     */
    private val labelAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderEvaluateLabelListAdapter(requireActivity()).apply {
            setOnItemClickListener { _, p, data ->
                // 如果是查看详情进来的，直接忽略点击事件
                if(viewModel.submitting.get()) return@setOnItemClickListener
                data.isSelected = !data.isSelected
                setItem(data, p)
            }
        }
    }

    companion object {
        /**
         * isCommentDetail defaults to false, so a caller that passes only an order id gets the
         * editable dialog.
         */
        fun newInstance(orderId: String, isCommentDetail: Boolean = false): OrderEvaluateDialogFragment {
            return OrderEvaluateDialogFragment().apply {
                arguments = bundleOf("orderId" to orderId, "isCommentDetail" to isCommentDetail)
            }
        }
    }

    fun setResultListener(listener: ((Int)->Unit)?) {
        resultListener = listener
    }

    override fun getLayoutId() = R.layout.substitute_car_dialog_fragment_order_evaluate

    override fun initData() {
        arguments?.apply {
            // Both reads supply defaults, so a missing key does not throw.
            viewModel.setOrderId(getString("orderId", ""))
            // isDetail true就是查看详情
            viewModel.submitting.set(getBoolean("isCommentDetail", false))
            // From here on, a true submitting flag makes selectRank and label toggles return
            // early, which keeps detail mode read-only.
            if (viewModel.submitting.get()) {
                // 直接进来加载数据
                mFragmentBinding.commentInput.apply {
                    // All three flags are cleared so the text can neither be edited nor take
                    // focus.
                    isEnabled = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                }
                viewModel.loadInitial()
            } else {
                // 初始化评分为五分
                updateRankViews(OrderEvaluateRankType.LEVEL_FIVE)
                // Set directly instead of through selectRank, which returns early when the type
                // already equals viewModel.rankType.
                viewModel.changeRank(OrderEvaluateRankType.LEVEL_FIVE)
            }
        }
    }

    /**
     * 初始化各控件
     */
    override fun initView(viewGroup: View) {
        mFragmentBinding.handler = OrderEvaluateClickHanler()
        mFragmentBinding.viewModel = viewModel
        mFragmentBinding.recyclerDialogOrderEvaluateTab.apply {
            // Three label columns; both spacing arguments are 5dp converted to pixels for the
            // current density.
            layoutManager = GridLayoutManager(requireActivity(), 3)
            addItemDecoration(RecyclerViewItemSpace(app.util.DensityUtil.dp2px(requireActivity(), 5f), app.util.DensityUtil.dp2px(requireActivity(), 5f)))
            adapter = labelAdapter
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed.
        observeViewModel()
    }


    /**
     * 选择评分
     */
    private fun selectRank(type: OrderEvaluateRankType) {
        // Repeated taps on the current rank and every tap in detail mode are ignored.
        if (type == viewModel.rankType) return
        if (viewModel.submitting.get()) return
        updateRankViews(type)
        viewModel.search("")
        viewModel.changeRank(type)
    }

    private fun observeViewModel() {
        // Each field is read through getContentIfNotHandled, so a value delivered again does not
        // repeat the toast, dismiss or render.
        viewModel.getResultLiveData().observe(viewLifecycleOwner, Observer {
            it.sendCommentResult?.getContentIfNotHandled()?.let {
                showStatusRes(requireActivity(), ToastStatus.SUCCESS, R.string.substitute_car_text_order_evaluate_success)
                // dismiss is requested before the listener runs, and the listener gets the view
                // model's rankLevel, not the shown type.
                dismiss()
                resultListener?.invoke(viewModel.rankLevel)
            }
            it.labelListResult?.getContentIfNotHandled()?.let { list ->
                labelAdapter.replaceData(list)
            }
            it.commentDetailResult?.getContentIfNotHandled()?.let { state ->
                renderComment(state)
            }
        })

    }

    private fun renderComment(state: OrderCommentDetailViewState) {
        // 回显评论
        mFragmentBinding.commentInput.setText(state.content)
        // Copied into a local so the null check below allows a smart cast.
        val labels = state.labels
        if (labels != null) {
            mFragmentBinding.recyclerDialogOrderEvaluateTab.visibility = View.VISIBLE
            // showLabels
            labelAdapter.replaceData(labels)
            // Both branches restore the stored rank, so the stars match the comment whether or not
            // it has labels.
            updateRankViews(state.rankType)
        } else {
            // Without labels the grid is hidden and emptied, so labels from an earlier render do
            // not remain.
            mFragmentBinding.recyclerDialogOrderEvaluateTab.visibility = View.GONE
            labelAdapter.clearData()
            updateRankViews(state.rankType)
        }
    }

    /**
     * Each icon takes both the on color and the on glyph, or both off. iconThird is always on,
     * iconFifth unless ONE, iconSixth unless ONE or TWO, iconFourth only for FOUR or FIVE, and
     * iconSecond only for FIVE. For example, LEVEL_THREE lights iconThird, iconFifth and iconSixth
     * and leaves iconFourth and iconSecond off.
     */
    private fun updateRankViews(type: OrderEvaluateRankType) {
        //重置
        mFragmentBinding.iconSecond.setTextColor(ContextCompat.getColor(requireContext(), if (type != OrderEvaluateRankType.LEVEL_FIVE) R.color.order_icon_text_evaluate_star_off else R.color.order_icon_text_evaluate_star_on))
        mFragmentBinding.iconSecond.setText(if (type != OrderEvaluateRankType.LEVEL_FIVE) R.string.order_icon_text_evaluate_star else R.string.order_icon_text_evaluate_star_on)

        mFragmentBinding.iconFourth.setTextColor(ContextCompat.getColor(requireContext(), when (type) {
            OrderEvaluateRankType.LEVEL_FOUR, OrderEvaluateRankType.LEVEL_FIVE -> R.color.order_icon_text_evaluate_star_on
            else -> R.color.order_icon_text_evaluate_star_off
        }))
        mFragmentBinding.iconFourth.setText(when (type) {
            OrderEvaluateRankType.LEVEL_FOUR, OrderEvaluateRankType.LEVEL_FIVE -> R.string.order_icon_text_evaluate_star_on
            else -> R.string.order_icon_text_evaluate_star
        })

        mFragmentBinding.iconSixth.setTextColor(ContextCompat.getColor(requireContext(), if (type != OrderEvaluateRankType.LEVEL_TWO && type != OrderEvaluateRankType.LEVEL_ONE) R.color.order_icon_text_evaluate_star_on else R.color.order_icon_text_evaluate_star_off))
        mFragmentBinding.iconSixth.setText(if (type != OrderEvaluateRankType.LEVEL_TWO && type != OrderEvaluateRankType.LEVEL_ONE) R.string.order_icon_text_evaluate_star_on else R.string.order_icon_text_evaluate_star)

        mFragmentBinding.iconFifth.setTextColor(ContextCompat.getColor(requireContext(), if (type == OrderEvaluateRankType.LEVEL_ONE) R.color.order_icon_text_evaluate_star_off else R.color.order_icon_text_evaluate_star_on))
        mFragmentBinding.iconFifth.setText(if (type == OrderEvaluateRankType.LEVEL_ONE) R.string.order_icon_text_evaluate_star else R.string.order_icon_text_evaluate_star_on)

        mFragmentBinding.iconThird.setTextColor(ContextCompat.getColor(requireContext(), R.color.order_icon_text_evaluate_star_on))
        mFragmentBinding.iconThird.setText(R.string.order_icon_text_evaluate_star_on)
    }

    /*底部固定*/
    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val wl = window.attributes
                wl.gravity = Gravity.BOTTOM
                // Assigning the attributes back makes the window apply the new gravity.
                window.attributes = wl
            }
        }
    }

    /**
     * 关闭按钮.
     * 提交按钮
     */
    inner class OrderEvaluateClickHanler {
        fun onCloseClick() {
            dismiss()
        }

        /**
         * Each star handler maps to one rank and goes through selectRank, so every one of them is
         * ignored in detail mode.
         */
        fun onFiveStarClick() {
            selectRank(OrderEvaluateRankType.LEVEL_FIVE)
        }

        fun onFourStarClick() {
            selectRank(OrderEvaluateRankType.LEVEL_FOUR)
        }

        fun onThreeStarClick() {
            selectRank(OrderEvaluateRankType.LEVEL_THREE)
        }

        fun onTwoStarClick() {
            selectRank(OrderEvaluateRankType.LEVEL_TWO)
        }

        fun onOneStarClick() {
            selectRank(OrderEvaluateRankType.LEVEL_ONE)
        }

        fun onSubmitClick() {
            // 拼接选中的标签
            val selectedKeys = labelAdapter.getSelectedKeys()
            // The keys come as one comma-separated string, or empty when no label is selected.
            viewModel.submitLabels(selectedKeys)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
