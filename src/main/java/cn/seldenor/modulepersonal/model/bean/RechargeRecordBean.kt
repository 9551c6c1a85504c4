/*
 * Response model for recharge records: the shared HTTP result base plus a nullable list wrapper of
 * PageBean entries, which defaults to null.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

/**
 * @Description 充值记录数据结构
 */
data class RechargeRecordBean(
    val data: BaseJsonListBean<PageBean>? = null
) : BaseHttpResultBean() {
    /**
     * One recharge entry; every property has a default, so it can be built with no arguments, and
     * type defaults to 1.
     */
    data class PageBean(
        /*充值记录id*/
        val id: Long = 0,
        /*充值金额*/
        val amount: Double = 0.0,
        /*充值时间*/
        val createdAt: String? = "",
        /*充值类型，标题*/
        val title: String? = "",
        /*充值类型的id*/
        val type: Int = 1,
        /*详情*/
        val details: String = "",
        /*状态码*/
        val payCode: Int = 0
    )
}
