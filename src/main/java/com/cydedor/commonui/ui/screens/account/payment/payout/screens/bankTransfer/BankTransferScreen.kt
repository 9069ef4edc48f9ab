/*
 * Renders the bank-transfer payout form and connects it to PayoutViewModel. The view model's state
 * flow supplies the selected payment method, account number, secret question, progress flag and
 * dialog flags. The payout amount and secret answer live only in local remembered state. Entering
 * composition fetches the secret question, each lifecycle resume fetches the bank account again,
 * and leaving composition clears the bank account data. The withdraw button passes the local
 * values and the state values to transferMoneyToAccount. The outcome appears in a dialog driven by
 * bankTransferState, while a confirmation dialog and a minimum-amount snackbar are driven by other
 * state fields.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.bankTransfer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.CalculationRow
import com.cydedor.commonui.ui.screens.account.payment.views.MoneyInputField
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.payment.views.SecretQuestionViewHolder
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BankTransferScreen(
    payoutViewModel: PayoutViewModel,
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope
) {
    // Keyed on Unit, this runs once each time the screen enters composition, and its onDispose
    // runs once when the screen leaves it.
    DisposableEffect(Unit) {
        payoutViewModel.fetchSecretQuestion()
        onDispose { payoutViewModel.clearBankAccountData() }
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it is STARTED again.
    val currentLanguage by payoutViewModel.currentLanguageState.collectAsStateWithLifecycle()
    val state by payoutViewModel.payoutViewState.collectAsStateWithLifecycle()

    val activePayoutPayment = state.selectedPayment

    val context = LocalContext.current

    // The same currency value is sent to the transfer call and passed as both currency arguments
    // of the response dialog.
    val currency = state.fullPaymentData.currency
    // The amount is kept as text so the field can hold partial input. It uses remember rather than
    // rememberSaveable, so it resets if the composition is recreated.
    var payoutAmount by remember { mutableStateOf("")}
    var secretAnswer by remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // System back resets the view model's bank account state before popping. This is a
            // separate call from the clearBankAccountData in onDispose.
            BackHandler {
                payoutViewModel.resetBankAccountState()
                navController.popBackStack()
            }

            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).imePadding()
                    .padding(horizontal = 16.dp)
            ) {
                val highlightColor = MozzartAppTheme.colors.highlighted

                PaymentImage(activePayoutPayment)

                Spacer(modifier = Modifier.height(32.dp))

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // With indication set to null, the clickable text shows no ripple or press
                    // feedback.
                    val source = remember { MutableInteractionSource() }

                    Text(
                        modifier = Modifier
                            .clickable(
                                indication = null,
                                interactionSource = source
                            ) {
                                navController.navigate("BANK_TRANSFER_DETAILS_SCREEN_ROUTE")
                            },
                        text = stringResource(StringResources.more_details),
                        color = highlightColor,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontSize = 12.sp,
                    )
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 32.dp)
                        .height(1.dp)
                        .background(MozzartAppTheme.colors.secondary)
                )

                PaymentPointsList(
                    activePayoutPayment,
                    currentLanguage,
                    state.fullPaymentData.paymentType,
                    state.fullPaymentData.currency
                )

                Spacer(modifier = Modifier.height(32.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Because the field is readOnly, typing does not change it, and its text
                    // always comes from state.accountNumberState. The account number is changed
                    // through the Edit text beside it, which navigates to
                    // change_bank_account_route.
                    OutlinedTextField(
                        modifier = Modifier
                            .weight(1f),
                        readOnly = true,
                        onValueChange = { s: String ->
                            payoutViewModel.updateBankAccount(s) },
                        value = state.accountNumberState,
                        enabled = true,
                        textStyle = TextStyle.Default.copy(
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular))
                        ),
                        placeholder = {
                            Text(text = stringResource(StringResources.bank_account_number),
                                textAlign = TextAlign.Center,
                                color = MozzartAppTheme.colors.highlighted)
                        },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = MozzartAppTheme.colors.tertiary,
                            unfocusedBorderColor = MozzartAppTheme.colors.tertiary
                        ))

                    Spacer(modifier = Modifier.width(8.dp))

                    val editInteractionSource = remember { MutableInteractionSource() }

                    Text(
                        modifier = Modifier
                            .clickable(
                                indication = null,
                                interactionSource = editInteractionSource
                            ) {
                                navController.navigate("change_bank_account_route")
                            },
                        text = stringResource(StringResources.edit),
                        color = MozzartAppTheme.colors.highlighted,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontSize = 14.sp)
                }

                Spacer(modifier = Modifier.height(16.dp))

                MoneyInputField(amount = payoutAmount, onAmountChange = { amount ->
                    payoutAmount = amount
                })

                // The button value is added to the current amount, and an empty amount counts as
                // "0". For example, "" plus 100 gives 100.0, which becomes "100.0" and then "100".
                // "12.5" plus 10 gives "22.5", which is kept as it is.
                CalculationRow(
                    state.fullPaymentData.calculatorValues,
                    onClick = { result ->

                        if (payoutAmount.isEmpty()) payoutAmount = "0"

                        // Whole amounts are shown without the trailing ".0"
                        payoutAmount = (payoutAmount.toDouble() + result).toString().let {
                            if (it.endsWith(".0")) {
                                it.substring(0, it.length - 2)
                            } else {
                                it
                            }
                        }
                    }
                )

                Spacer(modifier = Modifier.height(16.dp))

                SecretQuestionViewHolder(
                    secretQuestion = state.secretQuestion,
                    inputError = null,
                    secretQuestionAnswer = secretAnswer,
                    onValueChange = { secretAnswer = it }
                )

                val enabled = payoutAmount.isNotEmpty() && payoutAmount.toDouble() != 0.0
                        && activePayoutPayment != null && payoutAmount.toDouble() >= activePayoutPayment.minPayoutAmount
                        && state.accountNumberState.isNotEmpty()
                        && !state.progressVisibility
                        && (state.secretQuestion == null || secretAnswer.isNotEmpty())

                // The spinner and the disabled state both follow state.progressVisibility. A click
                // sends the parsed local amount, the secret answer, the state account number and
                // the selected method. The last argument is passed positionally as false.
                CircularButtonWithProgress(
                    inProgress = state.progressVisibility,
                    text = stringResource(StringResources.withdraw),
                    enabled = enabled,
                    onClick = {
                        payoutViewModel.transferMoneyToAccount(
                            amount = payoutAmount.toDouble(),
                            accountNumber = state.accountNumberState,
                            secretAnswer = secretAnswer,
                            payoutMethod = activePayoutPayment,
                            currency = currency,
                            false
                        )
                    }
                )

                Spacer(modifier = Modifier.height(32.dp))

                HelpInfoView()

                // This runs on every resume, so the account number is fetched again whenever the
                // screen becomes active, for example after coming back from the change-account
                // route. Nothing needs to be undone on pause.
                LifecycleResumeEffect(Unit) {
                    payoutViewModel.fetchBankAccount()
                    onPauseOrDispose {  }
                }
            }

            // The dialog stays visible while bankTransferState is non-null. An empty or unparsable
            // amount is passed as 0.0.
            AnimatedDialog(visible = state.bankTransferState != null) {
                BankTransferResponseHandler(
                    transferAmount = payoutAmount.toDoubleOrNull() ?: 0.0,
                    accountNumber = state.accountNumberState,
                    currency = currency,
                    data = activePayoutPayment,
                    state = state.bankTransferState,
                    payoutViewModel = payoutViewModel,
                    secretAnswer = secretAnswer,
                    paymentCurrency = currency
                )
            }

            // Confirm delegates to confirmBankAccount. Dismiss hides the dialog through
            // showBankAccountConfirmationDialog(false).
            AnimatedDialog(visible = state.showBankAccountConfirmationDialog) {
                BankAccountCheckboxDialog(
                    accountNumber = state.accountNumberState,
                    onButtonClick = { payoutViewModel.confirmBankAccount() },
                    onDismiss = { payoutViewModel.showBankAccountConfirmationDialog(false) }
                )
            }
        }
    }

    // The effect restarts whenever minBankAccountAmountAllowed changes. A null value shows
    // nothing. The snackbar is launched in the caller's coroutineScope, not the effect's own
    // scope, so a key change or leaving composition does not cancel it.
    LaunchedEffect(key1 = state.minBankAccountAmountAllowed) {
        state.minBankAccountAmountAllowed?.let {
            val message = context.getString(
                StringResources.minimum_payout_to_bank_account,
                state.minBankAccountAmountAllowed.toString()
            )
            coroutineScope.launch {
                ShowSnackbarCoroutine(snackbarHostState, message, payoutViewModel)
            }
        }
    }
}
