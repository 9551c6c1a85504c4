/*
 * Declares the rental-car operations that callers use. These cover vehicle, brand, model and shop
 * lookups, price and first-fee queries, and the order steps: confirming, paying, submitting,
 * taking the car, calling the owner and cancelling. Every method returns an RxJava Maybe, which
 * emits at most one result, completes empty, or fails with an error.
 */
package app.rentcar.api

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.car.rental.model.bean.CarRentalPriceFeeBean
import cn.seldenor.car.rental.model.bean.PriceDetailed
import cn.seldenor.car.rental.model.bean.PublishOrderBean
import cn.seldenor.car.rental.model.bean.RentCarSearchShopBean
import cn.seldenor.car.rental.model.bean.RentOrderDetailedData
import cn.seldenor.car.rental.model.bean.VehicleBrandBean
import cn.seldenor.car.rental.model.bean.VehicleInfoListBean
import cn.seldenor.car.rental.model.bean.VehicleModelBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import io.reactivex.Maybe

/**
 * RentCarRepository implements this interface, so most results here are the inner data taken from
 * the server's reply bean. A result type is nullable where the reply field it comes from is
 * nullable.
 */
interface RentCarApi {
    fun selectVehicleInfo(
        ownerId: String,
        gradeId: String,
        leftPrice: String,
        rightPrice: String,
        page: Int,
        modelIds: String
    ): Maybe<VehicleInfoListBean>

    fun getFirstFeeInfo(carId: String): Maybe<CarRentalPriceFeeBean?>

    /**
     * The start and end times are Longs, passed through unchanged alongside useTime.
     */
    fun getPriceDetail(
        carId: String,
        startTime: Long,
        endTime: Long,
        useTime: Int
    ): Maybe<PriceDetailed?>

    /**
     * Returns the whole payment reply bean, unlike getWxPayInfo, which yields only its inner data.
     */
    fun getPayInfo(orderId: String, type: Int): Maybe<PayInfoHttpBean>

    fun getOrderDetail(orderId: String): Maybe<RentOrderDetailedData>

    fun getCarModels(name: String): Maybe<List<VehicleModelBean>?>

    fun cancelOrder(orderId: String): Maybe<BaseHttpResultBean>

    /**
     * The implementation sends all twelve arguments together as one map keyed by these parameter
     * names.
     */
    fun confirmOrder(
        carId: String,
        depositModel: Int,
        ownerId: String,
        ownerUid: String,
        startTime: Long,
        endTime: Long,
        payFirstPrice: String,
        returnCarAddressJson: String,
        takeCarAddressJson: String,
        takeCarWay: Int,
        userId: String,
        userJson: String
    ): Maybe<PublishOrderBean?>

    /**
     * The caller supplies page and pageSize, along with the city and coordinates as strings.
     * Nothing here computes paging.
     */
    fun selectShops(
        cityName: String,
        lat: String,
        lon: String,
        page: Int,
        pageSize: Int
    ): Maybe<List<RentCarSearchShopBean>?>

    fun getWxPayInfo(orderId: String, type: Int): Maybe<WXPayInfoBean?>

    fun submitOrder(
        orderId: String,
        privacyType: Int
    ): Maybe<BaseHttpResultBean>

    fun queryVehicleBrands(
        cityName: String
    ): Maybe<List<VehicleBrandBean>?>

    fun userTakeCar(orderId: String): Maybe<BaseHttpResultBean>

    fun alsoCallOwner(orderId: String): Maybe<BaseHttpResultBean>

}
