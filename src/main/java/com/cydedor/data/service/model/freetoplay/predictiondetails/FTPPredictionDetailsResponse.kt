/*
 * Converts a prediction details response, and each of its detail entries, into repository data
 * objects, passing the fields through unchanged.
 */
package com.cydedor.data.service.model.freetoplay.predictiondetails

import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailData
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData

/**
 * The caller supplies actionTime, not the response. A null detail list becomes an empty list, and
 * each entry is converted by toPredictionDetails.
 */
internal fun GetFTPPredictionDetailsResponse.toGetFTPPredictionDetailsData(actionTime: Long?) = FTPPredictionDetailsData(
    predictionId = predictionId,
    status = status,
    date = date,
    actionTime = actionTime,
    predictionDetails = predictionDetails?.map { it.toPredictionDetails() }
        ?: emptyList(),
)

/**
 * Copies all twelve fields one to one and keeps any nulls as they are.
 */
internal fun FTPPredictionDetailResponse.toPredictionDetails() = FTPPredictionDetailData(
    matchTime = matchTime,
    competition = competition,
    startTime = startTime,
    sport = sport,
    home = home,
    away = away,
    question = question,
    answer = answer,
    result = result,
    status = status,
    sportId = sportId,
    eventId = eventId,
)
