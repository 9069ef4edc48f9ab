/*
 * Serializable prediction record with a status, timestamps and a nullable list of detail entities.
 */
package com.cydedor.data.datasource.freetoplay.local.history

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding succeeds when a key is missing.
 */
@Serializable
data class FTPPredictionEntity(
    val predictionId: Long = 0L,
    val date: Long? = 0L,
    val status: String = "",
    val actionTime: Long? = 0L,
    val predictionDetails: List<FTPPredictionDetailEntity>? = emptyList(),
)
