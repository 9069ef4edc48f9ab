/*
 * Serializable pair of a player id and a prediction id; the defaults allow building it with no
 * arguments.
 */
package com.cydedor.data.service.model.freetoplay.predictiondetails

import kotlinx.serialization.Serializable

@Serializable
data class GetFTPPredictionDetailsRequest(
    val playerId: String = "",
    val predictionId: Long = 0
)
