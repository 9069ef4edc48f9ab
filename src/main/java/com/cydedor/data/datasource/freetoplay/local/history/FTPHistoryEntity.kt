/*
 * Serializable history page of page size, paging data and items; any field missing from decoded
 * input takes its default.
 */
package com.cydedor.data.datasource.freetoplay.local.history

import kotlinx.serialization.Serializable

@Serializable
data class FTPHistoryEntity(
    val pageSize: Long = 0L,
    val pageable: FTPPageableEntity? = null,
    val items: List<FTPHistoryItemEntity>? = emptyList()
)
