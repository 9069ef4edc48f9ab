/*
 * A calendar decorator that dims the cutoff date and every day after it, using the same dimmed
 * colour and transparent background as the decorator for earlier days.
 */
package com.cydedor.commonui.ui.screens.account.transaction.decorations

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.style.ForegroundColorSpan
import com.cydedor.commonui.Color2
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class DisabledFromDecorator(
    private val context: Context,
    private val disabledDate: CalendarDay
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // The equality check makes the range inclusive, so the cutoff day itself is dimmed as
        // well.
        return day.isAfter(disabledDate) || day == disabledDate
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(context.resources.getColor(Color2.white_transparent_10)))
        view.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
