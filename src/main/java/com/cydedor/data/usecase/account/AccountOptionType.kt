/*
 * Lists the account options; GetAccountOptionsUseCase adds LAND_LOYALTY only conditionally.
 */
package com.cydedor.data.usecase.account

enum class AccountOptionType {
    MY_ACCOUNT,
    DEPOSIT,
    PAYOUT,
    BONUS_CODE,
    TRANSACTION,
    BETS_HISTORY,
    CASINO_TRANSACTIONS,
    INBOX,
    SETTINGS,
    SUPPORT,
    CHAT,
    LAND_LOYALTY,
}
