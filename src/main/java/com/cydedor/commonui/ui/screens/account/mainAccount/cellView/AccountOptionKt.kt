/*
 * Maps each AccountOptionType case to a fixed AccountOption, supplying the label, icon, route
 * string and test tag for that entry. The result carries its own type back, so a caller holding
 * only the option can still branch on the case.
 */
package com.cydedor.commonui.ui.screens.account.mainAccount.cellView

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.data.usecase.account.AccountOptionType

/**
 * Returns a new AccountOption on each call with nothing cached, and the type field always equals
 * the receiver.
 */
fun AccountOptionType.toAccountOption(): AccountOption {
    // The when has no else branch, so the compiler requires a branch for every case of
    // AccountOptionType, and a new case will not build until it is mapped here.
    return when (this) {
        AccountOptionType.MY_ACCOUNT -> AccountOption(
            text = StringResources.my_account,
            image = DrawableResources.ic_my_account,
            route = "my_account_route",
            testTag = "iconMyAccount",
            type = AccountOptionType.MY_ACCOUNT
        )
        // Upper-case routes such as this one use a different naming style from the lower-case
        // ones. The deposit string must match exactly, because MyAccountScreen navigates to the
        // same literal after a transfer.
        AccountOptionType.DEPOSIT -> AccountOption(
            text = StringResources.pay_in,
            image = DrawableResources.ic_deposit,
            route = "DEPOSIT_SCREENS_HUB_ROUTE",
            testTag = "iconPayin",
            type = AccountOptionType.DEPOSIT
        )
        AccountOptionType.PAYOUT -> AccountOption(
            text = StringResources.payout,
            image = DrawableResources.ic_withdrawall,
            route = "PAYOUT_SCREENS_HUB_ROUTE",
            testTag = "iconPayout",
            type = AccountOptionType.PAYOUT
        )
        AccountOptionType.BONUS_CODE -> AccountOption(
            text = StringResources.bonus_code,
            image = DrawableResources.ic_bonus_code,
            route = "bonus_code_route",
            testTag = "iconCasinoBonusCode",
            type = AccountOptionType.BONUS_CODE
        )
        AccountOptionType.TRANSACTION -> AccountOption(
            text = StringResources.transactions,
            image = DrawableResources.ic_transactions,
            route = "transactions_route",
            testTag = "iconTransactions",
            type = AccountOptionType.TRANSACTION
        )
        // Unlike the other routes, this one contains a {TYPE} placeholder segment, the form that
        // navigation route patterns use for an argument.
        AccountOptionType.BETS_HISTORY -> AccountOption(
            text = StringResources.bets_history,
            image = DrawableResources.ic_bet_history,
            route = "MY_BETS/{TYPE}",
            testTag = "iconHistory",
            type = AccountOptionType.BETS_HISTORY
        )
        AccountOptionType.CASINO_TRANSACTIONS -> AccountOption(
            text = StringResources.casino_transactions,
            image = DrawableResources.ic_casino_transactions,
            route = "casino_transactions_route",
            testTag = "iconCasinoTransactions",
            type = AccountOptionType.CASINO_TRANSACTIONS
        )
        AccountOptionType.INBOX -> AccountOption(
            text = StringResources.messages,
            image = DrawableResources.ic_messages,
            route = "INBOX_ROUTE",
            testTag = "iconInbox",
            type = AccountOptionType.INBOX
        )
        AccountOptionType.SETTINGS -> AccountOption(
            text = StringResources.title_settings,
            image = DrawableResources.ic_account_settings,
            route = "settings_navigation_route",
            testTag = "iconSettings",
            type = AccountOptionType.SETTINGS
        )
        AccountOptionType.SUPPORT -> AccountOption(
            text = StringResources.customer_support,
            image = DrawableResources.ic_customer_support,
            route = "support_navigation_route",
            testTag = "iconSupport",
            type = AccountOptionType.SUPPORT
        )
        AccountOptionType.CHAT -> AccountOption(
            text = StringResources.chat,
            image = DrawableResources.ic_livechat,
            route = "chat_route",
            testTag = "iconChat",
            type = AccountOptionType.CHAT
        )
        // The LAND_LOYALTY entry is labelled and drawn with the barcode resources while routing to
        // loyalty_route, so the text and route names differ here.
        AccountOptionType.LAND_LOYALTY -> AccountOption(
            text = StringResources.barcode,
            image = DrawableResources.ic_barcode,
            route = "loyalty_route",
            testTag = "iconLoyalty",
            type = AccountOptionType.LAND_LOYALTY
        )
    }
}
