/*
 * Renders the M-Pesa payout form: the payment image, a link to the instructions route, the payment
 * points, an amount field with quick-add buttons and a payout button, with a result dialog layered
 * on top. The typed amount lives only in local composition state. Progress and dialog state are
 * read from MPesaPayoutViewModel's mpesaPayoutViewState flow. Pressing the enabled button passes
 * the parsed amount to initiateMpesaPayout. Dismissing the dialog calls clearPaymentDialogState.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa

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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.cydedor.commonui.ui.screens.account.payment.views.MoneyInputField
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.payment.paymentmethods.FullPaymentData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentType

/**
 * navigateToRoute receives the literal route string of the instructions screen. By default the
 * view model comes from hiltViewModel.
 */
@Composable
fun MpesaPayoutScreen(
    currentLanguage: String,
    fullPaymentData: FullPaymentData,
    paymentMethodData: PaymentMethodData?,
    model: MPesaPayoutViewModel = hiltViewModel(),
    navigateToRoute: (route: String) -> Unit
) {

    // Collected with lifecycle awareness, so updates arrive only while the lifecycle is at least
    // STARTED. The state is read through .value at each use.
    val mpesaPayoutViewState = model.mpesaPayoutViewState.collectAsStateWithLifecycle()
    // The amount is kept as the raw text the user sees. remember keeps it across recompositions
    // but not across activity recreation.
    var payoutAmount by remember { mutableStateOf("") }
    // Paired with indication = null below, so tapping the instructions text shows no ripple.
    val source = remember { MutableInteractionSource() }

    val colors = MozzartAppTheme.colors

    Box(modifier = Modifier.fillMaxSize().imePadding(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            PaymentImage(paymentMethodData)

            Spacer(Modifier.height(32.dp))

            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom
            ) {

                Text(
                    text = stringResource(StringResources.need_instructions),
                    modifier = Modifier
                        .clickable(
                            source,
                            indication = null,
                            onClick = {
                                navigateToRoute("PAYOUT_DETAILS_SCREEN_ROUTE")
                            }),
                    style = TextStyle(
                        color = colors.paymentsColors.highlightedColor,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(
                            Font(
                                Font2.proximanova_regular,
                            )
                        ),
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
            // A 1dp Spacer with a background acts as a divider. Padding is applied before height,
            // so the background fills only the 1dp area inside the 16dp and 32dp padding.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp)
                    .height(1.dp)
                    .background(
                        colors.tertiary
                    )
            )

            PaymentPointsList(paymentMethodData, currentLanguage, PaymentType.PAYOUT, fullPaymentData.currency)

            Spacer(Modifier.height(32.dp))

            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
 
                // Typed input replaces the amount text as a whole. Nothing is parsed here; the
                // text is only turned into a number by the button checks and the quick-add
                // handler.
                MoneyInputField(payoutAmount) {
                    payoutAmount = it
                }

                // Each quick-add value is added to the current amount. From an empty field,
                // tapping 50 gives "0" + 50 = 50.0, which is stored as "50". From "12.5", tapping
                // 10 gives "22.5". Once the text reaches nine characters, such as "123456789",
                // further taps change nothing.
                CalculationRow(listOfCalculations = fullPaymentData.calculatorValues, onClick = { value ->

                    if (payoutAmount.isEmpty()) payoutAmount = "0"

                    if (payoutAmount.length >= 9) return@CalculationRow

                    // Whole amounts are shown without the trailing ".0"
                    payoutAmount =
                        (payoutAmount.toDouble() + value)
                            .toString()
                            .let {
                                if (it.endsWith(".0")) it.dropLast(2) else it
                            }
                })
            }

            Spacer(Modifier.height(16.dp))
            
            // The button is enabled only when the amount is non-empty and not zero, payment method
            // data exists, and the amount is at least minDepositAmount. For example, with a
            // minimum of 100, "99" keeps it disabled and "100" enables it.
            CircularButtonWithProgress(
                inProgress = mpesaPayoutViewState.value.inProgress,
                text = stringResource(StringResources.payout),
                enabled = payoutAmount.isNotEmpty()
                        && payoutAmount.toDouble() != 0.0
                        && paymentMethodData != null
                        && payoutAmount.toDouble() >= paymentMethodData.minDepositAmount
            ) {
               // Sends the parsed amount. The typed text stays as it is afterwards.
               model.initiateMpesaPayout(payoutAmount.toDouble())
            }

            Spacer(Modifier.height(32.dp))

            HelpInfoView()
        }
        // The dialog is visible while dialogState is non-null. The content reads the state again
        // and draws nothing when it is null, rather than relying on the visibility check.
        AnimatedDialog(
            visible = mpesaPayoutViewState.value.dialogState != null,
            content = {
                val dialog = mpesaPayoutViewState.value.dialogState
                if (dialog == null) return@AnimatedDialog

                BaseDialog(
                    text = stringResource(id = dialog.message),
                    label = stringResource(id = dialog.title),
                    onDismissClick = { model.clearPaymentDialogState() })
            }
        )
    }
}
