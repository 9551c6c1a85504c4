/*
 * HTTP result whose data field holds one order comment's details.
 */
package cn.seldenor.zalreto.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class OrderCommentHttpBean(val data: OrderCommentDetailBean) : BaseHttpResultBean()
