package cn.seldenor.rent.car.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 品牌列表
 */
data class BrandList(var data: MutableList<BrandListBean>) : BaseHttpResultBean()
