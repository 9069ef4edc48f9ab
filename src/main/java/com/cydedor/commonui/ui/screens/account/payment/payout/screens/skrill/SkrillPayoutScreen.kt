/*
 * Renders a Skrill payout form with an amount field, quick-add amount buttons, an email field and
 * a payout button that passes both values to SkrillPayoutViewModel.skrillPayout. The typed amount
 * and email live in local Compose state. The view model's state flow supplies the in-progress flag
 * and an optional result dialog. clearState is called when the screen first enters composition and
 * when that dialog is dismissed.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.screens.account.payment.views.CalculationRow
import com.cydedor.commonui.ui.screens.account.payment.views.MoneyInputField
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.isEmailValid
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentType

@Composable
fun SkrillPayoutScreen(
    currentLanguage: String,
    currency: String,
    calculatorValues: List<Int>,
    data: PaymentMethodData?,
    skrillPayoutViewModel: SkrillPayoutViewModel,
    navigateToRoute: (String) -> Unit
) {
    // Collected with lifecycle awareness, so updates are only gathered while the lifecycle is at
    // least STARTED; the value drives the button's progress indicator and the result dialog.
    val skrillPayoutViewState = skrillPayoutViewModel.skrillPayoutViewState.collectAsStateWithLifecycle()

    var payoutAmount by remember { mutableStateOf("") }
    var email by remember {
        mutableStateOf("")
    }


    // Shared by the instructions link, whose clickable passes indication = null so tapping it
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    val family = FontFamily(
        Font(
            resId = Font2.proximanova_regular
        )
    )

    // imePadding shrinks the box above the on-screen keyboard, and the scrolling column inside
    // lets the lower fields be scrolled into view while typing.
    Box(modifier = Modifier
        .fillMaxSize()
        .imePadding(), contentAlignment = Alignment.TopStart) {

        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {


            PaymentImage(data)

            Spacer(Modifier.height(32.dp))

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Bottom) {

                Text(stringResource(StringResources.need_instructions),
                    Modifier.clickable(indication = null,
                        interactionSource = interactionSource){
                        // The screen does not navigate itself; it hands this route name to the
                        // caller's navigateToRoute lambda.
                        navigateToRoute.invoke("PAYOUT_DETAILS_SCREEN_ROUTE")
                    },
                    style = TextStyle(
                        color = MozzartAppTheme.colors.paymentsColors.highlightedColor,
                        fontSize = 12.sp,
                        fontFamily = family,
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ))
            }

            // Used as a divider. Padding is applied before height, so the 1dp line is drawn with
            // 16dp of space above it and 32dp below.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp)
                    .height(1.dp)
                    .background(MozzartAppTheme.colors.tertiary))

            // Shows the payment points for the PAYOUT type, formatted with the current language
            // and currency.
            PaymentPointsList(data, currentLanguage, PaymentType.PAYOUT, currency = currency)

            Spacer(Modifier.height(32.dp))

            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                MoneyInputField(amount = payoutAmount, onAmountChange = { newValue ->
                    payoutAmount = newValue
                })

                // Each quick-add tap adds the button's Int to the current amount. For example, an
                // empty field becomes "0", 0.0 + 50 gives "50.0", and the trailing ".0" is trimmed
                // to "50". An amount of "12.5" plus 10 stays "22.5". Taps are ignored once the
                // string is 9 or more characters long.
                CalculationRow(calculatorValues, onClick = { amount->

                    if(payoutAmount.isEmpty()) {
                        payoutAmount = "0"
                    }

                    if(payoutAmount.length < 9) {
                        payoutAmount = (payoutAmount.toDouble() + amount).toString()
                        // Double.toString writes whole numbers with a ".0" suffix; dropping those
                        // two characters keeps the field showing a plain integer.
                        if(payoutAmount.endsWith(".0")) {
                            payoutAmount = payoutAmount.dropLast(2)
                        }
                    }
                })

            }


            Spacer(Modifier.height(16.dp))
            // Email
            TextField(
                value = email,
                onValueChange = { email = it },
                placeholder = { Text("Email ${stringResource(StringResources.deposit_email_hint)}") },

                colors = TextFieldDefaults.colors(focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White, disabledContainerColor = Color.White, focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent, disabledIndicatorColor = Color.Transparent),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .fillMaxWidth()
                    .background(color = Color.White),
                singleLine = true,
                maxLines = 1
            )

            Spacer(Modifier.height(16.dp))

            CircularButtonWithProgress(skrillPayoutViewState.value.inProgress, text = stringResource(StringResources.payout),
                enabled = payoutAmount.isNotEmpty() && payoutAmount.toDouble() != 0.0 && data != null && payoutAmount.toDouble() >= data.minDepositAmount && skrillPayoutViewState.value.inProgress == false && email.isNotEmpty() && isEmailValid(email),
                onClick = {
                    skrillPayoutViewModel.skrillPayout(payoutAmount.toDouble(), email = email)
                })

            Spacer(Modifier.height(32.dp))

            HelpInfoView()

        }
    }

    // Snapshot of the view state, used here only to decide whether the result dialog is visible.
    val state = skrillPayoutViewState.value


    // Visibility follows whether a response dialog state exists. Inside, the value is read again
    // with let, so BaseDialog is built only while that state is non-null. Its message and title
    // are string resource ids resolved with stringResource.
    AnimatedDialog(visible = state.responseDialogState != null) {
        skrillPayoutViewState.value.responseDialogState?.let { responseDialogState ->
            BaseDialog(text = stringResource(responseDialogState.message),
                label = stringResource(responseDialogState.title),
                onDismissClick = {
                    skrillPayoutViewModel.clearState()
                })
        }
    }

    // The constant key makes this effect run once when the screen enters composition, not on
    // recompositions, so clearState is called each time the screen is shown.
    LaunchedEffect(true) {
        skrillPayoutViewModel.clearState()
    }
}
