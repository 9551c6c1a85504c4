package cn.seldenor.car.rental.model.bean

/**
 * 下单的超运里程数和时长，文字具体解释部分.
 */

data class SuperRangeVOText(
    // 第一行文字内容 必有
    var superMileageOne: String = "",
    // 第二行文字内容 必有
    var superMileageTwo: String = "",
    // 第一行文字内容 分期必有
    var timeLimitOne: String = "",
    // 第二行文字内容 分期必有
    var timeLimitTwo: String = ""
)
