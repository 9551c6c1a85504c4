/*
 * Holds an app upgrade response: a nullable DataBean with version, mandatory-update flag, download
 * address and notes, extending BaseHttpResultBean.
 */
package cn.seldenor.modulecommon.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * des : app升级bean
 */
data class VersionUpdateBean(
        val data: DataBean?
) : BaseHttpResultBean() {

    /**
     * Implements java.io.Serializable, unlike the outer bean; every field defaults to empty or 0.
     */
    data class DataBean(
            val appVersion: String? = "",  // app版本号
            val whetherMandatoryUpdate: Int = 0, // 是否强制更新
            val downloadUrl: String? = "",   // 下载地址
            val updatedInstructions: String? = ""    // 更新说明
    ) : java.io.Serializable
}
