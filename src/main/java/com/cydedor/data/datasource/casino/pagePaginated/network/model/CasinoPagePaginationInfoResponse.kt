/*
 * Holds the paging counters of a casino page response; any field missing from the JSON decodes as
 * 0.
 */
package com.cydedor.data.datasource.casino.pagePaginated.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoPagePaginationInfoResponse(
    val currentPage: Int = 0,
    val size: Int = 0,
    val totalElements: Int = 0,
    val totalPages: Int = 0,
)
