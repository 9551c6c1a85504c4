/*
 * Lets the user rate a share-car order with stars, pick labels from a three-column grid and submit
 * a written comment. The order id travels in the intent extras from start into initEvents, which
 * hands it to both view models and subscribes the payment view model for the order details shown
 * at the top. Star clicks arrive from the layout through EvaluationActions, which call selectRank
 * to recolour the stars and ask the evaluation view model for that rank's labels. When the
 * evaluation state reports a send result, the screen shows a success toast, sets RESULT_OK and
 * finishes.
 */
package cn.seldenor.modulesharecar.ui.activity.evaluation

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.seldenor.viewmodel.activityViewModel
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityOrderEvaluationBinding
import cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedViewModel
import cn.seldenor.modulesharecar.ui.activity.pickthecar.cancelorder.OrderCancelLabelListAdapter
import ktx.utils.setOnSingleClickListener

/**
 * 共享汽车订单评价：打星、选标签、写评价后提交
 */
class PrivoTecOrderEvaluationAty : CommTitleBarBindingActivity<PrivoTecActivityOrderEvaluationBinding>() {

    companion object {
        /**
         * Puts orderId in the extras. A BaseActivity caller goes through startActivityWithAnim;
         * any other Activity uses a plain explicit intent with the same bundle.
         */
        fun start(activity: Activity, orderId: Int) {
            val bundle = bundleOf("orderId" to orderId)
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(PrivoTecOrderEvaluationAty::class.java, bundle)
            } else {
                activity.startActivity(Intent(activity, PrivoTecOrderEvaluationAty::class.java).putExtras(bundle))
            }
        }
    }

    private val mViewModel by activityViewModel(PrivoTecOrderEvaluationViewModel::class)
    private val mPaymentViewModel by activityViewModel(PrivoTecPaymentDetailedViewModel::class)

    /**
     * Tapping a label flips its isSelected flag and passes the item back to setItem at the same
     * position so that row redraws.
     */
    private val labelAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderCancelLabelListAdapter(this).apply {
            setOnItemClickListener { _, position, data ->
                data.isSelected = !data.isSelected
                setItem(data, position)
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.share_car_activity_order_evaluation

    override fun initData() {
        setStatusBarGuideline(mBinding.commonHeader.headerLayout, mBinding.commonHeader.topGuideline)
        initTitleBarData(titleView = mBinding.commonHeader.titleText)
        mBinding.commonHeader.leftIcon.setOnSingleClickListener { onBackPressed() }
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.share_car_evaluation_title)
        mBinding.setEvaluationActions(EvaluationActions())
        mBinding.setPaymentViewModel(mPaymentViewModel)
        // Three labels per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = labelAdapter

        // A missing extra gives 0.
        val orderId = intent.getIntExtra("orderId", 0)
        // The label repository sends the text set here as the rated order's id.
        mViewModel.updateCommentContent(orderId.toString())
        mPaymentViewModel.orderId = orderId
        mPaymentViewModel.subscribeOrderEvents()
        mPaymentViewModel.getUiState().observe(this) { state ->
            state.orderDetailedResult?.peekContent()?.let {
                mBinding.textView1.text = "${it.carModel} ${it.plateNumber}"
                mBinding.textView2.text = "${it.startDate} - ${it.endDate}"
                mBinding.textView3.text = "￥${it.price}"
            }
        }
        mViewModel.evaluationState.observe(this) { state ->
            state.labelListResult?.getContentIfNotHandled()?.let { labelAdapter.replaceData(it) }
            state.sendCommentResult?.getContentIfNotHandled()?.let {
                showStatusRes(ToastStatus.SUCCESS, R.string.share_car_evaluation_done)
                // RESULT_OK tells the calling activity the evaluation was sent before the screen
                // closes.
                setResult(RESULT_OK)
                finish()
            }
        }
        // Starts at five stars, so the first label request is for LEVEL_FIVE without a tap.
        selectRank(OrderEvaluateRankType.LEVEL_FIVE)
    }

    /** Lights the stars up to the chosen rank and loads that rank's labels. */
    private fun selectRank(rankType: OrderEvaluateRankType) {
        val stars = listOf(mBinding.starIcon1, mBinding.starIcon2, mBinding.starIcon3, mBinding.starIcon4, mBinding.starIcon5)
        stars.forEachIndexed { index, star ->
            star.setTextColor(ContextCompat.getColor(this, if (index <= rankType.ordinal) R.color.app_color else R.color.gray_babc))
        }
        mViewModel.selectRankType(rankType)
    }

    inner class EvaluationActions {
        fun onOneStarClick() = selectRank(OrderEvaluateRankType.LEVEL_ONE)
        fun onTwoStarClick() = selectRank(OrderEvaluateRankType.LEVEL_TWO)
        fun onThreeStarClick() = selectRank(OrderEvaluateRankType.LEVEL_THREE)
        fun onFourStarClick() = selectRank(OrderEvaluateRankType.LEVEL_FOUR)
        fun onFiveStarClick() = selectRank(OrderEvaluateRankType.LEVEL_FIVE)

        fun submitEvaluation() {
            val content = mBinding.commentInput.text.toString()
            // A blank or whitespace-only comment shows the hint as an error toast and nothing is
            // sent. A comment with no label selected is still submitted.
            if (content.isBlank()) {
                showStatusRes(ToastStatus.ERROR, R.string.share_car_evaluation_hint)
                return
            }
            mViewModel.submitComment(labelAdapter.joinSelectedKeys(), content)
        }
    }
}
