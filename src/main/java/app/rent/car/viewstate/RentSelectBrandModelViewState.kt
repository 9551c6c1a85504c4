package app.rent.car.viewstate

import app.loading.Event
import cn.seldenor.rent.car.model.bean.BrandListBean
import cn.seldenor.rent.car.model.bean.VehicleModelListBean

/**
 *@des 是一个数据类，它代表了一种典型的ViewState对象，它定义了加载状态以及品牌列表、车型列表的结果。
 */
data class RentSelectBrandModelViewState(
    val isLoading: Boolean = false,//这个是loading，用来表明是否正在加载中
    val carModelListResult: Event<ArrayList<BrandListBean>>? = null,//品牌列表的结果
    val vehicleModelListBeanResult: Event<ArrayList<VehicleModelListBean>>? = null//车型列表的结果
)
