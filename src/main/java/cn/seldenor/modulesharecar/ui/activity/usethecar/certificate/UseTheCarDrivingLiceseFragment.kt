/*
 * Shows driving-licence details from the order held by PrivoTecUseTheCarViewModel. initView hands
 * the view model to the layout binding, and initData copies fields from orderDetail into the
 * views. If there is no order, initData leaves the views as they are.
 */
package cn.seldenor.modulesharecar.ui.activity.usethecar.certificate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.seldenor.viewmodel.fragmentViewModel
import app.glide.request.loadBitmap
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentDrivingLicenseBinding
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel

/**
 * describe：共享车辆用车界面----电子证件---驾驶证
 */
class UseTheCarDrivingLiceseFragment : BaseBindingFragment<PrivoTecFragmentDrivingLicenseBinding>() {
    companion object {
        fun newInstance(): Fragment {
            return UseTheCarDrivingLiceseFragment()
        }
    }

    private val mPrivoTecUseTheCarViewModel by fragmentViewModel(PrivoTecUseTheCarViewModel::class, true)

    override fun getLayoutId(): Int {
        return R.layout.share_car_fragment_driving_license
    }

    override fun initData() {
        // Without an order detail nothing is filled in, and the views keep their layout defaults.
        if(mPrivoTecUseTheCarViewModel.orderDetail == null) {
            return
        }
        // Both text fields take plateNumber from the order.
        mFragmentBinding.tvDrivingLicenseVim.text = mPrivoTecUseTheCarViewModel.orderDetail?.plateNumber
        mFragmentBinding.tvDrivingLicenseEngineNumber.text = mPrivoTecUseTheCarViewModel.orderDetail?.plateNumber
        // A null carImage is passed on as an empty string.
        mFragmentBinding.ivDrivingLicenseImage.loadBitmap(mPrivoTecUseTheCarViewModel.orderDetail?.carImage
                ?: "")
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        // Lets the layout's data-binding expressions read the view model.
        mFragmentBinding.viewModel = mPrivoTecUseTheCarViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
