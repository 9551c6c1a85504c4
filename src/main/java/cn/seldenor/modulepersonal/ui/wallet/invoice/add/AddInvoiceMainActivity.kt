/*
 * Hosts the add-invoice navigation graph and picks its first screen from the launching intent's
 * extras. start copies a caller's Bundle into the intent, and initEvents reads it back, builds the
 * argument bundle and navigates inside the nav host. Back presses go through onSupportNavigateUp,
 * and a false result there makes onBackPressed finish the activity.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.add

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.log.logError
import ktx.utils.setOnSingleClickListener
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityAddInvoiceMainBinding

class AddInvoiceMainActivity : CommTitleBarBindingActivity<PersonalActivityAddInvoiceMainBinding>() {

    companion object {
        /**
         * The extras are read back in initEvents under the keys type, orderIds, totalAmount and
         * serviceType.
         */
        fun start(activity: Activity, params: Bundle) {
            val intent = Intent(activity, AddInvoiceMainActivity::class.java)
            intent.putExtras(params)
            activity.startActivity(intent)
        }
    }

    override val layoutId = R.layout.personal_activity_add_invoice_main

    override fun initEvents() {
        intent?.extras?.let {
            // A missing type defaults to 1 and opens the add-invoice screen; any other value, say
            // 2, opens the history detail screen instead.
            val type = it.getInt("type", 1)
            // A missing orderIds or totalAmount becomes an empty string, and a missing serviceType
            // defaults to 2.
            val bundle = bundleOf(
                "orderIds" to it.getString("orderIds", ""),
                "totalAmount" to it.getString("totalAmount", ""),
                "type" to 1,
                "serviceType" to it.getInt("serviceType", 2)
            )
            logError("--传递数据-----${it.getString("orderIds","")}")
            if (type == 1) {
                findNavController(R.id.fragment_add_invoice_main_nav_host).navigate(R.id.invoice_add_fragment,bundle)
            } else {
                findNavController(R.id.fragment_add_invoice_main_nav_host).navigate(R.id.invoice_history_detail_fragment,bundle)
            }

        }
    }

    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(titleView = mBinding.titleBar.titleText)
        mBinding.titleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }

    }

    /**
     * On the history detail screen this returns false, so back from there finishes the activity
     * instead of popping the graph. Elsewhere navigateUp's result is passed on, and its false when
     * nothing is left to pop also finishes the activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        val currentDestination = findNavController(R.id.fragment_add_invoice_main_nav_host).currentDestination!!
        return if (currentDestination.id == R.id.invoice_history_detail_fragment) {
            // 拦截导航
            false
        } else {
            // 正常导航
            findNavController(R.id.fragment_add_invoice_main_nav_host).navigateUp()
        }

    }

    override fun onBackPressed() {
        if (!onSupportNavigateUp()) {
            finishWithAnim()
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, R.color.gray_f8))
    }

}
