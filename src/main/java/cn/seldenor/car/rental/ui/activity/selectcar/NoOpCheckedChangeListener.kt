/*
 * A checked-change listener whose callback does nothing, shared as a single object.
 */
package cn.seldenor.car.rental.ui.activity.selectcar

import android.widget.CompoundButton

/**
 * 【空的】监听器
 */
object NoOpCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

    }
}
