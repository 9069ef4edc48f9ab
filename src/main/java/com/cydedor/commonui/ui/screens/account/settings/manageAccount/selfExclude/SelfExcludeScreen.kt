/*
 * Builds the self-exclusion screen, where the user picks an exclusion period from a dropdown and
 * confirms it before the account is excluded and the user is logged out. SelfExcludeScreen holds
 * the local UI state (the chosen option, the menu and calendar visibility, a custom date and the
 * confirmation flag) and reads the options, progress, result and error from SettingsViewModel's
 * selfExcludeViewState. Choosing the custom-date option opens SelectionCalendar, which wraps a
 * MaterialCalendarView and reports a picked day back as epoch milliseconds. Confirming calls
 * excludeUser on the view model. The success and error dialogs both clear that state on dismissal,
 * and only the success path also calls logoutUser.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Color2
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.Style
import com.cydedor.commonui.ArrayResourceIds
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatDate
import com.cydedor.commonui.ui.screens.account.transaction.decorations.TomorrowDecorator
import com.cydedor.data.utility.formatISOStringDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import java.util.Calendar
import java.util.Date

/**
 * Shows a calendar panel with a close button and reports a chosen future day as epoch milliseconds
 * through onDatePicked; onDismiss is only called from the close button. The panel is recreated
 * each time the caller's AnimatedVisibility shows it again, so the current-day cutoff and the
 * initially selected date are read afresh on each opening.
 */
@Composable
private fun SelectionCalendar(selectedMillis: Long, onDismiss: () -> Unit, onDatePicked: (Long) -> Unit) {

    // Despite the name, this holds the current day, so the current day and earlier cannot be
    // picked. It is remembered, so it stays fixed for as long as this composable
    // stays in composition, even across midnight.
    val tomorrow = remember {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 0)
        CalendarDay(calendar)
    }

    // Rounded top corners and End alignment make this a bottom panel with the close button at its
    // top right.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(MozzartAppTheme.colors.primary)
            .padding(16.dp),
        horizontalAlignment = Alignment.End
    ) {
        Image(
            painter = painterResource(id = DrawableResources.ic_close_white),
            contentDescription = "",
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(MozzartAppTheme.colors.secondary)
                .clickable {
                    // Dismissal only hides the panel; the caller keeps any previously picked date.
                    onDismiss.invoke()
                },
            contentScale = ContentScale.Inside
        )
        // The factory lambda runs once when the view is created, and no update block is given. A
        // later change to selectedMillis or tomorrow while the panel stays open is therefore not
        // pushed into the existing calendar.
        AndroidView(
            modifier = Modifier
                .background(MozzartAppTheme.colors.primary)
                .padding(horizontal = 40.dp),
            factory = { ctx ->
                val calendarView = MaterialCalendarView(ctx)
                calendarView.setShowOtherDates(2)
                calendarView.state().edit().setFirstDayOfWeek(Calendar.MONDAY)
                    .isCacheCalendarPositionEnabled(true)
                    .commit()
                calendarView.setArrowColor(ContextCompat.getColor(calendarView.context, Color2.white))
                calendarView.setDateTextAppearance(Style.CalendarDateTextAppearance)
                calendarView.setHeaderTextAppearance(Style.CalendarDateTextAppearance)
                calendarView.setLeftArrowMask(calendarView.context.getDrawable(DrawableResources.ic_arrow_left))
                calendarView.leftArrowMask?.alpha = 25
                calendarView.setRightArrowMask(calendarView.context.getDrawable(DrawableResources.ic_arrow_right_white))
                calendarView.setWeekDayTextAppearance(Style.CalendarWeekdayTextAppearance)
                calendarView.setWeekDayFormatter(ArrayWeekDayFormatter(calendarView.context.resources.getTextArray(ArrayResourceIds.weekday_names)))
                calendarView.setTitleFormatter(MonthArrayTitleFormatter(calendarView.context.resources.getTextArray(ArrayResourceIds.month_names)))
                calendarView.setSelectionColor(
                    ContextCompat.getColor(calendarView.context, Color2.white_transparent_10)
                )

                calendarView.addDecorator(TomorrowDecorator(tomorrow, false, calendarView.context))
                calendarView.setOnDateChangedListener { widget, date, selected ->
                    if (date == tomorrow || date.isBefore(tomorrow)) return@setOnDateChangedListener
                    // Only days strictly after the stored current day reach here. Both rejected
                    // taps and the initial setSelectedDate below leave the caller's state
                    // unchanged, because they return before this call or come before it is made.
                    onDatePicked.invoke(date.date.time)
                }
                calendarView.setSelectedDate(Date(selectedMillis))
                calendarView.setCurrentDate(Date(selectedMillis))
                calendarView
            }
        )
    }
}

/**
 * Runs the whole flow. Picking an option sets selectedOption, a custom date fills
 * customPickedDate, Apply opens the confirmation dialog, and confirming calls excludeUser. The
 * success dialog then clears the view state and calls logoutUser.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelfExcludeScreen(
    settingsViewModel: SettingsViewModel,
    model: HelpInfoViewModel = hiltViewModel(),
    onBackPress: () -> Unit,
    logoutUser: () -> Unit
) {
    // The view model drives selfExcludeOptions, inProgress, excludeResponse and errorMessage.
    // Collection pauses while the lifecycle is below its active state.
    val viewState by settingsViewModel.selfExcludeViewState.collectAsStateWithLifecycle()
    val helpViewState by model.helpInfoViewState.collectAsStateWithLifecycle()

    // These flags use remember rather than rememberSaveable. They reset to their defaults when the
    // screen leaves composition or the activity is recreated.
    var showExcludeConfirmDialog by remember { mutableStateOf(false) }
    var selectedOption: ExclusionOptionInterface? by remember { mutableStateOf(null) }
    var expandMenu by remember { mutableStateOf(false) }
    var showCalendar by remember { mutableStateOf(false) }
    var customPickedDate: Long? by remember { mutableStateOf(null) }

    // Box children are drawn in order, so the calendar panel, progress view and dialogs declared
    // after this Column appear on top of the form.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            BackNavigationView(titleResId = StringResources.self_exclusion, onClick = onBackPress)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 32.dp)
            ) {

                // A missing help address becomes an empty string, so the string resource still
                // gets its format argument.
                val helpMail = helpViewState.helpMail ?: ""

                val text = stringResource(id = StringResources.self_exclusion_explanation, helpMail)
                // Highlight the help e-mail inside the explanation text
                val annotatedString = buildAnnotatedString {
                    // If the address cannot be found in the formatted text, the else branch below
                    // shows the whole text unstyled.
                    val startIndex = text.indexOf(helpMail)
                    if (startIndex >= 0) {
                        append(text.substring(0, startIndex))
                        withStyle(SpanStyle(color = MozzartAppTheme.colors.highlighted)) {
                            append(helpMail)
                        }
                        // This resumes after the address, so the text around it keeps its original
                        // order and no part is duplicated.
                        append(text.substring(startIndex + helpMail.length))
                    } else {
                        append(text)
                    }
                }

                Text(
                    text = annotatedString, modifier = Modifier.fillMaxWidth(),
                    color = Color.White.copy(alpha = .8f),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontSize = 13.sp,
                )

                Spacer(modifier = Modifier.height(24.dp))
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The read-only TextField acts as the anchor, and tapping it toggles
                    // expandMenu open or closed.
                    ExposedDropdownMenuBox(
                        expanded = expandMenu,
                        onExpandedChange = { expandMenu = !expandMenu },
                        modifier = Modifier.clip(RoundedCornerShape(100.dp))
                    ) {

                        // A custom date wins over the option label. For example, after picking a
                        // day the field shows that day in dd.MM.yyyy form rather than the
                        // CUSTOM_DATE label. With no option and no date, the "choose" prompt is
                        // shown.
                        val displayedText = customPickedDate?.let {
                            formatDate(it, dateFormat = "dd.MM.yyyy")
                        } ?: stringResource(id = selectedOption?.text ?: StringResources.choose)

                        TextField(
                            value = displayedText,
                            onValueChange = {},
                            readOnly = true,
                            textStyle = TextStyle(
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular))
                            ),
                            modifier = Modifier
                                .menuAnchor()
                                .fillMaxWidth()
                                .background(MozzartAppTheme.colors.primary),
                            trailingIcon = {
                                Icon(
                                    painter = painterResource(if (expandMenu) DrawableResources.ic_menu_arrow_up_white else DrawableResources.ic_menu_arrow_down_white),
                                    contentDescription = ""
                                )
                            },
                            colors = ExposedDropdownMenuDefaults.textFieldColors(
                                focusedContainerColor = MozzartAppTheme.colors.primary,
                                unfocusedContainerColor = MozzartAppTheme.colors.primary,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                focusedTrailingIconColor = Color.White,
                                unfocusedTrailingIconColor = Color.White
                            )
                        )
                        // The menu closes on an outside tap through onDismissRequest, and on any
                        // item click.
                        ExposedDropdownMenu(
                            expanded = expandMenu,
                            onDismissRequest = { expandMenu = false },
                            modifier = Modifier
                                .background(MozzartAppTheme.colors.primary)
                                .wrapContentSize()
                        ) {
                            // Options come from the view model. The current selection is shown in
                            // full white, and the others are dimmed to 60% alpha.
                            viewState.selfExcludeOptions.forEach { selectionOption ->
                                DropdownMenuItem(
                                    text = {
                                        Text(
                                            text = stringResource(id = selectionOption.text),
                                            modifier = Modifier.background(MozzartAppTheme.colors.primary),
                                            color = if (selectionOption == selectedOption) Color.White else Color.White
                                                .copy(alpha = 0.6f),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                        )
                                    },
                                    onClick = {
                                        selectedOption = selectionOption
                                        expandMenu = false
                                        if (selectionOption == SelfExcludePeriod.CUSTOM_DATE) {
                                            // Only the calendar's onDatePicked fills
                                            // customPickedDate. If the user closes the calendar
                                            // without picking, CUSTOM_DATE stays selected with no
                                            // date unless one was picked earlier.
                                            showCalendar = true
                                        } else {
                                            // Clearing the date keeps a stale custom date from
                                            // being displayed or sent as the comment once a preset
                                            // period is chosen.
                                            customPickedDate = null
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))

                // The input counts as invalid in two cases: nothing is selected, or CUSTOM_DATE is
                // selected with no date picked. For example, choosing the custom option and then
                // closing the calendar leaves Apply disabled.
                val isInputInvalid = (selectedOption == null) || (selectedOption == SelfExcludePeriod.CUSTOM_DATE && customPickedDate == null)

                // Apply only opens the confirmation dialog; the exclusion request is sent from
                // that dialog's positive button.
                BaseButton(
                    text = stringResource(id = StringResources.apply),
                    enabled = isInputInvalid.not(),
                    onClick = {
                        showExcludeConfirmDialog = true
                    },
                    shape = RoundedCornerShape(100.dp),
                )

                Spacer(modifier = Modifier.height(32.dp))
                // HelpInfoView gets no arguments here. It is a separate view from the one whose
                // helpInfoViewState supplied the address above.
                HelpInfoView()
            }

        }
        // The panel slides in from below by its own full height over 300 ms and slides back out
        // the same way. When hidden, its content leaves composition.
        AnimatedVisibility(
            visible = showCalendar,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(tween(300), initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(tween(300), targetOffsetY = { it }) + fadeOut()
        ) {
            // With no custom date yet, the calendar opens on the current moment. The current day
            // itself cannot be picked.
            val selectedMillis = customPickedDate ?: System.currentTimeMillis()
            // A picked day both hides the panel and stores the date. The TextField label and the
            // Apply state then recompose from customPickedDate.
            SelectionCalendar(
                selectedMillis = selectedMillis,
                onDismiss = { showCalendar = false },
                onDatePicked = {
                    showCalendar = false
                    customPickedDate = it
                }
            )
        }

        // The dialog is always composed, and its first argument controls visibility. The fallbacks
        // to the current time and to CUSTOM_DATE only keep its arguments non-null when nothing has
        // been chosen.
        val customDateMillis = customPickedDate ?: System.currentTimeMillis()
        // The dialog receives both the option and a timestamp, even when a preset option makes the
        // timestamp irrelevant.
        SelfExcludeDialog(
            showExcludeConfirmDialog,
            customDateMillis,
            selectedOption ?: SelfExcludePeriod.CUSTOM_DATE,
            onDismissClick = {
                showExcludeConfirmDialog = false
            },
            onPositiveButtonClick = {
                showExcludeConfirmDialog = false
                settingsViewModel.excludeUser(
                    exclusionOption = selectedOption,
                    comment = customPickedDate?.let {
                        // A custom date is sent as a local yyyy-MM-dd'T'HH:mm:ss timestamp in the
                        // comment field. Preset options send an empty comment, because
                        // customPickedDate was cleared when they were chosen.
                        formatDate(it, dateFormat = "yyyy-MM-dd'T'HH:mm:ss")
                    } ?: ""
                )
            }
        )
        // The progress view is declared after the form and calendar, so it is drawn above them
        // while the request runs.
        if (viewState.inProgress) {
            ProgressView()
        }
        // The success dialog appears once excludeResponse arrives. Its text formats exclusionEnd
        // from an ISO string into dd.MM.yyyy HH:mm, with an empty string passed when the end is
        // absent.
        AnimatedDialog(visible = viewState.excludeResponse != null) {
            // On dismissal the view state is cleared first, so this dialog's visibility condition
            // turns false, and then the user is logged out.
            BaseDialog(
                label = stringResource(id = StringResources.success_title),
                text = stringResource(
                    id = StringResources.account_excluded_until,
                    formatISOStringDate(
                        viewState.excludeResponse?.exclusionEnd ?: "",
                        dateFormat = "dd.MM.yyyy HH:mm",
                    )
                ),
                onDismissClick = {
                    settingsViewModel.clearSelfExcludeState()
                    logoutUser()
                }
            )
        }

        // errorMessage holds a string resource id. When it is absent at render time, a generic
        // try-again message is used instead.
        AnimatedDialog(visible = viewState.errorMessage != null) {
            // Dismissing only clears the view state, so the user stays on the screen with the
            // previous selection kept and can try again.
            BaseDialog(
                label = stringResource(id = StringResources.error_title),
                text = stringResource(id = viewState.errorMessage ?: StringResources.there_was_an_error_try_again),
                onDismissClick = {
                    settingsViewModel.clearSelfExcludeState()
                })
        }
    }
}
