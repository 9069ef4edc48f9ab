/*
 * Holds one page of quest games with its pagination and filters, each part nullable and defaulting
 * to null.
 */
package com.cydedor.data.repository.quest.games

import com.cydedor.data.repository.casino.data.CasinoGame

data class QuestGamesData(
    val games: List<CasinoGame>? = null,
    val pagination: PaginationInfoData? = null,
    val filters: QuestFiltersData? = null
)
