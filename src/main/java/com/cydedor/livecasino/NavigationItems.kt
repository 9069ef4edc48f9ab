/*
 * Fixed, ordered category tabs for the live casino screen; its first entry, ALL, becomes the
 * default selection in LiveCasinoViewState.
 */
package com.cydedor.livecasino

val navigationItemsList = listOf(
    LiveCasinoCategory.ALL,
    LiveCasinoCategory.MOZZART,
    LiveCasinoCategory.PROMO,
    LiveCasinoCategory.SHOW,
    LiveCasinoCategory.ROULETTE,
    LiveCasinoCategory.BLACKJACK,
    LiveCasinoCategory.OTHER,
)
