/*
 * Feeds a Spinner from a fixed list of integer car or order type codes. Both the closed and the
 * dropdown views show a code as the "all" string when it is 0, and as the text from OrderTypeText
 * otherwise. Data-set observers are accepted and discarded, so the spinner never learns that mList
 * has changed. Item ids are plain positions.
 */
package personal.spinner

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import android.widget.TextView
import order.util.OrderTypeText
import cn.seldenor.modulepersonal.R

internal class CarTypeSpinnerAdapter(val context: Context,
                                     val mList: List<Int>) : SpinnerAdapter {


    override fun registerDataSetObserver(observer: DataSetObserver?) {

    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflates a new view on every call and ignores convertView, so dropdown rows are never
        // recycled.
        val mConvertView = LayoutInflater.from(context).inflate(R.layout.personal_spinner_layout_drop, null)
        val textView = mConvertView.findViewById<TextView>(R.id.tv_spinner_text)
        // The code 0 means "all types". For example, with mList = [0, 3], row 0 shows the "all"
        // string and row 1 shows OrderTypeText's text for 3.
        textView.text = if (mList[position] == 0) {
            context.getString(R.string.personal_share_car_type_all)
        } else {
            OrderTypeText.getOrderTypeText(mList[position])
        }
        return mConvertView
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getViewTypeCount(): Int {

        return 1

    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Like getDropDownView but with the collapsed-selection layout. The lint warning about
     * ignoring convertView is suppressed.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val mConvertView = LayoutInflater.from(context).inflate(R.layout.personal_spinner_layout_select, null)
        val textView = mConvertView.findViewById<TextView>(R.id.tv_spinner_text)
        textView.text =
                if (mList[position] == 0) {
                    context.getString(R.string.personal_share_car_type_all)
                } else {
                    OrderTypeText.getOrderTypeText(mList[position])
                }

        return mConvertView
    }

    override fun getItem(position: Int): Any {

        // Returns the raw code boxed as Any, so callers must cast it back to Int.
        return mList[position]
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {

    }
}
