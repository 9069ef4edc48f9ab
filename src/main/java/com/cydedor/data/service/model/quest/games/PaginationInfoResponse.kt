/*
 * Holds serializable paging counts; any field missing from the input deserializes to zero through
 * its default.
 */
package com.cydedor.data.service.model.quest.games

import kotlinx.serialization.Serializable

@Serializable
data class PaginationInfoResponse(
    val currentPage: Int = 0,
    val size: Int = 0,
    val totalElements: Int = 0,
    val totalPages: Int = 0,
)
