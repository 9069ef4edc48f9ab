/*
 * A Compose panel with rounded top corners hosts a MaterialCalendarView beside a close button that
 * calls onDismiss. Month flips are reported through onMonthChanged. Allowed day taps are reported
 * through onDateSelected. The view is built once in the AndroidView factory. On every
 * recomposition the update block throws away all decorators and adds them again from the current
 * parameters: the disabled ranges, the selected day and the event dots taken from
 * daysWithTransactions. When highlightedMillis is set, it acts as a lower bound.
 */
package com.cydedor.commonui.ui.screens.account.transaction.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.cydedor.commonui.ArrayResourceIds
import com.cydedor.commonui.ColorResources
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Style
import com.cydedor.commonui.ui.screens.account.transaction.decorations.DisabledBeforeDecorator
import com.cydedor.commonui.ui.screens.account.transaction.decorations.DisabledFromDecorator
import com.cydedor.commonui.ui.screens.account.transaction.decorations.EventDotsDecorator
import com.cydedor.commonui.ui.screens.account.transaction.decorations.SelectedDateDecorator
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import java.util.Calendar
import java.util.Date

@Composable
fun EventsCalendarView(
    daysWithTransactions: Map<Int, List<Int>>,
    timeInMillis: Long,
    disableBeforeTomorrow: Boolean = true,
    highlightedMillis: Long? = null,
    onMonthChanged: (Date) -> Unit,
    onDateSelected: (Date) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Resolved to an ARGB int once per composition instance and handed to EventDotsDecorator as
    // the dot color.
    val selectionColor: Int = remember { ContextCompat.getColor(context, ColorResources.selectionColorOrange) }
    // Remembered so the decorators and the tap listener compare against the same CalendarDay on
    // every recomposition; it is one day after the clock at first composition.
    val tomorrow = remember { CalendarDay(Calendar.getInstance().apply { add(Calendar.DATE, 1) }) }

    // Rebuilt on each recomposition and null when highlightedMillis is null; in that case no
    // minimum date or DisabledBeforeDecorator is applied.
    val calendar = highlightedMillis?.let {
        Calendar.getInstance().apply {
            this.timeInMillis = it
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(MozzartAppTheme.colors.primary)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = DrawableResources.ic_close_white),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(32.dp)
                .clip(CircleShape)
                .background(MozzartAppTheme.colors.secondary)
                .clickable(onClick = { onDismiss() }),
            contentScale = ContentScale.Inside
        )
        AndroidView(
            factory = {
                MaterialCalendarView(context).apply {
                    setShowOtherDates(2)
                    // The let returns the builder either with setMinimumDate applied or unchanged,
                    // so commit() always runs; without highlightedMillis the range has no lower
                    // bound.
                    state()
                        .edit()
                        .setFirstDayOfWeek(Calendar.MONDAY)
                        .isCacheCalendarPositionEnabled(true)
                        .let { calendarDayLocalDateRangeBuilder ->
                            calendar?.let {
                                calendarDayLocalDateRangeBuilder.setMinimumDate(
                                    it
                                )
                            } ?: calendarDayLocalDateRangeBuilder
                        }
                        .commit()

                    setLeftArrowMask(context.getDrawable(DrawableResources.ic_arrow_left))
                    setRightArrowMask(context.getDrawable(DrawableResources.ic_arrow_right_white))
                    setArrowColor(ContextCompat.getColor(context, ColorResources.white))
                    setDateTextAppearance(Style.CalendarDateTextAppearance)
                    setHeaderTextAppearance(Style.CalendarDateTextAppearance)
                    setWeekDayTextAppearance(Style.CalendarWeekdayTextAppearance)
                    // Shift the calendar's day index to the order used by weekday_names
                    setWeekDayFormatter { day ->
                        context.resources.getTextArray(ArrayResourceIds.weekday_names)[(day + 5) % 7].toString()
                    }
                    setTitleFormatter(
                        MonthArrayTitleFormatter(context.resources.getTextArray(ArrayResourceIds.month_names))
                    )
                    // The widget argument is unused; only the CalendarDay of the newly shown month
                    // is converted to a Date and passed on.
                    setOnMonthChangedListener { widget, date ->
                        val selectedDate = date.date
                        onMonthChanged(selectedDate)
                    }
                    // AndroidView also calls update right after this factory, and update starts
                    // with removeDecorators(), so the set kept on screen is the one built there.
                    if (disableBeforeTomorrow) {
                        addDecorator(DisabledFromDecorator(context, tomorrow))
                    }
                    calendar?.apply {
                        addDecorator(DisabledBeforeDecorator(context, CalendarDay(this)))
                    }
                    // A tap on tomorrow or a later day is undone with clearSelection() and
                    // onDateSelected is not called; any other day is passed on as a Date.
                    setOnDateChangedListener { widget, date, selected ->
                        if (disableBeforeTomorrow && (date == tomorrow || date.isAfter(tomorrow))) {
                            clearSelection()
                        } else {
                            // When disableBeforeTomorrow is false, every tapped day ends up here.
                            onDateSelected(date.date)
                        }
                    }
                    // Selects the day of timeInMillis, and setCurrentDate below scrolls the pager
                    // to its month.
                    setSelectedDate(Date(timeInMillis))
                    setCurrentDate(Date(timeInMillis))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 36.dp, end = 36.dp, top = 20.dp)
                .align(Alignment.Center),
            update = {
                it.removeDecorators()
                if (disableBeforeTomorrow) {
                    // Each update clears all decorators first, so repeated recompositions do not
                    // stack copies. Then setSelectedDate runs before SelectedDateDecorator reads
                    // it.selectedDate, so that order matters. EventDotsDecorator gets the current
                    // daysWithTransactions map.
                    it.addDecorator(DisabledFromDecorator(context, tomorrow))
                }
                calendar?.let { c -> it.addDecorator(DisabledBeforeDecorator(context, CalendarDay(c))) }
                it.setSelectedDate(Date(timeInMillis))
                it.addDecorator(SelectedDateDecorator(context, it.selectedDate))
                it.addDecorator(EventDotsDecorator(daysWithTransactions, selectionColor))
            }
        )
    }
}
