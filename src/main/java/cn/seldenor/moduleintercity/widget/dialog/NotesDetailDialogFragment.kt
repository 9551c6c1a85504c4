/*
 * Bottom-sheet dialog that shows a notes text with a title and a confirm button label, and runs an
 * action from the caller on confirm. newInstance puts the three strings into the arguments and
 * keeps the action on the instance. initData copies the strings into three bound text views.
 * initView binds ClickHandler, whose confirm path dismisses the dialog and then runs the action.
 */
package cn.seldenor.moduleintercity.widget.dialog

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarDialogFragmentNotesDetailBinding

/**
 * @description 须知详情弹框
 */
class NotesDetailDialogFragment :
    BaseBindingBottomDialogFragment<InterCityCarDialogFragmentNotesDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.inter_city_car_dialog_fragment_notes_detail

    companion object {
        fun newInstance(
            title: String,
            mainBody: String,
            confirmBtnText: String,
            confirmAction: (() -> Unit)?
        ): DialogFragment {
            return NotesDetailDialogFragment().apply {
                // All three keys are always written here with non-null values, so the getString
                // fallbacks in initData apply only when the arguments come from somewhere else.
                this.arguments = bundleOf(
                    "title" to title,
                    "mainBody" to mainBody,
                    "confirmBtnText" to confirmBtnText
                )
                this.confirmAction = confirmAction
            }
        }
    }

    /**
     * May be null, in which case confirming only dismisses the dialog.
     */
    private var confirmAction: (() -> Unit)? = null

    override fun initData() {
        // With no arguments this block is skipped, and the views keep whatever text the layout
        // gives them.
        arguments?.let {
            mFragmentBinding.footerText.text =
                it.getString("title", getString(R.string.inter_city_car_text_refund_notes))

            // An absent main body becomes an empty string, leaving the body view blank.
            mFragmentBinding.bodyText.text = it.getString("mainBody", "")

            mFragmentBinding.subtitleText.text =
                it.getString("confirmBtnText", getString(R.string.inter_city_car_text_confirm_refund))
        }
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.listener = ClickHandler()

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickHandler {
        fun onCancel() {
            this@NotesDetailDialogFragment.dismiss()
        }

        fun onConfirm() {
            // Dismisses before invoking, so the action runs after the dialog has started closing.
            this@NotesDetailDialogFragment.dismiss()
            confirmAction?.invoke()
        }
    }

}
