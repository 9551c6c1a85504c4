package app.picker

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import cn.seldenor.baselibrary.R

/**
 * A bottom dialog of up to three linked wheels (ids options1..options3 in the subclass's layout):
 * the second wheel shows the entries of [secondOptions] for the first wheel's item, the third
 * those of [thirdOptions] for the first two. [dismissPicker] reports the chosen indices to
 * [onOptionsSelected] and closes; [dismissDialog] closes without a choice.
 */
abstract class BasePicker(val context: Context) {

    val firstOptions = mutableListOf<String>()
    val secondOptions = mutableListOf<List<String>>()
    val thirdOptions = mutableListOf<List<List<String>>>()

    private var dialog: Dialog? = null
    private var wheel1: WheelView? = null
    private var wheel2: WheelView? = null
    private var wheel3: WheelView? = null

    abstract fun getLayoutId(): Int

    /** Fills the options, through addFirstOptions and the others, before the wheels are shown. */
    abstract fun loadData()

    /** Sets up the layout's own views (title, buttons). */
    abstract fun onCustomLayout(view: View)

    abstract fun onOptionsSelected(options1: Int, options2: Int, options3: Int)

    fun addFirstOptions(options: List<String>) {
        firstOptions.addAll(options)
    }

    fun addSecondOptions(options: List<List<String>>) {
        secondOptions.addAll(options)
    }

    fun addThirdOptions(options: List<List<List<String>>>) {
        thirdOptions.addAll(options)
    }

    fun show() {
        if (dialog == null) {
            firstOptions.clear()
            secondOptions.clear()
            thirdOptions.clear()
            loadData()
            val view = LayoutInflater.from(context).inflate(getLayoutId(), null)
            wheel1 = view.findViewById(R.id.options1)
            wheel2 = view.findViewById(R.id.options2)
            wheel3 = view.findViewById(R.id.options3)
            wheel1?.setCyclic(false)
            wheel2?.setCyclic(false)
            wheel3?.setCyclic(false)
            wheel1?.setAdapter(ArrayWheelAdapter(firstOptions))
            wheel1?.setOnItemSelectedListener { showSecond(it) }
            wheel2?.setOnItemSelectedListener { showThird(wheel1?.currentItem ?: 0, it) }
            showSecond(0)
            onCustomLayout(view)
            dialog = Dialog(context, R.style.picker_dialog_style).apply {
                setContentView(view)
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window?.setGravity(Gravity.BOTTOM)
            }
        }
        dialog?.show()
    }

    private fun showSecond(first: Int) {
        wheel2?.setAdapter(ArrayWheelAdapter(secondOptions.getOrNull(first) ?: emptyList()))
        wheel2?.currentItem = 0
        showThird(first, 0)
    }

    private fun showThird(first: Int, second: Int) {
        wheel3?.setAdapter(ArrayWheelAdapter(thirdOptions.getOrNull(first)?.getOrNull(second) ?: emptyList()))
        wheel3?.currentItem = 0
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun dismissPicker() {
        onOptionsSelected(wheel1?.currentItem ?: 0, wheel2?.currentItem ?: 0, wheel3?.currentItem ?: 0)
        dismissDialog()
    }
}
