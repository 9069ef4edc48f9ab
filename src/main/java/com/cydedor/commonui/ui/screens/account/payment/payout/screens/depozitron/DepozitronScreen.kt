/*
 * Runs a payout flow in two stages, switched by the access token in the DepozitronViewModel state.
 * While there is no token, the user enters an amount and a secret answer, and continue calls
 * initDepozitron. Once a token is present, a betting-shop dropdown built from depozitronLocations
 * takes the form's place, and continue calls payoutDepozitron with the amount remembered from the
 * first stage. PayoutViewModel supplies the selected payment method, the currency and the preset
 * amounts. A web-view bottom sheet and three dialogs appear when their state fields are non-null,
 * and each dismissal calls clearDepozitronData.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.CreateAnnotatedTextStyle
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.businessUnit.SearchableDropDown
import com.cydedor.commonui.ui.screens.account.payment.views.CalculationRow
import com.cydedor.commonui.ui.screens.account.payment.views.MoneyInputField
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.payment.views.SecretQuestionViewHolder
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Second stage of the flow. The continue button stays disabled until a shop is picked, and its
 * callback hands back the amount passed in together with the chosen location.
 */
@Composable
private fun DepozitronCityListMenu(
    bettingShopLocationList: List<BusinessUnitLocationData>?,
    payoutAmount: Double,
    progressVisibility: Boolean,
    onButtonClick: (Double, BusinessUnitLocationData) -> Unit
) {
    // The selection lives only as long as this composable is composed, so it starts at null again
    // whenever the first stage is shown and this menu is rebuilt.
    var selectedBusinessUnit by remember { mutableStateOf<BusinessUnitLocationData?>(null) }

    Text(
        text = stringResource(R.string.choose_betting_shop),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(R.font.proximanova_regular))
    )
    Spacer(modifier = Modifier.height(8.dp))
    // With a null list the label and button still render but no dropdown does, so the button can
    // never be enabled. Each option is shown as city, name and address joined by " - ", each
    // lowercased with its first letter capitalised, so "NOVI SAD" shows as "Novi sad".
    bettingShopLocationList?.let { options ->
        SearchableDropDown(
            options = options,
            selectedOption = selectedBusinessUnit,
            onOptionClicked = {
                selectedBusinessUnit = it
            },
            itemText = { location ->
                listOf(
                    location.city,
                    location.name,
                    location.address
                )
                    .joinToString(" - ") { value ->
                        value.lowercase()
                            .replaceFirstChar { it.uppercaseChar() }
                    }
                    .ifEmpty { "" }
            },
            placeholderText = stringResource(R.string.choose),
            shape = RectangleShape,
            labelText = stringResource(R.string.betting_shop)
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    // onClick checks the selection for null again, although the enabled flag already depends on
    // it.
    BaseButton(
        text = stringResource(R.string.continue_button),
        enabled = selectedBusinessUnit != null,
        selected = progressVisibility,
        onClick = {
            selectedBusinessUnit?.let { onButtonClick(payoutAmount, it) }
        },
    )
}

/**
 * First stage of the flow: amount entry, tax summary, secret question and continue. The amount is
 * kept as the raw text from MoneyInputField and parsed only where a number is needed.
 */
@Composable
private fun DepozitronInitialContent(
    payoutAmountsList: List<Int>,
    depozitronViewState: DepozitronViewState,
    selectedPayment: PaymentMethodData?,
    currency: String,
    secretAnswer: String,
    onSecretAnswerChange: (String) -> Unit,
    onButtonClick: (Double) -> Unit
) {
    var payoutAmount by remember { mutableStateOf("") }
    val isPayoutAmountEmpty = payoutAmount.isEmpty()
    var payoutTax by remember { mutableDoubleStateOf(0.0) }

    // Recomputes the tax whenever the amount text changes, using the payment method's taxOut as a
    // percentage, or 0 when no method is selected. With taxOut 2.5 and amount "200", the tax is
    // 5.0, and an empty amount resets it to 0.0.
    LaunchedEffect(payoutAmount) {
        payoutTax = if (!isPayoutAmountEmpty) {
            formatPayoutTax(
                calculatePercentage(
                    selectedPayment?.taxOut ?: 0.0,
                    payoutAmount.toDouble()
                )
            )
        } else {
            0.0
        }
    }

    MoneyInputField(
        amount = payoutAmount,
        onAmountChange = { payoutAmount = it }
    )
    // Tapping a preset adds it to the current amount. Empty text first becomes "0" so that parsing
    // succeeds, and no preset is added once the text is 9 or more characters long. For example,
    // "12345678" still grows but "123456789" does not.
    CalculationRow(
        payoutAmountsList,
        onClick = { amount ->
            if (payoutAmount.isEmpty()) {
                payoutAmount = "0"
            }
            if (payoutAmount.length < 9) {
                // BigDecimal.valueOf goes through the Double's decimal string, and toPlainString
                // avoids exponent notation. So 100 + 50 gives "150.0", which is trimmed to "150",
                // and a large sum is not written as "1.0E7".
                payoutAmount = BigDecimal.valueOf(payoutAmount.toDouble() + amount).toPlainString().let {
                    // Trims a trailing ".0" from whole results, e.g. 150.0 becomes "150". Only a
                    // trailing ".0" is removed, so a value like "10.05" keeps all its characters.
                    if (it.endsWith(".0")) {
                        it.dropLast(2)
                    } else {
                        it
                    }
                }
            }
        },
    )
    Spacer(modifier = Modifier.height(24.dp))

    // With amount "200", tax 5.0 and currency "EUR", this gives "205.0 EUR". An empty amount gives
    // "0 EUR".
    val payoutPlusTaxAmount =
        "${if (isPayoutAmountEmpty) 0 else payoutAmount.toDouble() + payoutTax} $currency"
    // A zero tax is shown as the integer 0, so it prints "0" rather than "0.0". A tax of 5.0
    // prints "5.0 EUR".
    val amountInPercentages = "${if (isPayoutAmountEmpty) 0 else (if (payoutTax == 0.0) 0 else payoutTax)} $currency"
    val bettingShopInfo =
        stringResource(
            R.string.depozitron_tax_explanation_placeholder,
            payoutPlusTaxAmount,
            amountInPercentages
        )

    // Splits the formatted sentence around the two values so that only the values are highlighted.
    // This relies on the resource placing the total before the tax, and any text after the tax
    // value is not appended. When both values are equal, for example "0 EUR" and "0 EUR" for an
    // empty amount, the middle segment ends at the second occurrence.
    val annotatedBettingShopInfo = buildAnnotatedString {
        CreateAnnotatedTextStyle(color = Color.White, fontSize = 14.sp) {
            append(bettingShopInfo.substringBefore(payoutPlusTaxAmount))
        }
        CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.highlighted, fontSize = 14.sp) {
            append(payoutPlusTaxAmount)
        }
        CreateAnnotatedTextStyle(color = Color.White, fontSize = 14.sp) {
            append(
                bettingShopInfo.substringAfter(payoutPlusTaxAmount).substringBefore(amountInPercentages)
            )
        }
        CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.highlighted, fontSize = 14.sp) {
            append(amountInPercentages)
        }
    }
    Text(annotatedBettingShopInfo)

    Spacer(modifier = Modifier.height(32.dp))

    val secretQuestion = depozitronViewState.secretQuestion
    val secretQuestionErrors = depozitronViewState.secretQuestionErrors

    SecretQuestionViewHolder(
        secretQuestion,
        secretQuestionErrors,
        secretAnswer,
        onSecretAnswerChange
    )

    val payoutAmountDouble = payoutAmount.toDoubleOrNull()
    // The amount must be non-zero and lie inside the method's inclusive limits. With a minimum of
    // 10 and a maximum of 1000, "5" and "1001" disable the button, while "10" and "1000" enable
    // it.
    val isContinueButtonEnabled =
        secretAnswer.isNotEmpty() &&
                payoutAmountDouble != null &&
                payoutAmountDouble != 0.0 &&
                selectedPayment != null &&
                selectedPayment.minPayoutAmount <= payoutAmountDouble &&
                selectedPayment.maxPayoutAmount >= payoutAmountDouble

    BaseButton(
        text = stringResource(R.string.continue_button),
        enabled = isContinueButtonEnabled,
        selected = depozitronViewState.progressVisibility,
        onClick = { onButtonClick(payoutAmount.toDouble()) },
    )
}

/**
 * BigDecimal(Double) takes the exact binary value, which is rounded half-up to 10 decimal places,
 * stripped of trailing zeros and converted back. This removes float noise, so 0.30000000000000004
 * becomes 0.3.
 */
fun formatPayoutTax(payoutTax: Double): Double {
    return BigDecimal(payoutTax)
        .setScale(10, RoundingMode.HALF_UP)
        .stripTrailingZeros()
        .toDouble()
}

/**
 * The percentage is given in percent units. For example, (2.5 / 100) * 200 is about 5.0 before
 * formatPayoutTax rounds it.
 */
private fun calculatePercentage(percentage: Double, originalAmount: Double): Double {
    return (percentage / 100) * originalAmount
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepozitronScreen(
    navController: NavController,
    payoutViewModel: PayoutViewModel,
    model: DepozitronViewModel = hiltViewModel()
) {
    // The Depozitron state drives which stage, sheet and dialogs are shown. The payout state
    // provides the payment method, currency and preset values.
    val viewState by model.getDepozitronViewState().collectAsStateWithLifecycle()
    val payoutViewState by payoutViewModel.payoutViewState.collectAsStateWithLifecycle()
    val selectedPayment = payoutViewState.selectedPayment
    val currency = payoutViewState.fullPaymentData.currency

    // The answer is held here rather than in the first-stage composable, so it is still available
    // when initDepozitron is called with it.
    var withdrawalSecretQuestionAnswer by remember { mutableStateOf("") }
    // The second stage has no amount field, so the amount submitted in the first stage is stored
    // here and passed on to payoutDepozitron.
    var payoutAmount by remember { mutableDoubleStateOf(0.0) }

    val scrollState = rememberScrollState()

    // Keyed on Unit, this runs once each time the screen enters composition and fetches the secret
    // question. The returned DisposeClearEffect clears the data when the screen leaves.
    DisposableEffect(Unit) {
        model.fetchSecretQuestion()
        DisposeClearEffect(model)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        BackHandler {
            navController.popBackStack()
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp)
        ) {
            PaymentImage(selectedPayment)
            Spacer(modifier = Modifier.height(32.dp))

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                Text(
                    text = stringResource(R.string.more_details),
                    color = MozzartAppTheme.colors.highlighted,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        navController.navigate("PAYOUT_DETAILS_SCREEN_ROUTE")
                    }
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
                selectedPayment,
                viewState.currentLanguage,
                payoutViewState.fullPaymentData.paymentType,
                payoutViewState.fullPaymentData.currency
            )
            Spacer(modifier = Modifier.height(32.dp))

            // The token decides the stage. While it is null the amount form shows, and once it is
            // set the shop menu replaces the form.
            if (viewState.depozitronAccessToken == null) {
                DepozitronInitialContent(
                    payoutAmountsList = payoutViewState.fullPaymentData.calculatorValues,
                    depozitronViewState = viewState,
                    selectedPayment = selectedPayment,
                    currency = currency,
                    secretAnswer = withdrawalSecretQuestionAnswer,
                    onSecretAnswerChange = { withdrawalSecretQuestionAnswer = it },
                ) { payout ->
                    payoutAmount = payout
                    model.initDepozitron(
                        payout,
                        withdrawalSecretQuestionAnswer,
                        selectedPayment?.type
                    )
                }
            } else {
                // A token with no locations yet shows nothing in this slot.
                viewState.depozitronLocations?.let {
                    DepozitronCityListMenu(
                        bettingShopLocationList = it,
                        payoutAmount,
                        progressVisibility = viewState.progressVisibility
                    ) { amount, businessUnit ->
                        model.payoutDepozitron(
                            businessUnit.id,
                            selectedPayment,
                            amount,
                            payoutViewState.fullPaymentData.currency
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(32.dp))

            HelpInfoView()
        }

        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The sheet is present whenever a URL is set. Both the swipe-dismiss and the close icon
        // call clearDepozitronData.
        viewState.depozitronUrl?.let {
            ModalBottomSheet(
                onDismissRequest = { model.clearDepozitronData() },
                modifier = Modifier.fillMaxHeight(0.95f),
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary,
                contentColor = MozzartAppTheme.colors.secondary
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_close_white),
                        contentDescription = "Close button",
                        modifier = Modifier
                            .size(12.dp)
                            .clickable {
                                model.clearDepozitronData()
                            }
                    )
                }

                SimpleWebView(
                    modifierBuilder = { Modifier.fillMaxSize() },
                    url = viewState.depozitronUrl ?: "",
                )
            }
        }

        // Each of these dialogs is visible exactly while its state field is non-null, and every
        // dismissal goes through clearDepozitronData.
        AnimatedDialog(visible = viewState.minBankAccountAmountAllowed != null) {
            BaseDialog(
                label = stringResource(id = R.string.payout_error),
                text = stringResource(R.string.minimal_amount_is, viewState.minBankAccountAmountAllowed
                    ?: ""
                ),
                positiveButtonColor = MozzartAppTheme.colors.negativeBackground,
                onDismissClick = {
                    model.clearDepozitronData()
                }
            )
        }
        AnimatedDialog(visible = viewState.error != null) {
            // error holds a string resource id, and the generic retry message is used if it is
            // null while the dialog animates out.
            BaseDialog(
                label = stringResource(id = R.string.payout_error),
                text = stringResource(
                    viewState.error ?: R.string.there_was_an_error_try_again
                ),
                positiveButtonColor = MozzartAppTheme.colors.negativeBackground,
                onDismissClick = {
                    model.clearDepozitronData()
                }
            )
        }
        // The success message fills in the amount, the payout place and the reservation code, and
        // each one falls back to an empty string.
        AnimatedDialog(visible = viewState.depozitronSuccessData != null) {
            BaseDialog(
                label = stringResource(id = R.string.payout_successfully_scheduled),
                text = stringResource(
                    id = R.string.payout_reservation_code_message,
                    viewState.depozitronSuccessData?.amount ?: "",
                    viewState.depozitronSuccessData?.placeOfPayout ?: "",
                    viewState.depozitronSuccessData?.payoutCode ?: "",
                ),
                onDismissClick = {
                    model.clearDepozitronData()
                },
            )
        }
    }
}
