/*
 * Mutable holder for the title, content and URL strings of a share.
 */
package cn.seldenor.modulecommon.model.bean

data class ShareContentBean(
    var share_title:String,
    var share_content:String,
    var share_url:String)
