/*
 * Response type extending BaseHttpResultBean; its data holds a BaseJsonListBean of search results
 * and may be null.
 */
package cn.seldenor.rent.car.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

data class SearchCarListHttpBean(
        val data: BaseJsonListBean<SearchCarListDataBean>?
) : BaseHttpResultBean()
