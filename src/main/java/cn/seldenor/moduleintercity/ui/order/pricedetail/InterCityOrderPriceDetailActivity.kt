/*
 * Shows an inter-city order's price breakdown as a list wrapped with a total-price header and a
 * footer. The start helper packs the order and classes ids into extras, and initEvents reads them,
 * hands classesId to the view model as remark, requests the order detail and observes the view
 * model's state. Each emission toggles the loading dialog, may open a notes dialog, attaches the
 * header and footer if they are not yet present, binds the total and fills the list adapter.
 * DetailToggle lets the layout ask the view model for a different detail level.
 */
package cn.seldenor.moduleintercity.ui.order.pricedetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import ktx.utils.setOnSingleClickListener
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommorder.databinding.OrderRecyclerHeaderOrderPriceTotalBinding
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.ui.adapter.PriceDetailsListAdapter
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityOrderPriceDetailBinding
import cn.seldenor.moduleintercity.databinding.InterCityCarRecyclerFooterOrderPriceDetailBinding
import cn.seldenor.moduleintercity.widget.dialog.NotesDetailDialogFragment
import app.util.DensityUtil

class InterCityOrderPriceDetailActivity : CommTitleBarBindingActivity<InterCityCarActivityOrderPriceDetailBinding>() {

	companion object {

		/**
		 * Uses the animated start when the caller is a BaseActivity; when that cast fails the safe
		 * call yields null, so the elvis branch launches a plain Intent carrying the same extras.
		 */
		fun start(context: Activity,
		          orderId: String,
		          classesId: String) {
			val bundle = bundleOf(
					"orderId" to orderId,
					"classesId" to classesId
			)

			(context as? BaseActivity)?.startActivityWithAnim(InterCityOrderPriceDetailActivity::class.java, bundle)
					?: Intent(context, InterCityOrderPriceDetailActivity::class.java)
							.apply {
								putExtras(bundle)
							}
							.also(context::startActivity)
		}
	}

	override val layoutId: Int get() {
		return R.layout.inter_city_car_activity_order_price_detail
	}

	private val mViewModel: InterCityOrderPriceDetailViewModel by activityViewModel(InterCityOrderPriceDetailViewModel::class)

	/**
	 * Inflated with the RecyclerView as parent but not attached, so it gets proper layout params
	 * while the wrapper adapter decides where it appears; it reads mBinding, so its first access
	 * must come after the binding exists.
	 */
	private val mTotalPriceHeaderViewBinding: OrderRecyclerHeaderOrderPriceTotalBinding by lazy(LazyThreadSafetyMode.NONE) {
		DataBindingUtil.inflate<OrderRecyclerHeaderOrderPriceTotalBinding>(LayoutInflater.from(this@InterCityOrderPriceDetailActivity),
				R.layout.order_recycler_header_order_price_total, mBinding.recyclerOrderPriceDetailContent, false)
	}

	/**
	 * The footer gets the view model so its own layout bindings can use it.
	 */
	private val mFooterViewBinding: InterCityCarRecyclerFooterOrderPriceDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
		DataBindingUtil.inflate<InterCityCarRecyclerFooterOrderPriceDetailBinding>(LayoutInflater.from(this@InterCityOrderPriceDetailActivity),
				R.layout.inter_city_car_recycler_footer_order_price_detail, mBinding.recyclerOrderPriceDetailContent, false).apply {
			viewModel = mViewModel
		}
	}

	private val mListAdapter: PriceDetailsListAdapter by lazy(LazyThreadSafetyMode.NONE) {
		PriceDetailsListAdapter(this)
	}

	private val mWrapperAdapter: HeaderAndFooterWrapper<*> by lazy(LazyThreadSafetyMode.NONE) {
		HeaderAndFooterWrapper(mListAdapter)
	}

	@SuppressLint("SetTextI18n")
	private fun bindTotalPrice(bean: OrderPriceDetailBean) {
		// Formats payPrice to two decimals, e.g. 12.5 becomes "12.50"; the same string is passed
		// again so the span helper can find and style it inside the full sentence.
		val totalPrice = String.format("%.2f", bean.payPrice)
		mTotalPriceHeaderViewBinding.tvRecyclerHeaderOrderPriceTotalAmount.text = applyColorAndDpSpans(this, 3, R.color.order_price_detail_total_fee_text, 40,
				getString(R.string.order_text_total_price_prefix) + " " + totalPrice + " " + getString(R.string.text_amount_yuan), totalPrice)
	}

	private var notesDialogFragment: DialogFragment? = null

	private fun showNotesDialog(title: String, content: String) {
		// Keeps a second notes dialog from stacking on a visible one; a notes event arriving
		// meanwhile has already been consumed and is dropped.
		if (notesDialogFragment?.isAdded == true) {
			return
		}
		// newInstance may yield null, in which case nothing is shown and the field is cleared.
		notesDialogFragment = NotesDetailDialogFragment.newInstance(
				title,
				content,
				getString(R.string.inter_city_car_text_already_know), null)
				?.apply {
					show(supportFragmentManager, "notesDetailDialog")
				}
	}


	override fun initEvents() {
		// Without extras nothing loads; a missing key falls back to an empty string.
		intent?.extras?.run {
			val orderId = getString("orderId", "")
			val classesId = getString("classesId", "")
			mViewModel.remark = classesId
			mViewModel.loadOrderDetail(orderId = orderId)
		}
		mTitleBarViewModel.title.value = getString(R.string.inter_city_car_text_order_price_detail)
		// Event fields are read through getContentIfNotHandled, so a repeated emission of the same
		// state does not reopen dialogs or rebind data.
		mViewModel.state.observe(this, Observer { state ->
			if (state.isLoading) {
				this@InterCityOrderPriceDetailActivity.showLoadingProgress(cn.seldenor.modulecommorder.R.string.msg_dialog_loading)
			} else {
				dismissLoadingProgress()
			}
			state?.serviceNotesResultEvent?.getContentIfNotHandled()?.let {
				showNotesDialog(
						title = this@InterCityOrderPriceDetailActivity.getString(R.string.inter_city_car_text_service_notes),
						content = it)
			}
			state?.refundNotesResultEvent?.getContentIfNotHandled()?.let {
				showNotesDialog(
						title = this@InterCityOrderPriceDetailActivity.getString(R.string.inter_city_car_text_refund_notes),
						content = it)
			}
			state?.priceBeanValue?.getContentIfNotHandled()?.run {
				// The header and footer are added only the first time price data arrives; the
				// count checks stop later emissions from adding them twice.
				if (mWrapperAdapter.headersCount <= 0) {
					mWrapperAdapter.addHeaderView(mTotalPriceHeaderViewBinding.root)
					mWrapperAdapter.notifyItemChanged(0)
				}
				if (mWrapperAdapter.footersCount <= 0) {
					mWrapperAdapter.addFootView(mFooterViewBinding.root)
					// The footer sits after the headers and real items, e.g. one header and three
					// items put it at position 4.
					mWrapperAdapter.notifyItemChanged(mWrapperAdapter.headersCount + mWrapperAdapter.realItemCount)
				}
				bindTotalPrice(this)
			}
			// The line items are set independently of the header, so either can arrive first.
			state?.priceDetailsListValue?.getContentIfNotHandled()?.let {
				mListAdapter.setData(it)
			}
		})
	}

	override fun initData() {
		setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
		mBinding.titleBar.run {
			initTitleBarData(headerLayout, titleView = titleText)
		}
		// The title bar's left icon acts as back.
		mBinding.titleBar.leftIcon.setOnSingleClickListener(onClickListener = View.OnClickListener {
			onBackPressed()
		})
	}

	override fun initData(bundle: Bundle?) {
		super.initData(bundle)
		// Paints the window background gray behind the list.
		window.decorView.background = ColorDrawable(ContextCompat.getColor(this, R.color.gray_f1f3))
		mBinding.handler = DetailToggle()
		mBinding.recyclerOrderPriceDetailContent.run {
			layoutManager = LinearLayoutManager(this@InterCityOrderPriceDetailActivity)
			adapter = mWrapperAdapter
		}
		// Adds spacing between items from 0 and 2dp converted to pixels for the current density.
		mBinding.recyclerOrderPriceDetailContent.addItemDecoration(RecyclerViewItemSpace(0, DensityUtil.dp2px(this@InterCityOrderPriceDetailActivity, 2F)))
		mTotalPriceHeaderViewBinding.run {
			// The shared header layout's pricing-rule link and arrow are hidden on this screen.
			tvRecyclerHeaderOrderPriceCheckPricingRule.visibility = View.GONE
			ivHighwayEvaluateInfoRightArrow.visibility = View.GONE
		}
	}

	/**
	 * Handler bound to the layout; switches the detail that the view model loads.
	 */
	inner class DetailToggle {

		fun expandDetail() {
			// Passes 1 to loadDetail, while collapseDetail passes 0.
			mViewModel.loadDetail(1)
		}

		fun collapseDetail() {
			mViewModel.loadDetail(0)
		}
	}
}
