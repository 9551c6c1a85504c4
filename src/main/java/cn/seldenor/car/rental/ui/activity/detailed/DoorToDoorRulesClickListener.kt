package cn.seldenor.car.rental.ui.activity.detailed

import android.view.View

/**
 * Click listener that opens the accounting rules dialog for the owner's doorToDoorType, reaching
 * the activity through the observer's owner.
 */
class DoorToDoorRulesClickListener(private val parent: InitDataObserver<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        parent.owner.showAccountingRulesDialog(
            parent.owner.doorToDoorType)
    }
}
