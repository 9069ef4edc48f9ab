/*
 * Shows the bank-transfer payout details for the payment selected in the payout view model. It
 * collects the view state and the current language, picks the title, info text and additional-info
 * strings that match that language, and lays them out in a padded column. The column runs: image,
 * title, the two HTML texts, a divider, the payment points list, a second divider, then the help
 * view. Both flows drive recomposition.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.bankTransfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.screens.account.payment.HTMLClickableText
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun BankTransferDetailsScreen(payoutViewModel: PayoutViewModel){
    // Collection runs only while the lifecycle is at least STARTED, so state updates are not
    // consumed off-screen.
    val viewState by payoutViewModel.payoutViewState.collectAsStateWithLifecycle()
    // This may be null; every lookup below uses safe calls, so no selection gives empty strings
    // and a null passed to PaymentImage and PaymentPointsList.
    val selectedPaymentDetails = viewState.selectedPayment
    val currentLanguage by payoutViewModel.currentLanguageState.collectAsStateWithLifecycle()

    // Keyed on language and selection, so the lookup reruns only when either changes. The first
    // entry whose languageCode matches wins; with no match the title is an empty string. For
    // example, entries for "en" and "sr" with currentLanguage "sr" yield the "sr" description.
    val descriptionTitle = remember(currentLanguage, selectedPaymentDetails) {
        selectedPaymentDetails?.title?.find { it.languageCode == currentLanguage }?.description.orEmpty()
    }
    // The same lookup as the title, but read from description.infoText.
    val descriptionInfo = remember(currentLanguage, selectedPaymentDetails) {
        selectedPaymentDetails?.description?.infoText?.find { it.languageCode == currentLanguage }?.description.orEmpty()
    }
    val additionalInfo = remember(currentLanguage, selectedPaymentDetails) {
        selectedPaymentDetails?.description?.additionalInfo?.find { it.languageCode == currentLanguage }?.description.orEmpty()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start){
        PaymentImage(selectedPaymentDetails)

        Spacer(Modifier.height(32.dp))
        Text(
            text = descriptionTitle,
            fontFamily = FontFamily(Font(R.font.proxima_nova_bold)),
            color = Color.White,
            fontSize = 16.sp,
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Receives an empty string when no entry matches the language.
        HTMLClickableText(descriptionInfo)
        Spacer(modifier = Modifier.height(24.dp))
        HTMLClickableText(additionalInfo)

        // 1dp line used as a divider
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp)
                .height(1.dp)
                .background(MozzartAppTheme.colors.secondary)
        )
        // Payment type and currency come from fullPaymentData, not from the selected payment.
        PaymentPointsList(
            selectedPaymentDetails,
            currentLanguage,
            viewState.fullPaymentData.paymentType,
            viewState.fullPaymentData.currency)
        // The same 1dp divider, with 32dp of padding above and below it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp)
                .height(1.dp)
                .background(MozzartAppTheme.colors.secondary)
        )

        HelpInfoView()

    }
}
