/*
 * Adds an optional data block of four nullable strings to what BaseHttpResultBean holds.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 我的页面:  分享
 *
 */
data class InvitationShareBean (
        val data: DataBean?
    ) : BaseHttpResultBean(){

    /**
     * Each field defaults to an empty string when omitted, but an explicit null is still allowed.
     */
    data class DataBean (
            val url : String? ="",
            val title : String? = "",
            val content : String? = "",
            val qrCode : String? = ""
            )


}
