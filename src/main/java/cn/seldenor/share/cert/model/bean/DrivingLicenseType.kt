/*
 * Holds one text value in words; toString prefixes it with a Chinese label.
 */
package cn.seldenor.share.cert.model.bean

data class DrivingLicenseType(val words: String)
{
    override fun toString(): String {
        return "准驾车型(words=$words)"
    }}
