/*
 * Shows either the list of invoiceable orders or the invoice history inside one navigation host,
 * chosen by the launch extras. start packs serviceType and pageType into the extras, and
 * initEvents reads them back and navigates to the matching fragment, showing the title view only
 * for the order list. Back first tries to pop the navigation stack and finishes with an animation
 * only when nothing is left to pop.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityInvoiceMainBinding
import kotlin.LazyThreadSafetyMode

class InvoiceMainActivity :
    CommTitleBarBindingActivity<PersonalActivityInvoiceMainBinding>() {

    val invoiceTabArrays: Array<String> by lazy(LazyThreadSafetyMode.NONE) {
        resources.getStringArray(R.array.personal_invoice_type_array)
    }

    var currentPosition: Int = 0

    /**
     * Aligns the header with the status bar, fills the title and sends the left icon through the
     * same back handling as the system back key.
     */
    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(titleView = mBinding.titleBar.titleText)
        mBinding.titleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override val layoutId: Int get() {
        return R.layout.personal_activity_invoice_main
    }

    override fun onBackPressed() {
        //导航条回退
        if (!onSupportNavigateUp()) finishWithAnim()
    }


    override fun initEvents() {
        intent?.extras?.let { arg->
            //服务类型
            val serviceType = arg.getInt("serviceType", 2)
            //可开票管理或历史开单记录
            when (arg.getSerializable("pageType") as? PageType) {
                // Only this branch forwards serviceType, which defaults to 2 when the extra is
                // absent; a launch with 5 reaches the order list fragment as serviceType = 5.
                PageType.INVOICE -> {
                    mBinding.titleView.visibility = View.VISIBLE
                    val bundle = Bundle()
                    bundle.putInt("serviceType", serviceType)
                    this.findNavController(R.id.fragment_invoice_main_nav_host).navigate(R.id.invoice_order_list_fragment,bundle)

                }
                else -> {
                    // Also taken when pageType is missing or is not a PageType, so the history
                    // list is the fallback.
                    mBinding.titleView.visibility = View.GONE
                    this.findNavController(R.id.fragment_invoice_main_nav_host).navigate(R.id.invoice_history_list_fragment)
                }
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
    }


    companion object {
        /**
         * Uses the animated launch of BaseActivity when the caller is one; otherwise the elvis
         * branch builds a plain Intent carrying the same two extras.
         */
        fun start(context: Activity, serviceType: Int, pageType: PageType) {
            (context as? BaseActivity)?.startActivityWithAnim(
                InvoiceMainActivity::class.java,
                bundleOf("serviceType" to serviceType, "pageType" to pageType)
            ) ?: context.startActivity(Intent(context, InvoiceMainActivity::class.java).apply {
                putExtras(bundleOf("serviceType" to serviceType, "pageType" to pageType))
            })
        }

        /**
         * INVOICE 开发票，显示可开票订单列表
         * HISTORY 历史开单记录，显示历史开单记录列表
         */
        enum class PageType {
            INVOICE, HISTORY
        }
    }
}
