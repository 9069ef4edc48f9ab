/*
 * Shows the user's current limit of one kind and scope, and lets them set a new limit through a
 * bottom sheet or remove the one that exists. LimitRegulationScreen collects the view model's
 * state, loads the limit once when it first enters composition, and lists the amount, the period
 * and a validity line. While no limit data is present, the button opens the sheet.
 * LimitRegulationBottomSheetContent collects a period and an amount and hands them back, and the
 * screen then hides the sheet and asks the view model to store the limit. A response message from
 * the view model is shown in a dialog until it is cleared.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.screens.account.payment.views.MoneyInputField
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.checkIfHasSpecialCharacters
import com.cydedor.commonui.ui.utils.formatPayout
import kotlinx.coroutines.launch

/**
 * Form inside the bottom sheet. It keeps its own state for the open dropdown, the typed amount and
 * the chosen period, and it reports only through its two callbacks. Because this state is
 * remembered here, it starts fresh each time the sheet is composed again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LimitRegulationBottomSheetContent(
    title: String,
    onDismissClick: () -> Unit,
    onRegulationChange: (String, LimitPeriod) -> Unit
) {

    // Both are MutableState holders read and written through .value, unlike selectedLimitType
    // below, which uses property delegation.
    var showLimitDropDown = remember { mutableStateOf(false) }
    var limitAmount = remember { mutableStateOf("") }

    // Null means no period has been picked yet. The anchor field then shows please_select, and
    // submit stays disabled.
    var selectedLimitType: LimitPeriod? by remember {
        mutableStateOf(null)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 17.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )

            // The close icon only calls onDismissClick. Hiding the sheet and removing it from
            // composition are left to the caller.
            Image(
                painter = painterResource(id = DrawableResources.ic_close_white),
                contentDescription = "Close button",
                modifier = Modifier
                    .size(12.dp)
                    .clickable {
                        onDismissClick()
                    }
            )
        }

        // Draws a 1dp divider in the secondary colour across the full width. The 56dp bottom
        // padding separates the header from the form.
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 56.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.secondary)
        )

        // The form scrolls vertically and takes IME padding, so the fields and the submit button
        // can be scrolled into view while the keyboard is open.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
                .imePadding()
        ) {
            // Each expand request flips the flag, so tapping the anchor opens a closed menu and
            // closes an open one.
            ExposedDropdownMenuBox(
                expanded = showLimitDropDown.value,
                onExpandedChange = {
                    showLimitDropDown.value = !showLimitDropDown.value
                },
                modifier = Modifier.clip(RoundedCornerShape(100.dp))
            ) {
                // The field is disabled and read-only and serves only as the menu anchor and a
                // display of the chosen period's label. It falls back to please_select while
                // nothing is chosen, and onValueChange ignores input.
                TextField(
                    value = stringResource(id = selectedLimitType?.labelRes ?: StringResources.please_select),
                    onValueChange = {},
                    modifier = Modifier
                        .menuAnchor()
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.primary),
                    enabled = false,
                    readOnly = true,
                    textStyle = TextStyle.Default.copy(
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular))
                    ),
                    trailingIcon = {
                        Icon(
                            painter = painterResource(
                                id = if (showLimitDropDown.value) DrawableResources.ic_menu_arrow_up_white
                                else DrawableResources.ic_menu_arrow_down_white
                            ),
                            contentDescription = ""
                        )
                    },
                    colors = TextFieldDefaults.colors(
                        unfocusedContainerColor = MozzartAppTheme.colors.primary,
                        focusedContainerColor = MozzartAppTheme.colors.primary,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        unfocusedTrailingIconColor = MozzartAppTheme.colors.primaryText,
                        focusedTrailingIconColor = MozzartAppTheme.colors.primaryText
                    )
                )

                // The menu closes on an outside dismiss without changing the selection.
                ExposedDropdownMenu(
                    expanded = showLimitDropDown.value,
                    onDismissRequest = { showLimitDropDown.value = false },
                    modifier = Modifier.background(MozzartAppTheme.colors.primary)
                ) {
                    // Adds one item per LimitPeriod entry, in declaration order. Picking an item
                    // stores that period and closes the menu.
                    LimitPeriod.entries.forEach { limit ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = stringResource(id = limit.labelRes),
                                    modifier = Modifier.background(MozzartAppTheme.colors.primary),
                                    color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                                )
                            },
                            onClick = {
                                selectedLimitType = limit
                                showLimitDropDown.value = false
                            }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The amount is kept exactly as the field reports it, as a string. Any filtering of
            // keystrokes is done by MoneyInputField, not here.
            MoneyInputField(limitAmount.value) { input ->
                limitAmount.value = input
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Submit is enabled only when the amount is non-empty, does not start with "0", passes
            // checkIfHasSpecialCharacters, and a period is chosen. For example, "" or "050" leaves
            // it disabled, while "150" with a chosen period enables it.
            val enabled = limitAmount.value.isNotEmpty() &&
                    !limitAmount.value.startsWith("0") &&
                    !limitAmount.value.checkIfHasSpecialCharacters() &&
                    selectedLimitType != null

            // onClick checks the nullable period again with let before calling back. It passes the
            // raw amount string, and the screen converts it to a number.
            BaseButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = enabled,
                text = stringResource(id = StringResources.submit_button),
                shape = RoundedCornerShape(100.dp),
                onClick = {
                    selectedLimitType?.let { onRegulationChange(limitAmount.value, it) }
                }
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * limitType supplies every text resource on the screen, and limitScope picks the wording for the
 * scope. Both are passed unchanged to each view model call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LimitRegulationScreen(
    limitType: LimitRegulation,
    limitScope: LimitRegulationType,
    title: String,
    model: LimitRegulationViewModel = hiltViewModel(),
    onBackPress: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates are not observed while the screen is in the background.
    val state = model.limitRegulationViewState.collectAsStateWithLifecycle()

    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Whether the ModalBottomSheet is in composition at all. The button sets it true, and every
    // dismissal path sets it back to false.
    var showBottomSheet by remember { mutableStateOf(false) }
    // Scope used to call the suspend function sheetState.hide() from click callbacks. Only the
    // sheet callbacks use it, because the inner Column declares its own scope value.
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {


        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            BackNavigationView(
                title = title,
                onClick = { onBackPress() }
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 32.dp)
            ) {
                Text(
                    text = stringResource(id = limitType.dialogTitleRes),
                    modifier = Modifier.fillMaxWidth(),
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Inside this Column, this value shadows the coroutine scope and holds a string
                // resource id. Any scope other than BETTING gets the home_casino wording.
                val scope =
                    if (limitScope == LimitRegulationType.BETTING) StringResources.betting else StringResources.home_casino

                // The description resource takes one format argument, which is the scope name
                // converted to lowercase.
                Text(
                    text = stringResource(id = limitType.descriptionRes, stringResource(id = scope).lowercase()),
                    modifier = Modifier.fillMaxWidth(),
                    color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )

                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(id = limitType.currentLimitRes),
                    style = TextStyle(
                        fontSize = 17.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                        color = MozzartAppTheme.colors.primaryText
                    )
                )

                Spacer(modifier = Modifier.height(14.dp))

                // A null limitResponseData means no response has arrived yet. A response whose
                // limitData is null is shown as having no limit.
                val limitResponseData = state.value.limitResponseData
                val currency = limitResponseData?.currency
                val limitData = limitResponseData?.limitData

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = StringResources.amount),
                        modifier = Modifier
                            .weight(1f),
                        style = TextStyle(
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontWeight = FontWeight.Normal,
                            color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f)
                        )
                    )

                    // There are three cases. With no response the text is "-". A response without
                    // limitData shows the unlimited label. Otherwise the text is the formatted
                    // limit, a space, and the currency.
                    Text(
                        text = if (limitResponseData == null) "-" else if (limitData == null) stringResource(
                            id = StringResources.unlimited
                        ) else formatPayout(
                            limitData.limit
                        ) + " " + currency,
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontWeight = FontWeight.Normal,
                            color = MozzartAppTheme.colors.primaryText
                        )
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = StringResources.period),
                        modifier = Modifier
                            .weight(1f),
                        style = TextStyle(
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontWeight = FontWeight.Normal,
                            color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f)
                        )
                    )

                    // The period string from the response is mapped back to a LimitPeriod so its
                    // label can be shown. "-" appears when there is no validityPeriod or
                    // fromString yields null.
                    val period = limitData?.validityPeriod?.let { LimitPeriod.fromString(it) }

                    Text(
                        text = period?.let { stringResource(id = it.labelRes) } ?: "-",
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontWeight = FontWeight.Normal,
                            color = MozzartAppTheme.colors.primaryText
                        )
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = StringResources.valid_to),
                        modifier = Modifier
                            .weight(1f),
                        style = TextStyle(
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontWeight = FontWeight.Normal,
                            color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f)
                        )
                    )

                    // Shows "-" until a response arrives. After that it always shows the
                    // in_progress text, whether or not a limit is set.
                    Text(
                        text = if (limitResponseData == null) "-" else stringResource(
                            id = StringResources.in_progress
                        ),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontWeight = FontWeight.Normal,
                            color = MozzartAppTheme.colors.primaryText
                        )
                    )
                }

                Spacer(modifier = Modifier.height(14.dp))

                // Drives the button's progress indicator while a view model request is running.
                val inProgress = state.value.inProgress

                // With no limitData the button reads button_change and opens the sheet. With a
                // limit it reads remove_limit and calls removeLimitRegulation directly. Because
                // limitData is also null before the first response, the button shows button_change
                // while loading.
                CircularButtonWithProgress(
                    inProgress = inProgress,
                    text = stringResource(
                        id = if (limitData == null) StringResources.button_change else StringResources.remove_limit
                    ),
                    enabled = true,
                    onClick = {
                        if (limitData == null) {
                            showBottomSheet = true
                        } else {
                            model.removeLimitRegulation(limitType, limitScope)
                        }
                    }
                )

                Spacer(modifier = Modifier.height(24.dp))
            }

        }

    }

    // The sheet is composed outside the Box, so it draws over the screen content while the flag is
    // true.
    if (showBottomSheet) {
        // A swipe-down or an outside tap removes the sheet immediately through the flag, with no
        // separate hide call.
        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet = false
            },
            sheetState = sheetState,
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 52.dp),
            containerColor = MozzartAppTheme.colors.secondary,
            contentColor = MozzartAppTheme.colors.secondary,
        ) {
            LimitRegulationBottomSheetContent(
                title = stringResource(id = limitType.settingTitleRes),
                onDismissClick = {
                    scope.launch {
                        // The hide animation runs first. The sheet leaves composition in
                        // invokeOnCompletion only if it is really no longer visible, so an
                        // interrupted hide leaves it shown.
                        sheetState.hide()
                    }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            showBottomSheet = false
                        }
                    }
                },
                onRegulationChange = { amount, period ->
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            showBottomSheet = false
                        }
                    }

                    model.setLimitRegulation(limitType, limitScope, amount.toDouble(), period)
                }
            )
        }
    }

    // The dialog is shown while either message form is present. A resource message takes priority
    // over the raw text, and the generic error string is used when the raw text is null.
    // Dismissing calls clearResponseMessage, and the dialog stays up until the state holds neither
    // message.
    AnimatedDialog(state.value.responseMessage != null || state.value.responseMessageRes != null) {
        BaseDialog(
            label = stringResource(id = limitType.settingTitleRes), text = if (state.value.responseMessageRes != null) {
                // The non-null assertion depends on the responseMessageRes check just above in the
                // same expression.
                stringResource(id = state.value.responseMessageRes!!)
            } else state.value.responseMessage ?: stringResource(id = StringResources.there_was_an_error_try_again),
            onDismissClick = {
                model.clearResponseMessage()
            }
        )
    }

    // The key is constant, so the limit is loaded once when the screen enters composition. A later
    // change of limitType or limitScope does not load it again unless the screen leaves and
    // re-enters composition.
    LaunchedEffect(true) {
        model.getLimitRegulation(limitType, limitScope)
    }
}
