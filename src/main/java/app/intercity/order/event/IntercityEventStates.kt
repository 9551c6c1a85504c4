/*
 * Holds one immutable snapshot of the intercity classes screen: a loading flag plus optional
 * events for date tabs, the class list and driver info, each null by default.
 */
package app.intercity.order.event

import app.loading.Event
import cn.seldenor.moduleintercity.model.bean.ClassesDateTabBean
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.model.bean.DriverHttpBean

abstract class IntercityEventStates{
    data class ClassesEventStatus(
        val isLoadingFlag:Boolean = false,
        val dateTabListChangeEvent: Event<List<ClassesDateTabBean>>? = null,
        val classesListChangeEvent:Event<List<ClassesListHttpBean.DataBean>>? = null,
        val driverInfoEvent:Event<DriverHttpBean.DataBean>? = null
    )
}
