/*
 * Route strings for the nested graph; the ticket-details route adds a {tid} argument after the
 * screen name.
 */
package com.cydedor.contests.biggestOdd.navigation

internal const val BIGGEST_ODD_MAIN_SCREEN = "BIGGEST_ODD_MAIN_SCREEN"
internal const val BIGGEST_ODD_RULES_SCREEN = "BIGGEST_ODD_RULES_SCREEN"
internal const val BIGGEST_ODD_TICKET_DETAILS_SCREEN = "BIGGEST_ODD_TICKET_DETAILS_SCREEN"
internal const val BIGGEST_ODD_TICKET_DETAILS_SCREEN_ROUTE = "BIGGEST_ODD_TICKET_DETAILS_SCREEN/{tid}"
