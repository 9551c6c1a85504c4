/*
 * Shows insurance details for the current order in a fragment bound to the use-the-car view model.
 * initView hands that view model to the layout binding, and initData copies fields of the view
 * model's order detail into three text views. Both calls work from the view model's state, so
 * neither reads fragment arguments.
 */
package cn.seldenor.modulesharecar.ui.activity.usethecar.certificate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentPolicyOfInsuranceBinding
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel
import app.seldenor.viewmodel.fragmentViewModel

class UseTheCarPolicyOfInsuranceFragment : BaseBindingFragment<PrivoTecFragmentPolicyOfInsuranceBinding>() {

    /**
     * Requested with shared = true, so initData reads the order detail held in this view model
     * rather than any data passed to the fragment.
     */
    private val mPrivoTecUseTheCarViewModel by fragmentViewModel(PrivoTecUseTheCarViewModel::class, shared = true)

    companion object Factory {
        fun createFragment(): Fragment {
            return UseTheCarPolicyOfInsuranceFragment()
        }

    }


    override fun getLayoutId(): Int = R.layout.share_car_fragment_policy_of_insurance

    override fun initData() {
        // When no order detail is loaded yet, the block is skipped and the three text views keep
        // whatever the layout gives them.
        mPrivoTecUseTheCarViewModel.orderDetail?.let {
            mFragmentBinding.tvInsuranceCompany.text = it.plateNumber

            mFragmentBinding.tvDrivingInsuranceTelephone.text = it.plateNumber

            mFragmentBinding.tvInsurancePolicyNumber.text = it.plateNumber

        }
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.setViewModel(mPrivoTecUseTheCarViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
