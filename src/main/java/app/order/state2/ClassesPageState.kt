/*
 * Represents the states of a classes list page as one closed set: Idle and Loading carry no data,
 * and three success states each wrap one response payload, namely the classes list, driver info or
 * date tabs. The companion factory returns every case typed as the base class.
 */
package app.order.state2

import cn.seldenor.moduleintercity.model.bean.ClassesDateTabBean
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.model.bean.DriverHttpBean

sealed class ClassesPageState {

    /**
     * Idle and Loading are singleton objects, so every reference to one of them is the same
     * instance and equality checks are identity checks.
     */
    object Idle : ClassesPageState()

    object Loading : ClassesPageState()

    data class ClassesListSuccess(val list: List<ClassesListHttpBean.DataBean>) :
        ClassesPageState()

    data class DriverInfoSuccess(val data: DriverHttpBean.DataBean) :
        ClassesPageState()

    data class DateTabListSuccess(val tabList: List<ClassesDateTabBean>) :
        ClassesPageState()

    companion object factory {
        fun loading(): ClassesPageState = Idle
        fun failure(): ClassesPageState = Loading
        fun classesList(list: List<ClassesListHttpBean.DataBean>): ClassesPageState =
            ClassesListSuccess(list)

        fun driverInfo(data: DriverHttpBean.DataBean): ClassesPageState = DriverInfoSuccess(data)
        fun dateTabs(tabList: List<ClassesDateTabBean>): ClassesPageState = DateTabListSuccess(tabList)
    }

}
