/*
 * Shows the deposit screen for the payment method selected in DepositViewModel as one vertically
 * scrolling column: image, deposit limit entry, localized title, HTML info text, a locator button,
 * payment points and help. It reads three state flows with lifecycle-aware collection, so a change
 * to the selected payment, the language or the limit data recomposes the screen. The title and
 * info text are chosen by matching the current language code, and each is recomputed only when the
 * language or the selected payment changes. Navigation from the limit view goes back to the caller
 * through navigateToRoute.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.screens.account.payment.HTMLClickableText
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.ChangeDepositLimitView
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.openComposableWebViewActivity

/**
 * model defaults to a DepositLimitViewModel obtained through hiltViewModel(); callers may pass one
 * instead.
 */
@Composable
fun RegularDepositScreenWithTitle(
    depositViewModel: DepositViewModel,
    model: DepositLimitViewModel = hiltViewModel(),
    navigateToRoute: (route: String) -> Unit,
) {
    // The context is read here during composition because the button's click lambda runs later,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val depositState by depositViewModel.depositViewState.collectAsStateWithLifecycle()
    val depositLimit by model.depositLimitViewState.collectAsStateWithLifecycle()
    val selectedLanguage by depositViewModel.currentLanguageState.collectAsStateWithLifecycle()

    val selectedPayment = depositState.selectedPayment

    // Finds the title entry whose languageCode equals the selected language. With no selected
    // payment, no title list or no match, it falls back to an empty string so the Text still
    // renders. For example, language "sr" with entries for "en" and "sr" yields the "sr"
    // description.
    val paymentsData = remember(selectedLanguage, selectedPayment) {
        selectedPayment?.title?.find {
            it.languageCode == selectedLanguage
        }?.description ?: ""
    }

    // Uses the same language lookup, one level deeper under description.infoText, and the result
    // is rendered as HTML further down.
    val infoText = remember(selectedLanguage, selectedPayment) {
        selectedPayment?.description?.infoText?.find {
            it.languageCode == selectedLanguage
        }?.description ?: ""
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PaymentImage(
            selectedPayment
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The trailing lambda runs when the limit view is tapped and passes the deposit-limit
        // route string unchanged to the caller's navigateToRoute.
        ChangeDepositLimitView(
            depositLimit = depositLimit.depositLimitData,
        ) {
            navigateToRoute("deposit_limit_route")
        }
        Spacer(modifier = Modifier.height(24.dp))


        Text(
            text = paymentsData,
            color = Color.White,
            fontSize = 21.sp,
            fontFamily = FontFamily(Font(Font2.proxima_nova_bold))
        )
        Spacer(modifier = Modifier.height(32.dp))
        HTMLClickableText(html = infoText)
        Spacer(modifier = Modifier.height(24.dp))
        // Both the label and the click target depend on the type being "PAYSPOT". Any other type
        // gets the empty_string resource as its label and an empty target.
        BaseButton(
            text = stringResource(
                id = if (selectedPayment?.type == "PAYSPOT")
                    StringResources.payspot_locations else StringResources.empty_string
            ),
            modifier = Modifier
                .height(42.dp)
                .wrapContentWidth(),
            onClick = {
                context.openComposableWebViewActivity(if (selectedPayment?.type == "PAYSPOT") "https://www.payspot.rs/lokator/" else "")
            },
            shape = RoundedCornerShape(100.dp)
        )
        // This Spacer acts as a 1dp divider. Padding comes before height, so it adds 16dp above
        // and 32dp below, and the background fills only the 1dp line.
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp)
                .height(1.dp)
                .background(MozzartAppTheme.colors.secondary)
        )
        // Payment type and currency come from fullPaymentData rather than from selectedPayment,
        // while the language is passed through for localized entries.
        PaymentPointsList(
            selectedPayment,
            currentLanguage= selectedLanguage,
            paymentType = depositState.fullPaymentData.paymentType,
            currency = depositState.fullPaymentData.currency
        )
        Spacer(modifier = Modifier.height(32.dp))
        HelpInfoView()
    }
}
