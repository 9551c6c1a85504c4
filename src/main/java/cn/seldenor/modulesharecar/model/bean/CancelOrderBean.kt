/*
 * Base HTTP result fields plus a mutable Boolean data field.
 */
package cn.seldenor.modulesharecar.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class CancelOrderBean(
var data:Boolean
):BaseHttpResultBean()
