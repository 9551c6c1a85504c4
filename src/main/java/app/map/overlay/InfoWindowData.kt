package app.map.overlay

import android.view.View
import cn.seldenor.libmap.model.bean.LatLngPoint

/**
 * 气泡弹窗数据
 * @param view 弹窗内容
 * @param position 弹窗位置（经纬度）
 * @param offsetY view纵向偏移量
 */
class InfoWindowData(val view: View, val position: LatLngPoint? = null, val offsetY: Int = 0)
