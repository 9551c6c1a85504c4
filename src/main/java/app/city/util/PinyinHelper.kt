/*
 * Gives the lowercase pinyin initial of Chinese characters. Each character is encoded as GBK, and
 * its code is looked up in a range table, with a few named characters handled separately. Both
 * public functions reach the table through getInitialChar, but only for non-ASCII characters.
 */
package app.city.util

import app.log.logThrowable
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object PinyinHelper {


    private val GB_OFFSET=160//GB偏移
    //GB首字母区间第一个汉字编码
    private val GB_CODE_BOUNDARIES= intArrayOf(1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858,
            4027, 4086, 4390, 4558, 4684, 4925, 5249, 5600)
    //区间对应的字母
    private val PINYIN_INITIALS= charArrayOf('a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j',
            'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't',
            'w', 'x', 'y', 'z')

    /**
     * 根据GB编码查找首字母，找不到时返回'-'
     */
    private fun initialFromGbBytes(bytes: ByteArray, c: Char):Char{
        var initial=0
        // Signed bytes wrap back into range. A lead byte 0xB0 reads as -80; minus 160 gives -240,
        // which toByte turns into 16.
        for (index in bytes.indices){//减160的gb偏移
            bytes[index]=  (bytes[index] - GB_OFFSET).toByte()
        }
        //根据可用的码表，找到对应的字母区间，再遍历获取首字符

        val code = bytes[0] * 100 + bytes[1]
        // The code is the first offset times 100 plus the second, so offsets 16 and 1 give 1601.
        // Each interval is half-open, and the 24 boundaries enclose 23 letters, so i+1 stays in
        // range.
        for (i in 0 until 23){//23个字母
            if (code>=GB_CODE_BOUNDARIES[i]&&code<GB_CODE_BOUNDARIES[i+1]){
                initial= PINYIN_INITIALS[i].toInt()
                break
            }
        }
        // Codes outside every interval leave initial at 0. They then fall back to the listed
        // characters, or to '-'.
        if (initial==0){
            //码表未覆盖的汉字
            initial=  when (c) {
                    '\u4eb3' ->{98}// 'b'
                    '\u510b' ->{100}//'d'
                    '\u6cf8' ,'\u6f2f' ->{108}//'l'
                    '\u6fee' ->{112}//'p'
                    '\u8862' ->{113}//'q'
                    else->{45}//'-'
            }

        }
        return initial.toChar()
    }

    /**
     * 获取首字母，单个字符传进来，GBK编码首字节为ASCII时返回null
     */
    private fun getInitialChar(c: Char):Char?{
        val bytes= try{c.toString().toByteArray(Charset.forName("GBK"))}catch (e:UnsupportedEncodingException){
            logThrowable(throwable = e)
            return null

        }
        // GBK lead bytes of non-ASCII characters are 0x81 or higher, which a signed Byte reads as
        // negative, so the first test sends them to the table.
        return   if (1>bytes[0]||127<bytes[0]){//通过bytes[0]判断是否是中文
            initialFromGbBytes(bytes, c)
        }else{
            null
        }


    }

    /**
     * 将多个汉字字符串转换为拼音首字母
     */
    fun toPinyin(characters: String):String{
        val buffer=StringBuffer()
        for (i in 0 until characters.length){
            //如果不为asic码则获取首字符并添加
            val c=characters[i]
            // Shifting out 7 bits leaves a non-zero value only for char codes above 127, so ASCII
            // characters are left out of the result.
            if ((c.toInt() shr 7)!=0){
                buffer.append(getInitialChar(c)!!)
            }
        }
        return buffer.toString()
    }


    /**
     * 获取字符第一个字符的拼音首字母 ，或者统一为*
     */
    fun toFirstLetter(characters: String):String {
        var p = "*"
        if (!characters.isNullOrEmpty()) {
            val c = characters[0]
            //字符串的第一个字符为中文
            if (c.toInt() shr 7 != 0) {
                p = "${getInitialChar(c)!!}"
            }
        }
        return p
    }









}
