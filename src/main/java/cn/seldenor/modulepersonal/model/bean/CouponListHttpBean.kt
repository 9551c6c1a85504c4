/*
 * Wraps a paged list of CouponListBean items as the nullable data of a BaseHttpResultBean.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

data class CouponListHttpBean(
        var data: BaseJsonListBean<CouponListBean>?
) : BaseHttpResultBean(){

}
