/*
 * Shows the details of the payment method currently selected in DepositViewModel: its image, a
 * localized title, one or two HTML description blocks, the list of payment points and a help
 * block, all in one vertically scrolling column. The screen reads two flows from the view model.
 * The deposit view state supplies the selected payment and the shared payment data, and the
 * language state decides which localized entry of each text is shown. Each text is found by
 * matching an entry's languageCode against the current language.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.screens.account.payment.HTMLClickableText
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.utils.help.openUrl
import com.cydedor.commonui.ui.utils.help.sendEmail

@Composable
fun DepositDetailsScreen(depositViewModel: DepositViewModel) {
    val context = LocalContext.current
    // Kept as a State and read through .value, so every emission of depositViewState recomposes
    // the screen.
    val state = depositViewModel.depositViewState.collectAsStateWithLifecycle()
    // selectedPayment can be null. Every lookup below uses safe calls, so a null payment gives an
    // empty title and description and no additional block instead of a crash.
    val paymentModel = state.value.selectedPayment
    val language by depositViewModel.currentLanguageState.collectAsStateWithLifecycle()
    // Keyed on language and paymentModel, so the search reruns only when one of them changes. The
    // first entry whose languageCode equals the language wins; with language "en" and only an "sr"
    // title entry, the title is "".
    val titleString = remember(language, paymentModel) {
        paymentModel?.title?.firstOrNull {
            it.languageCode == language
        }?.description ?: ""
    }
    val shortDescriptionString = remember(language, paymentModel) {
        paymentModel?.description?.infoText?.firstOrNull {
            it.languageCode == language
        }?.description ?: ""
    }

    // Unlike the two texts above, this has no "" fallback. Null means no entry matched, and the
    // block at 87 is then skipped entirely.
    val additionalString = remember(language, paymentModel) {
        paymentModel?.description?.additionalInfo?.firstOrNull {
            it.languageCode == language
        }?.description
    }
    Column(
        Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PaymentImage(data = paymentModel)

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = titleString,
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Email addresses in the HTML are handed to the context's sendEmail helper, and other
        // links to openUrl.
        HTMLClickableText(
            html = shortDescriptionString,
            onEmailClick = { context.sendEmail(it) },
            onLinkClick = { context.openUrl(it) },
            onHereClick = { paymentModel?.type == "TRANSAKS" }
        )

        // Rendered only when a matching additional entry exists. An entry with empty text still
        // produces an (empty) block.
        additionalString?.let {
            HTMLClickableText(
                html = additionalString
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
        // Currency and payment type come from the shared fullPaymentData, not from the selected
        // method, so they are the same for every method.
        val currency = state.value.fullPaymentData.currency
        PaymentPointsList(
            data = paymentModel,
            currentLanguage = language,
            paymentType = state.value.fullPaymentData.paymentType,
            currency = currency,
        )

        Spacer(modifier = Modifier.height(40.dp))

        HelpInfoView()

        Spacer(modifier = Modifier.height(16.dp))
    }
}
