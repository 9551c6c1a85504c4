/*
 * Lets the user drag the layout's first child sideways and, on release, either fires a callback or
 * springs the child back. A ViewDragHelper built in init takes over touch handling through
 * onInterceptTouchEvent and onTouchEvent, records the raw drag position in currentLeft and stops
 * the child from moving left of 0. onLayout saves the child's resting position in originPoint and
 * copies it to settlePoint, so both release branches animate the child back to the same spot, with
 * computeScroll advancing each frame.
 */
package cn.seldenor.modulecommon.widget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.customview.widget.ViewDragHelper

class SlideLockView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var contentView: View? = null
    private val originPoint = Point()
    private val settlePoint = Point()
    private var currentLeft: Int = 0
    private var releasedWidth: Int = 0
    private var releasedListener: OnReleasedListener? = null
    private lateinit var  viewDragHelper: ViewDragHelper


    interface OnReleasedListener {
        fun onReleased()
    }

    init {
        viewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
            //尝试捕获View
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return true
            }

            //控制水平方向
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                // currentLeft keeps the unclamped value, so it can be negative even though the
                // view stops at 0.
                currentLeft = left
                return Math.max(0, left)
            }

            //手指放开的时候回调
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                releasedWidth = releasedChild.measuredWidth
                // A release counts as complete only when the child was dragged past its width
                // minus 200 px; an 800-wide child must pass 600.
                if (currentLeft > releasedWidth - 200) {
                    viewDragHelper.settleCapturedViewAt(settlePoint.x, settlePoint.y)
                    invalidate()
                    if (releasedListener != null) {
                        releasedListener!!.onReleased()
                        // The stored drag position is reset only when a listener is set.
                        currentLeft = 0
                    }
                } else {
                    forceSettle()
                }
                super.onViewReleased(releasedChild, xvel, yvel)
            }
        })
    }

    override fun computeScroll() {
        super.computeScroll()
        // continueSettling returns true while the settle animation still has frames, so
        // invalidating here keeps computeScroll running until the child arrives.
        if (viewDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    fun forceSettle() {//自定义强制使ViewDragHelper回到初始位置的方法
        // settleCapturedViewAt is accepted only during a release callback, so the private
        // mReleaseInProgress flag is set by reflection to let this public method run outside one;
        // any reflection failure is printed and the child is not moved.
        val clazz = viewDragHelper::class.java
        try {
            val field = clazz.getDeclaredField("mReleaseInProgress")
            field.isAccessible = true
            val mReleaseInProgress = field.getBoolean(viewDragHelper)
            if (mReleaseInProgress == false) {
                field.set(viewDragHelper,true)
            }
            viewDragHelper.settleCapturedViewAt(originPoint.x, originPoint.y)
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentView = getChildAt(0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Needs the child taken in onFinishInflate, so a layout with no children fails here.
        originPoint.x = contentView!!.left
        originPoint.y = contentView!!.top
        settlePoint.x = originPoint.x
        settlePoint.y = originPoint.y
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        // Returning true keeps move and up events flowing to the drag helper after the down event.
        return true
    }

    fun setOnReleasedListener(onReleasedListener: OnReleasedListener) {
        releasedListener = onReleasedListener
    }
}
