/*
 * Adds a nullable CommonAddressListBean payload, defaulting to null, to BaseHttpResultBean.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class CommonAddressListHttpBean(
    var data: CommonAddressListBean? = null
) : BaseHttpResultBean()
