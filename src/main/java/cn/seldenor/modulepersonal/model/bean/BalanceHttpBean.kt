/*
 * Response whose nullable data holds the balance, kept as a string.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class BalanceHttpBean(val data: DataBean?) : BaseHttpResultBean() {

    data class DataBean(val balance: String? = "")
}
