package com.cydedor.commonui.ui.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.StringResources

// Label for the given payment method; unknown methods fall back to the stake label.
@Composable
private fun getStringByPaymentMethod(method: PaymentMethod) = when (method) {
    // WALLET shares the stake label with the else branch, so adding a new PaymentMethod without
    // its own branch silently shows the stake label.
    PaymentMethod.WALLET -> stringResource(StringResources.stake)
    PaymentMethod.FREEBET -> stringResource(StringResources.freebet_label)
    // HMB_BONUS uses the wallet_hmb resource, not a bonus-named one.
    PaymentMethod.HMB_BONUS -> stringResource(StringResources.wallet_hmb)
    PaymentMethod.VOUCHER -> stringResource(StringResources.voucher_label)
    else -> stringResource(StringResources.stake)
}
