/*
 * Extends BaseHttpResultBean with a mutable data field holding a ConfirmOrder.
 */
package cn.seldenor.modulesharecar.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class ConfirmOrderBean(

        var data :ConfirmOrder

) : BaseHttpResultBean ()
