/*
 * Bottom-sheet dialog that either collects a star rank, text and tag selection for an order, or
 * shows an earlier evaluation read-only. newInstance puts the order id and a detail flag into the
 * arguments. initData passes the id to updateComment and copies the flag into the view model's
 * submitting flag, which then makes label toggles and star changes no-ops. Star taps and label
 * toggles go through the view model. Its single stateLiveData drives the success toast, dismissal,
 * label list and detail binding.
 */
package cn.seldenor.privitro.ui.orderdetail.evaluate

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.seldenor.viewmodel.dialogViewModel
import app.order.status.OrderCommentDetailInfoViewState as OrderCommentDetailState
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroDialogFragmentOrderEvaluateBinding
import app.util.DensityUtil

/**
 * 订单评价
 */
class OrderEvaluateDialogFragment : BaseBindingBottomDialogFragment<PriviTroDialogFragmentOrderEvaluateBinding>() {
    private val viewModel by dialogViewModel(OrderEvaluateViewModel::class)

    /**
     * Built on first use in initView; LazyThreadSafetyMode.NONE skips locking, so it must only be
     * touched from the main thread. A click is ignored while submitting is true; otherwise the
     * item's selection flag is flipped and the same item is given back to setItem at its position
     * so that row is redrawn.
     */
    private val labelAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderEvaluateLabelListAdapter(requireActivity()).apply {
            setOnItemClickListener { _, position, itemData ->

                if (viewModel.submitting.get()) return@setOnItemClickListener

                itemData.isSelected = !itemData.isSelected
                setItem(itemData, position)
            }
        }
    }

    /**
     * Receives the rank level after a successful submission; when null, no one is told.
     */
    private var callback: ((Int) -> Unit)? = null

    fun setOnEvaluateSuccessListener(listener: ((Int) -> Unit)?) {
        callback = listener
    }

    override fun initView(viewGroup: View) {

        mFragmentBinding.listener = ClickHandler()
        mFragmentBinding.viewModel = viewModel

        mFragmentBinding.recyclerView.apply {
            // Three labels per row, with a 5dp gap converted to pixels and passed as both spacing
            // arguments.
            layoutManager = GridLayoutManager(requireActivity(), 3)
            addItemDecoration(RecyclerViewItemSpace(DensityUtil.dp2px(requireActivity(), 5F), DensityUtil.dp2px(requireActivity(), 5F)))
            adapter = labelAdapter
        }

        observeViewModel()
    }

    override fun initData() {
        // Without arguments nothing is loaded and no default rank is drawn.
        val args = arguments ?: return

        viewModel.updateComment(args.getString("orderId", ""))
        // In detail mode this sets submitting to true, so later label and star clicks do nothing.
        viewModel.submitting.set(args.getBoolean("isCommentDetail", false))
        if (viewModel.submitting.get()) {
            // 如果是查看评价详情
            with(mFragmentBinding.commentEditText) {
                // The shown comment can be neither edited nor focused.
                isEnabled = false
                isFocusable = false
                isFocusableInTouchMode = false
            }
            viewModel.loadTags()
        } else {
            // 如果是评价
            updateRankViews(OrderEvaluateRankType.LEVEL_FIVE)
            // The view model's rank is set as well as the views, so a later tap on the fifth star
            // matches viewModel.rankType and onRankSelected ignores it.
            viewModel.selectRank(OrderEvaluateRankType.LEVEL_FIVE)
        }
    }

    private fun observeViewModel() {
        // Each result is read through getContentIfNotHandled, so the same state delivered again
        // does not repeat the toast, dismissal or list replacement.
        viewModel.stateLiveData.observe(
            viewLifecycleOwner, Observer {
                // 评价结果
                it.sendCommentResult?.getContentIfNotHandled()?.let { _ ->
                    showShortToast(ToastStatus.SUCCESS, R.string.special_car_text_order_evaluate_success)
                    dismiss()
                    // The listener gets viewModel.rankLevel after dismiss() has been called.
                    callback?.invoke(viewModel.rankLevel)
                }

                // 标签列表结果
                it.labelListResult?.getContentIfNotHandled()?.let {
                    labelAdapter.replaceData(it)
                }

                // 查看评价时的详情
                it.commentDetailResult?.getContentIfNotHandled()?.let { state ->
                    bindDetail(state)
                }
            }
        )
    }

    /**
     * 绑定详情
     */
    private fun bindDetail(state: OrderCommentDetailState) {

        // 绑定评价内容
        mFragmentBinding.commentEditText.setText(state.content)

        // A null label list hides the grid and empties the adapter; a non-null list, even an empty
        // one, shows the grid.
        state.labels?.let {
            mFragmentBinding.recyclerView.visibility = View.VISIBLE
            labelAdapter.replaceData(it)
        } ?: kotlin.run {
            mFragmentBinding.recyclerView.visibility = View.GONE
            labelAdapter.clearData()
        }

        // 绑定评星（星星等级）
        updateRankViews(state.rankType)
    }

    /**
     * Set on the binding as listener. Each star handler passes a fixed rank to onRankSelected, and
     * submit sends the selected label keys joined by commas.
     */
    inner class ClickHandler {
        fun onOneStarClick() = onRankSelected(OrderEvaluateRankType.LEVEL_ONE)

        fun onTwoStarClick() = onRankSelected(OrderEvaluateRankType.LEVEL_TWO)

        fun onThreeStarClick() = onRankSelected(OrderEvaluateRankType.LEVEL_THREE)

        fun onFourStarClick() = onRankSelected(OrderEvaluateRankType.LEVEL_FOUR)

        fun onFiveStarClick() = onRankSelected(OrderEvaluateRankType.LEVEL_FIVE)

        fun onCloseClick() = dismiss()

        fun onSubmitClick() = viewModel.submitLabels(labelAdapter.joinSelectedKeys())
    }

    /**
     * 选择了评价的等级
     */
    private fun onRankSelected(type: OrderEvaluateRankType) {
        // Tapping the rank already chosen, or any star in detail mode, does nothing. Otherwise the
        // star views are updated first, then submit is called with an empty string, and only then
        // is the new rank stored through selectRank.
        if (type == viewModel.rankType) return

        if (viewModel.submitting.get()) return

        updateRankViews(type)

        viewModel.submit("")

        viewModel.selectRank(type)
    }

    /**
     * Lights as many of the five star views as the rank: thirdIconText is always on, fifthIconText
     * from two, sixthIconText from three, fourthIconText from four and secondIconText only at
     * five. For LEVEL_THREE, third, fifth and sixth are on, while fourth and second are off. An on
     * star gets the on color and the on glyph string; an off star gets the off color and the plain
     * star string.
     */
    private fun updateRankViews(type: OrderEvaluateRankType) {
        mFragmentBinding.thirdIconText.setTextColor(ContextCompat.getColor(requireContext(), R.color.order_icon_text_evaluate_star_on))
        mFragmentBinding.thirdIconText.setText(R.string.order_icon_text_evaluate_star_on)

        mFragmentBinding.fourthIconText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                when (type) {
                    OrderEvaluateRankType.LEVEL_FOUR,
                    OrderEvaluateRankType.LEVEL_FIVE -> R.color.order_icon_text_evaluate_star_on
                    else -> R.color.order_icon_text_evaluate_star_off
                }
            )
        )
        mFragmentBinding.fourthIconText.setText(
            when (type) {
                OrderEvaluateRankType.LEVEL_FOUR,
                OrderEvaluateRankType.LEVEL_FIVE -> R.string.order_icon_text_evaluate_star_on
                else -> R.string.order_icon_text_evaluate_star
            }
        )

        mFragmentBinding.fifthIconText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (type == OrderEvaluateRankType.LEVEL_ONE) R.color.order_icon_text_evaluate_star_off else R.color.order_icon_text_evaluate_star_on
            )
        )
        mFragmentBinding.fifthIconText.setText(
            if (type == OrderEvaluateRankType.LEVEL_ONE) R.string.order_icon_text_evaluate_star
            else R.string.order_icon_text_evaluate_star_on
        )

        mFragmentBinding.sixthIconText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (type == OrderEvaluateRankType.LEVEL_TWO || type == OrderEvaluateRankType.LEVEL_ONE) R.color.order_icon_text_evaluate_star_off else R.color.order_icon_text_evaluate_star_on
            )
        )
        mFragmentBinding.sixthIconText.setText(
            if (type == OrderEvaluateRankType.LEVEL_TWO || type == OrderEvaluateRankType.LEVEL_ONE) R.string.order_icon_text_evaluate_star
            else R.string.order_icon_text_evaluate_star_on
        )

        mFragmentBinding.secondIconText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (type == OrderEvaluateRankType.LEVEL_FIVE) R.color.order_icon_text_evaluate_star_on else R.color.order_icon_text_evaluate_star_off
            )
        )
        mFragmentBinding.secondIconText.setText(
            if (type == OrderEvaluateRankType.LEVEL_FIVE) R.string.order_icon_text_evaluate_star_on
            else R.string.order_icon_text_evaluate_star
        )
    }

    override fun onStart() {
        super.onStart()
        // Pins the dialog window to the bottom of the screen each time the dialog starts.
        dialog?.window?.run {
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.special_car_dialog_fragment_order_evaluate

    companion object {
        /**
         * These bundle keys must match the ones read in initData. isCommentDetail defaults to
         * false, which opens the dialog for a new evaluation.
         */
        fun newInstance(orderId: String, isCommentDetail: Boolean = false): OrderEvaluateDialogFragment {
            return OrderEvaluateDialogFragment().apply {
                arguments = bundleOf(
                    "orderId" to orderId,
                    "isCommentDetail" to isCommentDetail
                )
            }
        }
    }
}
