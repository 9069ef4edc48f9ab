/*
 * Renders a deposit screen where the user types a voucher code and pays it through the shared
 * deposit view model. It collects the deposit view state (selected payment method, full payment
 * data, in-progress flag), the deposit limit state and the current language with lifecycle
 * awareness, so each emission recomposes the screen. The voucher text lives only in local
 * remembered state and reaches the view model when the button is pressed. The user leaves the
 * screen only through the navigateToRoute callback, which receives fixed route strings for the
 * limit and instructions screens.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.screens.account.payment.views.ChangeDepositLimitView
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The caller must pass the deposit view model, while the limit view model defaults to one from
 * hiltViewModel scoped to the nearest ViewModelStoreOwner.
 */
@Composable
fun GlovoScreen(
    depositViewModel: DepositViewModel,
    model: DepositLimitViewModel = hiltViewModel(),
    navigateToRoute: (String) -> (Unit),
) {
    val vm = depositViewModel
    val depositLimitViewModel = model

    // Kept as a State and read through value at each use, so every composable reading it follows
    // new emissions.
    val state =  vm.depositViewState.collectAsStateWithLifecycle()

    val depositLimitState =  depositLimitViewModel.depositLimitViewState.collectAsStateWithLifecycle()
    val currentLanguage by vm.currentLanguageState.collectAsStateWithLifecycle()

    // Read once per recomposition and passed to both the image and the points list, so both show
    // the same payment method.
    val selectedPayment = state.value.selectedPayment

    // The remember call has no key, so the text survives recomposition but is reset when this
    // composable leaves the composition or the configuration changes.
    var voucher by remember {  mutableStateOf("")}

    val columnModifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 16.dp)

    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        PaymentImage(
            data = selectedPayment
        )

        Spacer(modifier = Modifier.height(32.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {

            // The trailing lambda runs when the limit view is tapped and opens the deposit limit
            // screen.
            ChangeDepositLimitView(depositLimitState.value.depositLimitData) {
                navigateToRoute("deposit_limit_route")
            }

            // Remembered so the same source persists across recompositions, and with indication
            // set to null a tap on the link shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }

            // weight(1f) gives the link the width left over by the limit view, and TextAlign.End
            // pushes its text to the right edge.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        navigateToRoute("DEPOSIT_DETAILS_SCREEN")
                    },
                text = stringResource(StringResources.need_instructions),
                style = TextStyle(
                    color = MozzartAppTheme.colors.highlighted,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }

        // Acts as a divider: padding comes before height, so the spacer takes 16 + 1 + 32 dp, and
        // the background fills only the 1 dp line in the middle.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp)
                .height(1.dp)
                .background(MozzartAppTheme.colors.secondary))


        // Payment type and currency come from the full payment data, not from the selected
        // payment.
        PaymentPointsList(
            data = selectedPayment,
            currentLanguage = currentLanguage,
            paymentType = state.value.fullPaymentData.paymentType,
            currency = state.value.fullPaymentData.currency
        )

        Spacer(modifier = Modifier.height(32.dp))

        val modifierAmountTextField = Modifier
            .fillMaxWidth()
            .clip(RectangleShape)
            .fillMaxWidth()
            .background(Color.White)

        // Each keystroke replaces the voucher, and the resulting recomposition re-evaluates
        // whether the button is enabled.
        TextField(value = voucher, onValueChange = {
            voucher = it
        }, modifier = modifierAmountTextField,
            placeholder = { Text(text = "") },
            maxLines = 1)

        // Enabled as soon as the text has one character, with no trimming, so a space alone
        // enables it. While paymentInProgress is true, the button shows its loading state.
        BaseButton(
            enabled = voucher.isNotEmpty(),
            isLoading = state.value.paymentInProgress,
            text = stringResource(StringResources.deposit_in),
            onClick = {
                vm.payWithGlovoVoucher(voucher)
            },
        )

        Spacer(modifier = Modifier.height(32.dp))

        HelpInfoView()

    }

}
