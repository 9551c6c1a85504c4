package cn.seldenor.baselibrary.constant

/**
 * Enter animation for a page; fade is the option that does not slide.
 */
enum class TransitionInAnimType {
    SLIDE_RIGHT_IN,//滑动显示
    SLIDE_DOWN_IN,//滑动显示
    FADE_INT//淡入淡出
}
