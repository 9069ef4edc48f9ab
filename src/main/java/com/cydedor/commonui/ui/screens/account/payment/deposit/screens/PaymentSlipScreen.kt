/*
 * Renders the deposit screen for paying by bank payment slip. It collects deposit, payment-config,
 * language and deposit-limit state from two view models and lays everything out in one vertically
 * scrolling column. The top part shows the selected method's image, a deposit-limit link, the
 * localized description and the payment points. Below that come an example slip image and one
 * labelled example row for each configured slip field, each drawn by PaymentFieldExample. The only
 * action wired up here is navigation to "deposit_limit_route"; everything else just reads state.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.ChangeDepositLimitView
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun PaymentSlipScreen(
    depositViewModel: DepositViewModel,
    model: DepositLimitViewModel = hiltViewModel(),
    navigateToRoute: (String) -> Unit,
) {
    // Each flow is collected with lifecycle awareness, so a new emission from either view model
    // recomposes the whole screen.
    val depositLimitState by model.depositLimitViewState.collectAsStateWithLifecycle()
    val depositState by depositViewModel.depositViewState.collectAsStateWithLifecycle()
    val paymentConfigData by depositViewModel.paymentConfigData.collectAsStateWithLifecycle()
    val currentLanguage by depositViewModel.currentLanguageState.collectAsStateWithLifecycle()
    val paymentMethod = depositState.selectedPayment
    var showIpsInfo by remember { mutableStateOf(false) }
    // The value is remembered with currentLanguage as its key, so it is recomputed only when the
    // language changes. It takes the first title entry whose languageCode matches. The result is
    // an empty string when there is no selected method, no matching entry or a null description.
    val description = remember(currentLanguage) {
        paymentMethod?.title?.find { it.languageCode == currentLanguage }?.description ?: ""
    }
    // paymentReceiver and paymentNumber can be null, which is why the field rows below fall back
    // to "" for them.
    val currency = depositState.fullPaymentData.currency
    val paymentReceiver = depositState.fullPaymentData.paymentReceiver
    val paymentNumber = depositState.fullPaymentData.paymentAccountNumber
    // The scroll state is remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        // paymentMethod may be null at this point, and it is passed to PaymentImage unchanged.
        PaymentImage(
            data = paymentMethod,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp)
        ) {
            // The trailing lambda only navigates; when it is invoked is decided by
            // ChangeDepositLimitView.
            ChangeDepositLimitView(depositLimitState.depositLimitData) {
                navigateToRoute("deposit_limit_route")
            }
            // This is a 1dp divider. Padding is applied before height and background, so only the
            // inner 1dp is coloured, and there are 22dp gaps above and below it (45dp tall in
            // all).
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 22.dp, bottom = 22.dp)
                    .height(1.dp)
                    .background(MozzartAppTheme.colors.secondary)
            )
            Text(
                color = MozzartAppTheme.colors.primaryText,
                text = description,
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            )
            Spacer(modifier = Modifier.height(16.dp))
            PaymentPointsList(
                paymentMethod,
                currentLanguage,
                paymentType = depositState.fullPaymentData.paymentType,
                currency = currency,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                color = MozzartAppTheme.colors.primaryText,
                text = stringResource(StringResources.payment_slip_example_is_shown),
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        // The model is the method's additionalImage, which is null when no payment method is
        // selected. The width is filled, and Crop scales the image to cover its bounds.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            model = paymentMethod?.additionalImage,
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 32.dp)
        ) {
            Text(
                color = MozzartAppTheme.colors.primaryText,
                text = stringResource(StringResources.pay_slip_inputs_guide),
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            )
            Spacer(modifier = Modifier.height(22.dp))
            // This is the same object that currency, paymentReceiver and paymentNumber were read
            // from above.
            val state = depositState.fullPaymentData
            // Rows appear in the order of the configured list. With ["RECIPIENT", "AMOUNT"], the
            // recipient row comes first and the amount row second. A null config or a null list
            // draws no rows, a repeated key draws its row again, and an unknown key draws nothing
            // because the when has no else branch.
            paymentConfigData?.banknoteDescriptionFields?.forEach {
                when (it) {
                    "PAYMENT_PURPOSE" -> {
                        // Some keys show fixed placeholder text from string resources, and others
                        // show real payment data. "RECIPIENT" and "RECEIVER" produce the same row.
                        // The AMOUNT row formats its placeholder with the currency.
                        PaymentFieldExample(StringResources.purpose_of_payment, stringResource(id = StringResources.payment_slip_personal_identification_number))
                    }
                    "RECIPIENT", "RECEIVER" -> PaymentFieldExample(StringResources.recipient, paymentReceiver ?: "")
                    "RECIPIENT_BANK_ACCOUNT" -> PaymentFieldExample(StringResources.recipient_account, paymentNumber ?: "")
                    "RECEIVER_NUMBER" -> PaymentFieldExample(StringResources.payment_slip_reference_number, stringResource(id = StringResources.payment_slip_your_oib))
                    "NUMBER_OF_ACCOUNT" -> PaymentFieldExample(StringResources.payment_slip_iban_or_account, paymentNumber ?: "")
                    "PAYMENT_REFERENCE_NUMBER" -> PaymentFieldExample(StringResources.model_and_reference_number, stringResource(id = StringResources.payment_slip_personal_identification_number))
                    "CURRENCY" -> PaymentFieldExample(StringResources.currency, state.currency)
                    "PAYMENT_DESCRIPTION" -> PaymentFieldExample(StringResources.payment_slip_payment_description, stringResource(id = StringResources.payment_slip_purpose))
                    "AMOUNT" -> PaymentFieldExample(StringResources.amount, stringResource(id = StringResources.desired_amount_placeholder, currency))
                    "DEPOSITOR" -> PaymentFieldExample(StringResources.payer, stringResource(id = StringResources.payment_slip_payer))
                }
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The 32dp spacers on both sides set HelpInfoView apart from the last field row and
            // from the end of the scroll.
            HelpInfoView()
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * name is a string resource id and is resolved here. The label is drawn small at 80% opacity above
 * a 14sp value, and the trailing 16dp spacer separates one row from the next.
 */
@Composable
private fun PaymentFieldExample(
    name: Int,
    text: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(name),
            modifier = Modifier.alpha(0.8f),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        )
        Text(
            text = text,
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
