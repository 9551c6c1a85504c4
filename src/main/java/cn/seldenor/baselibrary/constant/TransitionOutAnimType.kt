package cn.seldenor.baselibrary.constant

/**
 * Exit animation for a page; fade is the option that does not slide.
 */
enum class TransitionOutAnimType {
    SLIDE_RIGHT_OUT,//滑动隐藏
    SLIDE_DOWN_OUT,//滑动隐藏
    FADE_OUT,//淡入淡出
}
