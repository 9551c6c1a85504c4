/*
 * Wraps a nullable UserInfoBean payload in the shared HTTP result base type.
 */
package cn.seldenor.modulecommon.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class UserInfoHttpBean(

        var data: UserInfoBean?

) : BaseHttpResultBean()
