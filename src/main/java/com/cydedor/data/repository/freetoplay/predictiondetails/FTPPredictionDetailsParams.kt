/*
 * Carries the inputs for fetching prediction details and maps them to the service request, which
 * receives only playerId and predictionId.
 */
package com.cydedor.data.repository.freetoplay.predictiondetails

import com.cydedor.data.service.model.freetoplay.predictiondetails.GetFTPPredictionDetailsRequest

data class FTPPredictionDetailsParams(
    val url: String = "",
    val playerId: String = "",
    val predictionId: Long = 0,
    val languageCode: String = "",
    val jwt: String = "",
)

/**
 * Arguments are passed by position, so their order must match the request constructor; url,
 * languageCode and jwt are not forwarded.
 */
fun FTPPredictionDetailsParams.toGetFTPPredictionDetailsRequest(): GetFTPPredictionDetailsRequest =
    GetFTPPredictionDetailsRequest(
        playerId,
        predictionId,
    )
