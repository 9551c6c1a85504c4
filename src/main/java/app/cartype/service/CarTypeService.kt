/*
 * Exposes a per-type car type count stream and a car type list that yields at most one result.
 */
package app.cartype.service

import cn.seldenor.modulecommon.model.bean.CarTypeBean
import io.reactivex.Flowable
import io.reactivex.Maybe

interface CarTypeService {

    fun getCarTypeCount(type: Int): Flowable<Int>

    fun getCarTypeList(): Maybe<CarTypeBean>
}
