/*
 * A calendar decorator that dims every day before a cutoff date: the dimmed text colour and
 * transparent background mark those days as out of range.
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

class DisabledBeforeDecorator(
    private val context: Context,
    private val disabledDate: CalendarDay
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // This is strict, so the cutoff day itself is not decorated.
        return day.isBefore(disabledDate)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(context.resources.getColor(Color2.white_transparent_10)))
        // The transparent background replaces any highlight the day view would otherwise draw.
        view.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
