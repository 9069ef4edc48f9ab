/*
 * Holds the page position and totals of a paged result, with every field defaulting to zero.
 */
package com.cydedor.data.repository.quest.games

data class PaginationInfoData(
    val currentPage: Int = 0,
    val size: Int = 0,
    val totalElements: Int = 0,
    val totalPages: Int = 0
)
