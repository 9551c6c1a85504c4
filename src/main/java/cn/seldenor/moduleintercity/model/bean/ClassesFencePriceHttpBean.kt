/*
 * Wraps the fence price in an optional nested record, and fencePrice has no default.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class ClassesFencePriceHttpBean(val data:DataBean?=null) : BaseHttpResultBean(){
    data class DataBean(val fencePrice: Double)
}
