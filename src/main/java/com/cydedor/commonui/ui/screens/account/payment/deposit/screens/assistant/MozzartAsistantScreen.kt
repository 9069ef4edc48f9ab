/*
 * A deposit form for paying through an assistant: the user picks a district from the view model's
 * city list, then enters an amount, address, phone and an optional note, and submits them through
 * DepositViewModel.payWithAgent. The form values live in remembered MutableState holders inside
 * the screen composable, and the private helpers below read or write them. The submit button is
 * enabled only while every required field is filled and the phone has no validation error. Two
 * dialogs are driven entirely by the view model's state and close by calling its clear methods.
 * Business units are requested once when the screen first composes.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.assistant

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.ChangeDepositLimitView
import com.cydedor.commonui.ui.screens.account.payment.views.MoneyInputField
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData

/**
 * Composable for the assistant deposit screen. Deposit and payment state come from the injected
 * DepositViewModel, and the deposit limit comes from a Hilt-provided DepositLimitViewModel. Form
 * input is held in local remembered state, so it survives recomposition but is lost when the
 * composable leaves composition. navigateToRoute receives the route strings used by the
 * deposit-limit and instructions links.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MozartAssistantScreen(
    depositViewModel: DepositViewModel,
    depositLimitViewModel: DepositLimitViewModel = hiltViewModel(),
    navigateToRoute: (String) -> Unit
) {
    // The context is captured here because checkIsValidPhone is a plain function and needs it to
    // resolve its error strings.
    val context: Context = LocalContext.current
    // collectAsStateWithLifecycle recomposes on every new view state and stops collecting while
    // the lifecycle is below STARTED.
    val uiState by depositViewModel.depositViewState.collectAsStateWithLifecycle()
    val depositLimitState by depositLimitViewModel.depositLimitViewState.collectAsStateWithLifecycle()
    val selectedPayment = uiState.selectedPayment
    // Stays null until a district is picked from the menu. While it is null the field shows the
    // choose-district prompt and the submit button stays disabled.
    val city = remember { mutableStateOf<BusinessUnitLocationData?>(null) }
    val showDistrictMenu = remember { mutableStateOf(false) }
    val payingAmount = remember { mutableStateOf("") }
    val address = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    // An empty string means the phone has no error. Both the error line under the phone field and
    // the submit enable check read this value.
    val phoneError = remember { mutableStateOf("") }
    val note = remember { mutableStateOf("") }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            PaymentImage(data = selectedPayment)
            Spacer(modifier = Modifier.height(32.dp))
            // Row aligned to the bottom, so the limit view and the instructions link share a
            // baseline edge even if their heights differ.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // Tapping change in the limit view navigates to the deposit limit route through
                // openDepositLimit.
                ChangeDepositLimitView(
                    depositLimit = depositLimitState.depositLimitData,
                    onChangeClick = {
                        openDepositLimit(navigateToRoute)
                    }
                )
                // weight(1f) gives this text all the width the limit view leaves, so TextAlign.End
                // pins the link to the right edge. indication = null removes the ripple on tap.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            openAssistantDetails(navigateToRoute)
                        },
                    text = androidx.compose.ui.res.stringResource(StringResources.need_instructions),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        textAlign = TextAlign.End,
                        color = MozzartAppTheme.colors.highlighted,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            // The Spacer is a 1dp line drawn in the secondary color. Padding is applied before
            // height, so the 16dp and 32dp gaps sit outside the coloured line.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp)
                    .height(1.dp)
                    .background(MozzartAppTheme.colors.secondary)
            )
            // The menu's open state lives only in showDistrictMenu. Tapping the anchor goes
            // through toggleDistrictMenu, which flips the stored flag.
            ExposedDropdownMenuBox(
                expanded = showDistrictMenu.value,
                onExpandedChange = {
                    toggleDistrictMenu(showDistrictMenu, it)
                }
            ) {
                // The field is read-only and its onValueChange does nothing, so its text changes
                // only when a menu item sets city. menuAnchor lets the dropdown position itself
                // under this field.
                OutlinedTextField(
                    modifier = Modifier
                        .menuAnchor()
                        .fillMaxWidth()
                        .height(48.dp)
                        .clip(RoundedCornerShape(100.dp))
                        .border(
                            width = 1.dp,
                            color = MozzartAppTheme.colors.tertiary,
                            shape = RoundedCornerShape(100.dp) // Use `shape = CircleShape` for a perfect circle
                        ),
                    value = city.value?.name
                        ?: androidx.compose.ui.res.stringResource(StringResources.choose_district),
                    onValueChange = { },
                    readOnly = true,
                    textStyle = TextStyle.Default.copy(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    ),
                    trailingIcon = {
                        Icon(
                            painter = painterResource(if (showDistrictMenu.value) DrawableResources.ic_menu_arrow_up_white else DrawableResources.ic_menu_arrow_down_white),
                            contentDescription = "",
                            tint = Color.White
                        )
                    },
                    suffix = {
                        if (city.value != null) {
                            // Once a district is chosen, its name fills the field, and this dimmed
                            // suffix keeps the field's label visible.
                            Text(
                                androidx.compose.ui.res.stringResource(StringResources.districts),
                                fontSize = 12.sp,
                                color = Color.White.copy(alpha = 0.4f),
                                fontFamily = FontFamily(Font(Font2.proximanova_regular))
                            )
                        }
                    },
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = MozzartAppTheme.colors.primary,
                        focusedBorderColor = MozzartAppTheme.colors.tertiary,
                        unfocusedBorderColor = MozzartAppTheme.colors.tertiary,
                        unfocusedContainerColor = MozzartAppTheme.colors.primary,
                        focusedTrailingIconColor = Color.White,
                        unfocusedTrailingIconColor = Color.White,
                    ),
                )
                // A tap outside the menu closes it through closeDistrictMenu. The open flag is not
                // toggled here.
                ExposedDropdownMenu(
                    expanded = showDistrictMenu.value,
                    onDismissRequest = {
                        closeDistrictMenu(showDistrictMenu)
                    },
                    modifier = Modifier
                        .background(MozzartAppTheme.colors.primary)
                ) {
                    // Each entry of citiesList becomes one item, so an empty list opens an empty
                    // menu. Clicking an item stores the chosen location and then closes the menu.
                    uiState.citiesList.forEach { cityItem ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = cityItem.name,
                                    modifier = Modifier.background(MozzartAppTheme.colors.primary),
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                                )
                            },
                            onClick = {
                                city.value = cityItem
                                closeDistrictMenu(showDistrictMenu)
                            }
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
            MoneyInputField(
                payingAmount.value,
                false,
                onAmountChange = {
                    payingAmount.value = it
                }
            )
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
            // The address only needs to be non-empty; no other validation is applied to it.
            AssistantTextField(
                text = address.value,
                placeholder = androidx.compose.ui.res.stringResource(StringResources.address_label),
                onValueChange = {
                    address.value = it
                }
            )
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )

            // phone
            AssistantTextField(
                text = phone.value,
                placeholder = androidx.compose.ui.res.stringResource(StringResources.phone_label),
                onValueChange = {
                    phone.value = it
                    phoneError.value = checkIsValidPhone(phone.value, context)
                },
                error = phoneError.value
            )
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
            // The note is passed through as the payment description and is not part of the enable
            // check, so it may be left empty.
            AssistantTextField(
                note.value,
                placeholder = androidx.compose.ui.res.stringResource(StringResources.note_label),
                onValueChange = {
                    note.value = it
                }
            )
            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )
            // The phone field above re-runs checkIsValidPhone on each keystroke, and its result
            // gates this check. The && chain short-circuits, so an empty amount is never parsed.
            // For example, amount "0" gives 0.0 and keeps the button disabled. Amount "50" with an
            // address, phone "0641234567" and a chosen district enables it.
            val showSchedulePaymentButton = phoneError.value.isEmpty() &&
                    payingAmount.value.isNotEmpty() &&
                    (payingAmount.value.toDouble() != 0.0) && address.value.isNotEmpty() &&
                    phone.value.isNotEmpty() && city.value != null
            // While paymentInProgress is true, the button shows its progress state. The click
            // reads the form values as they are at that moment.
            CircularButtonWithProgress(
                inProgress = uiState.paymentInProgress,
                text = androidx.compose.ui.res.stringResource(StringResources.schedule_payment),
                enabled = showSchedulePaymentButton,
                onClick = {
                    submitAgentPayment(
                        city,
                        depositViewModel,
                        payingAmount,
                        address,
                        phone,
                        note
                    )
                }
            )
            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )
            HelpInfoView()
            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )
        }
        // The dialog is visible exactly while businessUnitPaymentExceededError is non-null.
        // Dismissing it clears the error in the view model, which hides it.
        AnimatedDialog(
            visible = uiState.businessUnitPaymentExceededError != null,
        ) {
            uiState.businessUnitPaymentExceededError?.let {
                // The formatted exceeded amount is followed directly by the currency, with no
                // separator. The result is the format argument for the error's own message
                // resource.
                val exceededAmount = "${it.exceededAmount?.formatPayout()}${it.currency}"
                val message = androidx.compose.ui.res.stringResource(
                    it.errorMessageRes,
                    exceededAmount
                )
                BaseDialog(
                    label = androidx.compose.ui.res.stringResource(StringResources.deposit_error),
                    text = message,
                    onDismissClick = {
                        dismissError(depositViewModel)
                    }
                )
            }
        }
        // Shown while agentResponse is non-null, which is the screen's success signal. Dismissing
        // it calls clearAgentResponse so the dialog hides.
        AnimatedDialog(
            visible = uiState.agentResponse != null
        ) {
            BaseDialog(
                label = androidx.compose.ui.res.stringResource(StringResources.notification),
                text = androidx.compose.ui.res.stringResource(StringResources.successful_reservation),
                onDismissClick = {
                    dismissAgentResponse(depositViewModel)
                }
            )
        }
    }
    // With Unit as the key, this runs once when the screen enters composition and is not re-run on
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = Unit) {
        depositViewModel.getBusinessUnits()
    }
}

/**
 * Returns an error message, or an empty string when the phone is acceptable. The caller stores the
 * result in phoneError, where an empty value counts as valid.
 */
private fun checkIsValidPhone(phone: String, context: Context): String {
    // The pattern allows an optional leading plus, then up to three digits and one to ten more
    // digits, so any letter, space or dash fails it.
    val phonePattern = "^(\\+?[0-9]{1,3})?[0-9]{1,10}$".toRegex()
    // An empty phone returns no error, so a cleared field shows no message. The submit check still
    // requires the phone to be non-empty.
    if (phone.isEmpty()) {
        return ""
    }
    return when {
        !phonePattern.matches(phone) -> context.getString(StringResources.phone_number_must_contain_only_numbers)
        // The length is counted on the raw text, so a leading plus counts as a character. For
        // example, "0641234567" is 10 characters and passes, while "+3816412345" is 11 and gets
        // the length message.
        phone.length < 8 || phone.length > 10 -> context.getString(StringResources.phone_number_min_8_max_10_characters)
        else -> ""
    }
}

/**
 * A single-line rounded field shared by the address, phone and note inputs. When text is present,
 * the placeholder is repeated as a dimmed suffix so the label stays visible. A non-empty error
 * string adds a message below the field.
 */
@Composable
private fun AssistantTextField(
    text: String,
    placeholder: String,
    error: String = "",
    onValueChange: (String) -> Unit
) {
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(47.dp),
        shape = RoundedCornerShape(100.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = MozzartAppTheme.colors.tertiary,
            focusedContainerColor = MozzartAppTheme.colors.primary,
            unfocusedTextColor = Color.White,
            focusedTextColor = Color.White,
            unfocusedContainerColor = MozzartAppTheme.colors.primary,
            unfocusedBorderColor = MozzartAppTheme.colors.tertiary,
        ),
        textStyle = TextStyle.Default.copy(
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        singleLine = true,
        placeholder = {
            Text(
                text = placeholder,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        },
        suffix = {
            if (text.isNotEmpty()) {
                Text(
                    text = placeholder,
                    style = TextStyle(
                        color = Color.White.copy(alpha = 0.4f),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
    )
    // The error text and its 8dp gap are emitted into the caller's Column, so they push the
    // following fields down instead of overlaying them.
    if (error.isNotEmpty()) {
        Spacer(
            modifier = Modifier
                .height(8.dp)
        )
        Text(
            text = error,
            style = TextStyle(
                color = MozzartAppTheme.colors.error,
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }

}

/**
 * Clears the success response so the success dialog's visibility condition becomes false.
 */
private fun dismissAgentResponse(depositViewModel: DepositViewModel) {
    depositViewModel.clearAgentResponse()
}

/**
 * Clears the error state so the limit-exceeded dialog hides.
 */
private fun dismissError(depositViewModel: DepositViewModel) {
    depositViewModel.clearErrorState()
}

/**
 * Called from the submit button and reads each holder's current value at click time. Nothing is
 * sent when no district is chosen.
 */
private fun submitAgentPayment(
    city: MutableState<BusinessUnitLocationData?>,
    depositViewModel: DepositViewModel,
    payingAmount: MutableState<String>,
    address: MutableState<String>,
    phone: MutableState<String>,
    note: MutableState<String>,
) {
    val cityValue = city.value
    // The district is copied to a local first so the smart cast to non-null holds for the call
    // below.
    if (cityValue != null) {
        depositViewModel.payWithAgent(
            amount = payingAmount.value.toDouble(),
            region = cityValue,
            address = address.value,
            phone = phone.value,
            description = note.value
        )
    }
}

/**
 * Closing the menu both after a selection and on dismiss goes through this helper, which clears
 * the shared open flag.
 */
private fun closeDistrictMenu(showDistrictMenu: MutableState<Boolean>) {
    showDistrictMenu.value = false
}

/**
 * Flips the stored flag instead of copying the value passed in, so each anchor tap alternately
 * opens and closes the menu.
 */
private fun toggleDistrictMenu(
    showDistrictMenu: MutableState<Boolean>,
    expanded: Boolean
) {
    showDistrictMenu.value = !showDistrictMenu.value
}

/**
 * Passes the instructions screen's route string to the navigation callback supplied by the caller.
 */
private fun openAssistantDetails(navigateToRoute: (String) -> Unit) {
    navigateToRoute("MOZZART_ASSISTANT_DETAILS_SCREEN")
}


/**
 * Passes the deposit limit route string to the same navigation callback, which is used by
 * ChangeDepositLimitView's change action.
 */
private fun openDepositLimit(navigateToRoute: (String) -> Unit) {
    navigateToRoute("deposit_limit_route")
}
