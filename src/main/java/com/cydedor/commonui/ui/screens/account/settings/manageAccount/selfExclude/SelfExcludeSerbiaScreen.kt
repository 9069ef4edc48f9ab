/*
 * Shows a self-exclusion form that displays the user's identity details, lets the user pick an
 * exclusion period under one of the RecallType tabs, and sends the choice to
 * SettingsViewModel.excludeUser. The chosen tab, period, end time, calendar visibility and
 * checkbox live in local remembered state. Together they control the apply button, the bottom
 * calendar sheet and the confirmation dialog. Loading, success and error are all read from
 * selfExcludeViewState. The success dialog clears that state and then logs the user out. The error
 * dialog only clears it. The edit data is fetched once, when the screen first enters composition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.CustomCheckBoxWithBorder
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel
import com.cydedor.commonui.ui.screens.account.transaction.views.EventsCalendarView
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatDate
import com.cydedor.data.utility.formatISOStringDate
import java.util.Date

/**
 * Worked out as 365 * 24 * 60 * 60 = 31,536,000 in Int arithmetic, then times 1000L gives
 * 31,536,000,000 as a Long, so no step overflows. It ignores leap days.
 */
private const val oneYearInMillis = 365 * 24 * 60 * 60 * 1000L

@Composable
fun SelfExcludeSerbiaScreen(
    settingsViewModel: SettingsViewModel,
    onBackPress: () -> Unit,
    logoutUser: () -> Unit
) {
    // Both flows are collected only while the lifecycle is at least STARTED. Each new emission
    // recomposes the screen.
    val selfExcludeViewState by settingsViewModel.selfExcludeViewState.collectAsStateWithLifecycle()
    val userViewState by settingsViewModel.userViewState.collectAsStateWithLifecycle()

    // Stays null until a radio button is tapped, and goes back to null on every tab switch. Both
    // the apply button's enabled check and the dialog's fallback depend on that null.
    var selectedOption: SelfExcludePeriod? by remember { mutableStateOf(null) }
    var isCalendarVisible: Boolean by remember { mutableStateOf(false) }
    // Holds the exclusion end in epoch millis and starts as the time of first composition. It is
    // kept with remember rather than rememberSaveable, so it survives recomposition but not
    // recreation of the activity.
    var selectedTime: Long by remember { mutableLongStateOf(Date().time) }
    var showSelfExcludeDialog by remember { mutableStateOf(false) }

    // The tab index and selectedRecallType are only ever changed together, in the tab's onClick,
    // so the indicator and the period list always refer to the same entry.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    var selectedRecallType by remember { mutableStateOf(RecallType.WITHOUT) }
    val colors = MozzartAppTheme.colors

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            val vericalScroll = rememberScrollState()
            val fontFamily = FontFamily(Font(Font2.proximanova_regular))

            BackNavigationView(
                titleResId = StringResources.self_exclusion,
                onClick = onBackPress
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(vericalScroll)
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(StringResources.self_exclude_details_explained),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Normal
                )

                // When userViewState is null, Kotlin's nullable toString gives the literal text
                // "null" rather than an empty value.
                SelfExcludeUserInfoView(
                    strResId = StringResources.first_and_last_name_placeholder,
                    valueText = userViewState?.displayName.toString()
                )
                SelfExcludeUserInfoView(
                    strResId = StringResources.jmbg_placeholder,
                    valueText = userViewState?.userIdentityNumber.toString()
                )
                // Document number and residence state are joined with a single space and shown as
                // one value under the ID-or-passport label.
                var valueText =  selfExcludeViewState.personalDocumentNumber + " " + selfExcludeViewState.residenceState
                SelfExcludeUserInfoView(
                    strResId = StringResources.self_exclude_personal_id_or_passport_placeholder,
                    valueText = valueText
                )
                SelfExcludeUserInfoView(
                    strResId = StringResources.self_exclude_registered_email_of_player_placeholder,
                    valueText = userViewState?.email.toString()
                )

                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(StringResources.available_self_exclude_periods),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Normal
                )

                Spacer(modifier = Modifier.height(16.dp))
                // Both content colors are transparent, so only the Text's own white color and the
                // highlighted indicator under the selected index are visible.
                SecondaryTabRow(
                    selectedTabIndex = selectedTabIndex,
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    indicator = {
                        TabRowDefaults.SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(selectedTabIndex),
                            color = colors.highlighted
                        )
                    }
                ) {
                    // The declaration order of RecallType.entries fixes which index each tab gets,
                    // and selectedTabIndex is matched against it.
                    val tabs: List<RecallType> = RecallType.entries
                    // Switching tabs clears selectedOption, which turns the apply button off until
                    // a period from the new tab is picked. It does not reset selectedTime or hide
                    // an open calendar.
                    tabs.forEachIndexed { index, tab ->
                        Tab(
                            selected = selectedTabIndex == index,
                            onClick = {
                                selectedTabIndex = index
                                selectedRecallType = tab
                                selectedOption = null
                            },
                            text = {
                                Text(
                                    text = stringResource(tab.labelRes),
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontFamily = fontFamily,
                                    fontWeight = FontWeight.Normal,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            },
                            selectedContentColor = Color.Transparent,
                            unselectedContentColor = Color.Transparent
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = colors.primary,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(selectedRecallType.titleRes),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = fontFamily,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // Only the periods of the current RecallType are listed. Each row is a radio
                    // button and label followed by a one-dp divider in the primary color.
                    selectedRecallType.periods.forEachIndexed { index, period ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A tap records the period and shows the calendar only for
                            // FREE_CHOICE. It also sets a starting end time, so the dialog has a
                            // value even if no date is picked later. Example: with a
                            // durationMillis of 86,400,000, tapping at time T sets selectedTime to
                            // T + 86,400,000.
                            RadioButton(
                                selected = selectedOption == period,
                                onClick = {
                                    selectedOption = period
                                    isCalendarVisible = period == SelfExcludePeriod.FREE_CHOICE
                                    selectedTime = when (period) {
                                        // For free choice, the preset is the current moment under
                                        // WITHOUT and one year ahead under any other recall type.
                                        // The calendar's highlightedMillis uses the same rule.
                                        SelfExcludePeriod.FREE_CHOICE -> if (selectedRecallType == RecallType.WITHOUT)
                                            System.currentTimeMillis()
                                        else
                                            System.currentTimeMillis() + oneYearInMillis

                                        // Permanent exclusion is stored as Long.MAX_VALUE instead
                                        // of a real date. That value is passed on through
                                        // formatDate to the dialog and to excludeUser.
                                        SelfExcludePeriod.PERMANENT -> Long.MAX_VALUE
                                        else -> System.currentTimeMillis() + period.durationMillis
                                    }
                                },
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = colors.highlighted
                                )
                            )
                            Text(
                                text = stringResource(period.text),
                                color = colors.secondaryBackgroundBorder,
                                fontSize = 13.sp,
                                fontFamily = fontFamily,
                                fontWeight = FontWeight.SemiBold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        Spacer(
                            Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(colors.primary)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))
                // The checkbox flips its own stored value rather than using the value passed to
                // the callback. It is declared inside the scrolling column but still survives
                // recomposition.
                var checked by remember { mutableStateOf(false) }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colors.primary,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(StringResources.self_exclude_explanation_check_text),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = fontFamily,
                        fontWeight = FontWeight.Normal
                    )
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colors.secondary)
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        CustomCheckBoxWithBorder(
                            isChecked = checked,
                            backgroundColor = Color.Transparent,
                            borderColor = colors.highlighted,
                            checkmarkColor = colors.highlighted,
                            onCheckedChange = {
                                checked = !checked
                            }
                        )
                        Text(
                            text = stringResource(StringResources.self_exclude_confirm_check_text),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = fontFamily,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))
                // Enabled only when a period is selected and the confirmation box is checked. A
                // click just opens the confirmation dialog; the request is sent from that dialog's
                // positive button.
                BaseButton(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    enabled = selectedOption != null && checked,
                    text = stringResource(StringResources.apply),
                    shape = RoundedCornerShape(100.dp),
                    onClick = { showSelfExcludeDialog = true }
                )

                Spacer(modifier = Modifier.height(32.dp))
                HelpInfoView()
            }
        }
        // Drawn after the column inside the Box, so the calendar sheet sits on top of the form at
        // the bottom edge. It slides in from its full height over 300 ms while fading, and
        // reverses on exit.
        AnimatedVisibility(
            visible = isCalendarVisible,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(animationSpec = tween(300), initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(animationSpec = tween(300), targetOffsetY = { it }) + fadeOut()
        ) {
            // highlightedMillis is read from the clock on each recomposition rather than from
            // selectedTime. Picking a date replaces selectedTime and closes the sheet, while
            // dismissing closes it and keeps the earlier preset.
            EventsCalendarView(
                daysWithTransactions = emptyMap(),
                timeInMillis = selectedTime,
                disableBeforeTomorrow = false,
                highlightedMillis = if (selectedRecallType == RecallType.WITHOUT) System.currentTimeMillis() else System.currentTimeMillis() + oneYearInMillis,
                onMonthChanged = {},
                onDateSelected = {
                    selectedTime = it.time
                    isCalendarVisible = false
                },
                onDismiss = { isCalendarVisible = false }
            )
        }
    }

    // The FREE_CHOICE fallback only matters while nothing is selected; the button that opens this
    // dialog is disabled in that case. On confirm, the dialog hides first and then sends
    // selectedOption with selectedTime formatted as local time without a zone offset, plus true.
    SelfExcludeSerbiaDialog(
        visible = showSelfExcludeDialog,
        dateMillis = selectedTime,
        exclusionOption = selectedOption ?: SelfExcludePeriod.FREE_CHOICE,
        onDismissClick = {  showSelfExcludeDialog = false },
        onPositiveButtonClick = { showSelfExcludeDialog = false
            settingsViewModel.excludeUser(
                selectedOption,
                formatDate(selectedTime, "yyyy-MM-dd'T'HH:mm:ss"),
                true
            )
        }
    )

    // Shown for as long as the view model reports a request in progress, whichever action started
    // it.
    if (selfExcludeViewState.inProgress) {
        ProgressView()
    }

    // Visible whenever a Serbia exclusion response is present. exclusionEnd is parsed as ISO with
    // an offset and shown as day.month.year, hours:minutes, and becomes an empty string when
    // missing. Dismissing clears the state, which hides this dialog, and then calls logoutUser.
    AnimatedDialog(
        visible = selfExcludeViewState.serbiaExcludeResponse != null,
        content = {
            val excludePeriod = selfExcludeViewState.serbiaExcludeResponse?.exclusionEnd ?: ""
            BaseDialog(
                label = stringResource(StringResources.success_title),
                text = stringResource(
                    StringResources.account_excluded_until,
                    formatISOStringDate(excludePeriod, "dd.MM.yyyy, HH:mm", "yyyy-MM-dd'T'HH:mm:ssXXX")
                ),
                onDismissClick = {
                    settingsViewModel.clearSelfExcludeState()
                    logoutUser()
                },
            )
        },
    )

    // errorMessage is used as a string resource id, with a generic retry message as the fallback.
    // Dismissing only clears the state, so the form and its selections stay as they were.
    AnimatedDialog(
        visible = selfExcludeViewState.errorMessage != null,
        content = {
            BaseDialog(
                label = stringResource(StringResources.error_title),
                text = stringResource(
                    selfExcludeViewState.errorMessage ?: StringResources.there_was_an_error_try_again
                ),
                onDismissClick = { settingsViewModel.clearSelfExcludeState() },
            )
        },
    )

    // The key is the constant true, so the fetch runs once when the screen enters composition and
    // is not started again by recompositions.
    LaunchedEffect(true) {
        settingsViewModel.fetchEditDataInfo()
    }
}
