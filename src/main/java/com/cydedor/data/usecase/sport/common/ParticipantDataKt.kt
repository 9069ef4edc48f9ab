/*
 * Rebuilds a ParticipantData with its results attached. It takes the score lists in a Result whose
 * participantId matches this id and converts each Score into ScoreData. When no Result is given,
 * the copy keeps only the id and name.
 */
@file:JvmName("ParticipantDataKt")

package com.cydedor.data.usecase.sport.common

import com.cydedor.data.datasource.sport.common.ParticipantScore
import com.cydedor.data.datasource.sport.common.Result
import com.cydedor.data.datasource.sport.common.Score
import com.cydedor.data.datasource.sport.results.network.model.getScoreTypeValue

/**
 * Returns a new object, so any participantResults already on the receiver are dropped.
 */
fun ParticipantData.toParticipantData(responseResult: Result?, serverType: ServerType?): ParticipantData {
    var currentResult: List<ScoreData>? = null
    var periodResults: List<ScoreData>? = null
    var additionalScores: List<ScoreData>? = null
    if (responseResult != null) {
        // find takes the first entry for this id. A missing list, entry or scores gives null
        // rather than an empty list.
        currentResult =
            responseResult.currentScores?.find { it.participantId == id }?.scores?.toScoreData()
        periodResults =
            responseResult.periodScores?.find { it.participantId == id }?.scores?.toScoreData()
        additionalScores =
            responseResult.currentAdditionalScores?.find { it.participantId == id }?.scores?.toScoreData()
    }

    return ParticipantData(
        id = id,
        name = name,
        participantResults = if (responseResult != null) ParticipantResultData(
            eventId = responseResult.eventId,
            currentScores = currentResult,
            periodScores = periodResults,
            additionalStatsScores = additionalScores,
            serverType = serverType
        ) else null,
    )
}

/**
 * A null receiver yields null, and getScoreTypeValue runs only when scoreType is present.
 */
private fun List<Score>?.toScoreData(): List<ScoreData>? {
    return this?.map {
        // For example, periodType "PERIOD_2" gives periodOrder 2, while a value with no underscore
        // or a non-numeric suffix gives null.
        ScoreData(
            scoreType = it.scoreType?.let { getScoreTypeValue(it) },
            periodType = it.periodType,
            value = it.value,
            // "CURRENT" maps to period 0, otherwise the number after "_" in the period type
            periodOrder = if (it.periodType == "CURRENT")
                0
            else it.periodType?.split("_")?.getOrNull(1)?.toIntOrNull()
        )
    }
}
