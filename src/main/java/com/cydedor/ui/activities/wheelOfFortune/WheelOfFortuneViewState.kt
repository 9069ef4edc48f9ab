/*
 * Holds the promo page, market flag and currency, with empty defaults.
 */
package com.cydedor.ui.activities.wheelOfFortune

data class WheelOfFortuneViewState(
    val promoPage: String = "",
    val isGermania: Boolean = false,
    val currency: String = ""
)
