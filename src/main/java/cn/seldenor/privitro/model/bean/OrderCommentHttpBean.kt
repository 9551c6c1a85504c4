/*
 * Extends BaseHttpResultBean with a non-null data field holding one OrderCommentDetailBean.
 */
package cn.seldenor.privitro.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class OrderCommentHttpBean(val data: OrderCommentDetailBean) : BaseHttpResultBean()
