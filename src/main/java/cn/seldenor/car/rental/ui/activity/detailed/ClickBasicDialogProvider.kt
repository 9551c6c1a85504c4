/*
 * Function object that builds a type 2 confirm dialog (the place-an-order prompt) whose confirm
 * action, via ConfirmAction, submits the order through the activity's viewModel.
 */
package cn.seldenor.car.rental.ui.activity.detailed

class ClickBasicDialogProvider(val activity: CarRentalOrderDetailedActivity) : () -> CarRentalClickBasicDialog {

    override fun invoke(): CarRentalClickBasicDialog {
        return CarRentalClickBasicDialog.create(type = 2).apply {
            withConfirmCallback(ConfirmAction(this@ClickBasicDialogProvider))
        }
    }
}
