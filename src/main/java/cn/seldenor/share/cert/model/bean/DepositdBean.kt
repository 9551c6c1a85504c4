package cn.seldenor.share.cert.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

/**
 *  租押金列表
 */
data class DepositdBean(var data: BaseJsonListBean<Record>?) : BaseHttpResultBean()
