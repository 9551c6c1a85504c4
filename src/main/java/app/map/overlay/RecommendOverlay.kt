/*
 * Keeps a point style, an Android Context and a mutable list of recommend points for subclasses to
 * read when drawing.
 */
package app.map.overlay

import android.content.Context
import app.map.style.PointStyle
import cn.seldenor.libmap.model.bean.IRecommendPointExtra

/**
 * 动态热力图基类
 */
abstract class RecommendOverlay(mContext: Context, mRecommendOptions: PointStyle) : BaseOverlay() {

    /** 热力图绘制配置参数 */
    val options = mRecommendOptions
    /** 热力图绘制内容上下文 */
    val context = mContext
    /** 绘制内容列表 */
    var points: MutableList<IRecommendPointExtra> = mutableListOf()

    /**
     * 设置绘制内容
     */
    fun addPoints(poiLists: List<IRecommendPointExtra>) {
        // The new points replace the old ones rather than being appended, so an empty list clears
        // them all.
        points.clear()
        points.addAll(poiLists)
    }

}
