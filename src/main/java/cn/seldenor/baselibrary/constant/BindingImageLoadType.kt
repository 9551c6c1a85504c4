package cn.seldenor.baselibrary.constant

/**
 * Shape applied when binding an image: plain, circle avatar or rounded corners.
 */
enum class BindingImageLoadType {
    OTHER,//其他格式
    CIRCLE,//圆形头像
    ROUNDED,//圆角
}
