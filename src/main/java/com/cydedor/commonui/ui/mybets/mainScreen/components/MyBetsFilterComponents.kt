/*
 * Builds the My Bets filter UI: a horizontal row of filter chips, plus a modal bottom sheet that
 * holds the picker for one filter category. Tapping a chip only reports a MyBetsFilterType through
 * updateFilterType, and the same enum selects what the sheet shows through sheetContent. Each
 * picker calls onSelect with exactly one non-null argument, leaving the others null, and then
 * closes the sheet. CUSTOM_DATE is the exception: it opens the calendar, and a date picked there
 * is reported with time set to MybetsTimeFilter.NULL, which the chip row reads as "show the stored
 * date".
 */
package com.cydedor.commonui.ui.mybets.mainScreen.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydedor.common_data.network.formatDate
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.mybets.prettyName
import com.cydedor.commonui.ui.mybets.theme.BasePickerItem
import com.cydedor.commonui.ui.mybets.theme.FilterTypes
import com.cydedor.commonui.ui.screens.account.transaction.views.EventsCalendarView
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.mybets.models.enums.MybetsTimeFilter
import com.cydedor.data.repository.mybets.models.enums.TicketStatusFilter
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterData
import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterOptionsConfig
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.VirtualType
import java.util.Date

/**
 * Adds a chip only for categories whose option list in filterOptionsConfig is non-empty, always in
 * the order ticket type, virtual type, status, date, so an empty list removes that chip.
 * currentFilterType marks the chip whose sheet is open, and a null value marks none.
 */
@Composable
fun MyBetsFilterComponent(
    filterOptionsConfig: MyBetsFilterOptionsConfig,
    myBetsFilterData: MyBetsFilterData,
    hasPointsToSpend: Boolean,
    currentFilterType: MyBetsFilterType? = null,
    updateFilterType: (MyBetsFilterType) -> Unit
) {
    // Boost flag for the status chip: e.g. points available, LIVEBET and status CASHOUT gives
    // false, while LIVEBET with any other status gives true.
    val isBoostEnabled = hasPointsToSpend &&
            myBetsFilterData.ticketType == TicketType.LIVEBET &&
            myBetsFilterData.ticketStatus != TicketStatusFilter.CASHOUT
    // Boost flag for the ticket-type chip requires a type other than LIVEBET, the opposite of
    // isBoostEnabled, so the two chips are never flagged at the same time.
    val hasFilters = hasPointsToSpend && myBetsFilterData.ticketType != TicketType.LIVEBET

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
    ) {
        if(filterOptionsConfig.ticketType.isNotEmpty())
        item {
            val isSelected = currentFilterType == MyBetsFilterType.TICKET_TYPE
            FilterTypes(
                filterText = stringResource(myBetsFilterData.ticketType.prettyName()),
                isSelected = isSelected,
                isBoostEnabled = hasFilters,
                onClick = { updateFilterType(MyBetsFilterType.TICKET_TYPE) })

            Spacer(modifier = Modifier.width(DefaultSpacers.medium))
        }

        if(filterOptionsConfig.virtualType.isNotEmpty())
            item {
                val isSelected = currentFilterType == MyBetsFilterType.VIRTUAL_TYPE
                // The virtual chip never shows boost, and it shows its arrow only when more than
                // one virtual type can be picked.
                FilterTypes(
                    filterText = myBetsFilterData.virtualType?.prettyName,
                    isSelected = isSelected,
                    isBoostEnabled = false,
                    nextArrowVisible = filterOptionsConfig.virtualType.size > 1,
                    onClick = { updateFilterType(MyBetsFilterType.VIRTUAL_TYPE) })

                Spacer(modifier = Modifier.width(DefaultSpacers.medium))
            }

        if(filterOptionsConfig.ticketStatus.isNotEmpty())
            item {
                val isSelected = currentFilterType == MyBetsFilterType.BET_STATUS
                FilterTypes(
                    filterText = stringResource(myBetsFilterData.ticketStatus?.let { it.prettyName() } ?: R.string.empty_string),
                    isSelected = isSelected,
                    isBoostEnabled = isBoostEnabled,
                    onClick = { updateFilterType(MyBetsFilterType.BET_STATUS) })

                Spacer(modifier = Modifier.width(DefaultSpacers.medium))
            }

        if(filterOptionsConfig.time.isNotEmpty())
            item {
                val isSelected = currentFilterType == MyBetsFilterType.DATE_RANGE

                // A custom date is shown formatted; without one, today's date is used
                val filterText = if (myBetsFilterData.time == MybetsTimeFilter.NULL) {
                    myBetsFilterData.date?.let { it.time.formatDate() } ?: Date().time.formatDate()
                } else {
                    // A null time is not MybetsTimeFilter.NULL, so it reaches this branch and
                    // shows three_days_label.
                    stringResource(id = myBetsFilterData.time?.let { it.prettyName() } ?: R.string.three_days_label)
                }

                // The date chip passes no boost flag and adds no spacer of its own; the trailing
                // item provides the gap.
                FilterTypes(
                    filterText = filterText,
                    isSelected = isSelected,
                    onClick = { updateFilterType(MyBetsFilterType.DATE_RANGE) },
                )
            }

        // Always emitted, even when every chip above is hidden.
        item {
            Spacer(modifier = Modifier.width(DefaultSpacers.medium))
        }
    }
}

/**
 * Renders nothing while isOpened is false. When it is true, sheetContent picks the body.
 * highlights and loadHighlights are used only by the calendar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyBetsFilterSheet(
    optionsConfig: MyBetsFilterOptionsConfig,
    filter: MyBetsFilterData,
    highlights: Map<Int, List<Int>>,
    isOpened: Boolean,
    sheetState: SheetState,
    sheetContent: MyBetsFilterType?,
    boostPointsValue: Int,
    openCalendar: () -> Unit,
    onSelect: (
        type: TicketType?,
        status: TicketStatusFilter?,
        time: MybetsTimeFilter?,
        virtualType: VirtualType?,
        date: Date?
    ) -> Unit,
    loadHighlights: (Date) -> Unit,
    onDismiss: () -> Unit
) {
    if (isOpened)
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = MozzartAppTheme.colors.primary,
            shape = RoundedCornerShape(topEnd = 20.dp, topStart = 20.dp),
            dragHandle = {},
            content = {
                Spacer(modifier = Modifier.height(DefaultSpacers.reallyBig))
                when (sheetContent) {
                    // With no content type, the sheet holds only the top and bottom spacers.
                    null -> {}

                    MyBetsFilterType.BET_STATUS -> {
                        // boostPointsValue reaches the picker as a badge, which appears only on
                        // the CASHOUT row.
                        BetStatusPicker(
                            options = optionsConfig.ticketStatus,
                            filter = filter.ticketStatus,
                            badge = boostPointsValue,
                            onSelected = {
                                onSelect(null, it, null, null, null)
                                onDismiss()
                            }
                        )
                    }

                    MyBetsFilterType.TICKET_TYPE -> {
                        // allowPointsToSpend is true only when boostPointsValue is above zero and
                        // the current type is neither LIVEBET nor UBER_SPORT_BETTING. In that case
                        // the picker shows arrows on exactly those two rows. With boostPointsValue
                        // 0, no row shows an arrow.
                        TicketTypePicker(
                            options = optionsConfig.ticketType,
                            type = filter.ticketType,
                            allowPointsToSpend = (boostPointsValue > 0) && !listOf(
                                TicketType.LIVEBET,
                                TicketType.UBER_SPORT_BETTING
                            ).contains(
                                filter.ticketType
                            ),
                            onSelected = {
                                onSelect(it, null, null, null, null)
                                onDismiss()
                            }
                        )
                    }

                    MyBetsFilterType.VIRTUAL_TYPE -> {
                        VirtualPicker(
                            options = optionsConfig.virtualType,
                            type = filter.virtualType,
                            onSelected = {
                                onSelect(null, null, null, it, null)
                                onDismiss()
                            }
                        )
                    }

                    MyBetsFilterType.DATE_RANGE -> {
                        DateRangePicker(
                            options = optionsConfig.time,
                            filter = filter.time,
                            onSelected = {
                                if (it == MybetsTimeFilter.CUSTOM_DATE) {
                                    openCalendar()
                                } else {
                                    onSelect(null, null, it, null, null)
                                    onDismiss()
                                }
                            }
                        )
                    }

                    MyBetsFilterType.CALENDAR_PICKER -> {
                        // The calendar opens at the stored custom date, or at the current time
                        // when none is set. Each month change hands a Date to loadHighlights so
                        // the caller can refresh highlights.
                        EventsCalendarView(
                            daysWithTransactions = highlights,
                            timeInMillis = filter.date?.time ?: Date().time,
                            onMonthChanged = { loadHighlights(it) },
                            onDateSelected = {
                                onDismiss()
                                onSelect(null, null, MybetsTimeFilter.NULL, null, it)
                            },
                            onDismiss = onDismiss
                        )
                    }
                }
                Spacer(modifier = Modifier.addBottomPadding())
            })
}

/**
 * Renders one row per option. The active row is the one equal to filter, so a null filter
 * activates none.
 */
@Composable
fun ColumnScope.BetStatusPicker(
    options: List<TicketStatusFilter>,
    filter: TicketStatusFilter?,
    badge: Int? = null,
    onSelected: (TicketStatusFilter) -> Unit,
) {
    options.forEach {
        BasePickerItem(
            pickerText = stringResource(it.prettyName()),
            isActive = filter == it,
            badge = if (it == TicketStatusFilter.CASHOUT) badge else null,
            onClick = { onSelected.invoke(it) }
        )
    }
}

/**
 * Reports every option unchanged, including CUSTOM_DATE; the caller decides whether a choice
 * applies or opens the calendar.
 */
@Composable
fun ColumnScope.DateRangePicker(
    options: List<MybetsTimeFilter>,
    filter: MybetsTimeFilter?,
    onSelected: (MybetsTimeFilter) -> Unit,
) {
    options.forEach {
        BasePickerItem(
            pickerText = stringResource(it.prettyName()),
            isActive = filter == it,
            onClick = { onSelected.invoke(it) }
        )
    }
}

@Composable
fun ColumnScope.VirtualPicker(
    options: List<VirtualType>,
    type: VirtualType?,
    onSelected: (VirtualType) -> Unit,
) {
    options.forEach {
        BasePickerItem(
            pickerText = it.prettyName,
            isActive = type == it,
            onClick = { onSelected.invoke(it) },
        )
    }
}

@Composable
fun ColumnScope.TicketTypePicker(
    options: List<TicketType>,
    type: TicketType?,
    allowPointsToSpend: Boolean,
    onSelected: (TicketType) -> Unit,
) {
    options.forEach {
        BasePickerItem(
            pickerText = stringResource(it.prettyName()),
            isActive = type == it,
            onClick = { onSelected.invoke(it) },
            showArrow = allowPointsToSpend && listOf(
                TicketType.LIVEBET, TicketType.UBER_SPORT_BETTING
            ).contains(it)
        )
    }
}
