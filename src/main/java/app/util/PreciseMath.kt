package app.util

import java.math.BigDecimal

object PreciseMath {
    const val DEFAULT_SCALE = 2  // 默认保留的小数位数
    /**
     * 精确加法
     * @param value1 第一个值
     * @param value2 第二个值
     * @param scale 保留小数位数
     * @return 计算结果
     */
    fun add(value1: Double, value2: Double, scale: Int = DEFAULT_SCALE): Double {
        // BigDecimal.valueOf(Double) uses the shortest decimal form of the value, so 1.005 stays
        // 1.005. Rounding it to 2 places gives 1.01.
        val bd1 = BigDecimal.valueOf(value1)
        val bd2 = BigDecimal.valueOf(value2)
        // The result goes back to Double, so a rounded decimal such as 0.1 is again only
        // approximate.
        return bd1.add(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 精确减法
     * @param value1 被减数
     * @param value2 减数
     * @param scale 保留小数位数
     * @return 计算结果
     */
    fun subtract(value1: Double, value2: Double, scale: Int = DEFAULT_SCALE): Double {
        val bd1 = BigDecimal.valueOf(value1)
        val bd2 = BigDecimal.valueOf(value2)
        return bd1.subtract(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 精确乘法
     * @param value1 第一个乘数
     * @param value2 第二个乘数
     * @param scale 保留小数位数
     * @return 计算结果
     */
    fun multiply(value1: Double, value2: Double, scale: Int = DEFAULT_SCALE): Double {
        val bd1 = BigDecimal.valueOf(value1)
        val bd2 = BigDecimal.valueOf(value2)
        return bd1.multiply(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 精确除法
     * @param value1 被除数
     * @param value2 除数
     * @param scale 保留小数位数
     * @return 计算结果
     */
    fun divide(value1: Double, value2: Double, scale: Int = DEFAULT_SCALE): Double {
        val bd1 = BigDecimal.valueOf(value1)
        val bd2 = BigDecimal.valueOf(value2)
        // Division by zero throws ArithmeticException. The quotient is already rounded to the
        // scale, so setScale leaves it unchanged.
        return bd1.divide(bd2, scale, BigDecimal.ROUND_HALF_UP).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }
}
