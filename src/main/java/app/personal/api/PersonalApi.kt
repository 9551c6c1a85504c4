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
 * Counterpart of PersonalHttpService for callers. Several methods return the inner data bean
 * rather than the *HttpBean wrapper. None takes the user id that some service paths need, such as
 * recharge records, coupons and invoices.
 */
interface PersonalApi {
    /**
     * 获取余额
     */
    fun getBalance(): Maybe<BalanceHttpBean.DataBean>

    fun getRechargeRecords(pageNum: Int, pageSize: Int): Maybe<BaseJsonListBean<RechargeRecordBean.PageBean>>

    /**
     * 充值
     */
    fun createRechargePayment(amount: Double, payType: Int): Maybe<PaymentBean>

    fun getRecharge(): Maybe<RechargeBean>

    /**
     * Overloads the getCouponList below, but status is the third argument here and the fourth
     * there. getCouponList(1, 10, 0) matches only this one, because the other has no default, so
     * named arguments are the safer way to pick one.
     */
    fun getCouponList(pageNum: Int, pageSize: Int, status: Int, serviceType: String? = null): Maybe<BaseJsonListBean<CouponListBean>>

    fun getAwardList(pageNum: Int, pageSize: Int, status: Int): Maybe<BaseJsonListBean<AwardListBean>>

    /**
     * The service sends this as a query parameter on a POST that has no body.
     */
    fun receiveAward(rewardId: Int): Maybe<BaseHttpResultBean>

    fun getAwardDetail(id: Int): Maybe<AwardDetailedBean>

    /**
     * ticketType is a required String, so a call with a String third argument lands here rather
     * than on the serviceType overload.
     */
    fun getCouponList(pageNum: Int, pageSize: Int, ticketType: String, status: Int): Maybe<BaseJsonListBean<CouponListBean>>

    /**
     * Values are typed Any, but the service's exchangeCoupon form takes Map<String, String>. Each
     * value must become a string before it is sent.
     */
    fun exchangeCoupon(params: Map<String, Any>): Maybe<BaseHttpResultBean>

    /**
     * 修改密码
     *
     * @param password 原密码
     * @param newPassword 新密码
     */
    fun modifyPassword(password: String, newPassword: String): Maybe<BaseHttpResultBean>

    /**
     * 忘记密码
     *
     * @param mobile 手机号
     * @param newPassword 新密码
     */
    fun forgetPassword(mobile: String, newPassword: String): Maybe<BaseHttpResultBean>

    /**
     * 验证密码
     */
    fun verifyPassword(mobile: String, password: String): Maybe<BaseHttpResultBean>

    /**
     * The service puts the mobile number into the URL path, not into a form field.
     */
    fun checkRegister(mobile: String): Maybe<CheckRegisterBean.DataBean>

    /**
     * 获取所有常用地址
     */
    fun getCommonAddressList(): Maybe<CommonAddressListBean>

    /**
     * 添加常用地址
     */
    fun addCommonAddress(params: Map<String, Any>): Maybe<BaseHttpResultBean>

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
     * 添加紧急联络人
     */
    fun addEmergency(
        name: String,
        mobile: String,
        province: String,
        city: String,
        address: String,
        type: Int,
        location: LatLngPoint
    ): Maybe<BaseHttpResultBean>

    /**
     * The service names these current and size as query parameters and also needs the user id in
     * its path.
     */
    fun getInvoiceHistoryList(pageNum: Int, pageSize: Int): Maybe<BaseJsonListBean<InvoiceHistoryListBean>>

    /**
     * The service path needs the user id ahead of this invoice id.
     */
    fun getInvoiceHistoryDetail(invoiceId: String): Maybe<InvoiceHistoryDetailBean>

    fun resendInvoice(invoiceId: String): Maybe<BaseHttpResultBean>

    /**
     * 实名认证
     */
    fun submitRealName(realNameInfo: String): Maybe<BaseHttpResultBean>

    /**
     * 提交一个新发票
     */
    fun submitNewInvoice(invoice: InvoiceAddInputBean, invoiceTitle: String, taxNumber: String, invoiceType: Int): Maybe<SubmitNewInvoiceHttpBean.DataBean>

    /**
     * 修改用户资料
     */
    fun submitEditUserData(userInfo: UserInfoBean, userId: String = ""): Maybe<BaseHttpResultBean>

    /**
     * 更改手机号
     */
    fun changeMobile(verifyCode: String, mobile: String): Maybe<BaseHttpResultBean>

    /**
     * 绑定手机号
     */
    fun bindMobile(mobile: String, verifyCode: String): Maybe<BaseHttpResultBean>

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
