/*
 * Models an HTTP result carrying at most one shift record (timing, prices, seat counts, route
 * endpoints) on top of the shared BaseHttpResultBean fields.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.bean.GetAddressBean

/**
 * data defaults to null, so callers must handle a result that holds no shift.
 */
data class ClassesHttpBean(val data: DataBean? = null) : BaseHttpResultBean() {
    /**
     * Only shiftMaxRemainNum lacks a default and must be passed when constructing in Kotlin. The
     * two address beans and isPublishScanOrder are var, so they can be filled in after
     * construction.
     */
    data class DataBean(val id: String? = "",//班次id
                        val nuclearNum: Int = 0,//号源
                        val outTime: Long = 0,//发车时间戳
                        val pickUpTime: Long = 0,//接客时间
                        val price: Double = 0.00,//原价
                        val remainNum: Int = 0,//剩余号源
                        val serviceFee: Double = 0.00, //服务费
                        val nightFee: Double = 0.00,   //夜间服务费
                        val soldNum: Int = 0, //已卖掉座位数量
                        val surchargeCollection: Int = 0,//是否限制最少人数
                        val origin: String = "",//起点
                        val destination: String = "",//终点
                        val originCode: String? = "",
                        val destinationCode: String? = "",
                        val shiftMaxRemainNum: Int,//班次最大剩余位置
                        var startAddressBean: GetAddressBean? =null,
                        var endAddressBean: GetAddressBean? =null,
                        var isPublishScanOrder: Boolean = false
                        )
}
