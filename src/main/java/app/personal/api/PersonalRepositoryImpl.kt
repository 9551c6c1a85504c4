/*
 * Builds the requests for the personal-account operations declared by PersonalApi and sends them
 * through one PersonalHttpService. Caller arguments become string maps, mixed-type maps, JSON
 * bodies or multipart forms before the call. Every returned Maybe passes through
 * GlobalHttpErrorHelper's result transformer. After that, many methods map the response to its
 * data field, while others return the result bean as it is. The current user id is read from
 * UserCache each time a request is built, and several requests send isDriver as 0.
 */
package app.personal.api

import android.text.TextUtils
import app.data.cache.MiscCache
import app.data.cache.UserCache
import app.http.error.GlobalHttpErrorHelper
import app.personal.api.http.PersonalHttpService
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.baselibrary.model.http.createService
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.model.bean.UserInfoBean
import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import cn.seldenor.modulepersonal.model.bean.AwardDetailedBean
import cn.seldenor.modulepersonal.model.bean.AwardListBean
import cn.seldenor.modulepersonal.model.bean.BalanceHttpBean
import cn.seldenor.modulepersonal.model.bean.CheckRegisterBean
import cn.seldenor.modulepersonal.model.bean.CommonAddressListBean
import cn.seldenor.modulepersonal.model.bean.CouponListBean
import cn.seldenor.modulepersonal.model.bean.EmergencyListHttpBean
import cn.seldenor.modulepersonal.model.bean.InvitationShareBean
import cn.seldenor.modulepersonal.model.bean.InvitedToRecordBean
import cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean
import cn.seldenor.modulepersonal.model.bean.InvoiceHistoryDetailBean
import cn.seldenor.modulepersonal.model.bean.InvoiceHistoryListBean
import cn.seldenor.modulepersonal.model.bean.PaymentBean
import cn.seldenor.modulepersonal.model.bean.RechargeBean
import cn.seldenor.modulepersonal.model.bean.RechargeRecordBean
import cn.seldenor.modulepersonal.model.bean.SubmitNewInvoiceHttpBean
import cn.seldenor.modulepersonal.model.bean.TransactionRecordBean
import com.google.gson.Gson
import java.io.File
import io.reactivex.Maybe
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The constructor is private, so the single instance is reached only through getInstance.
 */
class PersonalRepositoryImpl private constructor() : PersonalApi {

    /**
     * The service is created once when the instance is built, and every method below shares it.
     */
    private val personalService = createService(PersonalHttpService::class.java)
    /**
     * This is the content type for the JSON bodies that addEmergency and updateEmergency send.
     */
    private val jsonMediaType = MediaType.parse("application/json; charset=utf-8")

    companion object {
        // JvmStatic lets Java code call PersonalRepositoryImpl.getInstance() directly, without
        // going through Companion.
        @JvmStatic
        fun getInstance() = SingletonHolder.holder.getInstance()
    }

    /**
     * The holder's companion values are created when the JVM initializes SingletonHolder. That
     * happens on the first getInstance call, so the repository is built lazily and only once.
     */
    private class SingletonHolder {

        fun getInstance(): PersonalRepositoryImpl = instance

        companion object {
            val holder = SingletonHolder()
            val instance = PersonalRepositoryImpl()
        }
    }

    /**
     * The new and old passwords go to the service's newPassword and password parameters. The
     * checked result bean is returned without unwrapping any data field.
     */
    override fun modifyPassword(
        newPwd: String,
        oldPwd: String
    ): Maybe<BaseHttpResultBean> = personalService.modifyPassword(
        newPassword = newPwd, password = oldPwd
    ).compose(GlobalHttpErrorHelper.createResultTransformer())

    override fun getTransactionRecord(
        current: Int,
        size: Int,
        date: Long,
        type: Int,
        isDriver: Int
    ): Maybe<TransactionRecordBean.DataBean> {
        // Every value is turned into a string, and uid is read from UserCache now, so the request
        // uses whichever user is cached at call time.
        val map = mapOf<String, String>(
            "size" to size.toString(),
            "current" to current.toString(),
            "date" to date.toString(),
            "uid" to UserCache.userId,
            "type" to type.toString(),
            "isDriver" to isDriver.toString()
        )
        return personalService.getTransactionRecord(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    override fun getAwardList(
        current: Int,
        size: Int,
        type: Int
    ): Maybe<BaseJsonListBean<AwardListBean>> {
        // The caller's type is translated into the server's state value, with 0 and 1 swapped. For
        // example, type 0 sends state 1, type 1 sends state 0 and type 2 sends state 2. Any other
        // type, such as 5, falls back to state 0, the same as type 1.
        val state = when (type) {
            0 -> 1
            1 -> 0
            2 -> 2
            else -> 0
        }
        val map = mapOf<String, String>(
            "size" to size.toString(),
            "current" to current.toString(),
            "state" to state.toString()
        )
        return personalService.getAwardList(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    /**
     * The identity map leaves the checked response unchanged, so callers get the whole result
     * object and not its data field.
     */
    override fun deleteEmergency(id: String) =
        personalService.deleteEmergency(id)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it }

    override fun exchangeCoupon(code: String): Maybe<BaseHttpResultBean> {
        // Unlike the other coupon calls, the exchange code is sent together with the cached user
        // id.
        val map =
            mapOf<String, String>("uid" to UserCache.userId, "exchangeCode" to code)
        return personalService.exchangeCoupon(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    /**
     * Only the data part of the share response is emitted.
     */
    override fun getInvitationShare(): Maybe<InvitationShareBean.DataBean> =
        personalService.getInvitationShardContent()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }

    /**
     * The award id is passed straight through, and the whole checked response is returned.
     */
    override fun receiveAward(id: Int) =
        personalService.receiveAward(id)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it }

    /**
     * The invoice id is passed straight through, and the whole checked response is returned.
     */
    override fun resendInvoice(id: String) =
        personalService.resendInvoice(id)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it }

    /**
     * The cached user id, page number and page size are passed as separate arguments, not as a
     * map.
     */
    override fun getInvoiceHistoryList(
        current: Int,
        size: Int
    ): Maybe<BaseJsonListBean<InvoiceHistoryListBean>> = personalService.getInvoiceHistoryList(
        UserCache.userId,
        current, size
    ).compose(GlobalHttpErrorHelper.createResultTransformer())
        .map { it.data }

    /**
     * The whole checked response is returned, not its data field.
     */
    override fun getEmergencyList(): Maybe<EmergencyListHttpBean> =
        personalService.getEmergencyList()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it }

    /**
     * Addresses are fetched for the cached user, and only the data part is emitted.
     */
    override fun getCommonAddressList(): Maybe<CommonAddressListBean> =
        personalService.getCommonAddressList(UserCache.userId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }

    override fun getCouponList(
        current: Int,
        size: Int,
        totalPrice: String,
        serviceType: Int
    ): Maybe<BaseJsonListBean<CouponListBean>> {
        // This overload filters coupons by service type and sends no user id. totalPrice is sent
        // as the "price" string exactly as the caller gave it.
        val map = mapOf<String, String>(
            "size" to size.toString(),
            "current" to current.toString(),
            "price" to totalPrice,
            "serviceType" to serviceType.toString()
        )
        return personalService.getCouponPageByServiceType(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    /**
     * A new Gson serializes the caller's map into one JSON object, so the keys and value types are
     * whatever the caller put in.
     */
    override fun addEmergency(map: Map<String, Any>): Maybe<BaseHttpResultBean> {
        val requestBody: RequestBody =
            RequestBody.create(jsonMediaType, Gson().toJson(map))
        return personalService.addEmergency(requestBody)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it }
    }

    override fun getRecharge(): Maybe<RechargeBean> =
        personalService.getRecharge()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }

    override fun getRechargeRecords(
        current: Int,
        size: Int
    ): Maybe<BaseJsonListBean<RechargeRecordBean.PageBean>> {
        // Both the page values and the fixed isDriver 0 are sent as integers. The user id is
        // passed apart from the map.
        val map: MutableMap<String, Int> = mutableMapOf()
        map["current"] = current
        map["size"] = size
        map["isDriver"] = 0
        return personalService.getRechargeRecords(UserCache.userId, map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    override fun submitRealName(
        realName: String,
        cardId: String
    ): Maybe<BaseHttpResultBean> {
        // The card number is sent under the key identityCard, and the user id is passed
        // separately.
        val map: MutableMap<String, String> = mutableMapOf()
        map["realName"] = realName
        map["identityCard"] = cardId
        return personalService.submitAutonym(UserCache.userId, map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    override fun updateEmergency(map: Map<String, Any>): Maybe<BaseHttpResultBean> {
        // The body is built the same way as in addEmergency: the whole map as a JSON object.
        val requestBody: RequestBody =
            RequestBody.create(jsonMediaType, Gson().toJson(map))
        return personalService.updateEmergency(requestBody)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it }
    }

    /**
     * Only the data part of the balance response is emitted.
     */
    override fun getBalance(): Maybe<BalanceHttpBean.DataBean> =
        personalService.getAvailableBalance()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }

    override fun getUserInfo(uid: String): Maybe<UserInfoBean> {
        // Only isDriver 0 is sent as a query value. The user id comes from the argument, not from
        // UserCache.
        val map = HashMap<String, String>().also { it["isDriver"] = "0" }
        return personalService.getUserInfo(uid, map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map {
                // A missing data field is thrown as RestAPIDataEmptyException. Inside map this
                // ends the Maybe with that error, so subscribers never receive a null user.
                it.data ?: throw RestAPIDataEmptyException("data is empty")
            }
    }

    /**
     * The detail is requested for the cached user and the given invoice id.
     */
    override fun getInvoiceHistoryDetail(invoiceId: String): Maybe<InvoiceHistoryDetailBean> =
        personalService.getInvoiceHistoryDetail(UserCache.userId, invoiceId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }

    /**
     * The mobile number and new password are passed as they are, and the checked result bean is
     * returned.
     */
    override fun forgetPassword(mobile: String, newPwd: String): Maybe<BaseHttpResultBean> =
        personalService.forgetPassword(mobile, newPwd)
            .compose(GlobalHttpErrorHelper.createResultTransformer())

    /**
     * Only the data part of the registration check is emitted.
     */
    override fun checkRegister(phone: String): Maybe<CheckRegisterBean.DataBean> =
        personalService.checkRegister(phone)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }

    override fun getInvitedToRecord(serviceType: Int): Maybe<InvitedToRecordBean.Data> {
        // isDriver is always 0. serviceType is added only when it is not 0, so serviceType 3 sends
        // {isDriver=0, serviceType=3} and serviceType 0 sends only isDriver.
        val map: HashMap<String, Any> = hashMapOf("isDriver" to 0)
        if (serviceType != 0) {
            map["serviceType"] = serviceType
        }
        return personalService.getInvitedToRecord(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    /**
     * The verification code and new phone number are passed as they are.
     */
    override fun changeMobile(code: String, phone: String): Maybe<BaseHttpResultBean> =
        personalService.changeMobile(code, phone)
            .compose(GlobalHttpErrorHelper.createResultTransformer())

    override fun getCouponList(
        current: Int,
        size: Int,
        state: Int,
        orderId: String?
    ): Maybe<BaseJsonListBean<CouponListBean>> {
        // A null orderId is sent as an empty string, so the key is always present. This overload
        // asks the getCoupon endpoint for the cached user.
        val mapString = mapOf<String, String>(
            "size" to size.toString(),
            "current" to current.toString(),
            "state" to state.toString(),
            "orderId" to (orderId ?: "")
        )
        return personalService.getCoupon(UserCache.userId, mapString)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    /**
     * Only the data part of the award detail is emitted.
     */
    override fun getAwardDetail(id: Int): Maybe<AwardDetailedBean> =
        personalService.getAwardDetail(id)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }

    override fun submitEditUserData(
        userInfo: UserInfoBean,
        portrait: String
    ): Maybe<BaseHttpResultBean> {
        // All profile fields go in one multipart form. Nullable text fields are sent as empty
        // strings, so each of these parts is always present.
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("uid", UserCache.userId)
        builder.addFormDataPart("nickname", userInfo.nickname)
        builder.addFormDataPart("age", userInfo.age.toString())
        builder.addFormDataPart("gender", userInfo.gender.toString())
        builder.addFormDataPart("hobby", userInfo.hobby ?: "")
        builder.addFormDataPart("hometown", userInfo.hometown ?: "")
        builder.addFormDataPart("signature", userInfo.signature ?: "")
        builder.addFormDataPart("profession", userInfo.profession ?: "")
        // The avatar part is added only when a path is given. The file at that path is declared
        // image/png, whatever its real format, and its file name becomes the part's filename.
        if (!TextUtils.isEmpty(portrait)) {
            val file = File(portrait)
            val mediaType = MediaType.parse("image/png")
            val portrait = RequestBody.create(mediaType, file)
            builder.addFormDataPart("avatar", file.name, portrait)
        }
        return personalService.submitEditUserData(builder.build())
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    override fun createRechargePayment(price: Double, payCode: Int): Maybe<PaymentBean> {
        // The price stays a Double and the pay code an Int. The service decides how these values
        // are encoded.
        val map = mapOf<String, Any>(
            "rechargePrice" to price,
            "payCode" to payCode,
            "isDriver" to 0,
            "uid" to UserCache.userId
        )
        return personalService.payRecharge(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    override fun submitNewInvoice(
        invoiceData: InvoiceAddInputBean,
        orderIds: String,
        totalPrice: String,
        serviceType: Int
    ): Maybe<SubmitNewInvoiceHttpBean.DataBean> {
        // The form always carries the user, orders, amount, paper flag, title type and service
        // type. The email, tax number and remark parts depend on the conditions below.
        val builder: MultipartBody.Builder =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("userId", UserCache.userId)
        builder.addFormDataPart("orderId", orderIds)
        builder.addFormDataPart("invoiceAmount", totalPrice) //发票金额
        builder.addFormDataPart("isPaper", invoiceData.isPaper.toString())
        builder.addFormDataPart("companyType", invoiceData.titleType.toString())
        builder.addFormDataPart("serviceType", serviceType.toString())
        //开电子发票，添加额外的参数
        if (invoiceData.isPaper == 1) {
            builder.addFormDataPart("email", invoiceData.emailAddress)
            builder.addFormDataPart("invoiceType", "0")
        }
        //添加税号
        if (invoiceData.titleType == 1) {
            // The tax number is sent only when titleType is 1.
            builder.addFormDataPart("taxpayerNumber", invoiceData.taxFileNumber)
        }
        // The address and phone are joined into one field with a comma between them. The bank name
        // and account below are joined the same way.
        builder.addFormDataPart(
            "addressPhone", invoiceData.registerAddress.toString() + "," + invoiceData.enterprisePhone
        )
        builder.addFormDataPart(
            "bankAccount", invoiceData.openingBankName.toString() + "," + invoiceData.openingBankAccount
        )
        // An empty remark is left out of the form rather than sent blank.
        if (invoiceData.remark.isNotEmpty()) {
            builder.addFormDataPart("remark", invoiceData.remark)
        }
        builder.addFormDataPart("companyName", invoiceData.title)
        builder.addFormDataPart("phone", invoiceData.addresseePhone)
        builder.addFormDataPart("recipientName", invoiceData.addresseeName)
        builder.addFormDataPart("location", invoiceData.area)
        builder.addFormDataPart("detailedAddress", invoiceData.addressDetail)
        // The same form goes to one of two endpoints. isPaper 1 goes to openElectronicInvoice,
        // which also received the email and invoiceType 0 parts. Any other value goes to
        // submitInvoice. Both return only the data part.
        return if (invoiceData.isPaper == 1)
            personalService.openElectronicInvoice(builder.build())
                .compose(GlobalHttpErrorHelper.createResultTransformer())
                .map { it.data }
        else personalService.submitInvoice(builder.build())
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data }
    }

    override fun addCommonAddress(
        adCode: String,
        adName: String,
        cityName: String,
        cityCode: String,
        poiName: String,
        addressCode: Int,
        latLng: LatLngPoint
    ): Maybe<BaseHttpResultBean> {
        // The parameters are renamed for the server: poiName becomes address, adName becomes
        // district and cityName becomes city. The coordinates are sent as lat and lon, and
        // buildingBrand is always an empty string.
        val map = mapOf<String, Any>("userId" to UserCache.userId,
            "adCode" to adCode,
            "address" to poiName,
            "city" to cityName,
            "cityCode" to cityCode,
            "district" to adName,
            "lat" to latLng.latitude,
            "lon" to latLng.longitude,
            "addressCode" to addressCode,
            "buildingBrand" to ""
        )
        return personalService.addCommonAddress(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    /**
     * The title is passed by position and the content by name.
     */
    override fun submitFeedback(title: String, content: String): Maybe<BaseHttpResultBean> =
        personalService.submitFeedback(title, content = content)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
}
