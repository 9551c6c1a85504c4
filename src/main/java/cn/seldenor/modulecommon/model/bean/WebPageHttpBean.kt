/*
 * Wraps a nullable web page payload, a url plus name, in the shared HTTP result type.
 */
package cn.seldenor.modulecommon.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class WebPageHttpBean(
        val data: DataBean?
) : BaseHttpResultBean(){
    data class DataBean(
            val url: String? = "",
            val name: String? = ""
    )
}
