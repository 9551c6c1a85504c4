/*
 * Turns a list of ReckonPriceBean price quotes into car-type rows that the user selects with a
 * single click. A full bind in convertItem fills in the name, the price and the passenger count,
 * and wires the minus, plus and pricing-rules buttons. A bind that carries payloads only restyles
 * the selection colours, background and icon. A row click in convert clears isSelected on the
 * other items through deselectOthers and then marks the clicked item, passing each change to
 * setItem. The passenger buttons change the bound bean in place, so peopleNum and totalPrice live
 * on the list items that findSelectedItem returns.
 */
package cn.seldenor.privitro.ui.main

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.View
import app.data.cache.GlobalSettings
import app.log.logError
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.privitro.R
import ktx.utils.setOnSingleClickListener

/**
 * The diff callback counts two items as the same when carName, isSelected and price all match, and
 * counts their contents as the same when carType matches.
 */
class CarTypeSelectListAdapter constructor(activity: Activity):BaseRecyclerAdapter<ReckonPriceBean>(activity,R.layout.special_car_recycler_item_car_type_select,object : DiffCallback<ReckonPriceBean>() {
    override fun areItemsTheSame(
        oldItem: ReckonPriceBean?,
        newItem: ReckonPriceBean?
    ): Boolean {
        return oldItem?.carName==newItem?.carName &&
                oldItem?.isSelected==newItem?.isSelected&&
                oldItem?.price==newItem?.price
    }

    override fun areContentsTheSame(
        oldItem: ReckonPriceBean?,
        newItem: ReckonPriceBean?
    ): Boolean {
        return oldItem?.carType==newItem?.carType
    }
}) {


    private var selectedPosition=0


    // Stays null until setOnRulesClickListener is called; the rules button calls it with ?.invoke,
    // so a click before then does nothing.
    private var rulesAction:((ReckonPriceBean)->Unit)?=null


    // Walks every index and clears isSelected on any selected item other than position, calling
    // setItem only for items it changed; an empty list does nothing.
    private fun deselectOthers(position: Int) {
        for (i: Int in adapterList.indices) {
            val item = getItem(i)
            if (item.isSelected && position != i) {
                item.isSelected = false
                setItem(item, i)
            }
        }
    }

    // The amount is formatted to two decimals, so 12.5 becomes "12.50". It sits between a prefix,
    // chosen by GlobalSettings.isOnePriceOpen(), and the currency suffix, and sPrice is the
    // substring handed to applyColorSpansByType.
    private fun buildPriceText(totalPrice: Double): SpannableStringBuilder? {
        val sPrice = String.format("%.2f", totalPrice)
        val text = mContext
            .getString(if (GlobalSettings.isOnePriceOpen()) R.string.text_one_price else R.string.text_reckon_price)
            .plus(sPrice)
            .plus(mContext.getString(R.string.text_amount_yuan))
        return applyColorSpansByType(mContext,2,20,text,sPrice)
    }


    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: ReckonPriceBean,
        position: Int,
        payloads: Any?
    ) {

        // Any non-null payload skips the full bind and updates only the selection-dependent
        // styling, leaving the text and the click listeners as they were.
        if (payloads!=null) {
            viewHolder.setTextColor(
                R.id.tv_car_type_select_item_name,
                if (itemData.isSelected) R.color.app_color else R.color.black_33
            )
                .setTextColor(
                    R.id.tv_car_type_select_item_reckon_price,
                    if (itemData.isSelected) R.color.app_color else R.color.black_33
                )
                .setBackgroundRes(
                    R.id.constraint_bg,
                    if (itemData.isSelected) R.drawable.rect_app_color_round_8 else R.color.white
                )
                .setImageRes(
                    R.id.iv_car_type_select_item_selected_icon,
                    if (itemData.isSelected) R.mipmap.icon_item_on else R.mipmap.icon_item
                )
            return
        }

        // 车型10显示拼车相关视图
        if (itemData.carType == 10) {
            viewHolder.setVisible(R.id.group_car_pooling, true)
        } else {
            viewHolder.setVisible(R.id.group_car_pooling, false)
        }

        // A full bind sets totalPrice back to the single price whatever peopleNum holds, so the
        // price shown matches price until a passenger button is pressed.
        itemData.totalPrice = itemData.price
        viewHolder.setText2(R.id.tv_car_type_select_item_name, itemData.carName)
            .setTextColor(
                R.id.tv_car_type_select_item_name,
                if (itemData.isSelected) R.color.app_color else R.color.black_33
            )
            .setText(R.id.tv_car_type_select_item_reckon_price, buildPriceText(itemData.totalPrice))
            .setTextColor(
                R.id.tv_car_type_select_item_reckon_price,
                if (itemData.isSelected) R.color.app_color else R.color.black_33
            )
            .setText2(
                R.id.tv_people_num,
                "${itemData.peopleNum}${mContext.getString(R.string.text_people)}"
            )
            .setBackgroundRes(
                R.id.constraint_bg,
                if (itemData.isSelected) R.drawable.rect_app_color_round_8 else R.color.white
            )
            .setImageRes(
                R.id.iv_car_type_select_item_selected_icon,
                if (itemData.isSelected) R.mipmap.icon_item_on else R.mipmap.icon_item
            )
            .setOnClickListener(R.id.iv_people_num_minus, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    logError("----jianjkainajian--"+itemData.peopleNum)
                    // The count never drops below 1, so pressing minus at 1 changes neither the
                    // count nor the price.
                    if (itemData.peopleNum > 1) {
                        itemData.peopleNum -= 1
                        viewHolder.setText2(
                            R.id.tv_people_num,
                            "${itemData.peopleNum}${mContext.getString(R.string.text_people)}"
                        )
                        // The total is the unit price times the passenger count: with a price of
                        // 15.0 and the count going from 3 to 2, totalPrice becomes 30.0 and the
                        // row shows "30.00".
                        itemData.totalPrice = itemData.price * itemData.peopleNum

                        viewHolder.setText(
                            R.id.tv_car_type_select_item_reckon_price,
                            buildPriceText(itemData.totalPrice)
                        )
                    }
                }
            })
            .setOnClickListener(R.id.iv_people_num_add, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The count stops at 6; below that, each press adds one and recomputes the
                    // total, so a price of 15.0 at 2 passengers becomes 45.0 at 3.
                    if (itemData.peopleNum < 6) {
                        itemData.peopleNum += 1
                        viewHolder
                            .setText2(
                                R.id.tv_people_num,
                                "${itemData.peopleNum}${mContext.getString(R.string.text_people)}"
                            )
                        itemData.totalPrice = itemData.price * itemData.peopleNum

                        viewHolder.setText(
                            R.id.tv_car_type_select_item_reckon_price,
                            buildPriceText(itemData.totalPrice)
                        )
                    }
                }
            })
            .setOnClickListener(R.id.iv_view_pricing_rules, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    rulesAction?.invoke(itemData)
                }
            })
    }


    // Returns the first item marked selected; if none is, it falls back to the first item, and it
    // returns null only when the list is empty.
    fun findSelectedItem(): ReckonPriceBean? {
        adapterList.forEach {
            if (it.isSelected){
                return it
            }
        }
        return adapterList.getOrNull(0)
    }

    fun setOnRulesClickListener(action:(ReckonPriceBean)->Unit){
        rulesAction=action
    }


    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.itemView.setOnSingleClickListener{
            // The position is read when the click happens, not when the row is bound, so the
            // lookup follows the row's current place in the list.
            val item = getItem(viewHolder.layoutPosition)
            // Clicking a row that is already selected returns early, with no deselect pass and no
            // setItem call.
            if (item.isSelected) return@setOnSingleClickListener

            //取消选中其他
            deselectOthers(viewHolder.layoutPosition)

            // 更新当前选中
            item.isSelected = true

            selectedPosition=viewHolder.layoutPosition
            // 刷新当前选中项
            setItem(item, selectedPosition)
        }
    }
}
