/*
 * Builds the deposit form for this payment method and sends its inputs to TransaksDepositViewModel
 * when the user taps the deposit button. The wallet number and the progress and dialog state come
 * from that view model's flow. The deposit limit comes from DepositLimitViewModel's flow. The
 * amount, code, terms and save-account flags are local remembered state. A single enabled
 * expression checks all of these inputs, and onClick converts them and calls
 * model.transaksDeposit. A bottom sheet shows the payment terms, and a dialog appears whenever the
 * view state carries a paymentDialogState.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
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
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.screens.account.payment.views.CalculationRow
import com.cydedor.commonui.ui.screens.account.payment.views.ChangeDepositLimitView
import com.cydedor.commonui.ui.screens.account.payment.views.MoneyInputField
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentTermsOfUseView
import com.cydedor.commonui.ui.screens.account.payment.views.TermsConditionPopup
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
import com.cydedor.commonui.ui.screens.account.settings.viewModel.DepositLimitViewState
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.openUrl
import com.cydedor.data.repository.payment.paymentmethods.FullPaymentData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentType
import com.cydedor.data.repository.remoteConfig.data.PaymentConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData

/**
 * Both view models default to hiltViewModel(), so callers and previews can pass their own
 * instances. Navigation is handed back through navigateToRoute as plain route strings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransaksDepositScreen(
    currentLanguage: String,
    data: PaymentConfigData?,
    fullPaymentData: FullPaymentData,
    paymentMethodData: PaymentMethodData?,
    legalConfigData: LegalConfigData?,
    model: TransaksDepositViewModel = hiltViewModel(),
    depositLimitViewModel: DepositLimitViewModel = hiltViewModel(),
    navigateToRoute: (String) -> Unit){
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new emission recomposes the screen.
    val transaksDepositViewState: TransaksDepositViewState by model.transaksDepositViewState.collectAsStateWithLifecycle()
    val viewStateDepositLimit: DepositLimitViewState by depositLimitViewModel.depositLimitViewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // These values use remember, not rememberSaveable, so they survive recomposition but reset
    // when the composable is recreated, for example on a configuration change. depositAmount is
    // kept as raw text and is parsed only in the button checks and the calculator handler.
    var depositAmount by remember { mutableStateOf("") }
    // Unlike the wallet number, which lives in the view model, the code is held only here and
    // reaches the model only as an argument of transaksDeposit.
    var transaksCode by remember { mutableStateOf("") }
    // The terms checkbox starts checked. termsChecked is part of the deposit button's enabled
    // condition, so unchecking it blocks a deposit.
    var termsChecked by remember { mutableStateOf(true) }
    var showTermsDialog by remember { mutableStateOf(false) }
    // Bound to the Switch below and sent to transaksDeposit as the last argument.
    var shouldSaveAccount by remember { mutableStateOf(false) }

    // skipPartiallyExpanded plus a confirmValueChange that rejects PartiallyExpanded keeps the
    // sheet either hidden or fully expanded, never half open.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded }
    )

    // imePadding shrinks the Box by the keyboard height so the scrollable form stays above the
    // keyboard. The Box also lets the terms sheet be composed over the column.
    Box (Modifier.fillMaxSize().imePadding()) {
        Column (
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
        ) {
            PaymentImage(paymentMethodData)
            Spacer(modifier = Modifier.height(32.dp))

            Row (Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
                // Shows the limit loaded by depositLimitViewModel. Its click lambda opens the
                // deposit limit route.
                ChangeDepositLimitView(
                    depositLimit = viewStateDepositLimit.depositLimitData,
                ) {
                    navigateToRoute("deposit_limit_route")
                }

                // weight(1f) takes the rest of the row, so TextAlign.End pushes the link to the
                // right edge. indication = null makes the link clickable with no ripple.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            navigateToRoute("DEPOSIT_DETAILS_SCREEN")
                        },
                    text = stringResource(StringResources.need_instructions),
                    style = TextStyle(
                        color = MozzartAppTheme.colors.paymentsColors.highlightedColor,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            // Works as a divider. Padding is applied before height and background, so only the
            // inner 1dp strip is coloured and the padding stays transparent.
            Spacer(Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp)
                .height(1.dp)
                .background(MozzartAppTheme.colors.tertiary))

            // Takes the currency from fullPaymentData and the deposit variant through
            // PaymentType.DEPOSIT.
            PaymentPointsList(
                data = paymentMethodData,
                currentLanguage = currentLanguage,
                paymentType = PaymentType.DEPOSIT,
                currency = fullPaymentData.currency
            )
            Spacer(modifier = Modifier.height(40.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(StringResources.transaks_wallet_number),
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        lineHeight = 20.sp
                    )
                )
                // The Switch only flips local state. The value takes effect only when the deposit
                // is submitted.
                Switch(
                    checked = shouldSaveAccount,
                    onCheckedChange = { shouldSaveAccount = it },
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
                    text = stringResource(StringResources.save),
                    modifier = Modifier.padding(end = 8.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }

            // Every keystroke goes through model.updateTransaksWallet, and the field shows
            // whatever the view state emits back. The number keyboard is only a hint, so the
            // button check still requires the text to parse with toLongOrNull.
            TextField(
                value = transaksDepositViewState.transaksWallet,
                onValueChange = { model.updateTransaksWallet(it) },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle.Default.copy(
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                ),
                placeholder = { Text(text = stringResource(StringResources.transaks_wallet_number)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = MozzartAppTheme.colors.tertiary,
                    unfocusedIndicatorColor = MozzartAppTheme.colors.tertiary
                )
            )
            Spacer(modifier = Modifier.height(26.dp))

            Text(
                text = stringResource(StringResources.transaks_code),
                style = TextStyle(
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    lineHeight = 20.sp
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Any non-empty text counts as a valid code for the button. The field does no other
            // validation.
            TextField(
                value = transaksCode,
                onValueChange = { transaksCode = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle.Default.copy(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                ),
                placeholder = { Text(text = stringResource(StringResources.transaks_code)) },
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = MozzartAppTheme.colors.tertiary,
                    unfocusedIndicatorColor = MozzartAppTheme.colors.tertiary
                )
            )
            Spacer(modifier = Modifier.height(26.dp))

            // MoneyInputField writes straight into depositAmount, so typed and calculator-added
            // amounts share one string.
            MoneyInputField(amount = depositAmount, onAmountChange = { newAmount -> depositAmount = newAmount})
            CalculationRow(fullPaymentData.calculatorValues) { value ->
                // Adds the chosen value to the amount and drops a trailing ".0"
                if (depositAmount.isEmpty()) {
                    depositAmount = "0"
                }
                // The cap is by character count, not by value: "123456789" (9 chars) ignores
                // further taps, while "99999999" (8 chars) still accepts one.
                if (depositAmount.length >= 9) {
                    return@CalculationRow
                }
                // Traced example: "12" plus 5 gives 17.0, whose string "17.0" is trimmed to "17".
                // "12.5" plus 5 gives "17.5" and is kept as it is.
                val sum = (depositAmount.toDouble() + value).toString()
                depositAmount = if (sum.endsWith(".0")) sum.dropLast(2) else sum
            }
            Spacer(modifier = Modifier.height(32.dp))

            // The checkbox state feeds the button's enabled check. The terms link only opens the
            // bottom sheet through showTermsDialog. The rules link opens the gameRulesURL from
            // legalConfigData in a browser through openUrl.
            PaymentTermsOfUseView(
                checked = termsChecked,
                onCheckedChange = { termsChecked = it },
                onShowTermsDialog = {showTermsDialog = true},
                onShowRulesLink = {
                    openUrl(context, legalConfigData?.gameRulesURL ?: "")
                }
            )
            Spacer(modifier = Modifier.height(16.dp))

            CircularButtonWithProgress(
                inProgress = transaksDepositViewState.inProgress,
                text = stringResource(StringResources.deposit),
                enabled = termsChecked && depositAmount.isNotEmpty() &&
                        depositAmount.toDoubleOrNull() != null && depositAmount.toDouble() != 0.0 &&
                        paymentMethodData != null &&
                        depositAmount.toDouble() >= paymentMethodData.minDepositAmount &&
                        transaksCode.isNotEmpty() &&
                        transaksDepositViewState.transaksWallet.isNotEmpty() &&
                        transaksDepositViewState.transaksWallet.toLongOrNull() != null,
                onClick = { model.transaksDeposit(depositAmount.toDouble(), transaksDepositViewState.transaksWallet.toLong(), transaksCode, shouldSaveAccount) },
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Last item of the scrolling column, so it appears only after the user scrolls past
            // the deposit button.
            HelpInfoView()
        }

        // Both closing paths, the swipe or outside tap handled by onDismissRequest and the popup's
        // own dismiss button, reset the same flag. Removing the sheet from composition is what
        // hides it.
        if(showTermsDialog) {
            ModalBottomSheet (
                onDismissRequest = {
                    showTermsDialog = false
                },
                modifier = Modifier.fillMaxHeight(0.95f),
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary
            ) {
                // Loads the payment terms from data?.paymentTermsOfUse, which is separate from the
                // rules URL used by the terms row above.
                TermsConditionPopup(
                    label = stringResource(StringResources.terms_of_use_title),
                    url = data?.paymentTermsOfUse ?: "",
                    onDismissClick = {
                        showTermsDialog = false
                    }
                )
            }
        }
    }

    // Visibility follows paymentDialogState directly. The dialog appears when the view model sets
    // a state and disappears once that state is null again.
    AnimatedDialog(
        transaksDepositViewState.paymentDialogState != null
    ) {
        // The state is read again here instead of being captured as non-null. If it becomes null
        // while this content is still composed, the lambda draws nothing instead of failing.
        val paymentDialogState = transaksDepositViewState.paymentDialogState ?: return@AnimatedDialog
        // The title and message are string resource ids from the dialog state and are resolved
        // here. Dismissing calls model.clearState(), and the dialog closes once the view state
        // stops carrying paymentDialogState.
        BaseDialog(
            text = stringResource(paymentDialogState.message),
            label = stringResource(paymentDialogState.title),
            onDismissClick = { model.clearState() }
        )
    }
}
