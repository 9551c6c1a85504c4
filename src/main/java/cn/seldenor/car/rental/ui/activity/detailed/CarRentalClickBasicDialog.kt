/*
 * Bottom confirm dialog whose body text is chosen by an integer type read from the arguments.
 * Types 1 and 2 show fixed strings, while 3 to 5 build a cancellation message. create packs type,
 * rulePrice and cancelNumber into the arguments. The confirm action is whatever
 * withConfirmCallback set before the tap. initData picks the text and initView binds the handler.
 */
package cn.seldenor.car.rental.ui.activity.detailed

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalDialogCancelPaymentTipBinding

/**
 * @description: 通用确认弹出框
 */
class CarRentalClickBasicDialog :
    BaseBindingBottomDialogFragment<CarRentalDialogCancelPaymentTipBinding>() {

    inner class ClickHandler {
        fun close() {
            dismiss()
        }

        /**
         * Does not dismiss the dialog. With no callback set, the tap does nothing.
         */
        fun invokeConfirm() {
            confirmCallback?.invoke()
        }
    }

    companion object FACTORY {
        const val KEY_TYPE = "type"
        const val KEY_RULE_PRICE = "rulePrice"
        const val KEY_CANCEL_NUMBER = "cancelNumber"

        /**
         * rulePrice and cancelNumber default to 0 for types that don't use them. Types 1 and 2
         * read neither value.
         */
        fun create(type: Int, rulePrice: Double = 0.0, cancelNumber: Int = 0): CarRentalClickBasicDialog {
            val args = bundleOf(
                KEY_TYPE to type,
                KEY_RULE_PRICE to rulePrice,
                KEY_CANCEL_NUMBER to cancelNumber
            )
            return CarRentalClickBasicDialog().apply { arguments = args }
        }
    }


    /** 提交回调 */
    private var confirmCallback: (() -> Unit)? = null

    /**
     * Holds the built message for types 3 to 5 and stays empty for any other type.
     */
    var content: ObservableField<CharSequence> = ObservableField()


    override fun initData() {
        arguments?.let {
            val rulePrice = it.getDouble(KEY_RULE_PRICE, 0.0)
            val cancelNumber = it.getInt(KEY_CANCEL_NUMBER, 0)

            // Only types 3, 4 and 5 build content. Any other type leaves it unset.
            if (it.getInt(KEY_TYPE) == 3 || it.getInt(KEY_TYPE) == 4 || it.getInt(KEY_TYPE) == 5) {
                //字符串拼接
                content.set(
                    when {
                        // Example: rulePrice 20.0 and cancelNumber 2 give tip + "20.0%" + tip2 +
                        // tip3 + "2" + tip4. The tip3-to-tip4 tail is passed as the last argument
                        // to applyColorSpansByType. Concatenating a Double prints "20.0", so whole
                        // rates show ".0".
                        it.getInt(KEY_TYPE) == 3 -> {
                            applyColorSpansByType(
                                requireContext(),
                                1,
                                R.color.app_color,
                                getString(R.string.car_rental_cancel_tip) + rulePrice + "%" + getString(R.string.car_rental_cancel_tip2) + getString(
                                    R.string.car_rental_cancel_tip3
                                ) + cancelNumber + getString(R.string.car_rental_cancel_tip4),
                                getString(R.string.car_rental_cancel_tip3) + cancelNumber + getString(R.string.car_rental_cancel_tip4)
                            )
                        }

                        // Type 4 drops the rate part: tip5 is followed by the same tip3, count and
                        // tip4 tail, which is again passed separately.
                        it.getInt(KEY_TYPE) == 4 -> {
                            applyColorSpansByType(
                                requireContext(),
                                1,
                                R.color.app_color,
                                getString(R.string.car_rental_cancel_tip5) + getString(R.string.car_rental_cancel_tip3) + cancelNumber + getString(
                                    R.string.car_rental_cancel_tip4
                                ),
                                getString(R.string.car_rental_cancel_tip3) + cancelNumber + getString(
                                    R.string.car_rental_cancel_tip4
                                )
                            )
                        }

                        else -> {
                            // Type 5 passes only tip5, with no separate tail argument.
                            applyColorSpansByType(
                                requireContext(),
                                1,
                                R.color.app_color,
                                getString(R.string.car_rental_cancel_tip5)
                            )
                        }
                    }
                )
            }


            // A type outside 1 to 5 leaves the body text view as the layout sets it.
            when (it.getInt(KEY_TYPE)) {
                1 -> {
                    //授权提示
                    mFragmentBinding.tvDialogCancelOrderContent.setText(getString(R.string.car_rental_auth_register_tip))
                }

                2 -> {
                    //是否确认下单
                    mFragmentBinding.tvDialogCancelOrderContent.setText(getString(R.string.car_rental_place_an_order_tip))
                }

                // content is set here, because the block above filled it for exactly these three
                // types.
                3,4,5 -> {
                    //是否取消用车 -- 这里进行了合并
                    mFragmentBinding.tvDialogCancelOrderContent.setText(content.get())

                }
            }

        }
    }


    override fun initView(viewGroup: View) {
        mFragmentBinding.handler = ClickHandler()
    }

    override fun getLayoutId() = R.layout.car_rental_dialog_cancel_payment_tip

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun withConfirmCallback(
        callback: (() -> Unit)?
    ): CarRentalClickBasicDialog {
        this.confirmCallback = callback
        return this
    }
}
