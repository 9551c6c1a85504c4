/*
 * Shows the refund detail list for one order, which it receives as the "orderId" extra from start
 * or startForResult. initEvents passes the id to RefundDetailViewModel and starts the load. It
 * then observes the ViewModel's loading flag to show or hide a progress dialog, and its result
 * events to replace the adapter's data. Pressing back, either by the system button or by the title
 * bar's left icon, sets RESULT_OK before finishing, so a caller that used startForResult sees
 * success.
 */
package cn.seldenor.moduleintercity.ui.order.refunddetail

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityRefundDetailBinding
import ktx.utils.setOnSingleClickListener

class RefundDetailActivity : CommTitleBarBindingActivity<InterCityCarActivityRefundDetailBinding>() {

    private val mViewModel by activityViewModel(RefundDetailViewModel::class)

    private val mListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Stable ids are switched on inside lazy, before the adapter is set on the RecyclerView,
        // because RecyclerView rejects that call once observers are registered.
        RefundDetailListAdapter(this).apply {
            setHasStableIds(true)
        }
    }

    override val layoutId = R.layout.inter_city_car_activity_refund_detail

    override fun initData() {
        mBinding.titleBar.apply {
            setStatusBarGuideline(headerLayout, topGuideline)
            initTitleBarData(titleView = titleText, rightText = rightText)
            leftIcon.setOnSingleClickListener {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        finishWithAnim()
    }

    override fun initEvents() {
        // With no extras, no id is set and nothing is loaded. A missing "orderId" key becomes an
        // empty string.
        intent?.extras?.let {
            // 退款订单详情
            mViewModel.setSelectedValue(it.getString("orderId", ""))
            mViewModel.loadRefundDetail()
        }

        mTitleBarViewModel.title
            .value = getString(R.string.inter_city_car_text_order_refund_detail)

        mViewModel.run {
            loadingLiveData.observe(this@RefundDetailActivity) { isLoading ->
                if (isLoading) {
                    showLoadingProgress(R.string.msg_dialog_loading)
                } else {
                    dismissLoadingProgress()
                }
            }
            // The list is taken through getContentIfNotHandled, so when that returns null the
            // adapter keeps its current data.
            resultLiveData.observe(this@RefundDetailActivity) { event ->
                event?.getContentIfNotHandled()?.also { list ->
                    mListAdapter.replaceData(list)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        window.decorView.setBackground(
            ColorDrawable(
                ContextCompat.getColor(this, android.R.color.white)
            )
        )
        mBinding.recyclerRefundDetailContent.apply {
            layoutManager = LinearLayoutManager(this@RefundDetailActivity)
            adapter = mListAdapter
        }
        // Adds 2dp of vertical spacing between rows, converted to pixels for this screen's
        // density, with no horizontal spacing.
        val space = RecyclerViewItemSpace(
                horizontalSpace = 0,
                verticalSpace = app.util.DensityUtil.dp2px(this, 2F)
            )
        mBinding.recyclerRefundDetailContent.addItemDecoration(space)
    }

    companion object {
        private const val DEFAULT_REQUEST_CODE = 0x32

        /**
         * BaseActivity callers use its animated start. Any other Activity falls back to a plain
         * Intent with the same bundle.
         */
        fun start(
            activity: Activity,
            orderId: String,
        ) {
            // The "orderId" key must match the one read in initEvents.
            val bundle = bundleOf(
                "orderId" to orderId,
            )
            (activity as? BaseActivity)?.apply {
                startActivityWithAnim(RefundDetailActivity::class.java, bundle)
            } ?: run {
                val intent = Intent(activity, RefundDetailActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }

        /**
         * requestCode defaults to DEFAULT_REQUEST_CODE, and the caller's onActivityResult should
         * check for that same code.
         */
        fun startForResult(
            activity: Activity,
            orderId: String,
            requestCode: Int = DEFAULT_REQUEST_CODE
        ) {
            val bundle = bundleOf(
                "orderId" to orderId,
            )
            (activity as? BaseActivity)?.apply {
                startActivityWithAnimForResult(RefundDetailActivity::class.java, bundle, requestCode)
            } ?: run {
                val intent = Intent(activity, RefundDetailActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
