/*
 * Serializable pagination request that defaults to page 0 with a size of 20.
 */
package com.cydedor.data.datasource.casino.pagePaginated.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoPagePaginatedGamesPaginationRequest(val page: Int = 0, val size: Int = 20)
