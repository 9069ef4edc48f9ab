/*
 * Renders the regular deposit screen for the currently selected payment method, combining state
 * from a deposit view model and a deposit limit view model. Deposit state supplies the selected
 * payment, an additional code and full payment data, while the limit view model supplies the limit
 * data shown with a link to the limit route. Descriptions are picked by matching the current
 * language code. On first composition a launched effect calls the view model to clear the
 * additional code and, for two payment types, calls it again to request a code.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.screens.account.payment.HTMLClickableText
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.AdditionalCodeView
import com.cydedor.commonui.ui.screens.account.payment.views.ChangeDepositLimitView
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.openUrl
import com.cydedor.commonui.ui.utils.help.sendEmail

@SuppressLint("HardwareIds")
@Composable
fun RegularDepositScreen(
    depositViewModel: DepositViewModel,
    model: DepositLimitViewModel? = null,
    navigateToRoute: (String) -> Unit
) {
    // The passed model is used when given; otherwise one is obtained through Hilt, so a caller can
    // supply its own instance.
    val viewModel = model ?: hiltViewModel<DepositLimitViewModel>()

    val viewState by depositViewModel.depositViewState.collectAsStateWithLifecycle()
    val limitViewState by viewModel.depositLimitViewState.collectAsStateWithLifecycle()
    val language by depositViewModel.currentLanguageState.collectAsStateWithLifecycle()

    // The launched effect below reads this value as captured in the first composition only,
    // because its key never changes.
    val selectedPayment = viewState.selectedPayment

    // Recomputed only when the payment or language changes; falls back to empty text when no entry
    // matches, e.g. language "en" with only an "sr" entry yields "".
    val paymentDescription = remember(viewState.selectedPayment, language) {
        viewState.selectedPayment?.description?.infoText?.find { it.languageCode == language }?.description ?: ""
    }

    // Unlike the description, this stays null when no entry matches the language, so the block
    // that shows it is skipped entirely.
    val paymentAdditionalInfo = remember(viewState.selectedPayment, language) {
        viewState.selectedPayment?.description?.additionalInfo?.find { it.languageCode == language }?.description
    }

    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PaymentImage(viewState.selectedPayment)
        Spacer(modifier = Modifier.height(32.dp))
        ChangeDepositLimitView(
            limitViewState.depositLimitData,
            {
                // Tapping the limit view navigates by this fixed route string.
                navigateToRoute.invoke("deposit_limit_route")
            }
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp)
                .height(1.dp)
                .background(MozzartAppTheme.colors.secondary)
        )

        HTMLClickableText(
            paymentDescription,
            { email -> sendEmail(context, email) },
            { url -> openUrl(context, url) },
        )

        // The code section and its spacer appear only while the state holds a non-empty code.
        if (viewState.additionalCode.isNotEmpty()) {
            Spacer(modifier = Modifier.height(32.dp))
            AdditionalCodeView(
                viewState.selectedPayment?.type,
                viewState.additionalCode
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp)
                .height(1.dp)
                .background(MozzartAppTheme.colors.secondary)
        )
        // The selected payment and the language are passed along with the payment type and
        // currency from the full payment data.
        PaymentPointsList(viewState.selectedPayment, language,viewState.fullPaymentData.paymentType, viewState.fullPaymentData.currency)
        Spacer(modifier = Modifier.height(32.dp))
        paymentAdditionalInfo?.let {
            HTMLClickableText(it)
            Spacer(modifier = Modifier.height(32.dp))
        }

        HelpInfoView()
        Spacer(modifier = Modifier.height(32.dp))
    }

    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition;
    // a later change of selected payment does not re-run it.
    LaunchedEffect(key1 = Unit) {
        depositViewModel.clearAdditionalCode()
        // Only "NIS_PETROL" and "CORNER_SHOP" trigger the code request; any other type, or a null
        // payment, does nothing.
        when(selectedPayment?.type) {
            "NIS_PETROL", "CORNER_SHOP" -> {
                depositViewModel.getDTMCode()
            }
            else -> {}
        }

    }
}
