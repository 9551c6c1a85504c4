/*
 * Base HTTP result whose nullable data is a list of area-grouped shop search results.
 */
package cn.seldenor.car.rental.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class RentCarSearchShopListBean(var data: List<RentCarSearchShopBean>?) : BaseHttpResultBean()
