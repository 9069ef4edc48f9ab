/*
 * Defines the route strings of the Greek Tombo feature and builds the tab list for each of its two
 * modes. Greek Tombo gets menu, results and saved tabs. Kontra gets the same three, with its own
 * saved icon, plus a fast tab. In both lists only the saved tab is built with a badge; the others
 * keep the default of false.
 */
package com.cydedor.greektombo

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources

const val GREEK_TOMBO_SCREEN_ROUTE = "greek_tombo_route"
const val GREEK_TOMBO_MENU_ROUTE = "greek_tombo_menu"
const val GREEK_TOMBO_RESULTS_ROUTE = "greek_tombo_results"
const val GREEK_TOMBO_SAVED_ROUTE = "greek_tombo_saved"
const val GREEK_TOMBO_FAST_ROUTE = "greek_tombo_fast"

val GREEK_TOMBO_ROUTES = listOf(
    GreekTomboRoute(GREEK_TOMBO_MENU_ROUTE, StringResources.menu, GreekTomboDrawables.ic_tombo_menu),
    GreekTomboRoute(GREEK_TOMBO_RESULTS_ROUTE, StringResources.results, GreekTomboDrawables.ic_tombo_results),
    GreekTomboRoute(GREEK_TOMBO_SAVED_ROUTE, StringResources.numbers_saved, DrawableResources.ic_heart, true),
)

val CONTRA_ROUTES = listOf(
    GreekTomboRoute(GREEK_TOMBO_MENU_ROUTE, StringResources.menu, GreekTomboDrawables.ic_tombo_menu),
    GreekTomboRoute(GREEK_TOMBO_RESULTS_ROUTE, StringResources.results, GreekTomboDrawables.ic_tombo_results),
    GreekTomboRoute(GREEK_TOMBO_SAVED_ROUTE, StringResources.numbers_saved, GreekTomboDrawables.ic_tombo_saved, true),
    GreekTomboRoute(GREEK_TOMBO_FAST_ROUTE, StringResources.fast_kontra, GreekTomboDrawables.ic_quick_keno)
)
