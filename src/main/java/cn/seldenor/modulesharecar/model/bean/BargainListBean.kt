/*
 * Base HTTP result fields plus a nullable list-typed payload of BargainListDataBean entries.
 */
package cn.seldenor.modulesharecar.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

data class BargainListBean(
    val data: BaseJsonListBean<BargainListDataBean>?
) : BaseHttpResultBean()
