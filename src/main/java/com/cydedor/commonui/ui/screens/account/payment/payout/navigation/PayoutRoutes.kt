/*
 * Defines the route strings that payout screens register under and navigate to; most equal their
 * constant's name, keeping each route unique.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.navigation

const val BANK_TRANSFER_SCREEN_ROUTE = "BANK_TRANSFER_SCREEN_ROUTE"
const val BANK_TRANSFER_DETAILS_SCREEN_ROUTE =
    "BANK_TRANSFER_DETAILS_SCREEN_ROUTE"
const val AIRCASH_PAYOUT_ROUTE = "AIRCASH_PAYOUT_ROUTE"
const val DEPOZITRON_SCREEN_ROUTE = "DEPOZITRON_SCREEN_ROUTE"
const val MPESA_PAYOUT_ROUTE = "MPESA_PAYOUT_ROUTE"
const val TRANSAKS_PAYOUT_SCREEN_ROUTE =
    "TRANSAKS_PAYOUT_SCREEN_ROUTE"

const val PAYOUT_LIST_SCREEN_ROUTE =
    "PAYOUT_LIST_SCREEN_ROUTE"
const val SKRILL_PAYOUT_ROUTE = "SKRILL_PAYOUT_ROUTE"

const val PAYOUT_SCREENS_HUB_ROUTE = "PAYOUT_SCREENS_HUB_ROUTE"
const val MOZZART_ASSISTANT_PAYOUT_SCREEN_ROUTE =
    "MOZZART_ASSISTANT_PAYOUT_SCREEN_ROUTE"
const val PAYOUT_DETAILS_SCREEN_ROUTE =
    "PAYOUT_DETAILS_SCREEN_ROUTE"
/**
 * {methodName} is a path argument that must be filled before navigating; for method X the route
 * becomes BUSINESS_UNIT_DETAILS_SCREEN_ROUTE/X.
 */
const val BUSINESS_UNIT_DETAILS_SCREEN_ROUTE =
    "BUSINESS_UNIT_DETAILS_SCREEN_ROUTE/{methodName}"
const val BUSINESS_UNIT_PAYOUT_SCREEN_ROUTE =
    "BUSINESS_UNIT_PAYOUT_SCREEN_ROUTE"
