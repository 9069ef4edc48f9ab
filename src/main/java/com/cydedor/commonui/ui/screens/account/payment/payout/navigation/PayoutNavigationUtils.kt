/*
 * Maps a payout method code to the route string of the screen that handles it.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.navigation

/**
 * Matching is exact and case-sensitive, so a code in different letter case takes the else branch.
 */
fun getCorrectPayoutScreenRoute(method: String): String {
    return when (method) {
        "AIRCASH" -> AIRCASH_PAYOUT_ROUTE
        "MPESA_PAYOUT" -> MPESA_PAYOUT_ROUTE
        "DEPOZITRON" -> DEPOZITRON_SCREEN_ROUTE
        "BANK_TRANSFER" -> BANK_TRANSFER_SCREEN_ROUTE
        "SKRILL" -> SKRILL_PAYOUT_ROUTE
        "TRANSAKS" -> TRANSAKS_PAYOUT_SCREEN_ROUTE
        "BUSINESS_UNIT_PAYOUT" -> BUSINESS_UNIT_PAYOUT_SCREEN_ROUTE
        else -> {
            // Any unlisted code lands here instead of failing, so a new method code opens this
            // screen until it is mapped.
            MOZZART_ASSISTANT_PAYOUT_SCREEN_ROUTE
        }
    }
}
