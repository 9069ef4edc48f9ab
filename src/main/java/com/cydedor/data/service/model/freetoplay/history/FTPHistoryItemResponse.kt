/*
 * Serializable history entry; keys missing from the input take the defaults below, while explicit
 * nulls stay null because every field is nullable.
 */
package com.cydedor.data.service.model.freetoplay.history

import kotlinx.serialization.Serializable

@Serializable
data class FTPHistoryItemResponse(
    val action: String? = "",
    val date: Long? = 0,
    val level: FTPLevelResponse? = null,
    val prediction: FTPPredictionResponse? = null,
    val prize: FTPPrizeResponse? = null,
    val isMaxLevelPrize: Boolean? = false
)
