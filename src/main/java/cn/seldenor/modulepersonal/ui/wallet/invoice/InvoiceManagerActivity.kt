/*
 * Lists the available service types in a four-column grid and opens the invoicing screen for
 * whichever one the user taps. initEvents asks CommCarTypeViewModel to load the names, observes
 * them, drops the call-car entry and hands the rest to the adapter. Each tap is matched by its
 * display text to a numeric serviceType and passed to InvoiceMainActivity in INVOICE mode. The
 * ClickHandler bound to the layout opens the HISTORY mode or closes the screen.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.seldenor.viewmodel.activityViewModel
import app.log.logError
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.viewmodel.cartype.CommCarTypeViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityInvoiceManagerBinding
import cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist.InvoiceManagerAdapter
import kotlin.LazyThreadSafetyMode

/**
 * 发票管理
 */
class InvoiceManagerActivity :
    CommTitleBarBindingActivity<PersonalActivityInvoiceManagerBinding>() {


    private val mCarTypeViewModel: CommCarTypeViewModel by activityViewModel(CommCarTypeViewModel::class)

    private val mManagerAdapter: InvoiceManagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        InvoiceManagerAdapter(this)
    }

    override fun initData() {

    }

    inner class ClickHandler {

        /**
         * The serviceType 0 has no effect here, because InvoiceMainActivity forwards serviceType
         * only on its INVOICE branch.
         */
        fun openHistory() {
            InvoiceMainActivity.start(
                this@InvoiceManagerActivity,
                0,
                InvoiceMainActivity.Companion.PageType.HISTORY
            )
        }

        fun close() {
            this@InvoiceManagerActivity.finish()
        }
    }


    override val layoutId: Int get() {
        return R.layout.personal_activity_invoice_manager
    }

    override fun initEvents() {
        mCarTypeViewModel.loadCarTypes()
        mBinding.recyclerInvoices.let { rv ->
            rv.layoutManager =
                GridLayoutManager(this, 4)
            rv.adapter = mManagerAdapter
        }
        // The tapped item's text is compared against localized string resources, so the match
        // follows the active language. The five resources below map to serviceType 2, 4, 5, 6 and
        // 11 in that order. A name that matches none of them does nothing, since the when has no
        // else branch.
        mManagerAdapter.setOnItemClickListener { _, _, s ->
            when {
                s == getString(R.string.personal_invoice_car) -> {
                    InvoiceMainActivity.start(
                        this,
                        2,
                        InvoiceMainActivity.Companion.PageType.INVOICE
                    )
                }
                s == getString(R.string.personal_designated_driver) -> {
                    InvoiceMainActivity.start(
                        this,
                        4,
                        InvoiceMainActivity.Companion.PageType.INVOICE
                    )
                }
                s == getString(R.string.personal_taxi_car) -> {
                    InvoiceMainActivity.start(
                        this,
                        5,
                        InvoiceMainActivity.Companion.PageType.INVOICE
                    )
                }
                s == getString(R.string.personal_inter_city_bus) -> {
                    InvoiceMainActivity.start(
                        this,
                        6,
                        InvoiceMainActivity.Companion.PageType.INVOICE
                    )
                }
                s == getString(R.string.personal_car_rental) -> {
                    InvoiceMainActivity.start(
                        this,
                        11,
                        InvoiceMainActivity.Companion.PageType.INVOICE
                    )
                }
            }
        }
        // Only a non-null result from getContentIfNotHandled reaches the adapter, and it arrives
        // as a mutable copy of the filtered names.
        mCarTypeViewModel.carTypeNames.observe(this, Observer {
            it.getContentIfNotHandled()?.let { names ->
                logError("-获取当前模块---${names}")
                val filter = names.filter { name ->
                    //过滤掉代叫车，不展示在发票列表
                    name != getString(R.string.personal_call_car)
                }
                mManagerAdapter.replaceData(filter.toMutableList())
            }
        })
    }


    /**
     * Sets the window background to white and binds a ClickHandler to the layout's listener
     * variable, which is how the layout reaches openHistory and close.
     */
    override fun initData(savedInstanceState: Bundle?) {
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        mBinding.listener =
            ClickHandler()
    }

    companion object {
        /**
         * Same launch pattern as InvoiceMainActivity.start, but without extras.
         */
        fun start(context: Activity) {
            (context as? BaseActivity)?.startActivityWithAnim(
                InvoiceManagerActivity::class.java
            ) ?: context.startActivity(
                Intent(
                    context,
                    InvoiceManagerActivity::class.java
                )
            )
        }
    }
}
