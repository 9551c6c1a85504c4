/*
 * Builds menu entries for one passenger evaluation rank from a PassengerEvaluateLabelBean and
 * hands them out through an RxJava Maybe. One shared instance comes from getInstance, held in a
 * private holder object. loadLabelMenus picks the label list for the rank and turns each label
 * into a MenuInfo, marked selected when it matches selectedLabels. The list is built only when the
 * Maybe is subscribed.
 */
package app.rentcar.evaluate

import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import kotlin.jvm.JvmStatic
import io.reactivex.Maybe

/**
 * desc: 乘客标签数据源实现类
 */
class LabelMenuSourceImpl : LabelMenuSource {

    companion object {

        @JvmStatic
        fun getInstance(): LabelMenuSourceImpl {
            return InstanceHolder.getInstance()
        }
    }

    /**
     * The JVM runs an object's initialiser once, on first access, so DEFAULT_SOURCE is built
     * lazily and every getInstance call returns that same instance.
     */
    private object InstanceHolder {
        private val DEFAULT_SOURCE = LabelMenuSourceImpl()

        fun getInstance(): LabelMenuSourceImpl {
            return DEFAULT_SOURCE
        }
    }

    /**
     * 是否为已选标签
     */
    private fun containsLabel(label: String, selectedLabels: List<String>?): Boolean {
        // A null or empty selection marks nothing as selected. Matching is exact and
        // case-sensitive, so "Clean" does not match "clean".
        if (selectedLabels != null && selectedLabels.isNotEmpty()) {
            for (selectedLabel in selectedLabels) {
                if (label == selectedLabel) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 构建标签菜单列表
     */
    private fun buildMenuInfos(
        rankType: OrderEvaluateRankType,
        label: PassengerEvaluateLabelBean,
        selectedLabels: List<String>?
    ): List<MenuInfo> {
        // Any rank other than LEVEL_ONE to LEVEL_FOUR falls through to fiveLevelLabels.
        val labels = when (rankType) {
            OrderEvaluateRankType.LEVEL_ONE -> label.oneLevelLabels
            OrderEvaluateRankType.LEVEL_TWO -> label.twoLevelLabels
            OrderEvaluateRankType.LEVEL_THREE -> label.threeLevelLabels
            OrderEvaluateRankType.LEVEL_FOUR -> label.fourLevelLabels
            else -> label.fiveLevelLabels
        }
        val menuInfos = ArrayList<MenuInfo>()
        for (item in labels) {
            menuInfos.add(MenuInfo(key = item, isSelected = containsLabel(item, selectedLabels)))
        }
        return menuInfos
    }

    /**
     * 加载标签菜单列表
     */
    override fun loadLabelMenus(
        rankType: OrderEvaluateRankType,
        label: PassengerEvaluateLabelBean,
        selectedLabels: List<String>?
    ): Maybe<List<MenuInfo>> {
        // Any exception thrown while building the list reaches the subscriber through onError
        // instead of being thrown to the caller.
        return Maybe.create { emitter ->
            try {
                emitter.onSuccess(buildMenuInfos(rankType, label, selectedLabels))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    }

    /**
     * 默认加载标签菜单列表
     */
    override fun loadDefaultLabelMenus(
        label: PassengerEvaluateLabelBean,
        selectedLabels: List<String>?
    ): Maybe<List<MenuInfo>> {
        TODO("Not yet implemented")
    }
}
