/*
 * Renders an Aircash payout form with a payment image, an instructions link, payment points, a
 * phone field, and an amount field with quick-add buttons. Amount and phone text live in local
 * Compose state. The view model's state supplies a progress flag and an optional response dialog.
 * The payout button is enabled only when the amount, the phone and the payment method pass its
 * checks; pressing it sends the parsed amount and the prefixed phone to aircashPayout. Both first
 * composition and dialog dismissal call clearState.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.screens.account.payment.views.CalculationRow
import com.cydedor.commonui.ui.screens.account.payment.views.MoneyInputField
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentType

/**
 * Stateless toward its caller apart from the navigateToRoute callback; all payout work goes
 * through aircashPayoutViewModel, and calculatorValues feeds the quick-add amount buttons.
 */
@Composable
fun AircashPayoutScreen(
    currentLanguage: String,
    calculatorValues: List<Int>,
    currency: String,
    phonePrefix: String?,
    paymentMethod: PaymentMethodData?,
    aircashPayoutViewModel: AircashPayoutViewModel,
    navigateToRoute: (String) -> Unit
) {
    // Collected with lifecycle awareness, so inProgress and responseDialogState changes recompose
    // the button and dialog only while the lifecycle is at least started.
    val viewState by aircashPayoutViewModel.aircashPayoutViewState.collectAsStateWithLifecycle()

    // Amount is kept as raw text, where an empty string means no amount entered; plain remember
    // keeps it across recompositions but not when the composition is recreated.
    var payoutAmount by remember { mutableStateOf("") }
    var phoneNumber by remember { mutableStateOf("") }

    val source = remember { MutableInteractionSource() }
    val colors = MozzartAppTheme.colors
    val fontFamily = FontFamily(Font(Font2.proximanova_regular))

    // Prefix and typed number joined with no separator, e.g. prefix "+1" and number "2345678" give
    // "+12345678", nine characters, which is what the button's length check measures.
    val fullPhone = "${phonePrefix}${phoneNumber}"

    Box(
        modifier = Modifier.fillMaxSize().imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            PaymentImage(paymentMethod)
            Spacer(Modifier.height(32.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = stringResource(StringResources.need_instructions),
                    modifier = Modifier.clickable(interactionSource = source, indication = null) {
                        // Opens the instructions screen through the caller's navigation callback
                        // using a fixed route string.
                        navigateToRoute("PAYOUT_DETAILS_SCREEN_ROUTE")
                    },
                    style = TextStyle(
                        color = colors.paymentsColors.highlightedColor,
                        fontSize = 12.sp,
                        fontFamily = fontFamily,
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    )
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp)
                    .height(1.dp)
                    .background(colors.tertiary)
            )
            PaymentPointsList(paymentMethod, currentLanguage, PaymentType.PAYOUT, currency)
            Spacer(Modifier.height(32.dp))
            // Together with the previous spacer this leaves a 48dp gap before the phone field.
            Spacer(Modifier.height(16.dp))

            // The field holds only the local part of the number; the prefix is drawn beside it but
            // never stored in phoneNumber. KeyboardType.Number only picks the keyboard and does
            // not filter what is typed.
            OutlinedTextField(
                value = phoneNumber,
                onValueChange = {
                    phoneNumber = it
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = fontFamily
                ),
                placeholder = {
                    Text(text = stringResource(StringResources.phone_number))
                },
                prefix = {
                    Text(
                        text = "$phonePrefix ┃ ",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = fontFamily
                    )
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = colors.tertiary,
                    unfocusedBorderColor = colors.tertiary
                )
            )

            Spacer(Modifier.height(16.dp))

            Column(modifier = Modifier.fillMaxWidth()) {
                MoneyInputField(payoutAmount) {
                    payoutAmount = it
                }

                // Each quick-add button passes one of calculatorValues, which is added to the
                // current amount.
                CalculationRow(calculatorValues) {
                    if (payoutAmount.isEmpty()) {
                        payoutAmount = "0"
                    }
                    // Adding stops once the text reaches nine characters. E.g. "150" plus 50 gives
                    // "200.0", trimmed to "200", while "12.5" plus 10 stays "22.5".
                    if (payoutAmount.length < 9) {
                        val newAmount = (payoutAmount.toDouble() + it).toString()
                        // Whole amounts are shown without the trailing ".0"
                        payoutAmount = if (newAmount.endsWith(".0")) newAmount.dropLast(2) else newAmount
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            // Enabled only when every check holds: a non-empty amount that is not zero and is at
            // least minDepositAmount, a non-null method, no request in progress, and a non-empty
            // phone. The combined prefix and number must also be at least nine characters. The
            // null check on paymentMethod comes before minDepositAmount so the short-circuit and
            // smart cast let that field be read.
            CircularButtonWithProgress(
                viewState.inProgress,
                stringResource(StringResources.payout),
                payoutAmount.isNotEmpty()
                        && payoutAmount.toDouble() != 0.0
                        && paymentMethod != null
                        && payoutAmount.toDouble() >= paymentMethod.minDepositAmount
                        && !viewState.inProgress
                        && phoneNumber.isNotEmpty()
                        && fullPhone.length >= 9
            ) {
                // Sends the amount as a Double and the full prefixed phone; inProgress from the
                // view model then disables the button and drives its progress indicator.
                aircashPayoutViewModel.aircashPayout(payoutAmount.toDouble(), fullPhone)
            }
            Spacer(Modifier.height(32.dp))
            HelpInfoView()
        }
    }

    // Visibility follows whether the view model exposes a response dialog; the inner let renders
    // content only while that state is non-null, and dismissing it calls clearState.
    AnimatedDialog(viewState.responseDialogState != null) {
        viewState.responseDialogState?.let { dialogState ->
            BaseDialog(
                text = stringResource(id = dialogState.message),
                label = stringResource(id = dialogState.title),
                onDismissClick = {
                    aircashPayoutViewModel.clearState()
                }
            )
        }
    }

    // The constant key makes this run once when the screen enters composition rather than on every
    // recomposition, issuing the same clearState call used by dialog dismissal.
    LaunchedEffect(key1 = true) {
        aircashPayoutViewModel.clearState()
    }
}
