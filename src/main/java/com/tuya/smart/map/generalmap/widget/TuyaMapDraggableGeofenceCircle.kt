/*
 * Draws a circle centred in this layout with a draggable handle on its right edge, a radius line
 * and a distance label. A single point, circleRightPoint, holds that edge, and onLayout derives
 * the radius and every child's bounds from it. ViewDragHelper moves the handle horizontally within
 * limits taken from the size found in onMeasure. It shifts the point by each step and reports it
 * through Callback. On release the circle snaps back to its default size and the callback gets the
 * ratio of dragged to default radius; the metre label is set from outside.
 */
package com.tuya.smart.map.generalmap.widget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper
import com.tuya.smart.map.generalmap.R
import kotlin.math.max
import kotlin.math.min

class TuyaMapDraggableGeofenceCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * onRadiusChange fires on every drag step with the live edge point; onRadiusReset fires once
     * on release, after the circle has returned to its default size.
     */
    interface Callback {

        /**
         * 半径改变回调
         *
         * @param point 圆右侧端点坐标
         */
        fun onRadiusChange(point: Point)

        /**
         * 半径复位回调
         *
         * @param radiusRatio 比例
         */
        fun onRadiusReset(radiusRatio: Float)
    }

    /**
     * The handle is laid out in a square twice this value wide, and subtracting it centres the
     * handle on the circle edge.
     */
    private val dragHandleRadius: Float by lazy {
        resources.getDimension(R.dimen.dp_8)
    }

    private val radiusLineHeight: Float by lazy {
        resources.getDimension(R.dimen.dp_4)
    }

    private val circleStrokeWidth: Float by lazy {
        resources.getDimension(R.dimen.dp_2)
    }

    /**
     * Edge of the circle in this view's coordinates; the radius is its x minus half the width, and
     * x of -1 tells onLayout that no size has been applied yet.
     */
    private val circleRightPoint: Point = Point(-1, -1)
    /**
     * Reused return object: every getCircleRadiusEndPoint call overwrites it, so a caller holding
     * it sees later values.
     */
    private val circleRadiusEndPoint: Point = Point()

    private var dragHandleView: ImageView? = null
    private var circleView: View? = null
    private var radiusView: View? = null
    private var radiusDistanceView: TextView? = null

    /**
     * Recomputed on each measure: half the height when wider than tall, otherwise half the width
     * minus the handle radius; 400×300 gives 150. It caps the drag in clampViewPositionHorizontal.
     */
    private var maxCircleRadius = 0f

    private fun calculateCircleRadius() = circleRightPoint.x - width / 2f

    var callback: Callback? = null

    /**
     * Only the label changes; 0 clears it and 250 shows "250m", while the circle size is
     * untouched.
     */
    var circleRadiusMeters: Long = 0
        // 半径即时更新
        set(value) {
            field = value
            updateRadiusDistance()
        }

    init {
        initViews(context)
    }

    /**
     * Children are added in drawing order, so the handle sits over the circle and line and the
     * label is topmost; their bounds come from onLayout.
     */
    private fun initViews(context: Context) {
        circleView = View(context).apply {
            setBackgroundResource(R.drawable.ty_map_geofence_circle_background)
            addView(this)
        }
        radiusView = View(context).apply {
            setBackgroundResource(R.drawable.ty_map_geofence_radius_background)
            addView(this)
        }
        dragHandleView = ImageView(context).apply {
            setImageResource(R.drawable.ty_map_geofence_drag_dot_background)
            addView(this)
        }
        radiusDistanceView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ty_theme_dimen_t1))
            setTextColor(ContextCompat.getColor(context, R.color.ty_theme_color_m4))
            gravity = Gravity.CENTER_HORIZONTAL
            addView(this)
        }
    }

    private fun resetCircleRightPoint() {
        circleRightPoint.apply {
            // 控件尺寸较小边的一半 / 2
            x = (width / 2f + (if (width > height) height else width) / 4f).toInt()
            y = height / 2
        }
    }

    // 更新半径距离
    private fun updateRadiusDistance() {
        if (circleRadiusMeters == 0L) {
            radiusDistanceView?.text = ""
        } else {
            radiusDistanceView?.text = "${circleRadiusMeters}m"
        }
    }

    /**
     * 返回圆右侧端点坐标
     */
    fun getCircleRadiusEndPoint(): Point {
        circleRadiusEndPoint.set(circleRightPoint.x, circleRightPoint.y)
        return circleRadiusEndPoint
    }

    /**
     * Built after initViews, as property initializers run in declaration order; only touch
     * handling uses it.
     */
    private val viewDragHelper: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {

        // 限制拖拽范围
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // Matches the handle formula in onLayout: at minLeft the radius shrinks to half the
            // stroke width, and at maxLeft it equals maxCircleRadius.
            val minLeft = width / 2f - dragHandleRadius
            val maxLeft = width / 2f + maxCircleRadius - circleStrokeWidth / 2f - dragHandleRadius
            return min(max(left, minLeft.toInt()), maxLeft.toInt())
        }

        // 只允许拖拽把手
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child == dragHandleView
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            circleView?.setBackgroundResource(R.drawable.ty_map_geofence_circle_selected_background)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // 改变右侧点X值 dx
            circleRightPoint.offset(dx, 0)
            requestLayout()
            // 回调右侧点坐标
            callback?.onRadiusChange(getCircleRadiusEndPoint())
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            circleView?.setBackgroundResource(R.drawable.ty_map_geofence_circle_background)
            // Dragged to radius 120 with a default of 75, the callback receives 1.6 and the circle
            // returns to 75.
            val previousRadius = calculateCircleRadius()
            resetCircleRightPoint()
            // 相对尺寸，而非具体距离
            val newRadius = calculateCircleRadius()
            // 拖拽后半径与复位后半径的比例回调
            callback?.onRadiusReset(previousRadius / newRadius)
            // 触发布局
            requestLayout()
        }

    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 交给DragHelper去判断是否中断事件
        return viewDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 交给DragHelper处理触摸事件
        viewDragHelper.processTouchEvent(event)
        // Consumes the event only when it lands on the captured handle, so other touches are left
        // to views beneath this one.
        return viewDragHelper.isCapturedViewUnder(event.x.toInt(), event.y.toInt())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // 初始化确定一次宽高后再摆放子View
        if (circleRightPoint.x == -1) {
            resetCircleRightPoint()
        }
        // Every child's bounds derive from this radius; at 400 wide with radius 75 the circle
        // spans x 125 to 275.
        val radius = calculateCircleRadius()
        // 把手的Left，点与圆的交点
        val dragHandleLeft = width / 2f + radius - circleStrokeWidth / 2f - dragHandleRadius
        // 把手的Top，垂直居中
        val dragHandleTop = (height / 2f - dragHandleRadius).toInt()
        dragHandleView?.layout(dragHandleLeft.toInt(),
            dragHandleTop,
            (dragHandleLeft + 2 * dragHandleRadius).toInt(),
            (dragHandleTop + 2 * dragHandleRadius).toInt())

        // 圆的Left和Top
        val circleLeft = (width / 2f - radius).toInt()
        val circleTop = (height / 2f - radius).toInt()
        val diameter = (2 * radius).toInt()
        val circleRight = circleLeft + diameter
        circleView?.layout(circleLeft,
            circleTop,
            circleRight,
            circleTop + diameter)

        // 半径线的Left，即圆心
        val radiusLineLeft = (circleLeft + radius).toInt()
        // Centres the line's thickness on the circle's horizontal diameter; it runs from the
        // centre to the circle's right edge.
        val radiusLineTop = (circleTop + radius - radiusLineHeight / 2).toInt()
        radiusView?.layout(radiusLineLeft,
            radiusLineTop,
            circleRight,
            (radiusLineTop + radiusLineHeight).toInt())

        // 半径文字 Left，半径中间 - 自身宽度的一半
        radiusDistanceView?.apply {
            // Centres the label between the circle centre and the handle's left edge, with its
            // bottom resting on the top of the radius line.
            val radiusDistanceLeft =
                (radiusLineLeft + (dragHandleLeft - radiusLineLeft) / 2f - measuredWidth / 2f).toInt()
            layout(
                radiusDistanceLeft,
                radiusLineTop - measuredHeight,
                radiusDistanceLeft + measuredWidth,
                radiusLineTop,
            )
        }
    }

    // 先让孩子设置尺寸
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Re-measures the label with AT_MOST limits of this view's size, so onLayout can rely on
        // its measured width and height.
        radiusDistanceView?.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST)
        )
        // 最大的半径为View的宽高较小的一半
        maxCircleRadius = if (measuredWidth > measuredHeight) measuredHeight / 2f else
            measuredWidth / 2f - dragHandleRadius
    }
}
