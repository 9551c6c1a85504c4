/*
 * Adds one nullable result string, defaulting to empty, to BaseHttpResultBean.
 */
package cn.seldenor.modulelogin.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class VerifyCodeCheckHttpBean(
        val result: String? = ""
) : BaseHttpResultBean()
