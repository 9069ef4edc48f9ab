/*
 * Holds favourite sport offers grouped into sections, one inner list per section.
 */
package com.cydedor.sportbet.ui.home.models

import com.cydedor.dto.sportoffer.SportOffer

data class FavoritesUiState(
	val favoritesMatchSection: List<List<SportOffer>> = emptyList(),
)
