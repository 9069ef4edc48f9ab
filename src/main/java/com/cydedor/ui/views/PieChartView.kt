package com.cydedor.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.google.android.material.color.MaterialColors
import com.cydedor.commonui.AttrResourceIds

/**
 * The wheel of the wheel of fortune: [size] equal slices, coloured alternately with the theme's
 * wheel of luck colours, the first slice in the primary one.
 */
class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var size: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Zero or negative slices draw nothing, which also keeps the division by size below away
        // from zero.
        if (size <= 0) return
        // The wheel is the largest circle that fits the padded area, centred in it: a 300 x 200
        // view with no padding gets diameter 200, left 50, top 0.
        val diameter = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (diameter <= 0f) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - diameter) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - diameter) / 2f
        bounds.set(left, top, left + diameter, top + diameter)
        val primary = MaterialColors.getColor(this, AttrResourceIds.wheelOfLuckPrimary)
        val secondary = MaterialColors.getColor(this, AttrResourceIds.wheelOfLuckSecondary)
        val sweep = 360f / size
        for (i in 0 until size) {
            // Angles start at three o'clock and run clockwise. With an odd size, the last slice
            // and the first slice are both primary.
            paint.color = if (i % 2 == 0) primary else secondary
            canvas.drawArc(bounds, i * sweep, sweep, true, paint)
        }
    }
}
