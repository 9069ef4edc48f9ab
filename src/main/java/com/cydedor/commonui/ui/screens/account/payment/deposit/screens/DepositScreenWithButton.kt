/*
 * Builds a scrollable deposit screen for the payment method currently selected in
 * DepositViewModel, combining its deposit state and language with the deposit limit from
 * DepositLimitViewModel. All three flows are collected with lifecycle awareness, so the column
 * recomposes whenever any of them emits. Content runs top to bottom: image, limit view, localized
 * HTML info, an optional locations button, an optional additional code, the payment points list
 * and help. Two effects launch once on entry, first clearing the additional code, then requesting
 * an AVOUCHER code when that type is selected.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.screens.account.payment.HTMLClickableText
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.AdditionalCodeView
import com.cydedor.commonui.ui.screens.account.payment.views.ChangeDepositLimitView
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.openComposableWebViewActivity

/**
 * The limit view model defaults to one supplied by Hilt for the current owner, and navigateToRoute
 * receives the literal route string when the limit change is clicked.
 */
@Composable
fun DepositScreenWithButton(
    depositViewModel: DepositViewModel,
    model : DepositLimitViewModel = hiltViewModel(),
    navigateToRoute: (route: String) -> Unit
) {
    val context = LocalContext.current
    val state = depositViewModel.depositViewState.collectAsStateWithLifecycle()
    val stateLimit = model.depositLimitViewState.collectAsStateWithLifecycle()
    val lang = depositViewModel.currentLanguageState.collectAsStateWithLifecycle()


    // Read from the current state snapshot; it can be null, and the image, button, code view and
    // points list all receive it as is.
    val selectedPayment = state.value.selectedPayment
    // Info text of the selected payment method in the current language
    val htmlData = remember(lang.value, selectedPayment) {
        // Takes the first entry whose languageCode equals the current language; no match, no info
        // list or a null description all give an empty string.
        selectedPayment?.description?.infoText?.find {
            it.languageCode == lang.value
        }?.description ?: ""
    }


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(top = 0.dp,start = 16.dp,end = 16.dp ,bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        PaymentImage(selectedPayment)

        Spacer(modifier = Modifier.height(32.dp))

        val depositLimitData = stateLimit.value.depositLimitData
        ChangeDepositLimitView(
                depositLimit = depositLimitData,
                onChangeClick = { navigateToRoute("deposit_limit_route") })

        // Drawn as a divider: the 24dp vertical padding is applied before the 1dp height, so it
        // takes 49dp in total while the background colors only the middle 1dp line.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
                .height(1.dp)
                .background(MozzartAppTheme.colors.secondary)
        )



        HTMLClickableText(html = htmlData)



        Spacer(modifier = Modifier.height(24.dp))

        // The button appears only when a locations URL exists. Its label follows the type, with
        // both shop types sharing one label, and unknown or null types fall back to the voucher
        // locations label.
        selectedPayment?.locationsURL?.let { url ->
            BaseButton(
                modifier = Modifier
                    .height(42.dp)
                    .wrapContentWidth(),
                shape = RoundedCornerShape(100.dp),
                onClick = { openComposableWebViewActivity(context, url = url) },
                text = stringResource(
                    when (selectedPayment.type) {
                        "KLADOMAT" -> StringResources.germania_kladomati
                        "AVOUCHER" -> StringResources.a_voucher_location
                        "TENFORE" -> StringResources.tenfore_locations
                        "ALTAPAY" -> StringResources.altapay_locations
                        "PAYSPOT" -> StringResources.payspot_locations
                        "MOZZART_BETTING_SHOP_CARD" -> StringResources.cydedor_shops
                        "MOZZART_BETTING_SHOP" -> StringResources.cydedor_shops
                        else -> StringResources.a_voucher_location
                    }
                )
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The code view and its trailing spacer are shown only for a non-empty code, so clearing
        // the code removes both.
        if (state.value.additionalCode.isNotEmpty()) {
            AdditionalCodeView(
                type = selectedPayment?.type,
                code = state.value.additionalCode,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        // Payment type and currency come from fullPaymentData, not from the selected payment.
        PaymentPointsList(
            selectedPayment,
            lang.value,
            state.value.fullPaymentData.paymentType,
            state.value.fullPaymentData.currency
        )



        Spacer(modifier = Modifier.height(32.dp))

        HelpInfoView()


    }

    // A constant key means this runs once when the screen enters composition and is not restarted
    // by recomposition.
    LaunchedEffect(key1 = true) {
        depositViewModel.clearAdditionalCode()
    }

    LaunchedEffect(key1 = true) {
        // The check uses the selected payment as it stood at first composition; a later change of
        // selection does not rerun it.
        if (selectedPayment?.type == "AVOUCHER") {
            depositViewModel.getAVoucherCode()
        }
    }

}
