/*
 * Wraps a CheckFirstLoginBean as the nullable data of a BaseHttpResultBean response.
 */
package cn.seldenor.modulelogin.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class CheckFirstLoginHttpBean(var data: CheckFirstLoginBean?) : BaseHttpResultBean()
