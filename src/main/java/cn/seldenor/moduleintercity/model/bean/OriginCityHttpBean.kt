/*
 * Describes a response carrying a single origin city record, or null data.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class OriginCityHttpBean(val data: DataBean?) : BaseHttpResultBean() {

    /**
     * Unlike the other fields, fenceId is non-null with no default, so every DataBean must be
     * given one; contains defaults to 0.
     */
    data class DataBean(val areaName: String?, //城市名称
                        val areaAdCode: String?, //城市编码
                        val origin: String?, val originAdCode: String?, val contains: Int =0,
                        val fenceId: String) //fenceId 地理围栏ID
}
