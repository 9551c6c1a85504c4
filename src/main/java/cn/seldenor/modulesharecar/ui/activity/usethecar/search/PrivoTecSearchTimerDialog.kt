/*
 * A bottom dialog binds its timer layout to PrivoTecUseTheCarViewModel, pushes its type into the
 * model, fires a status request and a BLE command, and closes itself once the model's uiState
 * reports countOver or the layout calls the dismiss callback.
 */
package cn.seldenor.modulesharecar.ui.activity.usethecar.search

import android.annotation.SuppressLint
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import app.seldenor.viewmodel.dialogViewModel

import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogCarSearchTimerBinding
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel

class PrivoTecSearchTimerDialog() : BaseBindingBottomDialogFragment<PrivoTecDialogCarSearchTimerBinding>() {

    /**
     * The type goes into arguments, not a field, so it survives when the system recreates the
     * fragment through the no-arg constructor.
     */
    constructor(mType: Int) : this() {
        arguments = bundleOf("mType" to mType)
    }

    /**
     * requireArguments throws if the no-arg constructor was used and no arguments were set.
     */
    private val mType by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getInt("mType") }

    private val mPrivoTecPickTheCarViewModel by
        dialogViewModel(PrivoTecUseTheCarViewModel::class, true)

    override fun getLayoutId() = R.layout.share_car_dialog_car_search_timer

    @SuppressLint("SetTextI18n")
    override fun initData() {
        mPrivoTecPickTheCarViewModel.apply {
            selectedIndex.set(mType)
            requestStatus(7)
            sendBleCommand(1)

            // Close the dialog once the state reports it is done
            uiState.observe(viewLifecycleOwner, Observer {
                if (it.countOver) {
                    dismiss()
                }
            })
        }
    }

    override fun initView(viewGroup: View) {
        // The layout's binding calls dismissDialog on this inner instance to close the dialog.
        mFragmentBinding.callback = DismissCallback()
        mFragmentBinding.viewModel = mPrivoTecPickTheCarViewModel
    }

    inner class DismissCallback {
        fun dismissDialog() {
            dismiss()
        }
    }
}
