/*
 * Pairs a navigation route with resource ids for its label and icon.
 */
package com.cydedor.lucky6.ui.base

data class TopLevelDestination(
    val route: String,
    val textId: Int,
    val iconId: Int
    )
