/*
 * Masks strings by replacing their middle characters with asterisks.
 */
package ktx.utils

fun String.changeStringMiddleAsterisk(startLetterNum: Int,  maskNum: Int): String {
    if (this.isEmpty()) return ""
    // 设置前缀
    var temp = this.substring(0, startLetterNum)
    // Keeps startLetterNum leading and maskNum trailing characters: "abcdefgh" with 2 and 3 gives
    // "ab***fgh", and when cover is zero or less no asterisks are added.
    val cover = this.length - (startLetterNum + maskNum)
    for (i in 1..cover) {
        temp += "*"
    }
    temp += this.substring(this.length - maskNum, this.length)
    return temp
}
fun String.getPrivacyPhone(): String {
    // Only 11-character strings are masked, keeping the first three and last four characters:
    // "12345678901" becomes "123****8901".
    return if (this.isNotEmpty() && this.length == 11) {
        substring(0, 3) + "****" + substring(this.lastIndex - 3, length)
    } else {
        this
    }
}
