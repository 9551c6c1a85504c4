/*
 * Holds one text value in words; toString prefixes it with a Chinese label.
 */
package cn.seldenor.share.cert.model.bean

data class FirstIssueDate(val words: String)
{
    override fun toString(): String {
        return "初次领证日期(words=$words)"
    }}
