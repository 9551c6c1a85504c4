/*
 * Holds one text value in words; toString prefixes it with a Chinese label.
 */
package cn.seldenor.share.cert.model.bean

data class BirthDate(val words: String)
{
    override fun toString(): String {
        return "出生日期(words=$words)"
    }}
