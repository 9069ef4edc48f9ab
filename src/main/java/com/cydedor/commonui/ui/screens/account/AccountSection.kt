package com.cydedor.commonui.ui.screens.account

/**
 * The part of the account a screen or a row belongs to; each part has its own colours.
 */
enum class AccountSection {
    BETTING,
    CASINO
}
