/*
 * Lists the deposit payment methods held in DepositViewModel's state, one clickable item per
 * method, with the current language, currency and payment type passed to each. A tap first stores
 * the method as the view model's selected payment and then navigates to a route derived from the
 * method's type. While the list is empty, a centered loader is shown and a load of the methods is
 * started once.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.navigation.getCorrectDepositScreenRoute
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentItemView

@Composable
fun DepositListScreen(
    depositViewModel: DepositViewModel,
    navigateToRoute: (String) -> Unit
) {
    val state = depositViewModel.depositViewState.collectAsStateWithLifecycle()
    val language = depositViewModel.currentLanguageState.collectAsStateWithLifecycle()

    val paymentList = state.value.fullPaymentData.paymentMethods

    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list is treated as not loaded yet, so the loader replaces the items until the
        // state delivers methods.
        if (paymentList.isEmpty()) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                ProgressLoader()
            }
        } else {
            paymentList.forEach { payment ->
                PaymentItemView(
                    language.value,
                    payment,
                    state.value.fullPaymentData.currency,
                    state.value.fullPaymentData.paymentType
                ) {
                    // This must come before navigation. The destination screens read
                    // selectedPayment from this same view model instance, so reversing the order
                    // could show the previous selection.
                    depositViewModel.setSelectedPayment(payment)
                    // it is the payment passed back by PaymentItemView's click callback.
                    // getCorrectDepositScreenRoute maps its type to the screen route.
                    navigateToRoute(
                        getCorrectDepositScreenRoute(
                            it.type
                        )
                    )
                }
            }
        }
    }

    if (paymentList.isEmpty()) {
        // The constant key means the load runs once while this effect stays in composition. When
        // the list becomes non-empty the effect leaves composition, and it is launched again only
        // if the list is empty on a later composition.
        LaunchedEffect(true) {
            depositViewModel.getDepositPaymentMethodsFromFirebase()
        }
    }
}
