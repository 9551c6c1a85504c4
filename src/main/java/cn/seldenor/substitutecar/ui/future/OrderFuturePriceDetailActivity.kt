/*
 * Shows the future price details for one car type. A caller passes passenger prices, order type,
 * car name, time, price and valuation id to the Starter, which bundles them as extras and opens
 * this screen, with the base class's animated start when it can. On creation, initEvents reads
 * those extras back and picks title, unit and tip texts in one of three branches. It then fills
 * the FuturePricesViewModel that the layout is bound to and gives the passenger price list to the
 * adapter, which initData(bundle) attaches to the RecyclerView.
 */
package cn.seldenor.substitutecar.ui.future

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import ktx.utils.setOnSingleClickListener
import app.seldenor.viewmodel.activityViewModel
import app.data.cache.GlobalSettings
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.applyStyledSpans
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommorder.model.bean.PassengerPrice
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarActivityFuturePricesBinding

class OrderFuturePriceDetailActivity : CommTitleBarBindingActivity<SubstituteCarActivityFuturePricesBinding>(), View.OnClickListener {
    /**
     * The layout binding and this activity share this one instance; emptyHint and priceType set in
     * initEvents are read again when onClick opens the web page.
     */
    private val mPriceDetailViewModel by activityViewModel(FuturePricesViewModel::class)
    /**
     * Created on first access without synchronization; initData(bundle) attaches it and initEvents
     * fills it, so both use the same instance.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { CarFuturePriceListAdapter(this) }
    override val layoutId: Int = R.layout.substitute_car_activity_future_prices

    companion object Starter {
        fun start(activity: Activity,
                  passengerPriceList: List<PassengerPrice>,
                  orderType: Int,
                  carName: String,
                  time: String,
                  price: Double,
                  valuationId: String) {
            // The as? cast gives null for any activity not derived from BaseActivity, which sends
            // control to the run branch below.
            val baseActivity = activity as? BaseActivity
            // These keys must match the ones initEvents reads back from the extras.
            val bundle = bundleOf(
                    "passengerPriceList" to passengerPriceList,
                    "orderType" to orderType,
                    "carName" to carName,
                    "time" to time,
                    "price" to price,
                    "valuationId" to valuationId)
            // Activities without the base class are started with a plain intent
            baseActivity?.apply {
                startActivityWithAnim(OrderFuturePriceDetailActivity::class.java, bundle)
            } ?: run {
                val intent = Intent(activity, OrderFuturePriceDetailActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Places the title bar below the status bar and links its title text to the title view model,
     * whose value initEvents sets later.
     */
    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(titleView = mBinding.titleBar.titleText)
        // The handler checks the view id again, so only the left icon triggers onBackPressed.
        mBinding.titleBar.leftIcon.setOnSingleClickListener { if (it?.id == mBinding.titleBar.leftIcon.id) onBackPressed() }
    }

    /**
     * Back always closes with the base class's exit animation in place of the default back
     * handling.
     */
    override fun onBackPressed() = finishWithAnim()
    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the time text reacts. It passes the valuation id kept in emptyHint and the
            // order type kept in priceType, both of which initEvents sets together with the click
            // listener.
            mBinding.timeText.id -> WebActivity.startWebPage(this, 5, 0, mPriceDetailViewModel.emptyHint, mPriceDetailViewModel.priceType)
        }
    }

    override fun initEvents() {
        // The layout routes clicks to onClick and reads the view model's observable fields through
        // these binding variables.
        mBinding.clickListener = this@OrderFuturePriceDetailActivity
        mBinding.viewModel = mPriceDetailViewModel
        // With no extras nothing below runs, so the title, prices and list stay empty.
        intent?.extras?.let {
            val list = it.getParcelableArrayList<PassengerPrice>("passengerPriceList")
            val carName = it.getString("carName", "") ?: ""
            val orderType = it.getInt("orderType", 0)
            // 类型为0：实时单 类型为1：预约单
            mPriceDetailViewModel.priceType = orderType
            // Read from the carType extra, with 0 when absent; the when below branches on this
            // value.
            mPriceDetailViewModel.visibility.set(it.getInt("carType", 0))
            // Branch order matters: the value 10 case wins even when the one-price setting is on.
            // Otherwise the global setting chooses between the fixed-price texts and the plain
            // future-price texts.
            when {
                mPriceDetailViewModel.visibility.get() == 10 -> {
                    // 加一个10后的名称
                    mTitleBarViewModel.title.value = getString(R.string.order_vehicleType_ten_title)
                    mPriceDetailViewModel.unit = getString(R.string.order_estimate_payment_amount)
                    mPriceDetailViewModel.totalPriceTitle.set(getString(R.string.order_fixed_price))
                    mBinding.amountText.text = getString(R.string.order_future_one_prices_tips2)
                    if (orderType == 0) {
                        mPriceDetailViewModel.totalPrice.set(getString(R.string.order_real_time_order2))
                    } else {
                        mPriceDetailViewModel.totalPrice.set(getString(R.string.order_booking_order2))
                    }
                }
                GlobalSettings.isOnePriceOpen() -> {
                    // 标题为车型名称+未来价格
                    mTitleBarViewModel.title.value = carName + getString(R.string.order_future_price2)
                    mPriceDetailViewModel.unit = getString(R.string.order_estimate_payment_amount)
                    // 显示文案固定为 “一口价” 和 “实时单(一口价)”
                    // 类型为0：实时单 类型为1：预约单
                    mPriceDetailViewModel.totalPriceTitle.set(getString(R.string.order_fixed_price))
                    mBinding.amountText.text = getString(R.string.order_future_one_prices_tips)
                    if (orderType == 0) {
                        // For example, orderType 0 gives the real-time order text followed by the
                        // fixed price text in parentheses; any other orderType uses the booking
                        // text.
                        mPriceDetailViewModel.totalPrice.set(getString(R.string.order_real_time_order2) +
                                "(${getString(R.string.order_fixed_price)})")
                    } else {
                        mPriceDetailViewModel.totalPrice.set(getString(R.string.order_booking_order2) +
                                "(${getString(R.string.order_fixed_price)})")
                    }
                }
                else -> {
                    // 标题为车型名称+未来价格
                    mTitleBarViewModel.title.value = carName + getString(R.string.order_future_price)
                    mPriceDetailViewModel.unit = getString(R.string.order_estimate_payment_amount2)
                    // 类型为0：实时单 类型为1：预约单
                    if (orderType == 0) {
                        mPriceDetailViewModel.totalPrice.set(getString(R.string.order_real_time_order2))
                    } else {
                        mPriceDetailViewModel.totalPrice.set(getString(R.string.order_booking_order2))
                    }
                    // In the plain branch, value 6 picks the sharing tip text and any other value
                    // the general tip.
                    if (mPriceDetailViewModel.visibility.get() == 6) {
                        // 拼车
                        mBinding.amountText.text = getString(R.string.order_future_sharing_prices_tips)
                    } else {
                        mBinding.amountText.text = getString(R.string.order_future_prices_tips)
                    }
                }
            }
            // The valuation id is kept in emptyHint for onClick; a missing id becomes an empty
            // string.
            mPriceDetailViewModel.emptyHint = it.getString("valuationId", "") ?: ""
            mPriceDetailViewModel.priceDetail.set(it.getString("time", ""))
            // Double.toString always shows a decimal part, so a price of 12 reads as 12.0 followed
            // by the yuan text, and a missing price reads as 0.0.
            mPriceDetailViewModel.priceNote.set("${it.getDouble("price", 0.0)}${getString(R.string.text_amount_yuan)}")
            // The full text is unit + price + yuan. The price substring and a 24sp size converted
            // to pixels are also passed, so applyStyledSpans can style that part.
            mPriceDetailViewModel.priceValue.set(applyStyledSpans(this@OrderFuturePriceDetailActivity,
                    2,
                    0,
                    app.util.DensityUtil.sp2px(this@OrderFuturePriceDetailActivity, 24f).toFloat(),
                    "${mPriceDetailViewModel.unit}${it.getDouble("price", 0.0)}${getString(R.string.text_amount_yuan)}",
                    it.getDouble("price", 0.0).toString()))
            // toList makes a new list from the parcelled one, and replaceData swaps out any rows
            // shown before.
            adapter.replaceData(list!!.toList())
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Rows are laid out in a vertical linear list. The spacing decoration gets 0 and 2dp
        // converted to pixels.
        mBinding.recyclerFuturePricesView.layoutManager = LinearLayoutManager(this@OrderFuturePriceDetailActivity)
        mBinding.recyclerFuturePricesView.adapter = adapter
        mBinding.recyclerFuturePricesView.addItemDecoration(RecyclerViewItemSpace(
                0, app.util.DensityUtil.dp2px(this, 2f)))
    }
}
