/*
 * Immutable screen state; as a data class, a changed state is made by copying it with new field
 * values.
 */
package com.cydedor.casino.ui.casinoGrebalica

import com.cydedor.data.repository.casino.data.CasinoPromotionHistoryData

/**
 * The three nullable Booleans default to null rather than false, so an unset flag stays distinct
 * from a false one.
 */
data class CasinoGrebalicaViewState(
    val clickedGrebalica: Int? = null,
    val clickedGrebalicaText: Int? = null,
    val isActiveGrebalicaClicked: Boolean = false,
    val activeGrebalicaIndex: Int? = null,
    val previouslySelectedIndices: List<Int> = emptyList(),
    val promotionHistoryData: CasinoPromotionHistoryData? = null,
    val isUserLoggedIn: Boolean? = null,
    val isUserVerified: Boolean? = null,
    val showLoginVerificationDialog: Boolean? = null
)
