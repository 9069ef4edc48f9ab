/*
 * Holds one decoded prediction record, with its detail entries nested as
 * FTPPredictionDetailResponse items.
 */
package com.cydedor.data.service.model.freetoplay.history

import com.cydedor.data.service.model.freetoplay.predictiondetails.FTPPredictionDetailResponse
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing a key still decodes, and the nullable properties
 * also accept an explicit null.
 */
@Serializable
data class FTPPredictionResponse(
    val predictionId: Long = 0L,
    val date: Long? = 0L,
    val status: String? = "",
    val predictionDetails: List<FTPPredictionDetailResponse>? = listOf()
)
