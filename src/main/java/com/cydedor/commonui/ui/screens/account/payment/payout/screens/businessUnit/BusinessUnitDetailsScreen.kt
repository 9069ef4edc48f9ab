/*
 * Shows the details of the payout method currently selected in the view model, with text picked by
 * the current language. Both flows are collected with lifecycle awareness, so any change to the
 * selection or the language recomposes the screen. The three localized strings are memoized and
 * recomputed only when the language or the selection changes. The content runs in one column:
 * image, bold title, two HTML text blocks, a divider, the payment points list, a second divider,
 * then help info.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.businessUnit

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.screens.account.payment.HTMLClickableText
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun BusinessUnitDetailsScreen(payoutViewModel: PayoutViewModel) {

    val payoutState by payoutViewModel.payoutViewState.collectAsStateWithLifecycle()
    val selectedPayment = payoutState.selectedPayment
    val currentLanguage by payoutViewModel.currentLanguageState.collectAsStateWithLifecycle()


    // If nothing is selected or no title entry matches the current language code, the chain yields
    // null and orEmpty() turns it into an empty string.
    val title = remember(currentLanguage, selectedPayment) {
        selectedPayment?.title?.find { it.languageCode == currentLanguage }?.description.orEmpty()
    }

    // This reads the infoText entries of the description and falls back the same way when no entry
    // matches.
    val subTitle = remember(currentLanguage, selectedPayment) {
        selectedPayment?.description?.infoText?.find { it.languageCode == currentLanguage }?.description.orEmpty()
    }

    // This reads the additionalInfo entries, so it is shown below infoText as the second HTML
    // block.
    val more = remember(currentLanguage, selectedPayment) {
        selectedPayment?.description?.additionalInfo?.find { it.languageCode == currentLanguage }?.description.orEmpty()
    }

    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        PaymentImage(
            data = selectedPayment,
        )

        Spacer(Modifier.height(32.dp))

        Text(
            text = title,
            fontSize = 21.sp,
            fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
            fontWeight = FontWeight.Bold,
            color = Color.White
        )

        Spacer(modifier = Modifier.height(24.dp))

        HTMLClickableText(
            html = subTitle,
        )

        Spacer(modifier = Modifier.height(24.dp))

        HTMLClickableText(
            html = more,
        )

        // Padding comes before height and background, so only the inner 1dp strip is coloured. The
        // 16dp above and 32dp below stay transparent space.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp)
                .height(1.dp)
                .background(color = MozzartAppTheme.colors.secondary)
        )

        // Payment type and currency come from fullPaymentData rather than from the selected
        // payment.
        PaymentPointsList(
            data = selectedPayment,
            currentLanguage = currentLanguage,
            paymentType = payoutState.fullPaymentData.paymentType,
            currency = payoutState.fullPaymentData.currency
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp)
                .height(1.dp)
                .background(color = MozzartAppTheme.colors.secondary)
        )

        HelpInfoView()
    }
}
