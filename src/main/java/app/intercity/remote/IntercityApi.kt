/*
 * Declares the intercity operations as RxJava Maybe calls that yield the payload itself. For most
 * calls that is the nested DataBean of a response bean, and for a few it is a whole result bean or
 * a plain String. Each Maybe emits at most one value, may complete empty, or signals an error, so
 * subscribers must handle all three outcomes.
 */
package app.intercity.remote

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.moduleintercity.model.bean.ChartedBusSeatsBean
import cn.seldenor.moduleintercity.model.bean.ClassesCouponPriceHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesDetailHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesFencePriceBean
import cn.seldenor.moduleintercity.model.bean.ClassesFencePriceHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesPassengerPriceHttpBean
import cn.seldenor.moduleintercity.model.bean.ContainLocationBean
import cn.seldenor.moduleintercity.model.bean.DriverHttpBean
import cn.seldenor.moduleintercity.model.bean.EmergencyListHttpBean
import cn.seldenor.moduleintercity.model.bean.FenceAreaHttpBean
import cn.seldenor.moduleintercity.model.bean.HasRouterOrderHttpBean
import cn.seldenor.moduleintercity.model.bean.HotRouterHttpBean
import cn.seldenor.moduleintercity.model.bean.HotRouterHttpListBean
import cn.seldenor.moduleintercity.model.bean.OpenCityHttpBean
import cn.seldenor.moduleintercity.model.bean.OrderDetailHttpBean
import cn.seldenor.moduleintercity.model.bean.OrderListHttpBean
import cn.seldenor.moduleintercity.model.bean.OriginCityHttpBean
import cn.seldenor.moduleintercity.model.bean.PassengerListHttpBean
import cn.seldenor.moduleintercity.model.bean.PublishOrderHttpBean
import cn.seldenor.moduleintercity.model.bean.RefundDetailHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import io.reactivex.Maybe

/**
 * Kotlin forbids overriding members from redeclaring default values, so the defaults written in
 * these signatures are the ones every caller gets through this interface.
 */
interface IntercityApi {

    /**
     * Takes no arguments, unlike getOpenCities, which narrows by origin name, area code and
     * coordinates.
     */
    fun getOpenCityList(): Maybe<List<OpenCityHttpBean.DataBean>>

    /**
     * When omitted, fencePrice, downPrice and nightFee default to 0.0, couponCode to "0", remark
     * to "", adultCount and platformCode to 0, and issueInvoice to false. originAdCode,
     * destinationAdCode and carSeating accept null, while carSeatingRTF has no default.
     */
    fun submitOrderData(boolean: Boolean, originCity: String, originAdCode: String?, originAddress: String, destinationCity: String, destinationAdCode: String?, fencePrice: Double = 0.0, downPrice: Double = 0.0, nightFee: Double = 0.0, shiftId: String, couponCode: String = "0", originPoint: LatLngPoint, originDetail: String, destinationDetail: String, destination: LatLngPoint, carSeating: Double?, remark: String = "", lat: Double, lon: Double, contactId: String, adultCount: Int = 0, issueInvoice: Boolean = false, platformCode: Int = 0, carSeatingRTF: String): Maybe<PublishOrderHttpBean.DataBean>

    /**
     * Wraps the page items in BaseJsonListBean instead of a bare List, unlike the other list calls
     * here.
     */
    fun getOrderList(pageCode: Int, pageSize: Int): Maybe<BaseJsonListBean<OrderListHttpBean.DataBean>>

    fun getCharteredBusSeats(shiftId: String): Maybe<ChartedBusSeatsBean>

    fun chooseOriginAndPlaceFence(shiftId: String): Maybe<BaseHttpResultBean>

    fun getPassengerPrice(shiftId: String, contactId: List<String>): Maybe<ClassesPassengerPriceHttpBean.DataBean>

    fun getHotRoutes(originAdCode: Int, obtainShiftAdCode: String, destinationAdCode: String): Maybe<List<HotRouterHttpListBean.DataBean>>

    fun getContactList(): Maybe<List<PassengerListHttpBean.DataBean>>

    fun getOpenCities(origin: String, originAdCode: String, lat: Double, lon: Double): Maybe<List<OpenCityHttpBean.DataBean>>

    fun getDriverInfo(driverId: String): Maybe<DriverHttpBean.DataBean>

    fun getOriginCity(origin: String, originAdCode: String, address: String): Maybe<OriginCityHttpBean.DataBean>

    fun getOrderDetail(orderCode: String): Maybe<OrderDetailHttpBean.DataBean>

    /**
     * Has the same signature and result type as getOrderPayInfo, while getWxPayInfo returns
     * WXPayInfoBean instead.
     */
    fun getPayInfo(orderCode: String): Maybe<PayInfoHttpBean>

    fun getEmergencyList(): Maybe<EmergencyListHttpBean>

    /**
     * Takes two separate flags, the parameter named boolean and chooseFence, alongside origin and
     * destination names, area codes and a lat/lon pair.
     */
    fun getFenceArea(boolean: Boolean, originCity: String, chooseFence: Boolean, lat: Double, lon: Double, origin: String, originAdCode: String, destination: String, destinationAdCode: String): Maybe<FenceAreaHttpBean.DataBean>

    fun getWxPayInfo(orderCode: String): Maybe<WXPayInfoBean>

    fun getClassesObtainShift(date: Long, origin: String, originAdCode: String, destination: String, destinationAdCode: String): Maybe<ClassesHttpBean>

    fun getHotRouter(): Maybe<HotRouterHttpBean.DataBean>

    /**
     * pageSize is a String here, unlike the Int in getOrderList. platformCode defaults to 0L, and
     * origin and originAdCode default to empty strings.
     */
    fun getClassesList(originCity: String, platformCode: Long = 0L, origin: String = "", originAdCode: String = "", destination: String, destinationAdCode: String, pageCode: Int, pageSize: String): Maybe<List<ClassesListHttpBean.DataBean>>

    fun getClassesDetail(shiftId: String): Maybe<ClassesDetailHttpBean.DataBean>

    /**
     * The result is the text itself rather than a bean.
     */
    fun getServiceDetailText(shiftId: String, type: Int): Maybe<String>

    fun getFencePrice(originCity: String, destinationCity: String, lat: Double, lon: Double): Maybe<ClassesFencePriceHttpBean.DataBean>

    fun getCouponPrice(couponCode: String, fencePrice: Double, downPrice: Double, nightFee: Double, prePrice: Double): Maybe<ClassesCouponPriceHttpBean.DataBean>

    fun getFenceServicePrice(boolean: Boolean, lat: Double, lon: Double, origin: String, originAdCode: String, destination: String, destinationAdCode: String): Maybe<ClassesFencePriceBean>

    fun editContact(orderCode: String, ticketType: Int, contactName: String, isSave: Boolean, phone: String): Maybe<BaseHttpResultBean>

    fun cancelOrder(orderCode: String): Maybe<BaseHttpResultBean>

    fun getContainLocation(destinationAdCode: String, obtainShiftAdCode: String, originAdCode: String): Maybe<ContainLocationBean.DataBean>

    fun getRefundDetail(orderCode: String): Maybe<RefundDetailHttpBean.DataBean>

    fun getOrderPayInfo(orderCode: String): Maybe<PayInfoHttpBean>

    fun getOrderPriceDetail(orderCode: String): Maybe<OrderPriceDetailBean>

    fun deleteContact(id: Int): Maybe<BaseHttpResultBean>

    fun getRouterOrder(): Maybe<HasRouterOrderHttpBean.DataBean>

    fun setOrderStatus(orderCode: String, state: Int): Maybe<BaseHttpResultBean>

    /**
     * orderCodes is one String even though its name is plural, so several codes, if any, must fit
     * in that single value.
     */
    fun sendOrderOperation(orderCodes: String, platform: String, state: Int, originCity: String, isChartered: Boolean, moreStation: String): Maybe<BaseHttpResultBean>
}
