/*
 * Confirm callback that calls submitOrder on the viewModel of the provider's activity.
 */
package cn.seldenor.car.rental.ui.activity.detailed

class ConfirmAction(private val parent: ClickBasicDialogProvider) : () -> Unit {
    override fun invoke() {
        parent.activity.viewModel.submitOrder()
    }
}
