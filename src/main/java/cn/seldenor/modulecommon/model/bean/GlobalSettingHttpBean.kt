/*
 * Wraps a non-null GlobalSettingBean as the data of a BaseHttpResultBean response.
 */
package cn.seldenor.modulecommon.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class GlobalSettingHttpBean(val data: GlobalSettingBean) : BaseHttpResultBean()
