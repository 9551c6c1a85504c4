/*
 * Renders selectable passenger rows with a masked ID number, a self marker and a radio icon, and
 * handles edit, select and delete taps. convertItem draws each row from its bean. convert attaches
 * the tap handlers per view holder and looks up the bean by layoutPosition at tap time, so each
 * handler acts on the row's current item. Selection is stored on the beans themselves, and
 * getSelectedIds scans the whole list to enforce the limit set through setMaxSelectCount.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.passenger

import android.content.Context
import android.view.View
import app.seldenor.recyclerview.diff.DiffCallback
import app.util.showStatusRes
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.CustomItemTouchCallback
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.PassengerListHttpBean

/**
 * 乘客选择列表 Adapter
 */
class PassengerSelectListAdapter(val context: Context) :
    BaseRecyclerAdapter<PassengerListHttpBean.DataBean>(
        context,
        R.layout.inter_city_car_recycler_item_passenger_list,
        object : DiffCallback<PassengerListHttpBean.DataBean>() {
            override fun areItemsTheSame(
                oldItem: PassengerListHttpBean.DataBean?,
                newItem: PassengerListHttpBean.DataBean?
            ): Boolean {
                // Rows are matched by id; two items with null ids count as the same.
                return oldItem?.id == newItem?.id
            }

            override fun areContentsTheSame(
                oldItem: PassengerListHttpBean.DataBean?,
                newItem: PassengerListHttpBean.DataBean?
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    private var editClickListener: ((PassengerListHttpBean.DataBean) -> Unit)? = null

    private var deleteClickListener: ((PassengerListHttpBean.DataBean) -> Unit)? = null
    // Starts at 0, so until setMaxSelectCount is called any unselected row is refused, since the
    // selected count is always at least 0.
    private var maxSelectCount: Int = 0
    private var itemTouchCallback: CustomItemTouchCallback? = null

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: PassengerListHttpBean.DataBean,
        position: Int,
        payload: Any?
    ) {
        val selected = itemData.isSelected
        // Any non-empty ID keeps its first two and last two characters around a fixed run of 13
        // asterisks, so an 18-character number shows as 17 characters; a null or empty ID shows
        // blank.
        val identityCard = itemData.identityCard
        //身份证脱敏处理
        val encryptionIdentityCard = if (identityCard.isNullOrEmpty()) {
            ""
        } else {
            "${identityCard.substring(0..1)}*************${identityCard.substring((identityCard.lastIndex - 1)..identityCard.lastIndex)}"
        }

        // Each bind turns off long-press dragging on the touch callback, if one was set, and gives
        // it an empty selection listener.
        itemTouchCallback?.isLongPressDragEnabled = { false }
        itemTouchCallback?.setOnItemSelectedListener{
        }
        viewHolder.setText2(
            R.id.tv_passenger_list_item_name,
            itemData.passengersName
        ).setText2(
            R.id.tv_passenger_list_item_id_card_number,
            encryptionIdentityCard
        ).setVisible(
            R.id.iv_passenger_list_item_my_self_state,
            itemData.isMaster == 1
        ).setImageRes(
            R.id.iv_passenger_list_item_select_icon, if (selected) {
                R.mipmap.radio_select
            } else {
                R.mipmap.radio_default
            }
        )
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.findView<View>(R.id.iv_passenger_list_item_edit).setOnSingleClickListener {
            val dataBean = getItem(viewHolder.layoutPosition)
            editClickListener?.invoke(dataBean)
        }
        viewHolder.findView<View>(R.id.view_passenger_list_click).setOnSingleClickListener {
            val dataBean = getItem(viewHolder.layoutPosition)
            // Example with a limit of 3: if 3 rows are selected, tapping a fourth shows an error
            // and stops, while tapping a selected row skips this check and deselects it.
            if (!dataBean.isSelected) {
                //未选择
                if (getSelectedIds().size >= maxSelectCount) {
                    //已经达到最大选择数量
                    context.showStatusRes(
                        ToastStatus.ERROR,
                        R.string.inter_city_car_text_select_passenger_more
                    )
                    return@setOnSingleClickListener
                }
            }
            // The bean is toggled in place, setItem refreshes the row, and only then is the
            // inherited click listener told.
            dataBean.isSelected = !dataBean.isSelected
            setItem(dataBean, viewHolder.layoutPosition)
            clickListener?.invoke(it, viewHolder.layoutPosition, dataBean)
        }
        viewHolder.findView<View>(R.id.iv_passenger_list_item_delete).setOnSingleClickListener {
            val dataBean = getItem(viewHolder.layoutPosition)
            // Selected passengers cannot be deleted; otherwise the row is removed from the adapter
            // before deleteClickListener is notified.
            if (dataBean.isSelected) {
                context.showStatusRes(
                    ToastStatus.ERROR,
                    R.string.inter_city_car_text_select_passenger_no_delete
                )
                return@setOnSingleClickListener
            }
            removeItem(viewHolder.layoutPosition)
            deleteClickListener?.invoke(dataBean)
        }
    }

    override fun getItemId(position: Int): Long {
        val id = getItem(position).id
        // A numeric id such as "42" gives 42; a null or non-numeric id falls back to the position.
        return id?.toLongOrNull() ?: position.toLong()
    }

    /**
     * 获取所有选中的乘车人id
     */
    fun getSelectedIds(): List<String> {
        // Selected ids are returned as text in list order; their count is what the select tap
        // compares with maxSelectCount.
        val selectedIds = mutableListOf<String>()
        adapterList.forEach {
            if (it.isSelected) {
                selectedIds.add(it.id.toString())
            }
        }
        return selectedIds
    }

    fun setOnEditClickListener(action: (PassengerListHttpBean.DataBean) -> Unit) {
        this.editClickListener = action
    }

    fun setMaxSelectCount(maxSelectCount: Int) {
        this.maxSelectCount = maxSelectCount
    }

    fun setOnDeleteClickListener(action: (PassengerListHttpBean.DataBean) -> Unit) {
        this.deleteClickListener = action
    }

    fun setItemTouchCallback(itemTouchCallback: CustomItemTouchCallback) {
        this.itemTouchCallback = itemTouchCallback
    }
}
