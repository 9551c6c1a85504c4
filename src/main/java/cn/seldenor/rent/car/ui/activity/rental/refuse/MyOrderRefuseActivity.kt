/*
 * Lets the user refuse a rental order by picking a preset reason, or typing one when the 其他 entry
 * is chosen, and sends it through RentCarRentalOrderRefuseViewModel. The start method passes the
 * order id as the "orderId" extra, and initEvents copies it into the view model. The view model's
 * state drives the loading dialog, and a result with code 0 closes the screen.
 */
package cn.seldenor.rent.car.ui.activity.rental.refuse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.viewmodel.activityViewModel
import ktx.utils.setOnSingleClickListener
import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommorder.ui.adapter.ReasonSelectListAdapter
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentActivityRefuseReasonBinding

class MyOrderRefuseActivity : CommTitleBarBindingActivity<RentActivityRefuseReasonBinding>() {

    companion object {
        /**
         * Uses BaseActivity's animated launch when the caller is one, otherwise a plain Intent;
         * both paths carry the same bundle, so the order id arrives either way.
         */
        fun start(activity: Activity, orderId: Int) {
            val ctx = activity as? BaseActivity
            val extras = bundleOf("orderId" to orderId)
            if (ctx != null) {
                ctx.startActivityWithAnim(MyOrderRefuseActivity::class.java, extras)
            } else {
                activity.startActivity(Intent(activity, MyOrderRefuseActivity::class.java).apply {
                    putExtras(extras)
                })
            }
        }
    }

    private val viewModel by activityViewModel(RentCarRentalOrderRefuseViewModel::class)
    private val reasonListAdapter: ReasonSelectListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ReasonSelectListAdapter(this).apply { setHasStableIds(true) }
    }

    override val layoutId: Int = R.layout.rent_activity_refuse_reason

    /**
     * Set as the binding's listener in initEvents, which lets the layout call close and submit.
     */
    inner class RefuseClickHandler {
        fun close() {
            finish()
        }

        fun submit() {
            // Only the 其他 entry takes the typed text; any other entry sends its own label. Both
            // paths pass 2 as cancelledToRefuse.
            if (reasonListAdapter.getSelectedReason() == "其他") {
                // isEmpty only rejects a field with no characters, so a field holding only spaces
                // still submits.
                if (mBinding.etRefuseReason.text.toString().isEmpty()) {
                    this@MyOrderRefuseActivity.showStatusMessage(ToastStatus.ERROR, "请输入拒绝原因")
                    return
                }
                viewModel.requestRefuse(2, mBinding.etRefuseReason.text.toString())
            } else {
                viewModel.requestRefuse(2, reasonListAdapter.getSelectedReason())
            }
        }
    }

    private fun buildMenuInfos(reasons: List<String>): List<MenuInfo> {
        // Preselects only the first entry: ["A", "B"] gives A selected and B unselected. An empty
        // list gives no selection.
        return reasons.mapIndexed { index, s ->
            MenuInfo(name = s, isSelected = index == 0)
        }
    }

    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(titleView = mBinding.titleBar.titleText)
        mBinding.titleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override fun initEvents() {
        mBinding.listener = RefuseClickHandler()
        mTitleBarViewModel.title.value = getString(R.string.rent_car_order_detailed_refuse_to_order)

        // Falls back to 0 when the extra is missing.
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        // clearSelection runs before replaceData, so no selection from an earlier list is carried
        // over to the new one.
        val reasons = (BaseApplication.INSTANCE.resources.getStringArray(R.array.refuse_reason_labels)).toList()
        reasonListAdapter.clearSelection()
        reasonListAdapter.replaceData(buildMenuInfos(reasons))

        viewModel.state.observe(this) {
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            // The Event hands its content out once, so a result that has already been handled does
            // not finish the screen again. A code other than 0 leaves the screen open.
            it.confirmRentCarResult?.getContentIfNotHandled()?.takeIf { it.code == 0 }?.let {
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mBinding.recyclerOrderCancelReasonSelectList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerOrderCancelReasonSelectList.adapter = reasonListAdapter
        // Draws a 0.5dp divider, converted to pixels, between the reason rows.
        mBinding.recyclerOrderCancelReasonSelectList.addItemDecoration(
            RecyclerViewItemSpace(
                0,
                app.util.DensityUtil.dp2px(this, 0.5f),
                ContextCompat.getColor(this, cn.seldenor.modulecommorder.R.color.gray_ed),
                2
            )
        )

        // The "other" reason shows the free-text input
        reasonListAdapter.setOnReasonSelected {
            if (it == "其他") {
                mBinding.etRefuseReason.visibility = View.VISIBLE
            } else {
                mBinding.etRefuseReason.visibility = View.GONE
            }
        }
    }
}
