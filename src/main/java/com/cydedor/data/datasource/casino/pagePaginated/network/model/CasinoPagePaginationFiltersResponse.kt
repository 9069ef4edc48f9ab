/*
 * Holds the filter groups of a paginated casino page response, read from the JSON keys PROVIDER
 * and GAME_TYPE.
 */
package com.cydedor.data.datasource.casino.pagePaginated.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A group missing from the JSON decodes as null.
 */
@Serializable
data class CasinoPagePaginationFiltersResponse(
    @SerialName("PROVIDER") val providers: List<CasinoPagePaginationFilterItemResponse>? = null,
    @SerialName("GAME_TYPE") val gameTypes: List<CasinoPagePaginationFilterItemResponse>? = null,
)
