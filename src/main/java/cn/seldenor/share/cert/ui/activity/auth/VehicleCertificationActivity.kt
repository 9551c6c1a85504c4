/*
 * Hosts the vehicle certification steps inside a navigation host and picks the first destination
 * from the launch extras. The companion start puts a source, a step flag and a deposit amount into
 * the launch extras. initEvents reads them back, stores the amount and a deposit label in
 * ShareCertAuthViewModel, and navigates by flag. It then passes the same flag to selectStep. The
 * three navigate helpers differ only in the destination id and in whether the deposit amount is
 * sent along.
 */
package cn.seldenor.share.cert.ui.activity.auth

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.seldenor.viewmodel.activityViewModel
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecActivityVehicleCertificationBinding

class VehicleCertificationActivity : CommTitleBarBindingActivity<PrivoTecActivityVehicleCertificationBinding>() {

    /**
     * 跳转到认证第一步
     *
     * @param from  来源: privotec、irentcar、rentcar
     */
    private fun navigateToStepOne(from: String) {
        // Only the source is passed to step one, and the deposit amount is left out, unlike
        // navigateByType.
        val bundle = Bundle()
        bundle.putString("from", from)
        // Activity.findNavController looks up the host view by this id in the inflated layout and
        // throws if none is found, so it can only be called once the layout is set.
        findNavController(R.id.vehicle_certification_navigation)
                .navigate(R.id.share_carAction_global_vehicle_certification_one, bundle)
    }

    /**
     * 跳转到认证第二步
     *
     * @param from  来源: privotec、irentcar、rentcar
     */
    private fun navigateToStepTwo(from: String) {
        val bundle = Bundle()
        bundle.putString("from", from)
        findNavController(R.id.vehicle_certification_navigation)
                .navigate(R.id.share_carAction_global_vehicle_certification_two, bundle)
    }

    /**
     * 根据 from 不同，跳转到不同Fragment
     *
     * @param from  来源: privotec、irentcar、rentcar
     */
    private fun navigateByType(from: String, depositAmount: Double) {
        // Both keys go to the destination. "privotec" and "irentcar" share step three, "rentcar"
        // goes to step four, and any other source navigates nowhere.
        val bundle = bundleOf("from" to from, "depositAmount" to depositAmount)
        when (from) {
            "privotec" -> findNavController(R.id.vehicle_certification_navigation)
                    .navigate(R.id.share_carAction_global_vehicle_certification_three, bundle)

            "irentcar" -> findNavController(R.id.vehicle_certification_navigation)
                    .navigate(R.id.share_carAction_global_vehicle_certification_three, bundle)

            "rentcar" -> findNavController(R.id.vehicle_certification_navigation)
                    .navigate(R.id.share_carAction_global_vehicle_certification_four, bundle)
        }
    }

    /**
     * Holds the deposit amount, the deposit label and the selected step that initEvents fills from
     * the launch extras.
     */
    private val mShareCertAuthViewModel: ShareCertAuthViewModel by activityViewModel(ShareCertAuthViewModel::class)

    /**
     * Sets up the shared header: the status bar guideline, the title binding, and a back action on
     * the left icon that is debounced against repeated taps.
     */
    override fun initData() {
        setStatusBarGuideline(mBinding.includedHeader.headerLayout, mBinding.includedHeader.topGuideline)
        initTitleBarData(titleView = mBinding.includedHeader.titleText)
        mBinding.includedHeader.leftIcon.setOnSingleClickListener(onClickListener = View.OnClickListener {
            onBackPressed()
        })
    }

    override fun initEvents() {
        mBinding.viewModel = mShareCertAuthViewModel
        mTitleBarViewModel.title.value = getString(R.string.share_car_vehicle_certification)

        // flag: 16 第一步, 17 第二步, 18 按来源跳转
        val flag = intent.getIntExtra("flag", 16)
        // The cast needs a non-null "from" extra; start always supplies one, but any other launch
        // without it fails here.
        val from = intent.getStringExtra("from") as String
        // A missing extra gives 0.0, and that value is what navigateByType forwards for flag 18.
        mShareCertAuthViewModel.depositAmount = intent.getDoubleExtra("depositAmount", 0.0)

        // An unknown source leaves depositLabel unset. "privotec" and "irentcar" share the deposit
        // label, while "rentcar" shows the submit-audit text.
        when (from) {
            "privotec" -> mShareCertAuthViewModel.depositLabel.set(getString(R.string.share_car_deposit_deposit))
            "irentcar" -> mShareCertAuthViewModel.depositLabel.set(getString(R.string.share_car_deposit_deposit))
            "rentcar" -> mShareCertAuthViewModel.depositLabel.set(getString(R.string.share_car_submit_audit))
        }
        // Example: start(activity, "rentcar", 18, 50.0) sets the submit-audit label and opens step
        // four with depositAmount 50.0. A flag outside 16 to 18 navigates nowhere.
        when (flag) {
            16 -> navigateToStepOne(from)
            17 -> navigateToStepTwo(from)
            18 -> navigateByType(from, mShareCertAuthViewModel.depositAmount)
        }
        // Runs after navigation with the raw flag, including values that matched no branch above.
        mShareCertAuthViewModel.selectStep(flag)
    }

    override val layoutId: Int
        get() = R.layout.share_car_activity_vehicle_certification

    /**
     * The base setup runs first, and then the window background is painted white.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
    }

    companion object {
        /**
         * Both branches start the activity with the same extras, and a BaseActivity caller goes
         * through its animated start.
         */
        fun start(activity: Activity, from: String, flag: Int, depositAmount: Double) {
            val bundle = bundleOf("from" to from, "flag" to flag, "depositAmount" to depositAmount)
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(VehicleCertificationActivity::class.java, bundle)
            } else {
                val intent = Intent(activity, VehicleCertificationActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
