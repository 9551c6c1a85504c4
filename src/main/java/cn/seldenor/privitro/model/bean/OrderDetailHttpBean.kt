/*
 * Wraps an optional order detail as the data payload of an HTTP result bean.
 */
package cn.seldenor.privitro.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class OrderDetailHttpBean(val data: OrderDetailBean?) : BaseHttpResultBean()
