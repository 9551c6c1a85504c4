/*
 * Builds a fixed list of ten configuration labels and turns each one into a MenuInfo keyed by its
 * text. The fragment loads these items into its adapter.
 */
package cn.seldenor.rent.car.ui.fragment.rental.highlighttheconfiguration

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.MenuInfo

class RentCarRentalHighlightTheConfigurationViewModel : BaseViewModel() {

    val labels = ArrayList<String>().apply {
        add("普通天窗")
        add("敞篷")
        add("全景天窗")
        add("倒车雷达")
        add("倒车影像")
        add("导航仪")
        add("行车记录仪")
        add("外接音源接口")
        add("儿童安全座椅")
        add("备用钥匙")
    }

    /**
     * Each MenuInfo sets only key, so its other fields keep MenuInfo's own defaults.
     */
    val menuItems = mutableListOf<MenuInfo>().also {
        labels.forEach { item ->
            it.add(MenuInfo(key = item))
        }
    }
}
