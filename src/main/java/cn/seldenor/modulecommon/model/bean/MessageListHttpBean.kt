/*
 * Carries a nullable BaseJsonListBean of MessageListBean items as the data of a
 * BaseHttpResultBean.
 */
package cn.seldenor.modulecommon.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

data class MessageListHttpBean(var data: BaseJsonListBean<MessageListBean>?) : BaseHttpResultBean()
