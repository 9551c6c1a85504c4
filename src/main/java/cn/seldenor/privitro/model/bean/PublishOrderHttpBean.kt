package cn.seldenor.privitro.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 *
 * -  用户打车返回实体类包装
 */
data class PublishOrderHttpBean(val data: PublishOrderBean?) : BaseHttpResultBean()
