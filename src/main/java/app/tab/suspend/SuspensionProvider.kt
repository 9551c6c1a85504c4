package app.tab.suspend

/**
 * 提供悬浮内容的显示状态和文案。
 */
interface SuspensionProvider {
    /** 当前是否需要展示悬浮内容。 */
    fun isShowSuspension(): Boolean

    /** 当前悬浮内容文案。 */
    fun getSuspensionText(): String
}
