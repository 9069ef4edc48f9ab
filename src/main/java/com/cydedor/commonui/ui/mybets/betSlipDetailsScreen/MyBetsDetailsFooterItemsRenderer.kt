package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterData

// FlowRow content of the footer: one payment info holder per additional detail
internal fun MyBetsDetailsFooterItemsRenderer(
    data: BetSlipDetailsFooterData
): @Composable FlowRowScope.() -> Unit = {
    for (detail in data.moreDetails) {
        // Emits one holder per entry in moreDetails, in list order; an empty list leaves the
        // footer row with no items, and every holder shares the slip's paymentType.
        MyBetsPaymentInfoHolder(
            type = detail.type,
            value = detail.value,
            paymentType = data.paymentType
        )
    }
}
