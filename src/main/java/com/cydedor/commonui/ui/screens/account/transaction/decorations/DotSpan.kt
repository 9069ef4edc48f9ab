/*
 * A line background span that draws one small filled circle near the top right of a day cell, used
 * to mark days that have events.
 */
package com.cydedor.commonui.ui.screens.account.transaction.decorations

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

class DotSpan(private val radius: Float, private val color: Int) : LineBackgroundSpan {

    override fun drawBackground(
        c: Canvas,
        p: Paint,
        left: Int,
        right: Int,
        top: Int,
        lineBaseline: Int,
        lineBottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lnum: Int
    ) {
        val oldColor = p.color
        // A colour of 0 leaves the paint's current colour in place.
        if (this.color != 0) {
            p.color = (color)
        }
        // The centre sits three radii in from the right edge and two radii above the top; with
        // radius 4 that is 12 px left and 8 px up.
        c.drawCircle(
            (right - radius * 3),
            top - 2 * radius,
            radius,
            p
        )
        // The shared paint is put back so text drawn later keeps its own colour.
        p.color = (oldColor)
    }
}
