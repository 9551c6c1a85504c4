/*
 * Transaction-history response: the mutable, nullable data holds spending and turnover totals plus
 * an optional page list of PageBean entries.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

/**
 * @Description 交易记录数据返回参数
 */
data class TransactionRecordBean(
    var data: DataBean?
) : BaseHttpResultBean() {
    /**
     * Totals default to 0.0 and iPage to null, so a no-argument instance is possible.
     */
    data class DataBean(
        /*总支出*/
        val disburse: Double = 0.0,
        /*总流水*/
        val income: Double = 0.0,
        val iPage: BaseJsonListBean<PageBean>? = null
    )

    /**
     * A single history entry; every field has a default, with type starting at 1.
     */
    data class PageBean(
        /*历史记录id*/
        val id: Long = 0,
        /*金额*/
        val amount: Double = 0.0,
        /*时间*/
        val createdAt: String? = "",
        /*提现、消费名称*/
        val title: String? = "",
        /*提现类型*/
        val type: Int = 1
    )
}
