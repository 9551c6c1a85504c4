/*
 * Shows a bottom-sheet tip whose title, message, cancel-button visibility and confirm label come
 * from one of three fixed sets. The set is picked by the integer that newInstance stores in the
 * fragment arguments. initData reads that integer into type and fills the binding, and initView
 * hands the layout a ClickHandler for its buttons. Confirm dismisses the sheet when type is 2. For
 * the other types it only runs the callback given to withConfirmCallback and leaves the sheet
 * open.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.history

import android.view.View
import androidx.core.os.bundleOf
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalDialogTipBinding

class PersonClickBasicDialog : BaseBindingBottomDialogFragment<PersonalDialogTipBinding>() {
    //传递的值
    var type = 1

    companion object {
        /**
         * 传递的key值
         * * */
        const val TYPE_KEY = "type"

        /**
         * 选择发票类型
         * @param type 1 发票申办规则  2开票流程
         */
        fun newInstance(type: Int): PersonClickBasicDialog {
            val bundle = bundleOf(
                TYPE_KEY to type
            )
            // Keeping type in the arguments rather than a constructor lets the fragment framework
            // restore it when it recreates the dialog.
            return PersonClickBasicDialog().apply { arguments = bundle }
        }
    }

    override fun getLayoutId(): Int = R.layout.personal_dialog_tip

    private var confirmCallback: (() -> Unit)? = null

    override fun initData() {
        arguments?.let {
            type = it.getInt(TYPE_KEY)
            when (it.getInt(TYPE_KEY)) {
                1 -> {
                    mFragmentBinding.titleText.text =
                        getString(R.string.personal_the_service_of_make_out_an_invoice1)
                    mFragmentBinding.contentText.text =
                        getString(R.string.personal_the_service_of_make_out_an_invoice2)
                    mFragmentBinding.cancelButton.visibility = View.VISIBLE
                    mFragmentBinding.confirmButton.text =
                        getString(R.string.submit)
                }
                2 -> {
                    //开票流程
                    mFragmentBinding.titleText.text =
                        getString(R.string.personal_the_service_of_make_out_an_invoice3)
                    mFragmentBinding.contentText.text =
                        getString(R.string.personal_the_service_of_make_out_an_invoice4)
                    // Cancel is hidden for type 2, where the confirm button alone closes the
                    // sheet.
                    mFragmentBinding.cancelButton.visibility = View.GONE
                    mFragmentBinding.confirmButton.text =
                        getString(R.string.personal_the_service_of_make_out_an_invoice5)
                }
                3 -> {
                    //申请关闭账户
                    mFragmentBinding.titleText.text = getString(R.string.personal_warm_prompt)
                    mFragmentBinding.contentText.text = getString(R.string.personal_close_an_account_tip)
                    mFragmentBinding.cancelButton.visibility = View.VISIBLE
                    mFragmentBinding.confirmButton.text = getString(R.string.confirm)
                }
            }
        }
    }

    override fun initView(view: View) {
        mFragmentBinding.clickHandler = ClickHandler()
    }


    /**
     * Returns the same instance so it can be chained after newInstance; passing null clears any
     * earlier callback.
     */
    fun withConfirmCallback(callback: (() -> Unit)?): PersonClickBasicDialog {
        confirmCallback = callback
        return this
    }

    inner class ClickHandler {
        fun dismissDialog() {
            dismiss()
        }

        fun onConfirm() {
            if (type==2){
                dismiss()
            }else{
                confirmCallback?.invoke()
            }
        }
    }
}
