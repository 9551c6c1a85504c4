/*
 * Shows the configuration labels from its view model in a three-column grid, and tapping a label
 * toggles whether it is selected. On confirm, the comma-joined keys of the selected labels go into
 * brandName on the shared upload view model, and the fragment navigates back. initData sets the
 * shared title bar text, and initView wires up the binding callback, the grid spacing and the
 * adapter data.
 */
package cn.seldenor.rent.car.ui.fragment.rental.highlighttheconfiguration

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentHighlightTheConfigurationBinding
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentalUploadVehicleInformationViewModel
import app.util.DensityUtil

class RentCarRentalHighlightTheConfigurationFragment :
    BaseBindingFragment<RentCarRentalFragmentHighlightTheConfigurationBinding>() {

    private val mActivityTitleBarViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)

    private val mMainViewModel: RentCarRentalUploadVehicleInformationViewModel by fragmentViewModel(RentCarRentalUploadVehicleInformationViewModel::class, true)

    private val mRentCarRentalHighlightTheConfigurationViewModel: RentCarRentalHighlightTheConfigurationViewModel by fragmentViewModel(RentCarRentalHighlightTheConfigurationViewModel::class, true)

    private val labelAdapter: HightlightTheConfigurationLabelListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HightlightTheConfigurationLabelListAdapter(requireActivity()).apply {
            // The listener flips the flag on the MenuInfo object itself and then calls setItem to
            // redraw that row. Referring to labelAdapter inside its own initializer works because
            // the listener only runs after the lazy value exists.
            setOnItemClickListener { _, position, item ->
                item.isSelected = !item.isSelected

                labelAdapter.setItem(item, position)

            }
        }
    }

    override fun getLayoutId() = R.layout.rent_car_rental_fragment_highlight_the_configuration

    override fun initData() {
        mActivityTitleBarViewModel.run {
            title.value =
                getString(
                    R.string.rent_car_highlight_the_configuration
                )
        }
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {

        // The layout calls onConfirm on this handler.
        mFragmentBinding.callback = ConfirmHandler()

        mFragmentBinding.recyclerTab.run {
            layoutManager = GridLayoutManager(requireActivity(), 3)

            // Both gaps are 5dp, converted to pixels for the current screen density.
            val h = DensityUtil.dp2px(requireActivity(), 5f)
            val v = DensityUtil.dp2px(requireActivity(), 5f)

            addItemDecoration(RecyclerViewItemSpace(h, v))

            adapter = labelAdapter
        }

        labelAdapter.replaceData(mRentCarRentalHighlightTheConfigurationViewModel.menuItems)
    }

    inner class ConfirmHandler {
        fun onConfirm() {

            // An empty string is written here when no label is selected.
            mMainViewModel.brandName.value = labelAdapter.selectedKeys

            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
