/*
 * Builds the payout form for a wallet-based payment method and hands the entered data to
 * TransaksPayoutViewModel. The wallet number lives in the view model's state, while the amount,
 * the save-account switch, the terms flag and the terms sheet flag are local Compose state.
 * Typing, amount chips and the terms view update that state, and the payout button's enabled check
 * reads it all again on every recomposition. A tap on the button passes the amount, the parsed
 * wallet number and the save flag to transaksPayout. Result dialogs come from paymentDialogState,
 * and the stored wallet is requested once when the screen enters composition.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.screens.account.payment.views.CalculationRow
import com.cydedor.commonui.ui.screens.account.payment.views.MoneyInputField
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentTermsOfUseView
import com.cydedor.commonui.ui.screens.account.payment.views.TermsConditionPopup
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.openUrl
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentType
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData

/**
 * The opt-in is needed for ModalBottomSheet and its sheet state, which are experimental Material 3
 * APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransaksPayoutScreen(
    terms: String,
    currentLanguage: String,
    currency: String,
    calculatorValues: List<Int>,
    paymentMethod: PaymentMethodData?,
    legalData: LegalConfigData?,
    model: TransaksPayoutViewModel = hiltViewModel(),
    navigateToRoute: (String) -> Unit
) {
    // Collecting with lifecycle awareness stops updates while the screen is below STARTED, so
    // progress and dialog changes only arrive while the screen is visible.
    val state = model.transaksPayoutViewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The save-account choice is kept only in this composable and reaches the view model only as
    // the third argument of transaksPayout. Because it uses remember and not rememberSaveable, it
    // goes back to false when the activity is recreated.
    val shouldSaveAccount = remember {
        mutableStateOf(false)
    }
    // The amount is kept as text so that MoneyInputField and the quick-add chips can both edit it.
    // It is turned into a number only when the chips add to it, when the button checks it and when
    // the payout is sent.
    val payoutAmount = remember { mutableStateOf("") }
    // The terms checkbox starts checked. Its value is part of the payout enable condition.
    var termsChecked by remember {
        mutableStateOf(true)
    }
    var showTermsDialog by remember { mutableStateOf(false) }
    // Rejecting the PartiallyExpanded value, together with skipPartiallyExpanded, means the terms
    // sheet is either fully open or hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            it != SheetValue.PartiallyExpanded
        }
    )
    // imePadding lifts the whole form above the soft keyboard, so the wallet and amount fields
    // stay reachable while typing.
    Box(
        modifier = Modifier.fillMaxSize().imePadding(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        ) {
            PaymentImage(paymentMethod)
            Spacer(modifier = Modifier.height(32.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // This interaction source is passed to clickable with a null indication, so
                // tapping the instructions link shows no ripple.
                val source = remember {
                    MutableInteractionSource()
                }
                Text(
                    text = stringResource(id = R.string.need_instructions),
                    modifier = Modifier.weight(1f).clickable(source, null) {
                        navigateToRoute("PAYOUT_DETAILS_SCREEN_ROUTE")
                    },
                    style = TextStyle(
                        color = MozzartAppTheme.colors.paymentsColors.highlightedColor,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp)
                    .height(1.dp)
                    .background(MozzartAppTheme.colors.tertiary)
            )
            PaymentPointsList(paymentMethod, currentLanguage, PaymentType.PAYOUT, currency)
            Spacer(modifier = Modifier.height(40.dp))

            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(id = R.string.transaks_wallet_number),
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                        lineHeight = 20.sp
                    )
                )
                Switch(
                    checked = shouldSaveAccount.value,
                    onCheckedChange = { shouldSaveAccount.value = it },
                    modifier = Modifier.height(16.dp),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = MozzartAppTheme.colors.highlighted,
                        checkedTrackColor = MozzartAppTheme.colors.highlighted.copy(alpha = 0.3f),
                        uncheckedThumbColor = Color.Gray,
                        uncheckedTrackColor = Color.DarkGray
                    )
                )
                Spacer(modifier = Modifier.width(12.dp))

                Text(
                    text = stringResource(R.string.save),
                    modifier = Modifier.padding(end = 8.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )
            }

            Spacer(modifier = Modifier.height(12.dp))
            // The wallet text is owned by the view model: each keystroke goes through
            // updateTransaksWallet and is shown only after it comes back in state. The Number
            // keyboard does not stop other characters, so the button condition below checks that
            // the text parses as a Long.
            OutlinedTextField(
                value = state.value.transaksWallet,
                onValueChange = { model.updateTransaksWallet(it) },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle.Default.copy(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                ),
                placeholder = {
                    Text(text = stringResource(id = R.string.transaks_wallet_number))
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = MozzartAppTheme.colors.tertiary,
                    unfocusedBorderColor = MozzartAppTheme.colors.tertiary
                )
            )
            Spacer(modifier = Modifier.height(26.dp))
            MoneyInputField(payoutAmount.value) {
                payoutAmount.value = it
            }
            // Each chip adds its value to the current amount. An empty amount is first treated as
            // "0", so tapping 500 gives 0.0 + 500 = 500.0, which is shown as "500". With "12.5",
            // tapping 100 gives "112.5". Once the amount text reaches 9 characters, further chip
            // taps are ignored.
            CalculationRow(calculatorValues) { item ->
                if (payoutAmount.value.isEmpty()) {
                    payoutAmount.value = "0"
                }
                if (payoutAmount.value.length < 9) {
                    val result = (payoutAmount.value.toDouble() + item).toString()
                    // Whole amounts are shown without the trailing ".0"
                    payoutAmount.value = if (result.endsWith(".0")) result.dropLast(2) else result
                }
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The terms view gets four things: the checked flag, a setter for it, a callback that
            // opens the terms sheet, and a final lambda that opens the game rules link.
            PaymentTermsOfUseView(termsChecked, {
                termsChecked = it
            }, {
                showTermsDialog = true
            }) {
                // When legalData or its gameRulesURL is null, an empty string is passed to openUrl
                // rather than skipping the call.
                openUrl(context, legalData?.gameRulesURL ?: "")
            }
            Spacer(modifier = Modifier.height(16.dp))
            CircularButtonWithProgress(
                state.value.inProgress,
                stringResource(id = R.string.payout),
                termsChecked && payoutAmount.value.isNotEmpty() && payoutAmount.value.toDouble() != 0.0 && paymentMethod != null && payoutAmount.value
                    .toDouble() >= paymentMethod.minPayoutAmount && state.value.transaksWallet.isNotEmpty() && state.value.transaksWallet.toLongOrNull() != null,
            ) {
                // The Long parse check in the enabled condition is what keeps this toLong call
                // from throwing on the wallet text that was current when the button was enabled.
                model.transaksPayout(payoutAmount.value.toDouble(), state.value.transaksWallet.toLong(), shouldSaveAccount.value)
            }
            Spacer(modifier = Modifier.height(32.dp))
            HelpInfoView()
        }
        // The sheet is shown only while showTermsDialog is true. Both a swipe or outside-tap
        // dismiss and the popup's own close callback reset the flag, which removes the sheet.
        if (showTermsDialog) {
            ModalBottomSheet(
                onDismissRequest = { showTermsDialog = false },
                modifier = Modifier.fillMaxHeight(.95f),
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary
            ) {
                TermsConditionPopup(
                    stringResource(R.string.terms_of_use_title),
                    terms,
                    { showTermsDialog = false })
            }
        }
    }

    // The result dialog is driven only by view model state: a non-null paymentDialogState shows
    // it, and its title and message are string resource ids.
    val dialogShow = state.value.paymentDialogState != null
    AnimatedDialog(dialogShow) {
        // The let skips the dialog content whenever paymentDialogState is null. Dismissal calls
        // model.clearState, so the view model decides when the dialog goes away.
        state.value.paymentDialogState?.let { dialogState ->
            val title = stringResource(dialogState.title)
            val message = stringResource(dialogState.message)
            BaseDialog(
                text = message,
                label = title,
                onDismissClick = {
                    model.clearState()
                },
            )
        }
    }

    // A constant key makes this effect run once when the screen enters composition, not on every
    // recomposition, so getTransaksWallet is requested a single time per visit.
    LaunchedEffect(key1 = true) {
        model.getTransaksWallet()
    }
}
