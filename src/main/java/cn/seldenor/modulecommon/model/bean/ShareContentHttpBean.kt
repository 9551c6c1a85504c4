/*
 * Extends BaseHttpResultBean with a data field that holds a ShareContentBean.
 */
package cn.seldenor.modulecommon.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class ShareContentHttpBean(var data:ShareContentBean):BaseHttpResultBean()
