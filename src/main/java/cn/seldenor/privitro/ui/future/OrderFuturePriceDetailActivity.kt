/*
 * Shows a price breakdown for an order, built from extras that the companion `start` packs into a
 * bundle and `initEvents` reads back under the same keys. `initEvents` writes the labels, title,
 * tips and formatted price into `FuturePricesViewModel` and the data-bound layout, then loads the
 * passenger price list into the adapter that `initData(savedInstanceState)` attaches to the
 * recycler. The car type and order type extras decide which strings are used, and the global
 * one-price setting decides when the car type is not 10. The action view opens a web page using
 * the view model's stored valuation id and order type.
 */
package cn.seldenor.privitro.ui.future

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
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroActivityFuturePricesBinding
import kotlin.LazyThreadSafetyMode
import app.util.DensityUtil

class OrderFuturePriceDetailActivity : CommTitleBarBindingActivity<PriviTroActivityFuturePricesBinding>(), View.OnClickListener {
    companion object {
        /**
         * Opens the price detail page; uses the base activity navigation when possible,
         * otherwise a plain intent.
         */
        fun start(
            activity: Activity,
            passengerPriceList: List<PassengerPrice>,
            orderType: Int,
            carName: String,
            time: String,
            price: Double,
            valuationId: String,
            carType: Int
        ) {
            // The keys here must match those read in initEvents; a renamed key there silently
            // falls back to its default.
            val bundle = bundleOf(
                "passengerPriceList" to passengerPriceList,
                "orderType" to orderType,
                "carName" to carName,
                "time" to time,
                "price" to price,
                "carType" to carType,
                "valuationId" to valuationId
            )
            (activity as? BaseActivity)?.apply {
                startActivityWithAnim(OrderFuturePriceDetailActivity::class.java, bundle)
            } ?: run {
                val intent = Intent(activity, OrderFuturePriceDetailActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * NONE skips synchronization, so the adapter is created on first use from whichever thread
     * touches it first.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CarFuturePriceListAdapter(this)
    }

    /**
     * The same view model instance is bound to the layout in initEvents and read again in onClick.
     */
    private val mPriceDetailViewModel: FuturePricesViewModel by activityViewModel(FuturePricesViewModel::class)

    /**
     * The back icon's single-click listener goes through onBackPressed, so it closes the same way
     * as the system back key.
     */
    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(titleView = mBinding.titleBar.titleText)
        mBinding.titleBar.leftIcon.let {
            it.setOnSingleClickListener {
                if (it?.id == mBinding.titleBar.leftIcon.id)
                    onBackPressed()
            }
        }
    }

    /**
     * super is not called; finishWithAnim is the only closing path for back presses.
     */
    override fun onBackPressed() {
        finishWithAnim()
    }

    override fun onClick(view: View?) {
        // Clicks reach here because initEvents sets this activity as the binding's clickListener;
        // only actionView is handled.
        if (view?.id == mBinding.actionView.id) {
            WebActivity.startWebPage(
                this,
                5,
                0,
                mPriceDetailViewModel.bottomText,
                mPriceDetailViewModel.priceType
            )
        }
    }

    override val layoutId: Int = R.layout.special_car_activity_future_prices

    /**
     * 初始化事件监听器和显示数据
     */
    override fun initEvents() {
        // These binding variables let the layout call onClick and read view model fields.
        mBinding.apply {
            clickListener = this@OrderFuturePriceDetailActivity
            this.viewModel = this@OrderFuturePriceDetailActivity.mPriceDetailViewModel
        }
        // Without extras none of the view model fields or list data are set.
        intent?.extras?.let {
            val passengerPriceList = it.getParcelableArrayList<PassengerPrice>("passengerPriceList")
            val carName = it.getString("carName", "") ?: ""
            val orderType = it.getInt("orderType", 0)
            mPriceDetailViewModel.priceType = orderType
            // carType is stored as priceMode: 10 takes the first branch, anything else checks the
            // one-price setting, and 6 then picks the sharing tips.
            mPriceDetailViewModel.priceMode.set(it.getInt("carType", 0))

            if (mPriceDetailViewModel.priceMode.get() == 10) {
                mTitleBarViewModel.title.value = getString(R.string.order_vehicleType_ten_title)
                mPriceDetailViewModel.unitText = getString(R.string.order_estimate_payment_amount)
                mPriceDetailViewModel.totalPriceTitle.set(getString(R.string.order_fixed_price))
                mBinding.run {
                    tipsText.text = getString(R.string.order_future_one_prices_tips2)
                }
                // orderType 0 gives the real-time label; every other value gives the booking
                // label.
                if (orderType == 0) {
                    mPriceDetailViewModel.priceLabel.set(getString(R.string.order_real_time_order2))
                } else {
                    mPriceDetailViewModel.priceLabel.set(getString(R.string.order_booking_order2))
                }
            } else {
                if (GlobalSettings.isOnePriceOpen()) {
                    mTitleBarViewModel.title.value = "$carName${getString(R.string.order_future_price2)}"
                    mPriceDetailViewModel.unitText = getString(R.string.order_estimate_payment_amount)
                    mPriceDetailViewModel.totalPriceTitle.set(getString(R.string.order_fixed_price))
                    mBinding.run {
                        tipsText.text = getString(R.string.order_future_one_prices_tips)
                    }
                    if (orderType == 0) {
                        // In one-price mode the fixed-price text is appended in parentheses to the
                        // order label.
                        mPriceDetailViewModel.priceLabel.set(getString(R.string.order_real_time_order2) + "(${getString(R.string.order_fixed_price)})")
                    } else {
                        mPriceDetailViewModel.priceLabel.set(getString(R.string.order_booking_order2) + "(${getString(R.string.order_fixed_price)})")
                    }
                } else {
                    mTitleBarViewModel.title.value = "$carName${getString(R.string.order_future_price)}"
                    // This branch leaves totalPriceTitle unchanged and uses the second
                    // payment-amount string as the unit text.
                    mPriceDetailViewModel.unitText = getString(R.string.order_estimate_payment_amount2)
                    if (orderType == 0) {
                        mPriceDetailViewModel.priceLabel.set(getString(R.string.order_real_time_order2))
                    } else {
                        mPriceDetailViewModel.priceLabel.set(getString(R.string.order_booking_order2))
                    }
                    if (mPriceDetailViewModel.priceMode.get() == 6) {
                        mBinding.run {
                            tipsText.text = getString(R.string.order_future_sharing_prices_tips)
                        }
                    } else {
                        mBinding.run {
                            tipsText.text = getString(R.string.order_future_prices_tips)
                        }
                    }
                }
            }

            // The valuation id is kept as bottomText and later passed to WebActivity in onClick.
            mPriceDetailViewModel.bottomText = it.getString("valuationId", "") ?: ""
            mPriceDetailViewModel.priceValue.set(it.getString("time", ""))
            // The price is rendered with Double.toString, so 35.0 shows as "35.0" followed by the
            // yuan text.
            mPriceDetailViewModel.meteText.set(it.getDouble("price", 0.0).toString() + getString(R.string.text_amount_yuan))
            // This must follow the branches above because it reads the unitText they set; the
            // price substring inside unitText + price + yuan is styled at 24sp converted to
            // pixels.
            mPriceDetailViewModel.hintText.set(
                applyStyledSpans(
                    this,
                    2,
                    0,
                    DensityUtil.sp2px(this, 24.0f).toFloat(),
                    mPriceDetailViewModel.unitText + it.getDouble("price", 0.0).toString() + getString(R.string.text_amount_yuan),
                    it.getDouble("price", 0.0).toString()
                )
            )

            // The passenger list extra is required here; a missing list throws a
            // NullPointerException before the adapter gets data.
            adapter.replaceData(passengerPriceList!!.toMutableList())
        }

    }

    /**
     * After the base setup, the recycler gets a vertical linear layout, the lazy adapter and item
     * spacing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mBinding.run {
            pricesRecycler.layoutManager = LinearLayoutManager(this@OrderFuturePriceDetailActivity)
            pricesRecycler.adapter = adapter
            // The 2dp spacing is converted to pixels so the gap keeps the same physical size on
            // any screen density.
            pricesRecycler.addItemDecoration(
                RecyclerViewItemSpace(
                0,
                DensityUtil.dp2px(this@OrderFuturePriceDetailActivity, 2.0f)
            )
            )
        }
    }
}
