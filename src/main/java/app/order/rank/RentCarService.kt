package app.order.rank

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulesharecar.model.bean.BranchListBean
import cn.seldenor.modulesharecar.model.bean.CarListBean
import cn.seldenor.modulesharecar.model.bean.ConfirmOrder
import cn.seldenor.modulesharecar.model.bean.OrderDetailed
import io.reactivex.Maybe

/**
 * 租车接口统一处理类
 */
interface RentCarService {

    /**
     * 评价标签
     */
    fun getRankLabels(rankType: OrderEvaluateRankType,
                      originLabelData: PassengerEvaluateLabelBean,
                      selectedLabels: List<String>?): Maybe<List<MenuInfo>>

///////////////////////////////////////////////////////////////////////////
// 租车网络请求
///////////////////////////////////////////////////////////////////////////

    /**
     * 订单评价
     */
    fun sendOrderComment(content: String,
                         flag: String = "",
                         orderId: String,
                         level: Int = 0): Maybe<BaseHttpResultBean>

    /**
     * 获取门店列表
     */
    fun getBranchList(lng: Double, lat: Double): Maybe<MutableList<BranchListBean>>

    /**
     * 查询租车订单
     */
    fun getOrderDetail(orderId: Int): Maybe<OrderDetailed>

    /**
     * 获取车辆列表
     */
    fun getCarList(lng: Double, lat: Double, sideId: Int): Maybe<MutableList<CarListBean>>

    /**
     * 取消订单
     */
    fun cancelOrder(flag: String,
                    image: String,
                    orderId: Int,
                    remark: String): Maybe<OrderDetailed>

    /**
     * 验车
     */
    fun validCar(orderId: Int,
                 lat: Double,
                 lon: Double,
                 frontImage: String,
                 rearImage: String,
                 leftImage: String,
                 rightImage: String,
                 otherImage: String,
                 remark: String): Maybe<BaseHttpResultBean>

    /**
     * 还车
     */
    fun returnCar(orderId: Int,
                  floor: String,
                  siteId: Int,
                  frontImage: String,
                  rearImage: String,
                  leftImage: String,
                  rightImage: String,
                  otherImage: String,
                  parkingSpaceImage: String,
                  remark: String): Maybe<BaseHttpResultBean>

    /**
     * 车辆确认
     */
    fun confirmOrder(adCode: String,
                     deviceId: String,
                     siteId: Int,
                     valuationType: Int): Maybe<ConfirmOrder>
}
