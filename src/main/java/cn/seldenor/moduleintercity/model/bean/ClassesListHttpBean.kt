package cn.seldenor.moduleintercity.model.bean

import android.os.Parcelable
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import kotlinx.android.parcel.Parcelize

/**
 * 班次站点列表
 */
data class ClassesListHttpBean(
    val data: List<DataBean>? = null
) : BaseHttpResultBean() {

    /**
     *类描述：班次站点列表 Bean
     */
    @Parcelize
    data class DataBean(
        val id: String? = "", //班次 id
        val nuclearNum: Int = 0,//核载人数
        val outTime: Long = 0,//班车发车时间
        val pickUpTime: Long = 0,//要求上车时间
        val price: Double = 0.0,//班车票价拼车价格
        val remainNum: Int = 0,//班车的剩余人数
        val serviceFee: Double = 0.0,//班车收取服务费金额
        val nightFee: Double = 0.0,//班车收夜间加收费金额
        val soldNum: Int = 0,//班车已订人数
        val surchargeCollection: Int = 0, //动态附加费收取
        val origin: String = "",//班次起点
        val destination: String = "",//班次终点
        val originCode: String? = "",//班次起点code
        val destinationCode: String? = "",//班次终点code
        val shiftMaxRemainNum: Int,//班次的剩余最大人数,因为一条路线的班次可以在多个站点上车，每个站点上车之后剩余人数可能不同，所以用此剩余的最大数来表示该班次剩余的最大人数
        val originCity: String? = null, //官方actcode
        val destinationCity: String? = null, //官方actcode
        var startAddressBean: GetAddressBean? = null, //发车站点
        var endAddressBean: GetAddressBean? = null, //到达站点
        var isPublishScanOrder: Boolean = false, //是否代扫码下单
        var driverId: String? = "" //扫码下单的司机id
    ) : Parcelable

}
