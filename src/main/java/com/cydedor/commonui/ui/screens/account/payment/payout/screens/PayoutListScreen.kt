/*
 * Lists the payout methods from PayoutViewModel and starts loading them once, on first
 * composition. Until the methods list has entries, a centered loader is shown. After that, each
 * method becomes a PaymentItemView. Clicking one stores it as the selected payment and then
 * navigates to the route chosen for its type, where the details screen reads that selection.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel
import com.cydedor.commonui.ui.screens.account.payment.payout.navigation.getCorrectPayoutScreenRoute
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentItemView

@Composable
fun PayoutListScreen(payoutViewModel: PayoutViewModel, navController: NavController) {
    val payoutViewState = payoutViewModel.payoutViewState.collectAsStateWithLifecycle()
    val language = payoutViewModel.currentLanguageState.collectAsStateWithLifecycle()

    // When the current navigation destination is the home route, the view model states are reset
    // once per entry into composition; on any other route nothing is reset.
    val currentRoute = navController.currentDestination?.route
    if (currentRoute == "HOME_ROUTE") {
        LaunchedEffect(Unit) {
            payoutViewModel.resetStates()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // An empty methods list, whether still loading or returned empty, keeps the loader on
        // screen.
        if (payoutViewState.value.fullPaymentData.paymentMethods.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader()
            }
        } else {
            payoutViewState.value.fullPaymentData.paymentMethods.forEach { paymentItem ->
                PaymentItemView(
                    language.value,
                    paymentItem,
                    payoutViewState.value.fullPaymentData.currency,
                    payoutViewState.value.fullPaymentData.paymentType
                ) {
                    // The selection is stored before navigating so the destination screen finds
                    // selectedPayment already set; the route comes from the type the item view
                    // passes back.
                    payoutViewModel.setSelectedPayment(paymentItem)
                    navController.navigate(getCorrectPayoutScreenRoute(it.type))
                }
            }
        }
    }

    // Keyed on a constant, so the fetch runs once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        payoutViewModel.getPayoutPaymentMethods()
    }
}
