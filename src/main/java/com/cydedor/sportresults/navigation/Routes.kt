/*
 * Route names for the two destinations registered in the sport results navigation graph.
 */
package com.cydedor.sportresults.navigation

const val SPORT_RESULTS_MAIN_SCREEN = "SPORT_RESULTS_MAIN_SCREEN"
const val SPORT_RESULTS_SEARCH_SCREEN = "SPORT_RESULTS_SEARCH_SCREEN"
