/*
 * Shows the user's current deposit limit and lets them change it through a bottom sheet or remove
 * it. DepositLimitScreen collects one state object from DepositLimitViewModel and builds
 * everything from it. The limit details and the remove button appear only when
 * depositLimitData.hasLimit is true, and two overlay dialogs appear when the state holds an error
 * or a cancellation response. User actions go back to the model: setDepositLimitStatus after a
 * choice in the sheet, cancelDepositLimit from the remove button, and the clear calls that close
 * the dialogs. CurrentDepositLimitInfo draws the amount, period and end-date rows of the active
 * limit.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import kotlinx.coroutines.launch

/**
 * The opt-in is required because ModalBottomSheet and rememberModalBottomSheetState are
 * experimental Material 3 APIs. Passing showBackNavigation as false drops the header row, and the
 * rest of the layout stays the same.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepositLimitScreen(
    showBackNavigation: Boolean = true,
    model: DepositLimitViewModel = hiltViewModel(),
    onBackPress: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state object triggers a recomposition of this screen.
    val state by model.depositLimitViewState.collectAsStateWithLifecycle()
    // Currency is read again on each recomposition and is used as a format argument in both
    // explanation strings below.
    val currency = state.depositLimitData.currency
    // With skipPartiallyExpanded set to true, the sheet opens fully expanded, and hide() takes it
    // straight to hidden with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet's open flag is kept locally with remember, not in the view model, so it does not
    // survive a configuration change.
    var showBottomSheet by remember { mutableStateOf(false) }
    // This scope belongs to the composition and lets the click callbacks run the suspending
    // sheetState.hide().
    val scope = rememberCoroutineScope()
    // The Box stacks the scrolling content, the sheet and both dialogs, so the later children draw
    // on top of the earlier ones.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            if(showBackNavigation)
                BackNavigationView(StringResources.deposit_limit) { onBackPress() }
            // Only this inner column scrolls, so the back-navigation header above it stays fixed.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                Text(
                    text = stringResource(StringResources.setting_a_deposit_limit),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(com.cydedor.commonui.Font2.proximanova_regular)),
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(StringResources.deposit_limit_are_independent_explanation,currency),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(com.cydedor.commonui.Font2.proximanova_regular)),
                )
                Spacer(modifier = Modifier.height(24.dp))

                // When hasLimit is false, the current-limit block is skipped and the Change button
                // comes directly after the explanation.
                state.depositLimitData.let { depositLimitData ->
                    if(depositLimitData.hasLimit)
                    {
                        // The amount is formatted before it is passed on, and
                        // CurrentDepositLimitInfo shows "0" if it receives null.
                        CurrentDepositLimitInfo(formatPayout(depositLimitData.amount), depositLimitData.period, depositLimitData.date, depositLimitData.currency)
                    }
                }
                // The button only sets the flag, and the sheet is composed on the next
                // recomposition.
                BaseButton(
                    modifier = Modifier.height(56.dp).fillMaxWidth(),
                    text = stringResource(StringResources.button_change),
                    shape = RoundedCornerShape(100.dp),
                    onClick = {
                        showBottomSheet = true
                    }
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(StringResources.reducing_or_removing_deposit_limit),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(com.cydedor.commonui.Font2.proximanova_regular)),
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The currency is passed twice and the literal 48 once, in the order the
                // resource's placeholders expect them.
                Text(
                    text = stringResource(StringResources.reducing_deposit_limit_explanation,currency,currency,48),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(com.cydedor.commonui.Font2.proximanova_regular)),
                )
                // The remove button and the help view appear only while a limit is active, so a
                // user with no limit has nothing to remove.
                state.depositLimitData.let { depositLimitData ->
                    if(depositLimitData.hasLimit)
                    {
                        Spacer(modifier = Modifier.height(24.dp))
                        BaseButton(
                            modifier = Modifier.height(56.dp).fillMaxWidth(),
                            text = stringResource(StringResources.remove_limit),
                            shape = RoundedCornerShape(100.dp),
                            onClick = {
                                model.cancelDepositLimit()
                            }
                        )
                        Spacer(modifier = Modifier.height(32.dp))

                        HelpInfoView()
                    }
                }
            }
        }
        // The sheet exists in the composition only while the flag is true. A swipe-down or a tap
        // outside calls onDismissRequest, which clears the flag at once.
        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = { showBottomSheet = false },
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary,
                contentColor = MozzartAppTheme.colors.secondary,
                modifier = Modifier.fillMaxSize().padding(top = 52.dp)
            ) {
                // Both callbacks first animate the sheet out and clear the flag only afterward.
                // Clearing it first would remove the sheet from composition without its exit
                // animation.
                LimitOptionsBottomSheetContent(
                    onDismissClick = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // If hide() was interrupted, the sheet may still be visible, so it
                            // stays composed rather than vanishing mid-animation.
                            if (!sheetState.isVisible) {
                                showBottomSheet = false
                            }
                        }
                    },
                    onDepositLimitChange = { amount, selectedPeriod ->
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) {
                                showBottomSheet = false
                            }
                        }
                        selectedPeriod?.let {
                            model.setDepositLimitStatus(amount, it.periodName)
                        }
                    }
                )
            }
        }

        // Either source of error opens the dialog: a non-empty message string or a string resource
        // id.
        AnimatedDialog(visible = state.error.isNotEmpty() || state.errorRes != null) {
            BaseDialog(
                label = stringResource(StringResources.error_title),
                text = state.error.ifEmpty { stringResource(state.errorRes?: StringResources.there_was_an_error_try_again) },
                onDismissClick = {
                    model.clearDepositLimitError()
                }
            )
        }

        // The response object is inserted into the message through its toString(), so its string
        // form is what the user reads.
        AnimatedDialog(visible = state.depositLimitCancelResponse != null) {
            BaseDialog(
                label = stringResource(StringResources.deposit_limit),
                text = stringResource(StringResources.time_of_deposit_limit_deactivation, state.depositLimitCancelResponse.toString()),
                onDismissClick = {
                    model.clearCancellationResponse()
                }
            )
        }
    }
}

/**
 * Draws three label/value rows for an active limit. Null values fall back to defaults: the amount
 * to "0", an unknown period to the inactive text, and a missing date to "ongoing".
 */
@Composable
private fun CurrentDepositLimitInfo(
    amount: String?,
    period: String?,
    date: String?,
    currency: String,
) {
    Text(
        text = stringResource(StringResources.current_deposit_limit),
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(com.cydedor.commonui.Font2.proximanova_regular)),
    )
    Spacer(modifier = Modifier.height(24.dp))
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The colon is appended in code, not in the resource, and the labels are drawn at 80%
            // white so the values stand out.
            Text(
                text = stringResource(StringResources.amount) + ":",
                color = Color.White.copy(0.8f),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(com.cydedor.commonui.Font2.proximanova_regular)),
            )

            Spacer(modifier = Modifier.width(8.dp))
            // The currency follows the amount after a space, so amount "250" and currency "EUR"
            // give "250 EUR".
            Text(
                text = "${amount ?: "0"} $currency",
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(com.cydedor.commonui.Font2.proximanova_regular)),
            )

        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(StringResources.period) + ":",
                color = Color.White.copy(0.8f),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(com.cydedor.commonui.Font2.proximanova_regular)),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Only the exact uppercase strings match. Null, a lowercase "weekly" or any other
            // value shows the inactive label.
            val periodToShow = when (period) {
                "WEEKLY" -> StringResources.weekly_period
                "DAILY" -> StringResources.daily_period
                "MONTHLY" -> StringResources.monthly_period
                else -> StringResources.inactive_period
            }

            Text(
                text = stringResource(periodToShow),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(com.cydedor.commonui.Font2.proximanova_regular)),
            )

        }

        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(StringResources.deposit_valid_to) + ":",
                color = Color.White.copy(0.8f),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(com.cydedor.commonui.Font2.proximanova_regular)),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Both a null date and an empty date show the ongoing text, so a limit with no end
            // date reads as ongoing.
            Text(
                text = date?.takeIf { it.isNotEmpty() } ?: stringResource(StringResources.ongoing),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(com.cydedor.commonui.Font2.proximanova_regular)),
                textAlign = TextAlign.End
            )
        }
    }

}
