/*
 * Bottom-sheet dialog that shows the name, extra info and image held by the shared pick-the-car
 * view model, with a layout-bound listener that closes it.
 */
package cn.seldenor.modulesharecar.ui.activity.pickthecar.information

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.seldenor.viewmodel.dialogViewModel
import app.glide.request.loadBitmapNoCache
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogMyMessageBinding
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickTheCarViewModel

class PrivoTecInformationDialog : BaseBindingBottomDialogFragment<PrivoTecDialogMyMessageBinding>() {

    /**
     * Passing true asks dialogViewModel for the pick-the-car view model that this dialog shares,
     * so it shows values already set there.
     */
    private val mPrivoTecPickTheCarViewModel by dialogViewModel(PrivoTecPickTheCarViewModel::class, true)

    override fun getLayoutId() = R.layout.share_car_dialog_my_message



    override fun initView(viewGroup: View) {
        // The layout calls dismissDialog on this listener to close the dialog.
        mFragmentBinding.dismissListener = DismissListener()


    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        (mFragmentBinding.imageView as ImageView).loadBitmapNoCache(mPrivoTecPickTheCarViewModel.remark, R.drawable.share_car_gary_ef_13_radius)
        mFragmentBinding.tvDialogMyMessageFloor.text = mPrivoTecPickTheCarViewModel.name
        mFragmentBinding.tvDialogMyMessageDescribe.text = mPrivoTecPickTheCarViewModel.extraInfo
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    inner class DismissListener {
        fun dismissDialog() {
            dismiss()
        }
    }


    companion object {
        fun newInstance(): DialogFragment {
            return PrivoTecInformationDialog()
        }
    }
}
