/*
 * Personal center screen of the car rental module. The "from" extra sets source, which decides
 * where the orders entry leads and whether the owner orders group is shown. The certify and pay
 * clicks ask the view model to load data with 1 or 2. The state observer shows or hides the
 * loading dialog and picks the certification, audit, deposit or cash pledge screen from statusType
 * and the certify data flags. initEvents binds the click handler and observer, and initData sets
 * up the title bar.
 */
package cn.seldenor.share.cert.ui.activity.personalcenter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.seldenor.viewmodel.activityViewModel
import ktx.utils.setOnSingleClickListener
import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecRentalActivityPersonalcenterBinding
import cn.seldenor.share.cert.ui.activity.audit.MyCarAuditActivity
import cn.seldenor.share.cert.ui.activity.auth.VehicleCertificationActivity
import cn.seldenor.share.cert.ui.activity.deposits.MyAdvancedDepositdActivity
import cn.seldenor.share.cert.ui.activity.ownerorders.OwnerOrdersActivity
import cn.seldenor.share.cert.ui.activity.passengerorders.PassengerOrdersActivity
import cn.seldenor.share.cert.ui.activity.payment.CashPledgeActivity

class PersonalCenterActivity : CommTitleBarBindingActivity<PrivoTecRentalActivityPersonalcenterBinding>() {

    companion object Launcher {

        /**
         *  跳转进入共享汽车个人中心界面
         *
         *  @param activity 传入启动源
         *  @param from 来源：privotec 或 rentcar
         */
        fun start(activity: Activity, from: String) {
            // Both branches pass the same "from" extra. A BaseActivity launches through its
            // animated start, and any other Activity uses a plain Intent.
            when (activity) {
                is BaseActivity -> {
                    activity.startActivityWithAnim(PersonalCenterActivity::class.java, bundleOf("from" to from))
                }
                else -> {
                    activity.startActivity(
                        Intent(activity, PersonalCenterActivity::class.java)
                            .putExtras(
                                bundleOf("from" to from)
                            )
                    )
                }
            }
        }
    }

    private val mViewModel by activityViewModel(PersonalCenterViewModel::class)

    /**
     * Stays "rentcar" when the launching Intent has no "from" extra.
     */
    var source = "rentcar"

    /**
     * Set as the layout's handler in initEvents; being inner, it reads source and the view model
     * of the enclosing activity.
     */
    inner class ActionHandler {
        fun onCertifyClick() {
            // This only triggers loading; the reply is handled by the state observer in
            // initEvents.
            mViewModel.loadData(1)
        }

        fun onOrdersClick() {
            // Sources other than "privotec" and "rentcar" make this click do nothing.
            if (source == "privotec") {
                // Privotec users open OwnerOrdersActivity with 0, 0. The owner orders entry below
                // uses 1, 1.
                OwnerOrdersActivity.start(this@PersonalCenterActivity, 0, 0)
            } else if (source == "rentcar") {
                PassengerOrdersActivity.start(this@PersonalCenterActivity)
            }
        }

        fun onOwnerOrdersClick() {
            OwnerOrdersActivity.start(this@PersonalCenterActivity, 1, 1)
        }

        fun onContactClick() {
            // Shows a success-style toast and opens no screen.
            showStatusMessage(this@PersonalCenterActivity, ToastStatus.SUCCESS, "敬请期待")
        }

        fun onPayClick() {
            mViewModel.loadData(2)
        }
    }

    override val layoutId: Int
        get() = R.layout.share_car_rental_activity_personalcenter

    override fun initEvents() {
        mBinding.handler = ActionHandler()
        mTitleBarViewModel.title.value = getString(R.string.share_car_personal_center)
        // Must run before the visibility check below, which depends on the resolved source.
        source = intent.getStringExtra("from") ?: source
        // Owner orders are hidden for "privotec" and shown for "rentcar". Any other value leaves
        // the layout's own visibility.
        if (source == "privotec") {
            mBinding.ownerOrdersGroup.visibility = View.GONE
        } else if (source == "rentcar") {
            mBinding.ownerOrdersGroup.visibility = View.VISIBLE
        }

        // Handles the loading flag on every state emission. Navigation happens only when
        // getContentIfNotHandled returns certify data.
        mViewModel.state.observe(this) {
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            it.certifyStatus?.getContentIfNotHandled()?.let { certifyData ->
                when (it.statusType) {
                    // Uncertified users go to vehicle certification with "privotec", 16 and the
                    // deposit amount. Certified users go to the audit screen, with an empty string
                    // for a null error message.
                    1 -> {

                        if (!certifyData.isCertify) {
                            VehicleCertificationActivity.start(
                                this,
                                "privotec",
                                16,
                                certifyData.depositAmount
                            )
                        } else {
                            MyCarAuditActivity.start(
                                this,
                                certifyData.certifyStatus,
                                certifyData.errorMessage?:"",
                                certifyData.depositAmount
                            )
                        }
                    }
                    // The decision table is: not certified leads to certification. If certified
                    // with certifyStatus 1, paid opens the advanced deposit screen and unpaid
                    // opens cash pledge. Any other certifyStatus sends unpaid users to cash pledge
                    // and paid users to the audit screen. Example: isCertify true, certifyStatus
                    // 2, isPay false opens CashPledgeActivity.
                    2 -> {
                        if (!certifyData.isCertify) {
                            VehicleCertificationActivity.start(
                                this,
                                "privotec",
                                16,
                                certifyData.depositAmount
                            )
                        } else {
                            if (certifyData.certifyStatus == 1) {
                                if (certifyData.isPay) {
                                    MyAdvancedDepositdActivity.start(
                                        this,
                                        certifyData.depositAmount
                                    )
                                } else {
                                    CashPledgeActivity.start(
                                        this,
                                        certifyData.depositAmount
                                    )
                                }
                            } else {
                                if (!certifyData.isPay) {
                                    CashPledgeActivity.start(
                                        this,
                                        certifyData.depositAmount
                                    )
                                } else {
                                    MyCarAuditActivity.start(
                                        this,
                                        certifyData.certifyStatus,
                                        certifyData.errorMessage?:"",
                                        certifyData.depositAmount
                                    )
                                }
                            }

                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun initData() {
        // Aligns the custom header with the status bar before the title text is bound.
        setStatusBarGuideline(
            view = mBinding.headerTitleBar.headerLayout,
            guideline = mBinding.headerTitleBar.topGuideline
        )
        initTitleBarData(titleView = mBinding.headerTitleBar.titleText)
        // A single-click listener, so rapid taps on the back icon trigger onBackPressed once.
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener { onBackPressed() }
    }
}
