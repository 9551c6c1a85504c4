/*
 * Declares the operations behind the personal features: balance and recharge, coupons and awards,
 * emergency contacts, common addresses, invoices, account and password changes, feedback and
 * invitations. Every method returns an RxJava Maybe carrying a model bean or the shared
 * BaseHttpResultBean. Arguments are plain values such as page numbers, ids and amounts, whereas
 * PersonalHttpService takes query or field maps and request bodies. Several endpoints there also
 * need a user id path segment that the matching methods here don't take, for example
 * getRechargeRecords and getInvoiceHistoryList.
 */
package app.personal.api

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.model.bean.UserInfoBean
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
import io.reactivex.Maybe

/**
 * A Maybe here either emits one bean, completes with none or fails with an error, so callers have
 * to handle all three outcomes rather than assume a value arrives.
 */
interface PersonalApi {
    /**
     * 获取余额
     */
    fun getBalance(): Maybe<BalanceHttpBean.DataBean>

    /**
     * Paged: pageNum picks the page and pageSize its length. The elements come back as
     * RechargeRecordBean.PageBean wrapped in BaseJsonListBean, not as the RechargeRecordBean that
     * the HTTP endpoint returns.
     */
    fun getRechargeRecords(pageNum: Int, pageSize: Int): Maybe<BaseJsonListBean<RechargeRecordBean.PageBean>>

    /**
     * 充值
     */
    fun createRechargePayment(amount: Double, payType: Int): Maybe<PaymentBean>

    /**
     * Takes no arguments and exposes RechargeBean, while the HTTP getRecharge on
     * trade/recharge/list is declared to return RechargeListHttpBean.
     */
    fun getRecharge(): Maybe<RechargeBean>

    /**
     * Overloaded with the four-argument getCouponList below. A call with three Ints, such as
     * getCouponList(1, 20, 0), resolves here with serviceType null because the other overload
     * needs a String in third place. Kotlin forbids overrides from restating a default, so this
     * null applies to every implementation.
     */
    fun getCouponList(pageNum: Int, pageSize: Int, status: Int, serviceType: String? = null): Maybe<BaseJsonListBean<CouponListBean>>

    /**
     * Paged like the coupon lists and filtered by an integer status, whereas the HTTP getAwardList
     * accepts only a String-to-String query map.
     */
    fun getAwardList(pageNum: Int, pageSize: Int, status: Int): Maybe<BaseJsonListBean<AwardListBean>>

    /**
     * Yields only the generic BaseHttpResultBean, so the result carries no award data.
     */
    fun receiveAward(rewardId: Int): Maybe<BaseHttpResultBean>

    /**
     * Looks up one award by the same Int id type that receiveAward takes.
     */
    fun getAwardDetail(id: Int): Maybe<AwardDetailedBean>

    /**
     * Differs from the overload above only in parameter types and order (ticketType String third,
     * status Int last). Swapping those two arguments therefore picks the other method or fails to
     * compile, instead of failing at run time.
     */
    fun getCouponList(pageNum: Int, pageSize: Int, ticketType: String, status: Int): Maybe<BaseJsonListBean<CouponListBean>>

    /**
     * The whole map is sent as one JSON body, so values keep their types.
     */
    fun updateEmergency(params: Map<String, Any>): Maybe<BaseHttpResultBean>

    /**
     * 实名认证
     *
     * @param realName 姓名
     * @param cardId 身份证号
     */
    fun submitRealName(realName: String, cardId: String): Maybe<BaseHttpResultBean>

    /**
     * 修改密码
     *
     * @param newPassword 新密码
     * @param password 原密码
     */
    fun modifyPassword(newPassword: String, password: String): Maybe<BaseHttpResultBean>

    /**
     * 更改手机号
     */
    fun changeMobile(verifyCode: String, mobile: String): Maybe<BaseHttpResultBean>

    /**
     * Queries by mobile number alone and yields the inner CheckRegisterBean.DataBean. The HTTP
     * endpoint puts the number in the URL path.
     */
    fun checkRegister(mobile: String): Maybe<CheckRegisterBean.DataBean>

    /**
     * 获取所有常用地址
     */
    fun getCommonAddressList(): Maybe<CommonAddressListBean>

    /**
     * 添加紧急联络人
     */
    fun addEmergency(params: Map<String, Any>): Maybe<BaseHttpResultBean>

    /**
     * Unlike most methods here, the caller passes the user id explicitly.
     */
    fun getUserInfo(id: String): Maybe<UserInfoBean>

    /**
     * 获取紧急联络人列表
     */
    fun getEmergencyList(): Maybe<EmergencyListHttpBean>

    /**
     * 删除指定紧急联络人
     *
     * ID 紧急联络人id
     */
    fun deleteEmergency(id: String): Maybe<BaseHttpResultBean>

    /**
     * 添加常用地址
     */
    fun addCommonAddress(
        adCode: String,
        adName: String,
        cityName: String,
        cityCode: String,
        poiName: String,
        addressCode: Int,
        latLng: LatLngPoint
    ): Maybe<BaseHttpResultBean>

    /**
     * Paged by pageNum and pageSize. The HTTP endpoint names these current and size and also needs
     * a uid path segment.
     */
    fun getInvoiceHistoryList(pageNum: Int, pageSize: Int): Maybe<BaseJsonListBean<InvoiceHistoryListBean>>

    /**
     * invoiceId is a String, matching resendInvoice and the HTTP invoice endpoints.
     */
    fun getInvoiceHistoryDetail(invoiceId: String): Maybe<InvoiceHistoryDetailBean>

    /**
     * Requests that an issued invoice be sent again. Only a generic result comes back.
     */
    fun resendInvoice(invoiceId: String): Maybe<BaseHttpResultBean>

    /**
     * 兑换优惠券
     */
    fun exchangeCoupon(exchangeCode: String): Maybe<BaseHttpResultBean>

    /**
     * 提交一个新发票
     */
    fun submitNewInvoice(invoiceData: InvoiceAddInputBean, orderIds: String, totalPrice: String, serviceType: Int): Maybe<SubmitNewInvoiceHttpBean.DataBean>

    /**
     * 修改用户资料
     */
    fun submitEditUserData(userInfo: UserInfoBean, portrait: String = ""): Maybe<BaseHttpResultBean>

    /**
     * 忘记密码
     */
    fun forgetPassword(mobile: String, newPassword: String): Maybe<BaseHttpResultBean>

    /**
     * 提交意见反馈
     */
    fun submitFeedback(title: String, content: String): Maybe<BaseHttpResultBean>

    /**
     * 获得邀请函
     */
    fun getInvitationShare(): Maybe<InvitationShareBean.DataBean>

    /**
     * 获取邀请单
     *
     * 页码
     */
    fun getInvitedToRecord(pageNum: Int): Maybe<InvitedToRecordBean.Data>

    /**
     * 获取用户交易记录
     *
     * 页码
     * 页面大小
     * 开始时间
     * 服务类型
     * 是否司机
     */
    fun getTransactionRecord(pageNum: Int, pageSize: Int, startTime: Long, serviceType: Int, isDriver: Int = 0): Maybe<TransactionRecordBean.DataBean>

}
