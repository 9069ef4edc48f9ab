/*
 * Groups a prediction's detail rows under its id, and only predictionId and the list are non-null.
 */
package com.cydedor.data.repository.freetoplay.predictiondetails

data class FTPPredictionDetailsData(
    val predictionId: Long,
    val status: String?,
    val date: Long?,
    val actionTime: Long?,
    val predictionDetails: List<FTPPredictionDetailData>,
)
