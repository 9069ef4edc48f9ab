/*
 * Turns a deposit method key into the route of the screen that handles it. Keys are compared as
 * exact, case-sensitive strings against a fixed table. Many keys share one route; for example,
 * "MAESTRO_CARD", "REVOLUT_CARD" and "IPS" all resolve to CREDIT_CARD_SCREEN.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

/**
 * This function has no failure path. An unknown, empty or differently cased key (for example
 * "ips") falls through to else and returns REGULAR_DEPOSIT_SCREEN. A method that needs its own
 * screen therefore has to be listed explicitly.
 */
public fun getCorrectDepositScreenRoute(method: String): String {
    // The branches for NIS_PETROL, MOJ_KIOSK, both MTEL_SMS keys and CORNER_SHOP return the same
    // route as else. Because of that, they give the same result as an unlisted key. Branch order
    // has no effect because every key appears once.
    return when (method) {
        "DEBIT_CARD_FRAGMENT" -> CREDIT_CARD_SCREEN

        "MASTER_CARD_FRAGMENT" -> CREDIT_CARD_SCREEN

        "DINA_FRAGMENT" -> CREDIT_CARD_SCREEN
        
        "MAESTRO_CARD" -> CREDIT_CARD_SCREEN
        
        "BOSNA_DEBIT_CARD" -> CREDIT_CARD_SCREEN
        
        "BOSNA_VISA_CARD" -> CREDIT_CARD_SCREEN

        "BOSNA_MAESTRO_CARD" -> CREDIT_CARD_SCREEN
        
        "AVOUCHER" -> DEPOSIT_SCREEN_WITH_BUTTON
        
        "MOZZART_BETTING_SHOP" -> DEPOSIT_SCREEN_WITH_BUTTON
        
        "PAYMENT_SLIP_FRAGMENT" -> PAYMENT_SLIP_SCREEN
        
        "DEBIT_CARD_FRAGMENT_MK" -> CREDIT_CARD_SCREEN

        "MASTER_CARD_FRAGMENT_MK" -> CREDIT_CARD_SCREEN

        "MK_VISA_PAYIN" -> CREDIT_CARD_SCREEN

        "TRANSAKS" -> TRANSAKS_DEPOSIT_SCREEN_ROUTE

        "MPESA_PAYIN" -> REGULAR_DEPOSIT_CALCULATOR_SCREEN_ROUTE

        "MOZZART_AGENTS_FRAGMENT" -> MOZZART_ASSISTANT_SCREEN

        "ABON" -> BON_SCREEN_ROUTE

        "GERMANIA_BON" -> BON_SCREEN_ROUTE

        "KLADOMAT" -> DEPOSIT_SCREEN_WITH_BUTTON

        "TENFORE" -> DEPOSIT_SCREEN_WITH_BUTTON

        "DINERS_CARD" -> CREDIT_CARD_SCREEN

        "FOREIGN_CREDIT_CARDS" -> CREDIT_CARD_SCREEN

        "MOZZART_BETTING_SHOP_CARD" -> DEPOSIT_SCREEN_WITH_BUTTON

        "MOZZART_E_VOUCHER" -> VOUCHER_SCREEN

        "AIRCASH_TRANSFER" -> REGULAR_DEPOSIT_CALCULATOR_SCREEN_ROUTE

        "IPS" -> CREDIT_CARD_SCREEN

        "ALTAPAY" -> DEPOSIT_SCREEN_WITH_BUTTON

        "SKRILL_PAYIN" -> REGULAR_DEPOSIT_CALCULATOR_SCREEN_ROUTE

        "X_BON" -> VOUCHER_SCREEN

        "KLIKER_PAYIN" -> VOUCHER_SCREEN

        "REVOLUT_CARD" -> CREDIT_CARD_SCREEN

        "PAYSPOT" -> REGULAR_DEPOSIT_SCREEN_WITH_TITLE

        "GLOVO_VOUCHER" -> GLOVO_SCREEN

        "NIS_PETROL" -> REGULAR_DEPOSIT_SCREEN

        "MOJ_KIOSK" -> REGULAR_DEPOSIT_SCREEN

        "MTEL_SMS_POSTPAID" -> REGULAR_DEPOSIT_SCREEN

        "MTEL_SMS_PREPAID" -> REGULAR_DEPOSIT_SCREEN

        "CORNER_SHOP" -> REGULAR_DEPOSIT_SCREEN

        else -> REGULAR_DEPOSIT_SCREEN
    }
}
