/*
 * A calendar decorator that dims the text of tomorrow and every later day, or tomorrow and every
 * earlier day, depending on a flag.
 */
package com.cydedor.commonui.ui.screens.account.transaction.decorations

import android.content.Context
import android.text.style.ForegroundColorSpan
import com.cydedor.commonui.Color2
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class TomorrowDecorator(
    private val tomorrowDay: CalendarDay,
    private val includeAfter: Boolean,
    private val context: Context,
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Both branches include tomorrow. When includeAfter is true the range runs from tomorrow
        // onward; when it is false it runs up to and including tomorrow.
        return if (includeAfter) (day == tomorrowDay || day.isAfter(tomorrowDay)) else
            (day == tomorrowDay || day.isBefore(tomorrowDay))
    }

    override fun decorate(view: DayViewFacade) {
        // Only the text colour changes; the background is left as it is.
        view.addSpan(ForegroundColorSpan(context.resources.getColor(Color2.white_transparent_10)))
    }
}
