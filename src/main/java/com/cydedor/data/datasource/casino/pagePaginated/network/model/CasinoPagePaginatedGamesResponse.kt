/*
 * Holds one serializable page of games with its pagination and filter data; each part defaults to
 * null, so a payload missing any key still decodes.
 */
package com.cydedor.data.datasource.casino.pagePaginated.network.model

import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import kotlinx.serialization.Serializable

@Serializable
data class CasinoPagePaginatedGamesResponse(
    val games: List<CasinoGameResponse>? = null,
    val pagination: CasinoPagePaginationInfoResponse? = null,
    val filters: CasinoPagePaginationFiltersResponse? = null
)
