package cn.seldenor.car.rental.ui.activity.detailed

import cn.seldenor.modulecommon.constant.PaymentType

/**
 * Maps the chosen PaymentType to the integer code passed to payOrder: WX_PAY gives 1, ALI_PAY
 * gives 2 and BALANCE_PAY gives 4.
 */
class PaymentSelectListener(private val parent: PaymentSelectDialogProvider) : (PaymentType) -> Unit {

    override fun invoke(type: PaymentType) {
        // Any other PaymentType falls to the empty else branch, so no payment starts and nothing
        // is shown.
        when (type) {
            /* 通用支付方式*/
            PaymentType.WX_PAY -> {
                parent.activity.viewModel
                    .payOrder(1)
            }
            PaymentType.ALI_PAY -> {
                parent.activity.viewModel
                    .payOrder(2)
            }
            /* 余额*/
            PaymentType.BALANCE_PAY -> {
                parent.activity.viewModel
                    .payOrder(4)
            }

            else -> {
            }
        }
    }
}
