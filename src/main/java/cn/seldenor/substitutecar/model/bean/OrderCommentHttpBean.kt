/*
 * HTTP result carrying an order comment's rank, label and content.
 */
package cn.seldenor.substitutecar.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class OrderCommentHttpBean(
    val data: OrderCommentDetailBean
): BaseHttpResultBean()
