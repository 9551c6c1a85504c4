/*
 * Renders screening options and tracks their isSelect flags against a remembered operation code. A
 * click handler set in convert finds the item at the view's layout position minus headerCode,
 * clears conflicting selections, flips the clicked item, then resubmits the list. updateSelection
 * instead rebuilds every flag from selectedCode alone. Code 2 is treated apart and can stay
 * selected alongside another option.
 */
package cn.seldenor.moduleintercity.ui.classes

import android.content.Context
import android.view.ViewGroup
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.ClassesScreeningBean
import ktx.utils.setOnSingleClickListener

class ClassesScreeningAdapter(context: Context, isSelectCode: Int = 0) :
    BaseRecyclerAdapter<ClassesScreeningBean>(context, R.layout.inter_city_car_classes_screening_recycler_item_layout) {

    /**
     * 被选中的操作码
     */
    private var selectedCode = 0

    /**
     *  需要减去的头布局数量
     */
    var headerCode = 0

    init {
        this.selectedCode = isSelectCode
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(viewGroup, viewType)
    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: ClassesScreeningBean, position: Int, payload: Any?) {
        viewHolder.setText2(R.id.inter_city_car_classes_screening_item, itemData.itemName).setSelected(R.id.inter_city_car_classes_screening_item, itemData.isSelect)
    }

    fun updateSelection() {
        // Mutates the existing items in place: only items whose code equals selectedCode end up
        // selected.
        val toMutableList = adapterList.map { it.apply { it.isSelect = it.operationCode == selectedCode } }
        setItems(0, toMutableList)
    }

    /**
     * 设置被选中的操作码
     */
    fun updateSelectedCode(code: Int) {
        // Does not touch any flag; call updateSelection to apply the new code to the items.
        selectedCode = code
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.itemView.setOnSingleClickListener {
            // headerCode converts a layout position to an item index, e.g. with one header, layout
            // position 3 reads item 2.
            val clickData = getItem(viewHolder.layoutPosition - headerCode)
            // Clicking another option clears the option holding selectedCode, unless the clicked
            // code is 2. With selectedCode 1, clicking 3 clears 1, while clicking 2 leaves 1
            // selected.
            if (clickData.operationCode != selectedCode) {
                //点击的不是默认选中的筛选条件
                if (clickData.operationCode != 2) {
                    //点击的筛选条件不是只看余票的
                    //去掉选中状态
                    adapterList.filter { it.operationCode == selectedCode }.forEach { it.isSelect = false }
                }
            } else if (clickData.operationCode == selectedCode) {
                //剔除选中的筛选条件
                adapterList.forEach {
                    // Clicking the selectedCode option clears every other option except code 2.
                    if (it.operationCode != 2 && it.operationCode != selectedCode) {
                        it.isSelect = false
                    }
                }
            }
            // The clicked item is toggled last, so clicking an already selected item deselects it.
            clickData.isSelect = !clickData.isSelect
            setItems(0, adapterList)
        }
    }
}
