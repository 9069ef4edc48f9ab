/*
 * A calendar decorator that gives the chosen date a rounded, semi-transparent background.
 */
package com.cydedor.commonui.ui.screens.account.transaction.decorations

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import androidx.core.content.ContextCompat
import com.cydedor.commonui.Color2
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class SelectedDateDecorator(
    private val context: Context,
    private val selectedDate: CalendarDay,
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Only the exact selected day matches, so at most one cell gets this background.
        return day == selectedDate
    }

    override fun decorate(view: DayViewFacade) {
        // These are eight values, an x and y radius for each of the four corners, all 10 px.
        val radii = floatArrayOf(10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f)
        // The null inset and inner radii make a filled rectangle rather than a frame.
        val roundRectShape = RoundRectShape(radii, null, null)
        val shapeDrawable = ShapeDrawable(roundRectShape)
        shapeDrawable.paint.color = ContextCompat.getColor(context, Color2.white_transparent_10)
        view.setBackgroundDrawable(shapeDrawable)
    }
}
