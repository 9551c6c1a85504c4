/*
 * Screen for adding a new passenger or editing an existing one. initData reads an optional
 * passenger from the arguments, which switches the view model to edit mode and fills in the form,
 * then sets the shared title to match. It then observes the view model's result status to drive
 * the loading dialog, the success toast with navigation back, and validation error toasts. It also
 * copies the contact phone from the order-confirm view model into the form. initView binds the
 * view model and a ClickHandler to the layout, which routes taps back into the view model.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.passenger.add

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.Navigation

import app.util.showStatusMessage
import app.util.showStatusRes
import app.seldenor.viewmodel.fragmentViewModel

import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentPassengerAddBinding
import cn.seldenor.moduleintercity.model.bean.PassengerListHttpBean
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmSharedViewModel

/**
 * 添加修改乘车人页面
 */
class PassengerAddFragment : BaseBindingFragment<InterCityCarFragmentPassengerAddBinding>() {
    /**
     * Requested with shared = true, unlike mViewModel, so the contact phone is read from the
     * order-confirm flow rather than from state local to this screen.
     */
    private val mActivitySharedViewModel by fragmentViewModel(
        OrderConfirmSharedViewModel::class,
        shared = true
    )
    private val mTitleBarSharedViewModel by fragmentViewModel(
        CommTitleBarViewModel::class,
        shared = true
    )
    private val mViewModel by fragmentViewModel(PassengerAddViewModel::class)

    override fun getLayoutId(): Int =
        R.layout.inter_city_car_fragment_passenger_add

    override fun initData() {
        // A passenger argument is what makes this an edit; without one the view model stays in add
        // mode with empty fields.
        arguments?.getParcelable<PassengerListHttpBean.DataBean>(PASSENGER_DATA_KEY)?.let {
            mViewModel.isEditMode = true
            mViewModel.loadPassenger(it)
        }
        // Must run after the argument check, because isEditMode is only set to true there.
        mTitleBarSharedViewModel.title.value = if (mViewModel.isEditMode) {
            getString(R.string.inter_city_car_text_edit_passenger)
        } else {
            getString(R.string.inter_city_car_text_add_passenger)
        }

        // Each status update either shows or dismisses the loading dialog, so a status with
        // isLoadingValue false always dismisses it.
        mViewModel.resultLiveData.observe(viewLifecycleOwner, Observer { status ->
            if (status.isLoadingValue) showLoadingProgress(R.string.msg_dialog_loading)
            else dismissLoadingProgress()

            // Only a success event whose content getContentIfNotHandled returns non-null triggers
            // the toast and the return to the previous screen.
            status.submitPassengerDataResultValue?.getContentIfNotHandled()?.let {
                showStatusRes(requireActivity(), ToastStatus.SUCCESS, R.string.msg_submit_success)
                // The submit button's view is used only to look up the NavController.
                Navigation.findNavController(mFragmentBinding.btnSubmit).navigateUp()
            }
            // Validation failures carry the message shown in the error toast.
            status.inputCheckResultValue?.getContentIfNotHandled()?.let { result ->
                showStatusMessage(requireActivity(), ToastStatus.ERROR, result.errMsg)
            }
        })

        // 获取联系人后更新联系人信息到viewModel
        mActivitySharedViewModel.getOffLinkManLiveData.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { mViewModel.phone.set(it.linkMobile) }
        })
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.viewModel = mViewModel
        // The layout's click bindings call ClickHandler's methods.
        mFragmentBinding.click = ClickHandler()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    inner class ClickHandler {
        fun toggleIdCardType() = mViewModel.toggleIdCardType()

        fun toggleSwitch() = mViewModel.toggleSwitch()

        /**
         * save runs the view model's validation and request, while submit below calls
         * launchSystemContractUri and does not touch the form.
         */
        fun save() = mViewModel.submit()

        fun submit() = launchSystemContractUri()

        fun showComingSoon() = showStatusMessage(requireActivity(), ToastStatus.ERROR, "敬请期待")
    }

    companion object {
        /**
         * Argument key under which a PassengerListHttpBean.DataBean is passed to open the screen
         * in edit mode.
         */
        const val PASSENGER_DATA_KEY = "passengerData"
    }
}
