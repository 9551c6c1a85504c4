package app.rentcar.evaluate

import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import io.reactivex.Maybe

/**
 * desc: 乘客标签菜单数据源
 */
interface LabelMenuSource {

    /**
     * 加载标签菜单列表
     */
    fun loadLabelMenus(
        rankType: OrderEvaluateRankType,
        label: PassengerEvaluateLabelBean,
        selectedLabels: List<String>?
    ): Maybe<List<MenuInfo>>





    /**
     * 默认加载标签菜单列表
     */
    fun loadDefaultLabelMenus(
        label: PassengerEvaluateLabelBean,
        selectedLabels: List<String>?
    ): Maybe<List<MenuInfo>>
}
