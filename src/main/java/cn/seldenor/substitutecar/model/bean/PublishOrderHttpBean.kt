/*
 * Extends BaseHttpResultBean with a nullable PublishOrderBean as its data payload.
 */
package cn.seldenor.substitutecar.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class PublishOrderHttpBean(val data: PublishOrderBean?) : BaseHttpResultBean()
