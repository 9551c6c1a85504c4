package cn.seldenor.rent.car.ui.fragment.main

import cn.seldenor.libmap.viewmodel.BaseMapViewModel

/**
 * 汽车租赁主题viewmodel
 */
class RentCarMainHostViewModel : BaseMapViewModel() {
    /**
     * 当前是第几个tab
     */
    var currentTab: Int = 0

    /**
     * 服务类型
     */
    var serviceTypes: ArrayList<Int>  = arrayListOf()
}
