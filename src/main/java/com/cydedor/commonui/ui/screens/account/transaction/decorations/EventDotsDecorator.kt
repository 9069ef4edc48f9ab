/*
 * A calendar decorator that marks days listed as having events with a 4 px dot in the given
 * colour.
 */
package com.cydedor.commonui.ui.screens.account.transaction.decorations

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class EventDotsDecorator(
    private val eventsPerMonth: Map<Int, List<Int>>, private val color: Int
) : DayViewDecorator {
    override
    fun shouldDecorate(day: CalendarDay): Boolean {
        // The map key is the month and the list holds the day numbers for that month; a missing or
        // null entry means no dot.
        if (eventsPerMonth.containsKey(day.month) && eventsPerMonth[day.month] != null) {
            return eventsPerMonth[day.month]!!.contains(day.day)
        }
        return false
    }

    override fun decorate(view: DayViewFacade) {
        // This re-enables marked days, even ones another decorator may have disabled.
        view.setDaysDisabled(false)
        view.addSpan(DotSpan(4f, color))
    }
}
