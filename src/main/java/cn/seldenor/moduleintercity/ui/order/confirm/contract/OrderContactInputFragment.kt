/*
 * Lets the user enter a contact name and mobile number for an order. The fields are prefilled from
 * navigation arguments and updated by contact events on the shared order view model.
 * Launcher.launch packs both values into a bundle, and initData reads them back into the
 * binding-backed contact view model. On submit, ClickHandler validates the fields, posts the pair
 * to the shared model and navigates up, so the earlier screen gets the result through that shared
 * model.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.contract

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentContactInputBinding
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmSharedViewModel

/**
 * 联系人编辑
 */
class OrderContactInputFragment : BaseBindingFragment<InterCityCarFragmentContactInputBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.inter_city_car_fragment_contact_input
    }

    private val contactViewModel by fragmentViewModel(OrderContactInputViewModel::class)
    private val sharedViewModel by fragmentViewModel(OrderConfirmSharedViewModel::class, true)
    private val mTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)
    override fun initData() {
        mTitleBarViewModel.title.value = getString(R.string.inter_city_car_text_add_contact)
        // Arguments are applied first; a missing bundle or key leaves the field null, which
        // onSubmitClick later treats as empty.
        contactViewModel.name.set(arguments?.getString("name"))
        contactViewModel.mobile.set(arguments?.getString("mobile"))
        // Any unhandled event from the shared model then overwrites the prefilled values; when
        // getContentIfNotHandled returns null, the block does nothing.
        sharedViewModel.getOffLinkManLiveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { bean ->
                contactViewModel.name.set(bean.linkName)
                contactViewModel.mobile.set(bean.linkMobile)
            }
        }
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.viewModel = contactViewModel
        mFragmentBinding.listener = ClickHandler()
    }

    inner class ClickHandler {
        fun onBackClick() {
            launchSystemContractUri()
        }

        /**
         * Checks run in a fixed order: name present, then mobile present, then mobile length. The
         * first failure shows an error toast and returns, so the shared model is updated and the
         * screen closed only when all three pass.
         */
        fun onSubmitClick() {
            val name = contactViewModel.name.get().orEmpty()
            val mobile = contactViewModel.mobile.get().orEmpty()
            if (name.isEmpty()) {
                requireActivity().showStatusRes(
                    ToastStatus.ERROR,
                    R.string.inter_city_car_error_contact_name_empty
                )
                return
            }

            if (mobile.isEmpty()) {
                requireActivity().showStatusRes(
                    ToastStatus.ERROR,
                    R.string.inter_city_car_error_contact_phone_empty
                )
                return
            }
            // Only a length of exactly 11 passes, so a 10- or 12-character entry is rejected; the
            // characters themselves are not checked.
            if (mobile.length < 11 || mobile.length > 11) {
                requireActivity().showStatusRes(
                    ToastStatus.ERROR,
                    R.string.inter_city_car_error_contact_phone_error
                )
                return
            }

            sharedViewModel.postGetOnLinkMan(name, mobile)
            Navigation.findNavController(mFragmentBinding.saveButton).navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Launcher {
        fun launch(
            activity: Activity,
            @IdRes viewId: Int,
            @IdRes actionId: Int,
            name: String?,
            mobile: String?
        ) {
            // Keys must match the ones initData reads; null values are allowed.
            val args = bundleOf(
                "name" to name,
                "mobile" to mobile
            )
            Navigation.findNavController(activity, viewId).navigate(actionId, args)
        }
    }
}
