/*
 * Holds compile-time string constants naming account-related routes, so callers share one spelling
 * of each key instead of repeating literals.
 */
package com.cydedor.commonui.ui.screens.account

const val APP_UPDATE_ROUTE = "app_update_route"
const val MY_ACCOUNT_ROUTE = "my_account_route"
const val TRANSACTIONS_ROUTE = "transactions_route"
const val BONUS_CODE_ROUTE = "bonus_code_route"
const val CASINO_BONUS_SCREEN_ROUTE = "casino_bonus_screen_route"
const val DEPOSIT_BONUS_SCREEN_ROUTE = "deposit_bonus_screen_route"
/**
 * Unlike most values here, this one is uppercase, so any exact string comparison must use this
 * constant.
 */
const val NOT_VERIFIED_SCREEN_ROUTE = "NOT_VERIFIED_SCREEN_ROUTE"
const val CHAT_ROUTE = "chat_route"
const val LOYALTY_ROUTE = "loyalty_route"
const val VOUCHERS_ROUTES = "vouchers_route"
const val HELP_IPS_ROUTE = "HELP_IPS_ROUTE"
const val CASINO_TRANSACTIONS_ROUTE = "casino_transactions_route"
