/*
 * Models a response whose data is a bare price that defaults to 0.0.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class ClassesFencePriceBean(val data: Double = 0.0) : BaseHttpResultBean()
