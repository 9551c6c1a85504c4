/*
 * Mutable holder pairing a string resource id with a resolved colour int for each of five rating
 * positions. Every pair starts from the same string and colour resource. Each colour is resolved
 * while the object is constructed, through the application context held by
 * BaseApplication.INSTANCE, so that instance must exist first. Callers then overwrite individual
 * pairs.
 */
package cn.seldenor.moduleintercity.model.bean

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.moduleintercity.R

class OrderEvaluateRankTextBean {
    /**
     * 第一颗星评分
     */
    @StringRes
    var firstRankText: Int = R.string.order_icon_text_evaluate_star_on
    /**
     * The stored value is a resolved colour int, not a resource id, so a later configuration
     * change does not update it.
     */
    @ColorInt
    var firstRankTextColor: Int = ContextCompat.getColor(BaseApplication.INSTANCE.applicationContext, R.color.order_icon_text_evaluate_star_on)

    /**
     * 第二颗星评分
     */
    @StringRes
    var secondRankText: Int = R.string.order_icon_text_evaluate_star_on
    @ColorInt
    var secondRankTextColor: Int = ContextCompat.getColor(BaseApplication.INSTANCE.applicationContext, R.color.order_icon_text_evaluate_star_on)

    /**
     * 第三颗星评分
     */
    @StringRes
    var thirdRankText: Int = R.string.order_icon_text_evaluate_star_on
    @ColorInt
    var thirdRankTextColor: Int = ContextCompat.getColor(BaseApplication.INSTANCE.applicationContext, R.color.order_icon_text_evaluate_star_on)

    /**
     * 第四颗星评分
     */
    @StringRes
    var fourthRankText: Int = R.string.order_icon_text_evaluate_star_on
    @ColorInt
    var fourthRankTextColor: Int = ContextCompat.getColor(BaseApplication.INSTANCE.applicationContext, R.color.order_icon_text_evaluate_star_on)

    /**
     * 第五颗星评分
     */
    @StringRes
    var fifthRankText: Int = R.string.order_icon_text_evaluate_star_on
    /**
     * Text and colour are separate vars; changing only the text leaves the default colour in
     * place.
     */
    @ColorInt
    var fifthRankTextColor: Int = ContextCompat.getColor(BaseApplication.INSTANCE.applicationContext, R.color.order_icon_text_evaluate_star_on)

}
