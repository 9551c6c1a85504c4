/*
 * Holds one text value in words; toString prefixes it with a Chinese label.
 */
package cn.seldenor.share.cert.model.bean

data class ValidityPeriod(val words: String)
{
    override fun toString(): String {
        return "有效期限(words=$words)"
    }}
