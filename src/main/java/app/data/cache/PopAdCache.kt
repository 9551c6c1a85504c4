/*
 * Holds popup ads in memory; the value is null until something assigns a list.
 */
package app.data.cache

import cn.seldenor.modulecommon.model.bean.ExtensionBean

object PopAdCache { var popAds: List<ExtensionBean.Data.PopAd>? = null }
