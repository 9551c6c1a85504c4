/*
 * Wraps an HTTP result whose data carries a single integer field, isGoing.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class HasRouterOrderHttpBean(val data :DataBean?): BaseHttpResultBean(){

    data class DataBean(val isGoing :Int )


}
