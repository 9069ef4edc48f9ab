/*
 * Holds one day's promotion text and the games listed for it.
 */
package com.cydedor.data.repository.casino.dominazzija.model

data class DominazzijaDayData(
    val promotionText: String,
    val games: List<DominazzijaGameData>,
)
