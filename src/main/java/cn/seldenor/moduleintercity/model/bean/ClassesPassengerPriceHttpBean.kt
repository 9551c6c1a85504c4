package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 乘车人类型和人数
 */
class ClassesPassengerPriceHttpBean(
    val data: DataBean? = null
) : BaseHttpResultBean() {

    /**
     *类描述：乘车人类型和人数的数据Bean
     */
    data class DataBean(
        val adultPrice: Double = 0.00, //成人总金额多人相加
        val adultNum: Int = 0, //成人人数
        val childrenNum: Int = 0, //儿童人数
        val childrenPrice: Double = 0.00, //儿童总金额多人相加
        val peoplePrice: Double = 0.00, //剩余一人
        val shiftId: String?
    )

}
