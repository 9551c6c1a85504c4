/*
 * Holds eight app colour settings as unchecked strings; turning them into colours is left to
 * callers.
 */
package cn.seldenor.modulecommon.model.bean

data class AppColorConfigBean(
    val bodyFontColor: String,
    val brightDividerColor: String,
    val buttonColor: String,
    val darkDividerColor: String,
    val greyColor: String,
    val primaryHeadingColor: String,
    val promptColor: String,
    val themeColor: String
)
