/*
 * Route strings for the account settings screens, with one entry route and one list route followed
 * by a route for each settings screen. Each value is a fixed string, except the limit regulation
 * route, which is a pattern.
 */
package com.cydedor.commonui.ui.screens.account.settings.navigation

const val SETTINGS_NAVIGATION_ROUTE = "settings_navigation_route"
const val SETTINGS_LIST_ROUTE = "settings_list_route"

const val CHANGE_PASSWORD_ROUTE = "change_password_route"
const val UPLOAD_USER_DOCUMENT_SCREEN = "upload_user_document_screen"
const val CHANGE_EMAIL_ROUTE = "change_email_route"
const val CHANGE_DATA_ROUTE = "change_data_route"
const val DEPOSIT_LIMIT_ROUTE = "deposit_limit_route"
const val CHANGE_BANK_ACCOUNT_ROUTE = "change_bank_account_route"
const val VERIFY_ACCOUNT_ROUTE = "verify_account_ixrerex_route"
const val CHANGE_PHONE_NUMBER_ROUTE = "change_phone_number_route"
/**
 * Unlike the other routes, this one carries three placeholders, {title}, {limitType} and
 * {limitScope}, so a usable route has to fill in each placeholder.
 */
const val LIMIT_REGULATION_SCREEN_ROUTE = "LIMIT_REGULATION_SCREEN/{title}/{limitType}/{limitScope}"
const val SESSION_LIMIT_ROUTE = "session_limit_route"
const val SELF_EXCLUDE_ROUTE = "self_exclude_route"
