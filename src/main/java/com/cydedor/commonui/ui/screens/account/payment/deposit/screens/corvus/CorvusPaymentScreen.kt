/*
 * Renders a deposit screen where the user enters an amount, optionally accepts payment terms and
 * starts a card or IPS payment through CorvusViewModel, while DepositLimitViewModel supplies the
 * current deposit limit. The deposit button hands off to payDeposit, which picks a view model call
 * from the selected method's type. Results come back through corvusViewState. Three LaunchedEffect
 * blocks watch its debitCardData, paymentResponseUrl and ipsResponseForm fields, start the
 * matching payment activity when one is non-null, then call clearCreditCardResponses. A non-null
 * errorFromRes shows an error dialog until clearErrorState is called.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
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
import com.fasterxml.jackson.databind.ObjectMapper
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.screens.account.payment.activity.BosniaDebitCardWebActivity
import com.cydedor.commonui.ui.screens.account.payment.activity.DebitCardPaymentActivity
import com.cydedor.commonui.ui.screens.account.payment.views.ChangeDepositLimitView
import com.cydedor.commonui.ui.screens.account.payment.views.CalculationRow
import com.cydedor.commonui.ui.screens.account.payment.views.MoneyInputField
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentTermsOfUseView
import com.cydedor.commonui.ui.screens.account.payment.views.TermsConditionPopup
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.openUrl
import com.cydedor.data.repository.payment.paymentmethods.FullPaymentData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.remoteConfig.data.PaymentConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData

/**
 * Both view models default to Hilt-provided instances, so callers normally pass only
 * configuration, payment method data and a navigation callback that receives the literal route
 * strings used below.
 */
@Composable
fun CorvusPaymentScreen(
    currentLanguage: String,
    paymentConfigData: PaymentConfigData?,
    legalConfigData: LegalConfigData?,
    selectedPaymentData: PaymentMethodData?,
    fullPaymentData: FullPaymentData,
    model: CorvusViewModel = hiltViewModel(),
    balanceModel: DepositLimitViewModel = hiltViewModel(),
    navigateToRoute: (String) -> Unit
) {

    val context = LocalContext.current
    // These UI flags and the amount below are held with remember rather than rememberSaveable, so
    // they reset if the activity is recreated, for example on a configuration change.
    val showTermsDialog = remember { mutableStateOf(false) }
    val termsChecked = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val corvusViewState = model.corvusViewState.collectAsStateWithLifecycle()
    val balanceViewState = balanceModel.depositLimitViewState.collectAsStateWithLifecycle()

    // skipPartiallyExpanded together with rejecting PartiallyExpanded in confirmValueChange limits
    // the terms sheet to fully expanded or hidden, even when the user drags it.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            it != SheetValue.PartiallyExpanded
        }
    )

    val depositAmount = remember {
        mutableStateOf(
            ""
        )
    }
    val interactionSource = remember { MutableInteractionSource() }


    // imePadding shrinks the box above the keyboard so the scrolling column stays reachable while
    // the amount field is focused, and the box lets the terms sheet sit over the column.
    Box(
        Modifier
            .fillMaxSize()
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            PaymentImage(selectedPaymentData)

            Spacer(
                Modifier.size(32.dp)
            )

            Row(modifier = Modifier
                .fillMaxWidth(), verticalAlignment = Alignment.Bottom
            ) {

                // Tapping the limit view opens the deposit limit screen, where
                // DepositLimitViewModel's data can be changed.
                ChangeDepositLimitView( depositLimit = balanceViewState.value.depositLimitData ) {
                    navigateToRoute("deposit_limit_route")
                }

                Text(
                    text = stringResource(id = StringResources.need_instructions),
                    style = TextStyle(
                        color = MozzartAppTheme.colors.paymentsColors.highlightedColor,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    modifier = Modifier
                        .weight(1f)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // This route string is upper case while the limit route is lower case.
                            // Both are passed to navigateToRoute exactly as written.
                            navigateToRoute("DEPOSIT_DETAILS_SCREEN")
                        }
                )
            }

            Spacer(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp)
                    .size(1.dp)
                    .background(MozzartAppTheme.colors.tertiary)
            )

            PaymentPointsList(
                selectedPaymentData,
                currentLanguage,
                fullPaymentData.paymentType,
                fullPaymentData.currency
            )

            Spacer(
                Modifier.size(32.dp)
            )

            Column(modifier = Modifier.fillMaxWidth()) {
                MoneyInputField(
                    amount = depositAmount.value,
                    onAmountChange = { depositAmount.value = it }
                )

                // Each quick-amount button passes an Int that depositAmountAdd adds to the current
                // text instead of replacing it.
                CalculationRow(listOfCalculations = fullPaymentData.calculatorValues) {
                    depositAmountAdd(depositAmount,it)
                }
            }

            Spacer(
                Modifier.size(16.dp)
            )

            CircularButtonWithProgress(
                inProgress = corvusViewState.value.paymentInProgress,
                text = stringResource(id = StringResources.deposit_in),
                enabled = ((paymentConfigData?.paymentTermsOfUse.isNullOrEmpty()) || (termsChecked.value)) &&
                        (depositAmount.value.length > 0 &&
                                (depositAmount.value.toDouble() != 0.0) &&
                                (selectedPaymentData != null) &&
                                    depositAmount.value.toDouble() >= selectedPaymentData.minDepositAmount
                                && !corvusViewState.value.paymentInProgress
                        ),
                onClick = {
                    payDeposit(
                        selectedPaymentData = selectedPaymentData,
                        model = model,
                        focusManager = focusManager,
                        depositAmount = depositAmount
                    )
                }
            )

            // The checkbox row appears under the same condition that makes termsChecked part of
            // the enabled check: a non-empty paymentTermsOfUse.
            paymentConfigData?.let {
                if (!it.paymentTermsOfUse.isNullOrEmpty()) {
                    Spacer(
                        Modifier.size(26.dp)
                    )

                    PaymentTermsOfUseView(
                        checked = termsChecked.value,
                        onCheckedChange = { check ->
                            termsChecked.value = check
                        },
                        onShowTermsDialog = {
                            showTermsDialog.value = true
                        },
                        onShowRulesLink = {
                            openUrl(
                                context = context,
                                url = legalConfigData?.gameRulesURL ?: ""
                            )
                        })
                }
            }

            Spacer(
                Modifier.size(32.dp)
            )


            HelpInfoView()
        }

        // The sheet is composed only while showTermsDialog is true. Both the sheet's own dismissal
        // and the popup's close action set it back to false.
        if (showTermsDialog.value) {
            ModalBottomSheet(
                onDismissRequest = { showTermsDialog.value = false },
                modifier = Modifier.fillMaxSize(fraction = 0.95f),
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary
            ) {
                TermsConditionPopup(
                    label = stringResource(id = StringResources.terms_of_use_title),
                    url = paymentConfigData?.paymentTermsOfUse ?: "",
                    onDismissClick = { showTermsDialog.value = false },
                )
            }
        }
    }

    // Keyed on debitCardData, so the effect runs again whenever that value changes. A non-null
    // value is serialized to JSON with a new Jackson ObjectMapper and sent in the CORVUS_RESPONSE
    // extra before the clear call.
    LaunchedEffect(key1 = corvusViewState.value.debitCardData) {
        corvusViewState.value.debitCardData?.let {
            val intent = Intent(context, DebitCardPaymentActivity::class.java)
            intent.putExtra("CORVUS_RESPONSE", ObjectMapper().writeValueAsString(it))
            context.startActivity(intent)
            model.clearCreditCardResponses()
        }

    }

    // Unlike the other two effects, this one calls clearCreditCardResponses even when the URL is
    // null, which includes the first composition. A URL is also cleared without opening anything
    // when startDebitCardActivity ignores the groupation id.
    LaunchedEffect(key1 = corvusViewState.value.paymentResponseUrl) {
        corvusViewState.value.paymentResponseUrl?.let {
            startDebitCardActivity(it, fullPaymentData.groupationId, context)
        }

        model.clearCreditCardResponses()
    }

    // The IPS response form string goes in the FORM extra to the same DebitCardPaymentActivity
    // that receives card responses.
    LaunchedEffect(key1 = corvusViewState.value.ipsResponseForm) {
        corvusViewState.value.ipsResponseForm?.let {
            val intent = Intent(context, DebitCardPaymentActivity::class.java)
            intent.putExtra("FORM", it)
            context.startActivity(intent)
            model.clearCreditCardResponses()
        }
    }

    // The dialog is visible while errorFromRes is non-null. The content reads the value again and
    // renders nothing when it is null, so stringResource is only called with a real resource id.
    AnimatedDialog(
        visible = corvusViewState.value.errorFromRes != null
    ) {
        corvusViewState.value.errorFromRes?.let { errorFromRes ->
            val errorMessage = stringResource(id = errorFromRes)
            BaseDialog(
                label = stringResource(StringResources.deposit_error),
                text = errorMessage,
                onDismissClick = { model.clearErrorState() },
            )
        } ?: return@AnimatedDialog // Return early if errorFromRes is null
    }

}

/**
 * Adds a quick amount to the typed text. An empty field counts as "0", and nothing is added once
 * the text has 9 or more characters. Example: "" becomes "0", then 0.0 + 50 gives "50.0", which is
 * trimmed to "50". The text "12.5" plus 10 gives "22.5", which stays as is.
 */
private fun depositAmountAdd(
    depositAmount: MutableState<String>,
    it:Int
    ){
    if (depositAmount.value.length == 0)
        depositAmount.value = "0"
    if (depositAmount.value.length < 9) {
        var res = (depositAmount.value.toDouble() + it).toString()
        // Drop the ".0" suffix of whole amounts
        if (res.endsWith(".0"))
            res = res.dropLast(2)
        depositAmount.value = res
    }
}

/**
 * Chooses the payment call from the method type. The three Bosnian card types use
 * payWithBosniaDebitCard, "IPS" uses payWithIps, and every other type, including a null method,
 * goes to payWithDebitCard with the type string or an empty one. The amount is parsed again here,
 * and the button's enabled check keeps it non-empty.
 */
private fun payDeposit(
    selectedPaymentData: PaymentMethodData?,
    model: CorvusViewModel,
    focusManager: FocusManager,
    depositAmount: MutableState<String>,
) {

    when (selectedPaymentData?.type) {
        "BOSNA_DEBIT_CARD", "BOSNA_VISA_CARD", "BOSNA_MAESTRO_CARD" -> {
            // Only this branch forces focus off the amount field before the payment starts.
            focusManager.clearFocus(true)
            model.payWithBosniaDebitCard(depositAmount.value.toDouble())
        }

        "IPS" -> model.payWithIps(depositAmount.value.toDouble())

        else -> {
            model.payWithDebitCard(depositAmount.value.toDouble(), selectedPaymentData?.type ?: "")
        }
    }

}

/**
 * Starts BosniaDebitCardWebActivity with the URL in BOSNIAN_URL_EXTRA only when groupationId
 * equals 6. Any other value leaves the URL unused.
 */
private fun startDebitCardActivity(url: String, groupationId: Int, context: Context) {
    if (groupationId == 6) {
        val intent = Intent(context, BosniaDebitCardWebActivity::class.java)
        intent.putExtra("BOSNIAN_URL_EXTRA", url)
        context.startActivity(intent)
    }
}
