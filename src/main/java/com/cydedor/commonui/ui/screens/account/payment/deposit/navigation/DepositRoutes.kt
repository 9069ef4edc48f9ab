/*
 * Defines the string route identifiers for the deposit screens, and getCorrectDepositScreenRoute
 * chooses among some of them. Routes are matched by their string value, so editing a value changes
 * every route that uses it.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

public const val CREDIT_CARD_SCREEN: String = "CREDIT_CARD_SCREEN"

/**
 * getCorrectDepositScreenRoute never returns this route. The same holds for DEPOSIT_LIST_SCREEN,
 * DEPOSIT_DETAILS_SCREEN, MOZZART_ASSISTANT_DETAILS_SCREEN,
 * TRANSAKS_DEPOSIT_INSTRUCTIONS_SCREEN_ROUTE and DEMO_EXECUTE_SCREEN_ROUTE.
 */
public const val DEPOSIT_SCREENS_HUB_ROUTE: String = "DEPOSIT_SCREENS_HUB_ROUTE"

public const val REGULAR_DEPOSIT_SCREEN: String = "REGULAR_DEPOSIT_SCREEN"

public const val REGULAR_DEPOSIT_SCREEN_WITH_TITLE: String = "REGULAR_DEPOSIT_SCREEN_WITH_TITLE"

/**
 * The name and the value differ here. Matching uses the value "A_VOUCHER_SCREEN", so anything
 * compared against that literal reaches this destination.
 */
public const val DEPOSIT_SCREEN_WITH_BUTTON: String = "A_VOUCHER_SCREEN"

public const val VOUCHER_SCREEN: String = "VOUCHER_SCREEN"

public const val PAYMENT_SLIP_SCREEN: String = "PAYMENT_SLIP_SCREEN"

public const val DEPOSIT_LIST_SCREEN: String = "DEPOSIT_LIST_SCREEN"

public const val DEPOSIT_DETAILS_SCREEN: String = "DEPOSIT_DETAILS_SCREEN"

public const val REGULAR_DEPOSIT_CALCULATOR_SCREEN_ROUTE: String = "REGULAR_DEPOSIT_CALCULATOR_SCREEN_ROUTE"

public const val TRANSAKS_DEPOSIT_SCREEN_ROUTE: String = "TRANSAKS_DEPOSIT_SCREEN_ROUTE"

public const val BON_SCREEN_ROUTE: String = "BON_SCREEN_ROUTE"

public const val GLOVO_SCREEN: String = "GLOVO_SCREEN"

public const val MOZZART_ASSISTANT_SCREEN: String = "MOZZART_ASSISTANT_SCREEN"

public const val MOZZART_ASSISTANT_DETAILS_SCREEN: String = "MOZZART_ASSISTANT_DETAILS_SCREEN"

public const val TRANSAKS_DEPOSIT_INSTRUCTIONS_SCREEN_ROUTE: String = "TRANSAKS_DEPOSIT_INSTRUCTIONS_SCREEN_ROUTE"

public const val DEMO_EXECUTE_SCREEN_ROUTE: String = "DEMO_EXECUTE_SCREEN_ROUTE"
