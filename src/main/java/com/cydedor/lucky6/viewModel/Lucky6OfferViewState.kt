/*
 * Immutable offer state: the list of draws, an optional next draw and game data keyed by Long id,
 * all empty by default.
 */
package com.cydedor.lucky6.viewModel

import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6DrawData
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6GameData

data class Lucky6OfferViewState(
    val listOfDraws: List<Lucky6DrawData> = emptyList(),
    val nextDraw: Lucky6DrawData? = null,
    val games: Map<Long, Lucky6GameData> = mapOf()
)
