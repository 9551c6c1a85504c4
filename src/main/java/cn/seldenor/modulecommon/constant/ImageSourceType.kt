/*
 * Two constants for choosing where an image comes from; they hold no data.
 */
package cn.seldenor.modulecommon.constant

/**
 * 图片资源类型，从相机或者图库获取
 */
enum class ImageSourceType {
    CAMERA,
    LOCAL_PHOTO
}
