package app.cartype.service

import cn.seldenor.modulecommon.model.bean.CarTypeBean
import s1.b.j
import s1.b.q

/**
 * The count call filters by type; the list call takes no arguments.
 */
interface CarTypeService {

    fun getCarTypeCount(type: Int): j<Int>

    fun getCarTypeList(): q<CarTypeBean>
}
