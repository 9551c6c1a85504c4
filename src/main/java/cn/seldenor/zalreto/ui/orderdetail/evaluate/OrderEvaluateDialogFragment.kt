/*
 * Bottom-sheet dialog for rating an order from one to five stars, with selectable labels in a grid
 * and a text box. newInstance puts the order id and a detail flag into the arguments, and initData
 * hands them to the view model. In detail mode it asks for a saved evaluation; otherwise it
 * selects five stars and loads that rank's labels. The view model's result LiveData returns label
 * lists, a saved evaluation or a submit outcome, and observeViewModel sends each to the adapter,
 * the form or dismissal. The flag kept in viewModel.submitting blocks rank taps, label toggles and
 * the text box.
 */
package cn.seldenor.zalreto.ui.orderdetail.evaluate

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.seldenor.viewmodel.dialogViewModel
import app.order.state6.OrderCommentDetailInfoViewState as OrderCommentState
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToDialogFragmentOrderEvaluateBinding
import kotlin.LazyThreadSafetyMode
import app.util.DensityUtil

/**
 * 订单评价弹窗
 */
class OrderEvaluateDialogFragment : BaseBindingBottomDialogFragment<ZalreToDialogFragmentOrderEvaluateBinding>() {

    /**
     * The same instance is given to the binding in initView, so the layout and this code read one
     * state.
     */
    private val viewModel by dialogViewModel(OrderEvaluateViewModel::class)

    companion object {
        // These bundle keys must match the ones initData reads; isCommentDetail defaults to false,
        // which opens the editable form.
        fun newInstance(orderId: String, isCommentDetail: Boolean = false): OrderEvaluateDialogFragment {
            val instance = OrderEvaluateDialogFragment()
            instance.arguments = bundleOf("orderId" to orderId, "isCommentDetail" to isCommentDetail)
            return instance
        }
    }

    /**
     * Invoked with viewModel.rankLevel after a successful submit; null means nothing is notified.
     */
    private var submitListener: ((Int) -> Unit)? = null

    /**
     * 设置评价提交成功后的监听，回调当前评价等级。
     */
    fun setSubmitListener(listener: ((Int) -> Unit)?) {
        this.submitListener = listener
    }

    override fun getLayoutId(): Int = R.layout.taxi_car_dialog_fragment_order_evaluate

    /**
     * Does nothing without arguments, and a missing orderId becomes an empty string; it uses
     * mFragmentBinding, so the binding must already exist.
     */
    override fun initData() {
        arguments?.apply {
            viewModel.setOrderId(getString("orderId", ""))
            // The detail flag is stored in submitting, which applyRank and the label click handler
            // also check.
            viewModel.submitting.set(getBoolean("isCommentDetail", false))
            if (viewModel.submitting.get()) {
                with(mFragmentBinding.inputEditText) {
                    isEnabled = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                }
                // Stars, text and labels for this mode are filled in later by bindEvaluateData,
                // once commentDetailResult arrives.
                viewModel.loadDefaultEvaluates()
            } else {
                updateStarColors(OrderEvaluateRankType.LEVEL_FIVE)
                viewModel.loadByRank(OrderEvaluateRankType.LEVEL_FIVE)
            }
        }
    }

    override fun initView(view: View) {
        mFragmentBinding.listener = ClickHandler()
        mFragmentBinding.viewModel = viewModel
        with(mFragmentBinding.recyclerView) {
            // Three labels per row, with 5 dp spacing converted to pixels for the screen density.
            layoutManager = GridLayoutManager(requireActivity(), 3)
            addItemDecoration(
                RecyclerViewItemSpace(
                    DensityUtil.dp2px(requireActivity(), 5f),
                    DensityUtil.dp2px(requireActivity(), 5f)
                )
            )
            adapter = labelAdapter
        }
        observeViewModel()
    }

    /**
     * Tapping the rank that viewModel.rankType already holds, or any rank in detail mode, does
     * nothing. Otherwise the stars are redrawn at once, submitComment gets an empty string, and
     * the new rank's labels are requested. They replace the grid when labelListResult comes back.
     */
    private fun applyRank(type: OrderEvaluateRankType) {
        if (type == viewModel.rankType) return
        if (viewModel.submitting.get()) return
        updateStarColors(type)
        viewModel.submitComment("")
        viewModel.loadByRank(type)
    }

    /**
     * A tap flips the item's isSelected in place and rebinds only that position; taps are ignored
     * in detail mode.
     */
    private val labelAdapter: OrderEvaluateLabelListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderEvaluateLabelListAdapter(requireActivity()).apply {
            setOnItemClickListener { _, position, data ->
                if (viewModel.submitting.get()) return@setOnItemClickListener
                data.isSelected = !data.isSelected
                setItem(data, position)
            }
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop with the view. Each result field is acted on
        // only when getContentIfNotHandled yields non-null, so one emission can drive several
        // branches.
        viewModel.result.observe(viewLifecycleOwner, Observer {
            // A successful submit shows a toast, closes the dialog, then reports the rank level to
            // the listener.
            it.sendCommentResult?.getContentIfNotHandled()?.apply {
                showShortToast(ToastStatus.SUCCESS, R.string.taxi_car_text_order_evaluate_success)
                dismiss()
                submitListener?.invoke(viewModel.rankLevel)
            }
            it.labelListResult?.getContentIfNotHandled()?.apply {
                labelAdapter.replaceData(this)
            }
            it.commentDetailResult?.getContentIfNotHandled()?.apply {
                bindEvaluateData(this)
            }
        })
    }

    //仅显示&禁止用户交互的版本
    private fun bindEvaluateData(commentDetail: OrderCommentState) {
        with(mFragmentBinding.inputEditText) {
            setText(commentDetail.content)
        }
        labelAdapter.apply {
            // A null label list clears the grid rather than keeping labels from an earlier load.
            commentDetail.labels?.apply {
                replaceData(this)
            } ?: clearData()
        }
        updateStarColors(commentDetail.rankType)
    }

    /**
     * 根据当前评价等级，更新五个星级视图的字体图标及颜色。
     */
    private fun updateStarColors(type: OrderEvaluateRankType) {
        mFragmentBinding.iconView2.apply {
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (type == OrderEvaluateRankType.LEVEL_FIVE) R.color.order_icon_text_evaluate_star_on else R.color.order_icon_text_evaluate_star_off
                )
            )
            setText(if (type == OrderEvaluateRankType.LEVEL_FIVE) R.string.order_icon_text_evaluate_star_on else R.string.order_icon_text_evaluate_star)
        }
        mFragmentBinding.iconView4.apply {
            //three之上都是on
            val fourthStarOn = when (type) {
                OrderEvaluateRankType.LEVEL_FOUR, OrderEvaluateRankType.LEVEL_FIVE -> true
                else -> false
            }
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (fourthStarOn) R.color.order_icon_text_evaluate_star_on else R.color.order_icon_text_evaluate_star_off
                )
            )
            setText(if (fourthStarOn) R.string.order_icon_text_evaluate_star_on else R.string.order_icon_text_evaluate_star)
        }
        mFragmentBinding.iconView6.apply {
            val thirdStarOff = when (type) {
                OrderEvaluateRankType.LEVEL_ONE, OrderEvaluateRankType.LEVEL_TWO -> true
                else -> false
            }
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (thirdStarOff) R.color.order_icon_text_evaluate_star_off else R.color.order_icon_text_evaluate_star_on
                )
            )
            setText(if (thirdStarOff) R.string.order_icon_text_evaluate_star else R.string.order_icon_text_evaluate_star_on)
        }
        mFragmentBinding.iconView5.apply {
            val secondStarOff = when (type) {
                OrderEvaluateRankType.LEVEL_ONE -> true
                else -> false
            }
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (secondStarOff) R.color.order_icon_text_evaluate_star_off else R.color.order_icon_text_evaluate_star_on
                )
            )
            setText(if (secondStarOff) R.string.order_icon_text_evaluate_star else R.string.order_icon_text_evaluate_star_on)
        }
        // The first star is on for every rank.
        mFragmentBinding.iconView3.apply {
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.order_icon_text_evaluate_star_on
                )
            )
            setText(R.string.order_icon_text_evaluate_star_on)
        }
    }

    /**
     * 弹窗内的点击事件处理
     */
    inner class ClickHandler {

        fun selectLevelOne() = applyRank(OrderEvaluateRankType.LEVEL_ONE)

        fun selectLevelTwo() = applyRank(OrderEvaluateRankType.LEVEL_TWO)

        fun selectLevelThree() = applyRank(OrderEvaluateRankType.LEVEL_THREE)

        fun selectLevelFour() = applyRank(OrderEvaluateRankType.LEVEL_FOUR)

        fun selectLevelFive() = applyRank(OrderEvaluateRankType.LEVEL_FIVE)

        fun dismissDialog() = dismiss()

        /**
         * Selected labels go out as one comma-joined string, or an empty string when none are
         * selected.
         */
        fun submitComment() = viewModel.submitEvaluate(labelAdapter.getSelectedKeys())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
