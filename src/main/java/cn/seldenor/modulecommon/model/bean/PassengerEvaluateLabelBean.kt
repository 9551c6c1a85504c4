/*
 * Holds passenger labels for rating a driver, one list per star level from five down to one. The
 * companion builds instances either purely from bundled string arrays or from caller-supplied
 * lists, falling back to bundled arrays for any level passed as null.
 */
package cn.seldenor.modulecommon.model.bean

import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.modulecommon.R

/**
 * 乘客对司机评价标签
 */
data class PassengerEvaluateLabelBean(
        val fiveLevelLabels: List<String>,//五星评价标签
        val fourLevelLabels: List<String>,//四星评价标签
        val threeLevelLabels: List<String>,//三星评价标签
        val twoLevelLabels: List<String>,//二星评价标签
        val oneLevelLabels: List<String>//一星评价标签
) {
    /**
     * Both factories return a new bean per call; no instance is cached here.
     */
    companion object {
        /**
         * Reads every label list from the app's bundled string arrays on each call.
         * BaseApplication.INSTANCE must return a live application.
         */
        fun init(): PassengerEvaluateLabelBean {
            // getStringArray returns an Array, which is turned into a List; an empty array
            // resource gives an empty list.
            val levelFive = BaseApplication.INSTANCE.resources.getStringArray(R.array.passenger_evaluate_level_five).toList()
            val levelFour = BaseApplication.INSTANCE.resources.getStringArray(R.array.passenger_evaluate_level_four).toList()

            val levelOne = BaseApplication.INSTANCE.resources.getStringArray(R.array.passenger_evaluate_level_one).toList()

            val levelThree = BaseApplication.INSTANCE.resources.getStringArray(R.array.passenger_evaluate_level_one).toList()
            val levelTwo = BaseApplication.INSTANCE.resources.getStringArray(R.array.passenger_evaluate_level_one).toList()

            return PassengerEvaluateLabelBean(
                    levelFive,
                    levelFour,
                    levelOne,
                    levelTwo,
                    levelThree)
        }

        /**
         * A non-null argument is used as given, even when empty; only levels whose argument is
         * null are read from resources.
         */
        fun updateConfig(
                fiveLevel: List<String>?,
                fourLevel: List<String>?,
                threeLevel: List<String>?,
                twoLevel: List<String>?,
                oneLevel: List<String>?
        ): PassengerEvaluateLabelBean {
            // For example, updateConfig(listOf("a"), null, null, null, null) gives fiveLevelLabels
            // of just "a", while the other levels come from resources.
            val five = fiveLevel ?: BaseApplication.INSTANCE.resources.getStringArray(R.array.passenger_evaluate_level_five).toList()
            val four = fourLevel ?: BaseApplication.INSTANCE.resources.getStringArray(R.array.passenger_evaluate_level_four).toList()
            val three = threeLevel ?: BaseApplication.INSTANCE.resources.getStringArray(R.array.passenger_evaluate_level_one).toList()
            val two = twoLevel ?: BaseApplication.INSTANCE.resources.getStringArray(R.array.passenger_evaluate_level_one).toList()
            val one = oneLevel ?: BaseApplication.INSTANCE.resources.getStringArray(R.array.passenger_evaluate_level_one).toList()

            // Arguments are positional, so they must stay in the constructor's five-to-one order.
            return PassengerEvaluateLabelBean(
                    five,
                    four,
                    three,
                    two,
                    one)
        }
    }
}
