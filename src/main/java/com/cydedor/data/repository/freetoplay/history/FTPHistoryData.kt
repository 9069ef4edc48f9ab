/*
 * Holds one page of history items with its page size and optional paging data; items default to an
 * empty list when not given.
 */
package com.cydedor.data.repository.freetoplay.history

import com.cydedor.data.repository.freetoplay.commonmodels.FTPPageableData

data class FTPHistoryData(
    val pageSize: Long,
    val items: List<FTPHistoryItemData> = emptyList(),
    val pageable: FTPPageableData?
)
