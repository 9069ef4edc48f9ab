/*
 * Collects the tag strings that UI elements carry so tests can find them. The constant names group
 * them into the login form, the help button with its dropdown, and the user box menu. Only the
 * names carry the screen prefix, not the values, so every value must stay distinct across groups;
 * otherwise a lookup by tag would match elements on more than one screen.
 */
package com.cydedor.commonui.ui.utils

const val TEST_TAG_LOGIN_INPUT_USERNAME = "inputUsername"
const val TEST_TAG_LOGIN_INPUT_PASSWORD = "inputPassword"
const val TEST_TAG_LOGIN_BUTTON_LOGIN = "buttonLogin"
const val TEST_TAG_LOGIN_BUTTON_FORGOT = "buttonForgot"
const val TEST_TAG_LOGIN_BUTTON_REGISTER = "buttonRegister"
const val TEST_TAG_LOGIN_BUTTON_REMEMBER = "buttonRemember"
const val TEST_TAG_LOGIN_LABEL_LOGIN = "labelLogin"
const val TEST_TAG_LOGIN_RECTANGLE_INFO = "textInfo"

const val TEST_TAG_BUTTON_HELP = "buttonHelp"
const val TEST_TAG_HELP_DROPDOWN_LINK_FAQ = "linkFAQ"
const val TEST_TAG_HELP_DROPDOWN_LINK_HELP = "linkHelp"
const val TEST_TAG_BUTTON_DISMISS = "buttonDismiss"

/**
 * User box tags cover its menu icons, its two dropdowns, and its transfer and logout buttons.
 */
const val TEST_TAG_USERBOX_ICON_TRANSACTIONS = "iconTransactions"
const val TEST_TAG_USERBOX_ICON_HISTORY = "iconHistory"
const val TEST_TAG_USERBOX_ICON_PAYIN = "iconPayin"
const val TEST_TAG_USERBOX_ICON_PAYOUT = "iconPayout"
const val TEST_TAG_USERBOX_ICON_SETTINGS = "iconSettings"
const val TEST_TAG_USERBOX_ICON_INBOX = "iconInbox"
const val TEST_TAG_USERBOX_ICON_CASINO_BONUS_CODE = "iconCasinoBonusCode"
const val TEST_TAG_USERBOX_ICON_CASINO_TRANSACTIONS = "iconCasinoTransactions"
const val TEST_TAG_USERBOX_ICON_MY_ACCOUNT = "iconMyAccount"
const val TEST_TAG_USERBOX_ICON_CUSTOMER_SUPPORT = "iconSupport"
const val TEST_TAG_USERBOX_DROPDOWN_BETTING = "dropdownBetting"
const val TEST_TAG_USERBOX_DROPDOWN_CASINO = "dropdownCasino"
const val TEST_TAG_USERBOX_BUTTON_TRANSFER = "buttonTransfer"
const val TEST_TAG_USERBOX_BUTTON_LOGOUT = "buttonLogout"
const val TEST_TAG_USERBOX_ICON_LOYALTY = "iconLoyalty"
const val TEST_TAG_USERBOX_ICON_CHAT = "iconChat"
