/*
 * Renders the detail view for the payout method currently selected in PayoutViewModel, reading the
 * payout view state and the current language as lifecycle-aware state. Title, info text and
 * additional info are each picked from per-language lists by matching languageCode. They are shown
 * in a scrolling column with the method image, HTML text, a divider, the points list and help
 * info. The screen holds no state of its own and shows whatever selectedPayment is, so the
 * selection must be set before navigating here.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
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
import com.cydedor.commonui.ui.utils.help.openUrl
import com.cydedor.commonui.ui.utils.help.sendEmail

@Composable
fun PayoutDetailsScreen(payoutViewModel: PayoutViewModel) {
    val context = LocalContext.current
    // Any change to the view state or the language recomposes the screen; selectedPayment may be
    // null, and every lookup below tolerates that.
    val payoutState = payoutViewModel.payoutViewState.collectAsStateWithLifecycle()
    val paymentData = payoutState.value.selectedPayment
    val languageState = payoutViewModel.currentLanguageState.collectAsStateWithLifecycle()
    val language = languageState.value
    // Recomputed only when the language or the selected payment changes; with no payment, or no
    // entry whose languageCode equals the language, the title falls back to an empty string.
    val title = remember(language, paymentData) {
        paymentData?.title?.find { it.languageCode == language }?.description ?: ""
    }

    val paymentInfo = remember(language, paymentData) {
        paymentData?.description?.infoText?.find { it.languageCode == language }?.description
            ?: ""
    }

    // Unlike the two values above, this stays null when nothing matches, so the second HTML block
    // is left out rather than drawn empty.
    val paymentAdditionalInfo = remember(language, paymentData) {
        paymentData?.description?.additionalInfo?.find { it.languageCode == language }?.description
    }

    val mainPaddingSize = 16.dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(horizontal = mainPaddingSize),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PaymentImage(paymentData)

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = title,
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.proxima_nova_bold))
        )

        Spacer(modifier = Modifier.height(mainPaddingSize))

        HTMLClickableText(
            paymentInfo,
            onEmailClick = { sendEmail(context, it) },
            onLinkClick = { openUrl(context, it)},
            { paymentData?.type =="TRANSAKS" }
        )

        if (paymentAdditionalInfo != null)
            HTMLClickableText(paymentAdditionalInfo)

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = mainPaddingSize, bottom = 32.dp)
                .height(1.dp)
                .background(MozzartAppTheme.colors.secondary))

        // The points list gets the selected payment plus a single payment type and currency taken
        // from the full payment data, not from the selected method.
        PaymentPointsList(payoutState.value.selectedPayment, language, payoutState.value.fullPaymentData.paymentType,
            payoutState.value.fullPaymentData.currency)

        Spacer(
            modifier = Modifier
                .height(40.dp))

        HelpInfoView()

        Spacer(modifier = Modifier.height(mainPaddingSize))

    }
}
