/*
 * Describes one selectable pricing option for a car, where check records selection and every
 * numeric tariff defaults to zero.
 */
package cn.seldenor.modulesharecar.model.bean

/**
 * Only type, title and check must be passed; because data class equality includes check, toggling
 * it changes equals and hashCode.
 */
data class CarPriceBean(
        val type: Int,//1 为 按次收费
        val title:String,
        var check: Boolean,
        /**
         * 价格
         */
        val amount: Double = 0.0,
        /**
         * 小时数
         */
        val hour: Int = 0,
        /**
         *  限制里程
         */
        val limitKilometer: Double = 0.0,
        /**
         * 超限每千米价格
         */
        val overKilometer: Double = 0.0,
        /**
         * 超限每分钟价格
         */
        val overTime: Double = 0.0,
        /**
         * 每km的价格
         */
        val kilometer: Double = 0.0,
        /**
         * 每分钟的价格
         */
        val minute: Double = 0.0,
        /**
         * 第三方平台保险总金
         */
        val safetyPrice: Double = 0.0,
        /**
         * 起步价
         */
        val startingPrice: Double = 0.0
)
