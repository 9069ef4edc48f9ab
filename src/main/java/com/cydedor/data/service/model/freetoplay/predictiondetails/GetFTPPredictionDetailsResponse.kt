/*
 * Serializable holder of a prediction id, plus an optional status, date and detail list; keys
 * absent from the input decode to the defaults.
 */
package com.cydedor.data.service.model.freetoplay.predictiondetails

import kotlinx.serialization.Serializable

@Serializable
data class GetFTPPredictionDetailsResponse(
    val predictionId: Long = 0,
    val status: String? = "",
    val date: Long? = 0,
    val predictionDetails: List<FTPPredictionDetailResponse>? = listOf()
)
