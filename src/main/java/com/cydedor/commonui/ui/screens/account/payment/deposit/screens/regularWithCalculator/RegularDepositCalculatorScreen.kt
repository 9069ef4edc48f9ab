/*
 * Renders a deposit screen where the user types an amount or builds it from quick-add buttons,
 * then starts a payment through RegularCalculatorViewModel. Deposit limit info comes from
 * DepositLimitViewModel, and the typed amount lives only in local string state. The deposit button
 * picks a view model payment call from the payment method's type string. Results come back through
 * the collected view state: a dialog appears when one is set, and a Skrill or AirCash URL is
 * opened in the browser, after which the view model state is cleared. Navigation to the limit and
 * instructions screens goes through the navigateToRoute callback.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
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
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.openUrl
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentType

@Composable
fun RegularDepositCalculatorScreen(
    currentLanguage: String, currency: String, calculatorValues: List<Int>, data: PaymentMethodData?,
    viewModel: RegularCalculatorViewModel,
    model: DepositLimitViewModel = hiltViewModel(),
    navigateToRoute: (String) -> Unit,
) {
    // Both states are collected in a lifecycle-aware way, so updates are only gathered while the
    // screen's lifecycle is at least STARTED.
    val regularCalculatorViewState by viewModel.regularCalculatorViewState.collectAsStateWithLifecycle()
    val limitViewState by model.depositLimitViewState.collectAsStateWithLifecycle()
    // The amount is kept as the raw text shown in the field, and an empty string means no amount;
    // plain remember keeps it across recompositions only while this composable stays in
    // composition.
    var depositAmount by remember { mutableStateOf("") }
    val context = LocalContext.current
    val theme = MozzartAppTheme
    val limitData = limitViewState.depositLimitData

    Box(modifier = Modifier.fillMaxSize().imePadding()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            PaymentImage(data)
            Spacer(modifier = Modifier.height(32.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
            ) {

                // Shows the current limit data, and tapping it opens the deposit limit screen.
                ChangeDepositLimitView(limitData) {
                    navigateToRoute("deposit_limit_route")
                }

                // weight(1f) gives this text the rest of the row, and End alignment pushes it to
                // the right edge; indication is null, so a tap shows no ripple.
                Text(
                    text = stringResource(StringResources.need_instructions),
                    modifier = Modifier
                        .weight(1f).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            navigateToRoute("DEPOSIT_DETAILS_SCREEN")
                        },
                    style = TextStyle(
                        color = theme.colors.paymentsColors.highlightedColor,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            // Divider line
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp)
                    .height(1.dp)
                    .background(theme.colors.tertiary)
            )
            // The list is built from the same payment method data, in the current language and
            // currency, for the deposit direction.
            PaymentPointsList(data, currentLanguage, PaymentType.DEPOSIT, currency)
            Spacer(modifier = Modifier.height(32.dp))
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
                // The field hands back its text unchanged, and it replaces the stored amount
                // directly.
                MoneyInputField(depositAmount) {
                    depositAmount = it
                }
                // Adds the tapped value to the amount, showing whole numbers without ".0"
                CalculationRow(calculatorValues, onClick = {
                    if (depositAmount.isEmpty()) depositAmount = "0"
                    if (depositAmount.length < 9) {
                        // The sum goes through Double, so "150" plus 50 gives "200.0", which is
                        // trimmed to "200", while "12.5" plus 10 gives "22.5". The length guard
                        // above ignores taps once the text has 9 or more characters.
                        val sum = (depositAmount.toDouble() + it).toString()
                        depositAmount =
                            if (sum.endsWith(".0")) sum.dropLast(2)
                            else sum
                    }
                })
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The button is enabled only for a non-empty, non-zero amount inside the method's
            // inclusive min–max range, with data present and no request running. For example, with
            // a minimum of 100 and a maximum of 5000, "50" stays disabled and "100" is enabled.
            CircularButtonWithProgress(
                inProgress = regularCalculatorViewState.inProgress,
                enabled = depositAmount.isNotEmpty() && depositAmount.toDouble() != 0.0 && data != null && depositAmount.toDouble() >= data.minDepositAmount && depositAmount.toDouble() <= data.maxDepositAmount && !regularCalculatorViewState.inProgress,
                text = stringResource(StringResources.deposit_in)
            ) {
                // Any type other than the two listed, including null, falls through to the AirCash
                // call.
                when(data?.type){
                    "SKRILL_PAYIN"-> viewModel.payWithSkrill(depositAmount.toDouble())
                    "MPESA_PAYIN"-> viewModel.mpesaDepositPayment(depositAmount.toDouble())
                    else-> viewModel.payWithAirCash(depositAmount.toDouble())
                }
            }
            Spacer(modifier = Modifier.height(32.dp))
            HelpInfoView()
        }
    }

    // The dialog is visible while basePaymentDialog is non-null; this local data shadows the
    // screen's data parameter, and the null check allows its title and message resources to be
    // read.
    AnimatedDialog(regularCalculatorViewState.basePaymentDialog != null) {
        val data = regularCalculatorViewState.basePaymentDialog
        if (data != null) {
            BaseDialog(
                label = stringResource(data.title),
                text = stringResource(data.message),
                onDismissClick = {
                    viewModel.clearState()
                }
            )
        }
    }

    val skrillUrl = regularCalculatorViewState.skrillUrl
    // The effect is keyed on the URL, so it restarts only when the URL value changes; a null value
    // opens nothing.
    LaunchedEffect(skrillUrl) {
        skrillUrl?.let {url->
            context.openUrl(url)
            viewModel.clearState()
        }
    }

    val airCashUrl = regularCalculatorViewState.airCashUrl
    // AirCash follows the same open-then-clearState pattern as Skrill, keyed on its own URL.
    LaunchedEffect(airCashUrl) {
        airCashUrl?.let {url->
            context.openUrl(url)
            viewModel.clearState()
        }
    }

}
