/*
 * Fetches the fence area around a trip's origin from the repository and delivers it as a stream of
 * Resource values. Callers set isStartFromCurrent, originPoi, startName and endName before calling
 * loadFenceArea, because these fields are read when the request is built. The stream emits idle
 * first, then exactly one success or failure.
 */
package app.intercity.fence.area

import app.data.cache.LocationCache
import app.intercity.remote.InterCityCarRepository
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.moduleintercity.model.bean.FenceAreaHttpBean
import io.reactivex.Flowable

/**
 * Note：围栏信息
 */
internal class PickUpFenceModel : PagingBase()
{

    /**
     * Cleared once a response has been mapped to success.
     */
    private var firstLoad = true

    /**
     * 是否是“从此出发”
     */
    var isStartFromCurrent: Boolean = false

    /**
     * 记录 出发地"从此出发"或选择点时的POI (用于查询围栏信息传参)
     */
    var originPoi: PoiBean? = null

    /**
     * 起点名称
     */
    var startName: String = ""
    /**
     * 终点名称
     */
    var endName: String = ""

    /**
     * 加载围栏信息
     * 无POI坐标时使用缓存的定位坐标
     */
    fun loadFenceArea(isPickUp: Boolean,
		    			shiftId: String,
                      originAdCode: String,
                      originName: String)
            : Flowable<Resource<FenceAreaHttpBean.DataBean>>
    {
        // Each coordinate comes from originPoi if present, otherwise from the cached location, and
        // becomes 0.0 if the cached string does not parse as a double.
        return InterCityCarRepository.getInstance().getFenceArea(isPickUp,
                shiftId,
                isStartFromCurrent,
                originPoi?.location?.latitude ?: LocationCache.getLat().toDoubleOrNull() ?: 0.0,
                originPoi?.location?.longitude ?: LocationCache.getLon().toDoubleOrNull() ?: 0.0,
                originAdCode,
                originName,
                startName,
                endName
                )
                .toFlowable()
                .map {
                    // A null recommends list becomes an empty mutable list, so the DataBean is
                    // built with a list rather than null.
                    val recommendPoiList = it.recommends?.toMutableList() ?: ArrayList<FenceAreaHttpBean.RecommendListBean>()
                    firstLoad = false
                    Resource.success(FenceAreaHttpBean.DataBean(it.fenceId, it.fenceIds, recommendPoiList))
                }
                .onErrorReturn {
                    // A request error becomes a failure Resource instead of ending the stream with
                    // an error.
                    Resource.failure(it)
                }
                .startWith(Resource.idle())
    }

}
