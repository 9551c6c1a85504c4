/*
 * Fetches a web page by numeric type. resolveTypeName maps the number to a page-name string, and
 * fetchWebPage requests that page. The stream emits a loading Resource first, then a success or
 * failure Resource. An unrecognised number yields null instead of a stream, so callers must handle
 * a null return.
 */
package app.webpage

import io.reactivex.BackpressureStrategy
import app.common.remote.CommonRepository
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.modulecommon.model.bean.WebPageHttpBean
import io.reactivex.Flowable

class WebPageRepository : PagingBase() {

    companion object {
        const val PROFILE_TYPE = "Profile" //个人资料
        const val LAW_TYPE = "Law" //政策法规
        const val GUIDE_TYPE = "Guide" //用户指南
        const val AGREEMENT_TYPE = "Agreement" //服务协议
        const val VALUATION_TYPE = "Valuation" //计价规则
        const val CANCEL_TYPE = "Cancel" // 取消规则
        const val FAQ_TYPE = "FAQ" //常见问题
        const val PRIVACY_TYPE = "Privacy" //隐私条款
        const val COUPON_TYPE = "Coupon" //优惠券规则
        const val HELP_TYPE = "Help" //帮助与反馈
        const val WITHDRAWAL_TYPE = "Withdrawal" //提现规则
        const val DESIGNATED_DRIVER_TYPE = "DesignatedDriver" //代驾规则
        const val CHARTER_TYPE = "Charter" //包车规则
        const val RULE_DETAILS_TYPE = "Ruledetails" // 规则说明
    }

    var needRefresh = false

    fun fetchWebPage(type: Int): Flowable<Resource<WebPageHttpBean.DataBean>>? {
        val typeName = resolveTypeName(type)
        // Type 12 and any other unmapped number give an empty name, so fetchWebPage(12) returns
        // null without making a request.
        if (typeName.isEmpty()) {
            return null
        }
        return CommonRepository.getInstance().getWebPage(typeName)
            .toFlowable(BackpressureStrategy.LATEST)
            .map(WebPageDataMapper)
            .onErrorReturn(WebPageErrorMapper)
            .startWith(Resource.loading())
    }

    /**
     * 根据不同的类型获取对应的网页类型名称，未知类型返回空字符串
     */
    private fun resolveTypeName(type: Int): String {
        // The numbers do not follow the constant declarations: 6 maps to FAQ and 7 to Cancel, the
        // reverse of their declared order, and 120 maps to Ruledetails.
        return when (type) {
            1 -> PROFILE_TYPE
            2 -> LAW_TYPE
            3 -> GUIDE_TYPE
            4 -> AGREEMENT_TYPE
            5 -> VALUATION_TYPE
            6 -> FAQ_TYPE
            7 -> CANCEL_TYPE
            8 -> PRIVACY_TYPE
            9 -> COUPON_TYPE
            10 -> HELP_TYPE
            11 -> WITHDRAWAL_TYPE
            13 -> CHARTER_TYPE
            14 -> DESIGNATED_DRIVER_TYPE
            120 -> RULE_DETAILS_TYPE
            else -> ""
        }
    }
}
