/*
 * Models a shift-detail HTTP response as the shared result base plus an optional data record,
 * which defaults to null.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class ClassesDetailHttpBean(val data: DataBean?=null) : BaseHttpResultBean(){
    /**
     * Every field has a default, so the record can be built with no arguments, and only shiftId is
     * nullable.
     */
    data class DataBean(val isSureOrder:Int = 0,
                        val outTime:Long = 0,
                        val pickUpTime:Long = 0,
                        val price:Double = 0.0,
                        val remainNum: Int = 0,
                        val routeDestination: String = "",
                        val routeOrigin:String = "",
                        val serviceFee:Double = 0.0,
                        val shiftId:String? = null,
                        val driverIsStart: Int = 0)
}
