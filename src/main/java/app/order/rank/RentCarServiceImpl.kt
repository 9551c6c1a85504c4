/*
 * Serves the car-rental screens as one shared instance: evaluation labels are turned into
 * selectable menu items locally, and the other calls are forwarded to a PrivoTecApi proxy. Each
 * network call passes through GlobalHttpErrorHelper.createResultTransformer first. After that,
 * most calls map the result to its data payload, while validCar and returnCar hand back the whole
 * result bean. Cancel, inspection, return and confirmation requests send their fields as a JSON
 * body built with Gson; the other calls pass their arguments straight to the proxy.
 */
package app.order.rank

import app.http.error.GlobalHttpErrorHelper
import app.privotec.constants.PrivotecConstants
import privotec.api.PrivoTecApi
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.model.http.createService
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulesharecar.model.bean.BranchListBean
import cn.seldenor.modulesharecar.model.bean.CarListBean
import cn.seldenor.modulesharecar.model.bean.ConfirmOrder
import cn.seldenor.modulesharecar.model.bean.OrderDetailed
import com.google.gson.Gson
import io.reactivex.Maybe
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The private constructor means instances come only from getInstance, so every caller shares the
 * same proxy.
 */
class RentCarServiceImpl private constructor() : RentCarService {

    /**
     * A Kotlin object is initialized on first access, so the instance is built lazily the first
     * time getInstance runs, and only once.
     */
    private object Holder {
        private val instance = RentCarServiceImpl()
        fun getInstance(): RentCarServiceImpl = instance
    }

    companion object {
        /**
         * Lets Java callers write RentCarServiceImpl.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): RentCarServiceImpl = Holder.getInstance()
    }

    /**
     * Built once along with the singleton, so all requests reuse this one proxy.
     */
    private val rentCarApiService: PrivoTecApi = createService(PrivoTecApi::class.java)

///////////////////////////////////////////////////////////////////////////
// 评价标签
///////////////////////////////////////////////////////////////////////////

    private fun containsLabel(label: String, labels: List<String>?): Boolean {
        // A null or empty selection means no menu item starts out selected.
        if (labels.isNullOrEmpty()) {
            return false
        }
        // Returns at the first equal entry, e.g. label "clean" against ["fast", "clean"] is true
        // on the second element; case and spacing must match exactly.
        labels.forEach {
            if (label == it) {
                return true
            }
        }
        return false
    }

    private fun buildLabelMenus(type: OrderEvaluateRankType,
                                bean: PassengerEvaluateLabelBean,
                                list: List<String>?): List<MenuInfo> {
        val oneLevelLabels: List<String>
        // Picks the list for the rank level; any type other than the first four falls to else and
        // uses fiveLevelLabels.
        when (type) {
            OrderEvaluateRankType.LEVEL_ONE -> {
                //重新构建一级评价标签列表
                oneLevelLabels = bean.oneLevelLabels
            }
            OrderEvaluateRankType.LEVEL_TWO -> {
                //重新构建二级评价标签列表
                oneLevelLabels = bean.twoLevelLabels
            }
            OrderEvaluateRankType.LEVEL_THREE -> {
                //重新构建三级评价标签列表
                oneLevelLabels = bean.threeLevelLabels
            }
            OrderEvaluateRankType.LEVEL_FOUR -> {
                //重新构建四级评价标签列表
                oneLevelLabels = bean.fourLevelLabels
            }
            else -> {
                //重新构建五级评价标签列表
                oneLevelLabels = bean.fiveLevelLabels
            }
        }
        // Keeps the source order, e.g. labels ["a", "b"] with selection ["b"] give [a unselected,
        // b selected]; duplicate source labels give duplicate items.
        val tMenus = mutableListOf<MenuInfo>()
        oneLevelLabels.forEach {
            tMenus.add(MenuInfo(key = it, isSelected = containsLabel(it, list)))
        }
        return tMenus
    }

    /**
     * 评价标签
     */
    override fun getRankLabels(rankType: OrderEvaluateRankType,
                               originLabelData: PassengerEvaluateLabelBean,
                               selectedLabels: List<String>?): Maybe<List<MenuInfo>> {
        // The menus are built only on subscription, and any exception thrown while building
        // reaches subscribers as an error, not as a throw from getRankLabels.
        return Maybe.create { emitter ->
            try {
                val tMenus = buildLabelMenus(rankType, originLabelData, selectedLabels)
                // onSuccess ends a Maybe, so subscribers get the list as its single result.
                emitter.onSuccess(tMenus)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

///////////////////////////////////////////////////////////////////////////
// 租车网络请求
///////////////////////////////////////////////////////////////////////////
    override fun sendOrderComment(content: String,
                                  flag: String,
                                  orderId: String,
                                  level: Int): Maybe<BaseHttpResultBean> {
        // When a caller leaves them out, flag and level take their defaults from the interface: an
        // empty string and 0.
        return rentCarApiService.sendOrderComment(content, flag, orderId, level)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    /**
     * With lng 116.4 and lat 39.9, the request is sent as (39.9, 116.4).
     */
    override fun getBranchList(lng: Double, lat: Double): Maybe<MutableList<BranchListBean>> {
        // the service takes latitude first
        return rentCarApiService.getBranchList(lat, lng)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map { it.data } as Maybe<MutableList<BranchListBean>>
    }

    /**
     * The transformer handles failures before the mapping, so only the data payload reaches the
     * caller.
     */
    override fun getOrderDetail(orderId: Int): Maybe<OrderDetailed> {
        return rentCarApiService.getOrderDetail(orderId)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map { it.data }
    }

    /**
     * Swaps the coordinates the same way as getBranchList, and passes sideId third to
     * getBranchCarList.
     */
    override fun getCarList(lng: Double, lat: Double, sideId: Int): Maybe<MutableList<CarListBean>> {
        // the service takes latitude first
        return rentCarApiService.getBranchCarList(lat, lng, sideId)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map { it.data } as Maybe<MutableList<CarListBean>>
    }

    override fun cancelOrder(flag: String, image: String, orderId: Int, remark: String): Maybe<OrderDetailed> {
        // The flag key comes from PrivotecConstants.flagKey; the other keys are literals that must
        // match the field names the server expects.
        val parameters = mapOf(
                PrivotecConstants.flagKey to flag,
                "image" to image,
                "orderId" to orderId,
                "remark" to remark
        )
        // Gson writes the map as one JSON object, so orderId goes out as a number and the strings
        // as quoted values.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(parameters))
        return rentCarApiService.cancelOrder(requestBody)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map { it.data }
    }

    override fun validCar(orderId: Int,
                          lat: Double,
                          lng: Double,
                          frontImage: String,
                          rearImage: String,
                          leftImage: String,
                          rightImage: String,
                          otherImage: String,
                          remark: String): Maybe<BaseHttpResultBean> {
        // The coordinates go out under the keys "lat" and "lng", read from the parameters of the
        // same names.
        val parameters = mapOf(
                "orderId" to orderId,
                "lat" to lat,
                "lng" to lng,
                "frontImage" to frontImage,
                "rearImage" to rearImage,
                "leftImage" to leftImage,
                "rightImage" to rightImage,
                "otherImage" to otherImage,
                "remark" to remark
        )
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(parameters))
        // The identity map leaves the bean unchanged, so callers get the full BaseHttpResultBean
        // rather than its data.
        return rentCarApiService.validCar(requestBody)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map { it }
    }

    override fun returnCar(orderId: Int,
                           floor: String,
                           siteId: Int,
                           frontImage: String,
                           rearImage: String,
                           leftImage: String,
                           rightImage: String,
                           otherImage: String,
                           parkingSpaceImage: String,
                           remark: String): Maybe<BaseHttpResultBean> {
        // mapOf keeps insertion order, so the JSON lists siteId before floor even though the
        // parameters are in the other order.
        val parameters = mapOf(
                "orderId" to orderId,
                "siteId" to siteId,
                "floor" to floor,
                "frontImage" to frontImage,
                "rearImage" to rearImage,
                "leftImage" to leftImage,
                "rightImage" to rightImage,
                "otherImage" to otherImage,
                "parkingSpaceImage" to parkingSpaceImage,
                "remark" to remark
        )
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(parameters))
        return rentCarApiService.returnCar(requestBody)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map { it }
    }

    override fun confirmOrder(adCode: String,
                              deviceId: String,
                              siteId: Int,
                              valuationType: Int): Maybe<ConfirmOrder> {
        // siteId and valuationType serialize as JSON numbers; adCode and deviceId serialize as
        // strings.
        val hashMap = mapOf(
                "adCode" to adCode,
                "deviceId" to deviceId,
                "siteId" to siteId,
                "valuationType" to valuationType
        )
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(hashMap))
        // Yields the ConfirmOrder payload taken from the data field once the transformer has
        // passed the response.
        return rentCarApiService.confirmOrder(requestBody)
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map { it.data }
    }
}
