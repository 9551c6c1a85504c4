/*
 * Wraps a RentValuationInfoData payload in a response type extending BaseHttpResultBean.
 */
package cn.seldenor.rent.car.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class RentValuationInfoBean(
        val data: RentValuationInfoData
) : BaseHttpResultBean()
