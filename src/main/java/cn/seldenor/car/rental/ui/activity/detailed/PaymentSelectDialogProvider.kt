package cn.seldenor.car.rental.ui.activity.detailed

import cn.seldenor.modulecommon.widget.PaymentTypeDialogFragment

/**
 * Each invoke builds a new payment type picker and attaches a PaymentSelectListener, so choosing a
 * type starts payOrder on the activity's viewModel.
 */
class PaymentSelectDialogProvider(val activity: CarRentalOrderDetailedActivity) :
    () -> PaymentTypeDialogFragment {

    override fun invoke(): PaymentTypeDialogFragment {
        return PaymentTypeDialogFragment.newInstance().apply {
            setPaymentTypeListener(PaymentSelectListener(this@PaymentSelectDialogProvider))
        }
    }
}
