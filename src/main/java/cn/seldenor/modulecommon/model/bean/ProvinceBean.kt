/*
 * Holds a province name and its city list; the picker shows the name as each row's text.
 */
package cn.seldenor.modulecommon.model.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * @describe 省份实体类
 */
data class ProvinceBean(var name: String = "", var city: List<CityBean>) : IPickerViewData {
    //选择器中显示的文本
    override fun getPickerViewText(): String {
        return name
    }
}
