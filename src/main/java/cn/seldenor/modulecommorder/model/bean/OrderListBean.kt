/*
 * Holds one entry of an order list as a data record with two groups of fields: orderSn, origin,
 * destination and payPrice, then orderId, outAddress, offAddress, outTime and seatNum. Only
 * orderStatus and payStatus are var and can be reassigned after construction.
 */
package cn.seldenor.modulecommorder.model.bean

/**
 * Only id is required. The other fields default to empty strings, nulls, zeros, or the codes
 * serviceType 2 and carType 1; every Int flag defaults to 0.
 */
data class OrderListBean constructor(
        val id: String,
        val serviceType: Int = 2,
        val orderSn: String? = "",              //订单编号;
        val createdAt: String? = "",            //下单时间;
        val origin: String? = "",               //始发地;
        val destination: String? = "",          //目的地;
        val payPrice: Float? = 0f,              //订单金额;
        var orderStatus: Int = 0,               //订单呼唤状态
        var payStatus: Int = 0,                 //订单支付状态
        val isAppointment: Int = 0,
        val isFriendshake: Int = 0,
        val isOnePrice: Int = 0,

        val carType: Int = 1,
        val orderId: String? = null,            //订单ID
        val outAddress: String? = null,         //起点站
        val offAddress: String? = null,         //终点站
        val outTime: String? = null,            //开车时间
        val seatNum: Int = 0,                   //锁座数量
        val isDeclaration: Int = 0,
        val isCharter: Int = 0                  //是否是包车

)
