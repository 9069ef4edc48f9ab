/*
 * Serializable page of history items plus page size and paging details.
 */
package com.cydedor.data.service.model.freetoplay.history

import com.cydedor.data.service.model.freetoplay.commonmodels.FTPPageableResponse
import kotlinx.serialization.Serializable

@Serializable
data class FTPHistoryResponse(
    val pageSize: Long = 0,
    val pageable: FTPPageableResponse? = null,
    val items: List<FTPHistoryItemResponse>? = emptyList()
)
