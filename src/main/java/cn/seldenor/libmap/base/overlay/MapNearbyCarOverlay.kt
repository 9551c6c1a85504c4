/*
 * Subclasses supply refreshMarkers(). Callers pass each batch to updateCars() and then call
 * handleCarMarkerToMap(), so refreshMarkers can compare currentCars with previousCars. reset()
 * empties both lists and drops pending main-thread messages.
 */
package cn.seldenor.libmap.base.overlay

import android.os.Handler
import android.os.Looper
import app.map.overlay.BaseOverlay
import app.map.style.AnimatedMarkerStyle
import cn.seldenor.libmap.model.bean.MarkerPointBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *
 * 附近车辆覆盖物基类
 *
 * updateCars() 保存上一批车辆并替换为新数据，handleCarMarkerToMap() 在协程中刷新标记
 */
abstract class MapNearbyCarOverlay(val nearCarOverlayOption: AnimatedMarkerStyle) :
    BaseOverlay() {

    var currentCars = mutableListOf<MarkerPointBean>()
    var previousCars = mutableListOf<MarkerPointBean>()


    val mHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Handler(Looper.getMainLooper())
    }

    private object EmptyRunnable : Runnable {
        override fun run() {
        }
    }


    open fun reset() {
        currentCars.clear()
        previousCars.clear()
        mHandler.removeCallbacksAndMessages(null)
    }


    open fun handleCarMarkerToMap() {
        // With no dispatcher given, refreshMarkers runs on Dispatchers.Default, not the main
        // thread.
        GlobalScope.launch {
            refreshMarkers()
        }
        mHandler.post(EmptyRunnable)
    }


    fun updateCars(list: List<MarkerPointBean>) {
        // When currentCars is empty, for example right after reset(), previousCars keeps whatever
        // it already held.
        if (currentCars.isNotEmpty()) {
            previousCars.clear()
            previousCars.addAll(currentCars)
            currentCars.clear()
        }
        currentCars.addAll(list)
    }


    abstract fun refreshMarkers()

}
