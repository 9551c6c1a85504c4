package cn.seldenor.share.cert.model.bean

/**
 *  图片地址
 */
data class ImageBean(
        val img: String, // 图片通用地址
        val url: String //图片七牛云地址
)
