/*
 * Result wrapper whose nullable data carries one non-null details string.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class ClassesServiceHttpBean(val data: DataBean?) : BaseHttpResultBean() {

    data class DataBean(val details: String )
}
